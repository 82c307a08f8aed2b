/*
 * Handles a tap on a selection row by storing that selection's ID as the answer of
 * TaskAnswerTabFragment's shared current question.
 */
package app.task.answer;

import android.view.View;

import com.bravofen.taskware.data.res.task.TaskQuestionSelection;

import app.mytask.answer.TaskAnswerTabFragment;

public final class SelectionClickListener implements View.OnClickListener {
    public final SelectionAdapter adapter;

    public final TaskQuestionSelection selection;

    public SelectionClickListener(SelectionAdapter adapter, TaskQuestionSelection selection) {
        this.adapter = adapter;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        // Store the clicked selection as the answer and redraw the list
        TaskAnswerTabFragment.currentQuestion.setAnswer(this.selection.getId());
        // The refresh makes every row re-read the answer, so the previously checked row clears.
        this.adapter.notifyDataSetChanged();
    }
}
