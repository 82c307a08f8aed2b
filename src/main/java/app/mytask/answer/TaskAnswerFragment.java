/*
 * Shows and records the answer to the one question held in the static
 * TaskAnswerTabFragment.currentQuestion, which every method here reads and writes. initViews picks
 * the widgets from the question type: a text field for Text, DecimalNumber and SignedNumber, a
 * selection list for Selection, and date and time rows for Date, Time and DateTime, each prefilled
 * from the stored answer. loadData attaches the click listeners and a text watcher that checks
 * numeric input against the question's min and max, then stores the text unless a bound check
 * fails. The picker callbacks onDateSet and onTimeSet are filtered by dialog tag. They update
 * selectedDate and selectedTime and write the answer in a pattern that depends on the type.
 */
package app.mytask.answer;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import app.attachment.capture.ViewBindingFragment;
import app.mytask.detail.ui.MyTaskDetailFragment;
import app.ui.components.SimpleTextWatcher;
import app.ui.picker.DateFormatUtil;
import app.ui.picker.DatePickerConfigurator;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import org.apache.commons.lang3.StringUtils;
import app.task.answer.SelectionAdapter;
import com.bravofen.taskware.R;
import com.bravofen.taskware.data.enums.TaskStateType;
import com.bravofen.taskware.data.res.task.TaskQuestionType;
import com.bravofen.taskware.databinding.FragmentMyTaskAnswerBinding;
import com.bravofen.taskware.utils.commons.ControlUtil;
import com.bravofen.taskware.utils.commons.DialogUtil;
import com.bravofen.taskware.utils.commons.StringUtil;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class TaskAnswerFragment extends ViewBindingFragment<FragmentMyTaskAnswerBinding> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    //DatePicker
    public final DatePickerConfigurator stateHelper = new DatePickerConfigurator();
    public DatePickerDialog datePicker;
    /**
     * Holds the picked value. Time questions use only its time of day, and DateTime questions use
     * both parts so each picker can keep the part set by the other.
     */
    public Date selectedDate;
    /**
     * Set in d, or from a stored DateTime answer. A DateTime answer is written only once this is non-null.
     */
    public String selectedTime;

    /**
     * The watcher reads currentQuestion on every edit, so it validates against whichever question
     * is current at that moment, not the one current when it was attached.
     */
    @Override
    public void loadData() {
        //Date Click
        binding.tvDate.setOnClickListener(new DateFieldClickListener(this));
        //Time Click
        binding.tvHour.setOnClickListener(new TimeFieldClickListener(this));
        //Score Text
        binding.tetScoreText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String scoreText = s.toString().trim();
                    // Only the three free-entry types are handled. For any other type an edit is
                    // ignored and nothing is stored.
                    if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Text ||
                            TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DecimalNumber ||
                            TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.SignedNumber) {
                        // Each failed bound check below returns early, which skips
                        // setAnswerSingle, so the stored answer keeps its last accepted value.
                        // Example: with min 1.5 and max 10, input 12 shows the min-max error and
                        // stores nothing, while input 7 clears the error and is stored.
                        if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DecimalNumber) {
                            Float min = TaskAnswerTabFragment.currentQuestion.getDecimalNumberCriteria().getMin();
                            Float max = TaskAnswerTabFragment.currentQuestion.getDecimalNumberCriteria().getMax();
                            // With no bounds, any text is accepted and stored, even empty or
                            // non-numeric text.
                            if (min == null && max == null) {
                                binding.tilScoreText.setErrorEnabled(false);
                            } else {
                                if (min != null && max != null) {
                                    // Empty text also fails here, so clearing the field shows the
                                    // error and leaves the previous answer in place rather than
                                    // storing an empty one.
                                    if (scoreText.length() > 0 && isNumber(scoreText) && Float.parseFloat(scoreText) >= min && Float.parseFloat(scoreText) <= max) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_min_max, StringUtil.formatDecimal(min), StringUtil.formatDecimal(max)));
                                        }
                                        return;
                                    }
                                } else if (min == null) {
                                    if (scoreText.length() > 0 && isNumber(scoreText) && Float.parseFloat(scoreText) <= max) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_max, StringUtil.formatDecimal(max)));
                                        }
                                        return;
                                    }
                                } else {
                                    if (scoreText.length() > 0 && isNumber(scoreText) && Float.parseFloat(scoreText) >= min) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_min, StringUtil.formatDecimal(min)));
                                        }
                                        return;
                                    }
                                }
                            }
                        } else if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.SignedNumber) {
                            // Same structure as the decimal branch, but the bounds are Integers
                            // and are shown with String.valueOf instead of decimal formatting.
                            Integer min = TaskAnswerTabFragment.currentQuestion.getSignedNumberCriteria().getMin();
                            Integer max = TaskAnswerTabFragment.currentQuestion.getSignedNumberCriteria().getMax();
                            if (min == null && max == null) {
                                binding.tilScoreText.setErrorEnabled(false);
                            } else {
                                if (min != null && max != null) {
                                    // With both bounds the text must parse as an int, so 3.5 fails
                                    // even when it lies inside the range.
                                    if (scoreText.length() > 0 && isInteger(scoreText) && Integer.parseInt(scoreText) >= min && Integer.parseInt(scoreText) <= max) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_min_max, String.valueOf(min), String.valueOf(max)));
                                        }
                                        return;
                                    }
                                } else if (min == null) {
                                    if (scoreText.length() > 0 && isNumber(scoreText) && Float.parseFloat(scoreText) <= max) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_max, String.valueOf(max)));
                                        }
                                        return;
                                    }
                                } else {
                                    if (scoreText.length() > 0 && isNumber(scoreText) && Float.parseFloat(scoreText) >= min) {
                                        binding.tilScoreText.setErrorEnabled(false);
                                    } else {
                                        binding.tilScoreText.setErrorEnabled(true);
                                        if (binding.tilScoreText.isErrorEnabled()) {
                                            binding.tilScoreText.setError(getString(R.string.answer_type_is_number_min, String.valueOf(min)));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        // Reached for Text every time and for the numeric types once their checks
                        // pass. The trimmed text is stored, so leading and trailing spaces never
                        // reach the answer.
                        TaskAnswerTabFragment.currentQuestion.setAnswerSingle(scoreText);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }
        });
    }

    /**
     * Configures the view for currentQuestion's type. Each case reveals only its own container, so
     * a type not listed shows no input at all. currentQuestion and MyTaskDetailFragment.myTaskData
     * must be set beforehand, because isInputAllowed reads both.
     */
    @Override
    public void initViews() {
        listener.hideLoading();
        // The field is enabled only while isInputAllowed() returns true.
        binding.tetScoreText.setEnabled(isInputAllowed());
        switch (TaskAnswerTabFragment.currentQuestion.getType()) {
            case Text:
                //TaskQuestion
                if (TaskAnswerTabFragment.currentQuestion.getTextCriteria() != null) {
                    Integer textCriteriaLength = TaskAnswerTabFragment.currentQuestion.getTextCriteria().getLength();
                    binding.linScoreText.setVisibility(View.VISIBLE);
                    if (textCriteriaLength != null) {
                        String textCriteriaText = getString(R.string.answer_type_is_description) + " " + getString(R.string.answer_type_is_description_length, textCriteriaLength);
                        binding.tvScoreTextTitle.setText(textCriteriaText);
                        // The length filter stops typing at the criteria length (for example, 200
                        // characters), so the watcher needs no length check of its own.
                        binding.tetScoreText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(textCriteriaLength)});
                    } else {
                        binding.tvScoreTextTitle.setText(getString(R.string.answer_type_is_description));
                    }
                    binding.tetScoreText.setHint(getString(R.string.hint_text));
                    binding.tetScoreText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    // Only a non-empty answer is prefilled, so the hint stays visible when there
                    // is no answer yet.
                    if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                        binding.tetScoreText.setText(TaskAnswerTabFragment.currentQuestion.getAnswerSingle());
                    }
                } else {
                    DialogUtil.showWarning(listener, R.string.message_qa_text_criteria_null);
                }
                break;
            case DecimalNumber:
                //TaskQuestion
                Float decimalNumberMin = TaskAnswerTabFragment.currentQuestion.getDecimalNumberCriteria().getMin();
                Float decimalNumberMax = TaskAnswerTabFragment.currentQuestion.getDecimalNumberCriteria().getMax();
                binding.linScoreText.setVisibility(View.VISIBLE);
                if (decimalNumberMin == null && decimalNumberMax == null) {
                    binding.tvScoreTextTitle.setText(getString(R.string.answer_type_is_decimal_number));
                } else {
                    String decimalNumberText;
                    // With min 0 and max 5 the title is the decimal-number label followed by the
                    // min-max text. With only one bound set, only that bound's text follows the
                    // label.
                    if (decimalNumberMin != null && decimalNumberMax != null) {
                        decimalNumberText = getString(R.string.answer_type_is_decimal_number) + " " + getString(R.string.answer_type_is_number_min_max, StringUtil.formatDecimal(decimalNumberMin), StringUtil.formatDecimal(decimalNumberMax));
                    } else if (decimalNumberMin == null) {
                        decimalNumberText = getString(R.string.answer_type_is_decimal_number) + " " + getString(R.string.answer_type_is_number_max, StringUtil.formatDecimal(decimalNumberMax));
                    } else {
                        decimalNumberText = getString(R.string.answer_type_is_decimal_number) + " " + getString(R.string.answer_type_is_number_min, StringUtil.formatDecimal(decimalNumberMin));
                    }
                    binding.tvScoreTextTitle.setText(decimalNumberText);
                }
                binding.tetScoreText.setHint(getString(R.string.hint_number));
                // The decimal flag lets the keyboard enter a decimal point; without the signed
                // flag it offers no minus key.
                binding.tetScoreText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                    binding.tetScoreText.setText(TaskAnswerTabFragment.currentQuestion.getAnswerSingle());
                }
                break;
            case Selection:
                //Selections
                Collections.sort(TaskAnswerTabFragment.currentQuestion.getSelections());
                SelectionAdapter taskQuestionAnswerAdapter = new SelectionAdapter(listener, TaskAnswerTabFragment.currentQuestion.getSelections());
                binding.lvSelections.setAdapter(taskQuestionAnswerAdapter);
                // The selection container is shown even when input is not allowed; only the score
                // text field is disabled in that case.
                binding.linSelections.setVisibility(View.VISIBLE);
                break;
            case SignedNumber:
                //TaskQuestion
                Integer numberMin = TaskAnswerTabFragment.currentQuestion.getSignedNumberCriteria().getMin();
                Integer numberMax = TaskAnswerTabFragment.currentQuestion.getSignedNumberCriteria().getMax();
                binding.linScoreText.setVisibility(View.VISIBLE);
                if (numberMin == null && numberMax == null) {
                    binding.tvScoreTextTitle.setText(getString(R.string.answer_type_is_number));
                } else {
                    String numberText;
                    if (numberMin != null && numberMax != null) {
                        numberText = getString(R.string.answer_type_is_number) + " " + getString(R.string.answer_type_is_number_min_max, String.valueOf(numberMin), String.valueOf(numberMax));
                    } else if (numberMin == null) {
                        numberText = getString(R.string.answer_type_is_number) + " " + getString(R.string.answer_type_is_number_max, String.valueOf(numberMax));
                    } else {
                        numberText = getString(R.string.answer_type_is_number) + " " + getString(R.string.answer_type_is_number_min, String.valueOf(numberMin));
                    }
                    binding.tvScoreTextTitle.setText(numberText);
                }
                binding.tetScoreText.setHint(getString(R.string.hint_number));
                binding.tetScoreText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                    binding.tetScoreText.setText(TaskAnswerTabFragment.currentQuestion.getAnswerSingle());
                }
                break;
            case Date:
                binding.linDate.setVisibility(View.VISIBLE);
                binding.tetScoreText.setText(TaskAnswerTabFragment.currentQuestion.getAnswerSingle());
                if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                    // Stored Date answers use yyyy-MM-dd, the same pattern onDateSet writes. A
                    // blank answer leaves selectedDate as it was, and showDate then prints dashes
                    // when it is null.
                    selectedDate = DateFormatUtil.parseDate(TaskAnswerTabFragment.currentQuestion.getAnswerSingle(), "yyyy-MM-dd");
                }
                showDate(selectedDate);
                break;
            case Time:
                binding.linHour.setVisibility(View.VISIBLE);
                if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                    // Time answers use HH:mm, matching what onTimeSet writes. The parsed value is
                    // held in selectedDate and formatted back to HH:mm for display.
                    selectedDate = DateFormatUtil.parseDate(TaskAnswerTabFragment.currentQuestion.getAnswerSingle(), "HH:mm");
                }
                if (selectedDate == null) {
                    showTime(null);
                } else {
                    showTime(DateFormatUtil.formatDatePattern(selectedDate, "HH:mm"));
                }
                break;
            case DateTime:
                binding.linDate.setVisibility(View.VISIBLE);
                binding.linHour.setVisibility(View.VISIBLE);
                // The time row starts disabled and is half-transparent while isInputAllowed() is
                // true. onDateSet restores full opacity and enables the row once a date is picked.
                binding.linHour.setAlpha(isInputAllowed() ? 0.5f : 1f);
                binding.linHour.setEnabled(false);
                if (StringUtils.isNotEmpty(TaskAnswerTabFragment.currentQuestion.getAnswerSingle())) {
                    // This pattern matches the one onTimeSet and onDateSet write for DateTime answers.
                    selectedDate = DateFormatUtil.parseDate(TaskAnswerTabFragment.currentQuestion.getAnswerSingle(), "yyyy-MM-dd'T'HH:mm:ss");
                    // selectedTime is restored as well, so a later date pick keeps the stored time
                    // and writes the DateTime answer straight away.
                    if (selectedDate != null) selectedTime = DateFormatUtil.formatDatePattern(selectedDate, "HH:mm");
                }
                showDate(selectedDate);
                if (selectedDate == null) {
                    showTime(null);
                } else {
                    showTime(DateFormatUtil.formatDatePattern(selectedDate, "HH:mm"));
                }
                break;
        }
    }

    /**
     * Displays the date as dd.MM.yyyy, a different order from the stored yyyy-MM-dd. A null date
     * shows a dashed placeholder. The parameter shadows the field, so callers decide which date is
     * shown.
     */
    public final void showDate(Date selectedDate) {
        if (selectedDate != null) {
            binding.tvDate.setText(DateFormatUtil.formatDatePattern(selectedDate, "dd.MM.yyyy"));
        } else {
            binding.tvDate.setText("--.--.----");
        }
    }

    /**
     * A null time shows a dashed placeholder; any other string is shown exactly as given.
     */
    public final void showTime(String localTime) {
        if (localTime == null) {
            binding.tvHour.setText("--:--");
        } else {
            binding.tvHour.setText(localTime);
        }
    }

    /**
     * Whether the answer may be entered: true only when the tab is editable, the question is not
     * yet marked valid, and the task's last state is Progress.
     */
    public final boolean isInputAllowed() {
        return TaskAnswerTabFragment.isEditable && !ControlUtil.isTRUE(TaskAnswerTabFragment.currentQuestion.getValid()) && MyTaskDetailFragment.myTaskData.getLastState() == TaskStateType.Progress;
    }

    // Partial input such as "-" or "." cannot be parsed yet
    private static boolean isNumber(String text) {
        // Float.parseFloat also accepts forms such as 1e3, a trailing f or d, NaN and Infinity, so
        // all of these count as numbers here.
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Integer.parseInt rejects decimals and anything outside int range, such as 3000000000, so
     * those fail the two-bound integer check.
     */
    private static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The tag check ignores any time picker not opened for tvHour. Picked seconds are kept in
     * selectedDate and in DateTime answers but dropped from Time answers, which use HH:mm.
     */
    @Override
    public void onTimeSet(TimePickerDialog dialog, int hourOfDay, int minute, int seconds) {
        if (dialog.getTag() != null && dialog.getTag().equals(String.valueOf(binding.tvHour.getId()))) {
            binding.tvHour.setText(DateFormatUtil.formatHourMinute(hourOfDay, minute));
            selectedTime = DateFormatUtil.formatHourMinute(hourOfDay, minute);
            // Before any date is chosen, the current moment is the base, so the picked time is
            // applied to today.
            if (selectedDate == null) selectedDate = new Date();
            Calendar calender = Calendar.getInstance();
            calender.setTime(selectedDate);
            calender.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calender.set(Calendar.MINUTE, minute);
            calender.set(Calendar.SECOND, seconds);
            selectedDate = calender.getTime();
             // Only Time and DateTime questions store anything here. For any other type the picked
             // time changes only the display and the fields.
             if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Time) {
                 TaskAnswerTabFragment.currentQuestion.setAnswerSingle(DateFormatUtil.formatDatePattern(calender.getTime(), "HH:mm"));
             } else if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                 if (selectedTime == null || selectedDate == null) {
                     return;
                 }
                 // DateTime answers use yyyy-MM-dd'T'HH:mm:ss, the pattern initViews parses back.
                 TaskAnswerTabFragment.currentQuestion.setAnswerSingle(DateFormatUtil.formatDatePattern(selectedDate, "yyyy-MM-dd'T'HH:mm:ss"));
            }
        }
    }

    /**
     * Date-picker callback, filtered by the tvDate id tag in the same way as onTimeSet.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so 0 is shown as 01. Day and month are zero-padded to two
        // digits, so day 5 becomes 05.
        String selectedDateText = String.format(Locale.getDefault(),"%02d", dayOfMonth) + "." + String.format(Locale.getDefault(),"%02d", (monthOfYear + 1)) + "." + year;
        String tag = view.getTag();
        // This local shadows the field, and the field is updated only when the tag matches. The
        // value is built from year, month and day, and a DateTime answer keeps its picked time.
        Date selectedDate = DateFormatUtil.startOfDay(year, monthOfYear, dayOfMonth);
        if (tag != null && tag.equals(String.valueOf(binding.tvDate.getId()))) {
            binding.tvDate.setText(selectedDateText);
            // Only a DateTime question with a known time carries the hour, minute and second over
            // from the old value. For example, an old value at 14:30:00 moved to a new day stays
            // at 14:30:00 on that day.
            if (this.selectedDate != null && selectedTime != null && TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                Calendar picked = Calendar.getInstance();
                picked.setTime(selectedDate);
                Calendar previous = Calendar.getInstance();
                previous.setTime(this.selectedDate);
                picked.set(Calendar.HOUR_OF_DAY, previous.get(Calendar.HOUR_OF_DAY));
                picked.set(Calendar.MINUTE, previous.get(Calendar.MINUTE));
                picked.set(Calendar.SECOND, previous.get(Calendar.SECOND));
                selectedDate = picked.getTime();
            }
            this.selectedDate = selectedDate;
            // The time row is enabled and fully opaque after any matching date pick, whatever the
            // type. For DateTime, this undoes the disabled state set in initViews.
            binding.linHour.setAlpha(1f);
            binding.linHour.setEnabled(true);
            if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.Date) {
                // Date answers store only yyyy-MM-dd; the time of day built by startOfDay is
                // dropped.
                TaskAnswerTabFragment.currentQuestion.setAnswerSingle(DateFormatUtil.formatDatePattern(selectedDate, "yyyy-MM-dd"));
            } else if (TaskAnswerTabFragment.currentQuestion.getType() == TaskQuestionType.DateTime) {
                // Without a picked time, the DateTime answer is not written yet. The date waits in
                // selectedDate until onTimeSet writes both parts together.
                if (selectedTime == null) {
                    return;
                } else {
                    if (this.selectedDate == null) {
                        return;
                    }
                    TaskAnswerTabFragment.currentQuestion.setAnswerSingle(DateFormatUtil.formatDatePattern(this.selectedDate, "yyyy-MM-dd'T'HH:mm:ss"));
                }
            }
        }
    }
}
