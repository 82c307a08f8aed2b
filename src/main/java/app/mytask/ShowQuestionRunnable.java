/*
 * When run, adds a new TaskAnswerTabFragment to the question-and-answer activity through
 * addFragment, creating a fresh fragment on each run.
 */
package app.mytask;

import com.bravofen.taskware.activity.mytask.MyTaskQuestionAnswerActivity;

import app.mytask.answer.TaskAnswerTabFragment;

public final class ShowQuestionRunnable implements Runnable {

    private final MyTaskQuestionAnswerActivity activity;

    public ShowQuestionRunnable(MyTaskQuestionAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.addFragment(new TaskAnswerTabFragment());
    }
}
