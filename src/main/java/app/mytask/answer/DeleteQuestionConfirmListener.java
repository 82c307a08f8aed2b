/*
 * Handles the confirm button of a dialog built around an earlier server response. It reads the
 * response body as a boolean result. When the result is true, it refreshes the question list's
 * adapter if the questions screen has registered a callback. It then finishes the hosting
 * activity.
 */
package app.mytask.answer;

import android.content.DialogInterface;

import retrofit2.Response;

import app.adapters.TaskQuestionAdapter;
import app.mytask.detail.ui.QuestionsFragment;
import app.mytask.detail.ui.TabCallbackListener;
import com.bravofen.taskware.utils.data.rest.ApiResponse;

final class DeleteQuestionConfirmListener implements DialogInterface.OnClickListener {

    DeleteQuestionConfirmListener(final AnswerValidationCallback fragment,
                                  final Response<?> response) {

        this.fragment = fragment;
        this.response = response;
    }

    private final AnswerValidationCallback fragment;
    private final Response<?> response;

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

        // response.body() is cast unchecked to ApiResponse<Boolean>.
        final ApiResponse<Boolean> deleteResponse =
                (ApiResponse<Boolean>) this.response.body();
        // Only true refreshes the question list and finishes the activity. False or null leaves
        // the screen open.
        if (Boolean.TRUE.equals(deleteResponse.getData())) {
            // questionCallback is static and may be unset. The cast chain needs it to be a
            // TabCallbackListener whose question list uses a TaskQuestionAdapter.
            if (QuestionsFragment.questionCallback != null) {
                ((TaskQuestionAdapter) ((TabCallbackListener) QuestionsFragment.questionCallback)
                        .fragment.binding.lvQuestion
                        .getAdapter()).notifyDataSetChanged();
            }

            // The activity is finished even when the list refresh was skipped because no callback
            // was registered.
            this.fragment.owner.listener.finish();
        }
    }
}
