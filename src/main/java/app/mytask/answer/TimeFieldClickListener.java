/*
 * Opens a time picker for the answer field, bounding the selectable times by the current
 * question's criteria. For DateTime questions a bound applies only when the already chosen date
 * falls on the same day as the criteria's min or max. For Time questions the bounds are parsed
 * from strings, and any other question type gets an unbounded picker. A new picker is styled by
 * the fragment's state helper and shown with the hour view's id as its tag.
 */
package app.mytask.answer;

import android.view.View;

import app.ui.picker.DateFormatUtil;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;
import com.bravofen.taskware.data.res.task.TaskQuestionType;

import java.util.Calendar;

final class TimeFieldClickListener implements View.OnClickListener {

    private final TaskAnswerFragment fragment;

    TimeFieldClickListener(final TaskAnswerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

        if (this.fragment.isInputAllowed()) {
            // Null means no bound on that side. Hours and minutes are always set in pairs, so a
            // non-null hour always has its minute.
            Integer hMin = null;
            Integer mMin = null;
            Integer hMax = null;
            Integer mMax = null;
            if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                // A DateTime question needs its date first: with no selectedDate the tap is
                // ignored and no picker opens.
                if (this.fragment.selectedDate == null) {
                    return;
                } else {
                    if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin() != null) {
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin());
                        // The dates are compared as dd-MM-yyyy strings, so only the calendar day
                        // counts. A min of 09:30 on the selected day makes 09:30 the earliest
                        // time, while on any other day no minimum is set.
                        if (DateFormatUtil
                                .formatDatePattern(this.fragment.selectedDate, "dd-MM-yyyy")
                                .equals(DateFormatUtil
                                        .formatDatePattern(
                                                TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMin(),
                                                "dd-MM-yyyy"))) {
                            // HOUR_OF_DAY gives 0 to 23, the 24-hour form that Timepoint takes.
                            hMin = calendar.get(Calendar.HOUR_OF_DAY);
                            mMin = calendar.get(Calendar.MINUTE);
                        }
                    }

                    if (TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax() != null) {
                        final Calendar calendar = Calendar.getInstance();
                        calendar.setTime(TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax());
                        // The same same-day check as for the minimum, applied to the max bound.
                        if (DateFormatUtil
                                .formatDatePattern(this.fragment.selectedDate, "dd-MM-yyyy")
                                .equals(DateFormatUtil
                                        .formatDatePattern(
                                                TaskAnswerTabFragment.currentQuestion.getDatetimeCriteria().getMax(),
                                                "dd-MM-yyyy"))) {
                            hMax = calendar.get(Calendar.HOUR_OF_DAY);
                            mMax = calendar.get(Calendar.MINUTE);
                        }
                    }

                }
            } else if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Time) {
                // For Time questions, characters 0 and 1 hold the hour and characters 3 and 4 the
                // minute, so "08:45" gives hour 8 and minute 45. A string shorter than five
                // characters throws from substring, and non-digits throw from parseInt.
                final String minTime = TaskAnswerTabFragment.currentQuestion.getTimeCriteria().getMin();
                final String maxTime = TaskAnswerTabFragment.currentQuestion.getTimeCriteria().getMax();
                if (minTime != null) {
                    hMin = Integer.parseInt(minTime.substring(0, 2));
                    mMin = Integer.parseInt(minTime.substring(3, 5));
                }
                if (maxTime != null) {
                    hMax = Integer.parseInt(maxTime.substring(0, 2));
                    mMax = Integer.parseInt(maxTime.substring(3, 5));
                }
            }

            Timepoint currentTimeVMin = null;
            Timepoint currentTimeVMax = null;

            // Seconds are fixed at 0, so each bound is exact to the minute.
            if (hMin != null) {
                currentTimeVMin =
                        new Timepoint(hMin, mMin, 0);
            }
            if (hMax != null) {
                currentTimeVMax = new Timepoint(hMax, mMax, 0);
            }

            final int id = this.fragment.binding.tvHour.getId();
            // stylePicker gets null, 0 and 0 here; its result is used for this tap only and is not
            // stored on the fragment.
            final TimePickerDialog timePicker =
                    this.fragment.stateHelper.stylePicker(null, 0, 0, this.fragment);
            if (currentTimeVMin != null) {
                timePicker.setMinTime(currentTimeVMin);
            }
            if (currentTimeVMax != null) {
                timePicker.setMaxTime(currentTimeVMax);
            }
            // Unlike the date picker, which uses the child fragment manager, this picker is shown
            // through the activity's support fragment manager.
            timePicker.show(this.fragment.listener.getSupportFragmentManager(), String.valueOf(id));
        }
    }
}
