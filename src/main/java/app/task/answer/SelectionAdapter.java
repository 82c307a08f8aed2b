/*
 * Lists the choice options of the current task question as radio-button rows. It reads shared
 * static state: MyTaskDetailFragment.myTaskData for the score type and task state, and
 * TaskAnswerTabFragment.currentQuestion and isEditable for the stored answer and whether the row
 * can be edited. All of these must be set before the list draws. A tap goes to
 * SelectionClickListener, which writes the answer and calls notifyDataSetChanged, and then every
 * row recomputes its checked state from that answer.
 */
package app.task.answer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskScoreType;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.task.TaskQuestionSelection;
import com.bravofen.taskware.databinding.RowMyTaskQuestionAnswerSelectionBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;

import app.mytask.detail.ui.MyTaskDetailFragment;
import app.mytask.answer.TaskAnswerTabFragment;

import java.util.List;

public class SelectionAdapter extends ArrayAdapter<TaskQuestionSelection> {
    public final List<TaskQuestionSelection> selections;
    public final LayoutInflater inflater;

    public SelectionAdapter(@NonNull Context context, @NonNull List<TaskQuestionSelection> selections) {
        // The super constructor gets no list, so getCount is overridden to read the size of
        // selections instead.
        super(context, R.layout.row_my_task_question_answer_selection);
        this.selections = selections;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.selections.size();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        RowMyTaskQuestionAnswerSelectionBinding binding;
        View view;
        if (convertView == null) {
            binding = RowMyTaskQuestionAnswerSelectionBinding.inflate(inflater);
            view = binding.getRoot();
            // The binding is stored in the tag so a recycled row can reuse it without looking up
            // its views again.
            view.setTag(binding);
        } else {
            view = convertView;
            binding = (RowMyTaskQuestionAnswerSelectionBinding) view.getTag();
        }

        // Returns the bare row when the position is past the end of the list, instead of letting
        // List.get throw.
        if (getCount() == 0 || position >= getCount()) {
            return view;
        }
        TaskQuestionSelection selection = selections.get(position);
        if (selection != null) {

            String name = selection.getName();
            // When a score type is set and is not Nothing, the point value is appended; for
            // example, "Yes" worth 5 points becomes "Yes (5P) ".
            if (MyTaskDetailFragment.myTaskData.getScoreType() != null && MyTaskDetailFragment.myTaskData.getScoreType() != TaskScoreType.Nothing.index) {
                name = name + " (" + selection.getPoint() + "P) ";
            }
            if (selection.getChecked() != null && TaskAnswerTabFragment.currentQuestion.getAnswer() == null) {
                binding.rbSelection.setChecked(selection.getChecked());
            }
            binding.rbSelection.setText(name);
            binding.rbSelection.setOnClickListener(new SelectionClickListener(this, selection));


            // The final checked state: a row is checked only when the stored answer equals this
            // selection's ID, so with no answer stored every row ends unchecked.
            binding.rbSelection.setChecked(TaskAnswerTabFragment.currentQuestion.getAnswer() != null && TaskAnswerTabFragment.currentQuestion.getAnswer().equals(selection.getId()));
            // A row is enabled only while the tab is editable, the question's valid flag is not
            // true according to ControlUtil.isTRUE, and the task's last state is Progress.
            binding.rbSelection.setEnabled(TaskAnswerTabFragment.isEditable && !ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress);
        }
        return view;
    }

}
