/*
 * Opens a date picker for the current question when the date field is tapped, limiting the
 * selectable dates to the question's min and max. DateTime questions take their bounds from the
 * datetime criteria, and all other types take them from the date criteria. The styled picker is
 * stored back on the fragment before the limits are set. It is then shown through the child
 * fragment manager.
 */
package app.mytask.answer;

import android.view.View;

import app.network.query.AppUtils;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

final class DateFieldClickListener implements View.OnClickListener {

    private final TaskAnswerFragment fragment;

    DateFieldClickListener(final TaskAnswerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        // The click does anything only when isInputAllowed() returns true.
        if (this.fragment.isInputAllowed()) {
            // Both start as the current time and become null where the criteria has no bound, so a
            // null calendar later means no limit on that side.
            Calendar calMin = Calendar.getInstance();
            Calendar calMax = Calendar.getInstance();
            if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                // The null check runs before setTime, so setTime is only called on a calendar that
                // was kept because a bound exists.
                calMin = TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin() == null ? null : calMin;
                calMax = TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax() == null ? null : calMax;
                if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin() != null) {
                    calMin.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin());
                }
                if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax() != null) {
                    calMax.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax());
                }
            } else {
                // Same handling as the DateTime branch, but the bounds are read from
                // getDateCriteria().
                calMin = TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMin() == null ? null : calMin;
                calMax = TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMax() == null ? null : calMax;
                if (TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMin() != null) {
                    calMin.setTime(TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMin());
                }
                if (TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMax() != null) {
                    calMax.setTime(TaskAnswerTabFragment.currentQuestion.getDateCriteria().getMax());
                }

            }

            final int id = this.fragment.binding.tvDate.getId();
            // When allowAction() returns false no dialog appears, even though the bounds were
            // already computed.
            if (AppUtils.allowAction()) {
                // styleDatePicker receives the fragment's current picker, and its result replaces
                // fragment.datePicker. The local variable and the field then refer to the same
                // instance, so the limits set through either one reach the dialog that is shown.
                DatePickerDialog datePicker = this.fragment.stateHelper.styleDatePicker(this.fragment.datePicker, this.fragment);
                this.fragment.datePicker = datePicker;
                // upper limit (the picker keeps a copy trimmed to midnight)
                if (calMax != null) {
                    datePicker.setMaxDate(calMax);
                }

                // lower limit, same handling as the upper one
                if (calMin != null) {
                    this.fragment.datePicker.setMinDate(calMin);
                }
                // This runs only after both limits are applied. The view id, as a string, is the
                // dialog's tag.
                this.fragment.datePicker.show(this.fragment.getChildFragmentManager(), String.valueOf(id));
            }
        }
    }
}
