/*
 * Fragment for a task's expected start and finish dates, times and duration, writing every change
 * straight into the shared TaskData object. initViews fills the fields from the task with "??"
 * placeholders and builds the duration type spinner. loadData attaches the editing listeners, but
 * for an existing task only when the user is an organization admin. Date and time pickers are
 * shown with their owning view id as tag, and onDateSet and onTimeSet use that tag to decide which
 * field and task property to update. Duration text is multiplied by a factor chosen by the
 * selected time type's ordinal before it is stored.
 */
package app.task.create;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import app.attachment.capture.ViewBindingFragment;
import app.network.query.AppUtils;
import app.ui.components.NoSelectionListener;
import app.ui.components.SimpleTextWatcher;
import app.ui.picker.DateFormatUtil;
import app.ui.picker.DatePickerConfigurator;
import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;
import com.bravofen.taskware.data.enums.TimeType;
import com.bravofen.taskware.data.res.task.TaskData;
import com.bravofen.taskware.databinding.FragmentCreateTaskTimingBinding;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TaskTimingFragment extends ViewBindingFragment<FragmentCreateTaskTimingBinding> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Kept between openings so styleDatePicker receives the previous instance each time.
     */
    public DatePickerDialog datePickerDialog;
    public TaskData task;
    public DatePickerConfigurator pickerFactory = new DatePickerConfigurator();

    /**
     * The task is held by reference, so edits here are visible to whoever else holds the same
     * TaskData.
     */
    public TaskTimingFragment(TaskData taskData) {
        this.task = taskData;
    }

    @Override
    public void initViews() {

        // Unset times show "??:??" and unset dates show "??.??.????".
        if(task.getEstStartTime() == null) {
            binding.tvExpectedStartTime.setText("??:??");
        } else {
            binding.tvExpectedStartTime.setText(task.getEstStartTime());
        }
        if(task.getEstFinishTime() == null) {
            binding.tvExpectedEndTime.setText("??:??");
        } else {
            binding.tvExpectedEndTime.setText(task.getEstFinishTime());
        }


        if(task.getEstStartDate() != null) {
            binding.tvExpectedStartDate.setText(DateFormatUtil.formatDatePattern(task.getEstStartDate(), "dd-MM-yyyy"));
        } else {
            binding.tvExpectedStartDate.setText("??.??.????");
        }
        if(task.getEstFinishDate() != null) {
            binding.tvExpectedEndDate.setText(DateFormatUtil.formatDatePattern(task.getEstFinishDate(), "dd-MM-yyyy"));
        } else {
            binding.tvExpectedEndDate.setText("??.??.????");
        }



        // Spinner entries are the localized TimeType names in enum order; the selection is later
        // matched back by comparing these strings.
        List<String> durationTypes = new ArrayList<>();
        for(TimeType timetype: TimeType.values()) {
            durationTypes.add(getString(timetype.getName()));
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(listener, R.layout.simple_spinner_item, durationTypes);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spDurationType.setAdapter(spinnerAdapter);

        // The stored duration is shown as is, without dividing by the time type factor, and only
        // when it is positive.
        if(task.getEstDuration() != null && task.getEstDuration() > 0) {
            binding.etDuration.setText(String.valueOf(task.getEstDuration()));
        }
    }

    @Override
    public void loadData() {

        // An existing task that a non-admin opens gets no listeners, so its timing stays display
        // only.
        if(task.getId() != null && !AppConfig.instance.isOrganizationAdmin()) return;

        binding.tvExpectedStartDate.setOnClickListener(new StartDateClickListener(this));

        binding.tvExpectedEndDate.setOnClickListener(new EndDateClickListener(this));

        binding.etDuration.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke recomputes the duration, but only while isStateEditable allows
                // it.
                if(isStateEditable()) applyDuration(TaskTimingFragment.this, s.toString());
            }
        });

        binding.spDurationType.setOnItemSelectedListener(new NoSelectionListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(isStateEditable()) {
                    // The selected text is matched against each type's localized name. On a match
                    // the type is stored and the current duration text is converted again with the
                    // new factor.
                    for (TimeType timeType : TimeType.values()) {
                        if (binding.spDurationType.getSelectedItem().equals(getString(timeType.getName()))) {
                            task.setTimeType(timeType);
                            if (binding.etDuration.getText() != null) applyDuration(TaskTimingFragment.this, binding.etDuration.getText().toString());
                            break;
                        }
                    }
                }
            }
        });

        binding.tvExpectedStartTime.setOnClickListener(new StartTimeClickListener(this));
        binding.tvExpectedEndTime.setOnClickListener(new ExpectedEndTimeClickListener(this));
    }

    /**
     * The tag is the resource id as a string; onTimeSet compares it with the start time view's id
     * to route the result.
     */
    public final void showTimePicker(int resId, int hour, int minute, Timepoint date, Timepoint time) {

        TimePickerDialog timePickerDialog = pickerFactory.stylePicker(null, hour, minute, this);

        timePickerDialog.show(listener.getSupportFragmentManager(), String.valueOf(resId));
    }

    @Override
    public void onTimeSet(@NonNull TimePickerDialog view, int hourOfDay, int minute, int second) {
        // A tag equal to the start time view id updates the start time; any other non-null tag
        // updates the finish time. Minutes since midnight: 14:30 gives 14 * 60 + 30 = 870.
        if (view.getTag() != null) {
            if (view.getTag().equals(String.valueOf(binding.tvExpectedStartTime.getId()))) {
                binding.tvExpectedStartTime.setText(DateFormatUtil.formatHourMinute(hourOfDay, minute));
                task.setEstStartTime(DateFormatUtil.formatHourMinute(hourOfDay, minute));
                task.setEstStartTimeMinute((hourOfDay * 60) + minute);
            } else {
                binding.tvExpectedEndTime.setText(DateFormatUtil.formatHourMinute(hourOfDay, minute));
                task.setEstFinishTime(DateFormatUtil.formatHourMinute(hourOfDay, minute));
                task.setEstFinishTimeMinute((hourOfDay * 60) + minute);
            }
        }
    }

    @Override
    public void onDateSet(@NonNull DatePickerDialog view, int mYear, int mMonth, int mDay) {

        // The picker's month is zero-based, so it is shifted by one. Day 5, month 0, year 2020
        // reads "05.01.2020".
        String dateString = String.format(Locale.getDefault(), "%02d", mDay) + "." +
                String.format(Locale.getDefault(), "%02d", mMonth + 1) + "." +
                mYear;

        String viewId = view.getTag();
        // Only the calendar day is stored, normalized to its start, whichever field it goes to.
        Date onlyDate = DateFormatUtil.startOfDay(mYear, mMonth, mDay);

        if (viewId != null) {
            if (viewId.equals(String.valueOf(binding.tvExpectedStartDate.getId()))) {
                binding.tvExpectedStartDate.setText(dateString);
                task.setEstStartDate(onlyDate);
                // An empty finish date takes the chosen start date too
                if (task.getEstFinishDate() != null) return;
            }
            // Reached for the end date tag, or for a start date pick while the finish date is
            // still unset.
            binding.tvExpectedEndDate.setText(dateString);
            task.setEstFinishDate(onlyDate);
        }
    }

    public final void showDatePicker(int resId) {
        // The picker opens only when AppUtils.allowAction() returns true; otherwise the tap does
        // nothing.
        if (AppUtils.allowAction()) {
            datePickerDialog = pickerFactory.styleDatePicker(datePickerDialog, this);

            // Unlike the time picker, which uses the activity's fragment manager, this dialog goes
            // through the child fragment manager. The tag is resId, which onDateSet reads back.
            datePickerDialog.show(getChildFragmentManager(), String.valueOf(resId));
        }
    }

    // Existing tasks in the states with ordinals 3, 4 and 7 can't change their timing
    public final boolean isStateEditable() {
        // New tasks (null id) are always editable; for existing ones the last state's ordinal
        // decides.
        if(task.getId() != null) {
            int ordinal = task.getLastState().ordinal();
            return ordinal != 3 && ordinal != 4 && ordinal != 7;
        }
        return true;
    }

    // Converts the entered value by the selected time type before storing it as the duration
    public static void applyDuration(TaskTimingFragment owner, final String editable) {
        // Empty or null text returns early, so clearing the field keeps the previously stored
        // duration.
        if(editable == null || editable.isEmpty()) return;
        long val;
        // The factor follows the time type's ordinal. Ordinals outside 0 to 3 match no case and
        // leave the duration unchanged.
        switch (owner.task.getTimeType().ordinal()) {
            case 0:
                val = 1;
                owner.task.setEstDuration(Long.parseLong(editable) * val);
                break;
            case 1:
                val = 60;
                owner.task.setEstDuration(Long.parseLong(editable) * val);
                break;
            case 2:
                val = 60 * 24;
                owner.task.setEstDuration(Long.parseLong(editable) * val);
                break;
            case 3:
                // Example: text "2" at ordinal 3 stores 2 * 518400 = 1036800.
                val = 60 * 24 * 360;
                owner.task.setEstDuration(Long.parseLong(editable) * val);
                break;
        }
    }
}
