package app.mytask.answer;

import android.view.View;

import app.network.query.AppUtils;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import g.a0.a.c_2;
import g.a0.a.d.g_2;

import java.util.Calendar;

/**
 * Opens the date picker for the current question, passing the question's minimum and maximum dates
 * to it when the criteria hold them.
 */
final class DateFieldClickListener implements View.OnClickListener {

    private final TaskAnswerFragment fragment;

    DateFieldClickListener(final TaskAnswerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        // The click does anything only when isInputLocked() returns true.
        if (this.fragment.isInputLocked()) {
            Calendar calMin = Calendar.getInstance();
            Calendar calMax = Calendar.getInstance();
            // DateTime questions read getDatetimeCriteria(). Every other type reads
            // getDateCriteria(), so that must be non-null here.
            if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                // A missing bound sets its Calendar to null, and that limit is skipped below. A
                // present bound keeps the instance so setTime can fill it.
                calMin = TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin() == null ? null : calMin;
                calMax = TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax() == null ? null : calMax;
                if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin() != null) {
                    calMin.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin());
                }
                if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax() != null) {
                    calMax.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax());
                }
            } else {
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
            // When allowAction() is false, no picker opens and the limits computed above are
            // discarded.
            if (AppUtils.allowAction()) {
                // The new picker replaces fragment.datePicker before the limits are set, so later
                // reads of this.fragment.datePicker reach this same instance.
                g_2 datePicker = this.fragment.stateHelper.createDatePicker(this.fragment.datePicker, this.fragment);
                this.fragment.datePicker = datePicker;
                // upper limit: store a normalized copy and refresh the day view if it exists
                if (calMax != null) {
                    // The clone keeps c_2.d from touching calMax.
                    final Calendar maxDate = (Calendar) calMax.clone();
                    c_2.d(maxDate);
                    datePicker.i1.r = maxDate;
                    if (datePicker.L0 != null) {
                        datePicker.L0.p.u0();
                    }
                }

                // lower limit, same handling as the upper one
                if (calMin != null) {
                    final Calendar minDate = (Calendar) calMin.clone();
                    c_2.d(minDate);
                    this.fragment.datePicker.i1.q = minDate;
                    if (this.fragment.datePicker.L0 != null) {
                        this.fragment.datePicker.L0.p.u0();
                    }
                }
                // This runs only after both limits are applied. The view id, as a string, goes to
                // Y0 with q().
                this.fragment.datePicker.Y0(this.fragment.q(), String.valueOf(id));
            }
        }
    }
}
