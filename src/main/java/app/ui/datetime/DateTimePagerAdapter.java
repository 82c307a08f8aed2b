/*
 * Supplies the two pages of the incident description pager and keeps the incident's explanation,
 * date and time in the fragment's incidentData. Page 0 binds a text field whose every edit is
 * written to the explanation. Page 1 shows the stored date and time, or fills incidentData with
 * the current ones, and opens pickers on tap. Pickers report back through onDateSet and onTimeSet,
 * which update incidentData and the visible fields; the picker dialogs and page-1 views are held
 * as fields shared with the click listeners.
 */
package app.ui.datetime;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravofen.taskware.R;
import com.google.android.material.textfield.TextInputEditText;

import app.incident.attachment.CreateIncidentFragment;
import app.ui.components.SimpleTextWatcher;
import app.ui.picker.DateFormatUtil;
import app.ui.picker.DatePickerConfigurator;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Serves as the listener for both picker dialogs, so each picked value lands in onDateSet or
 * onTimeSet here.
 */
public class DateTimePagerAdapter extends androidx.viewpager.widget.PagerAdapter implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    /**
     * Set when page 1 is built and null until then, which onDateSet checks.
     */
    public TextView dateView;
    /**
     * Handed to the configurator on each tap and replaced by what it returns.
     */
    public DatePickerDialog datePicker;
    public DatePickerConfigurator helper = new DatePickerConfigurator();
    /**
     * Owner fragment: source of strings, inflater context, child fragment manager and
     * incidentData.
     */
    public CreateIncidentFragment model;
    public TextView timeView;
    /**
     * Handed to the configurator on each tap and replaced by what it returns.
     */
    public TimePickerDialog timePicker;

    /**
     * Constant order fixes page positions. instantiateItem() builds page 0 as the description and page 1 as date
     * and time, so any reordering must keep these aligned.
     */
    public enum ModelObject {
        INFO(R.layout.layout_incident_description_info, R.string.incident_info),
        TIME(R.layout.layout_incident_description_time, R.string.incident_session);
        
        private int resId;
        private int textId;

        ModelObject(int resId, int textId) {
            this.resId = resId;
            this.textId = textId;
        }

        public int getResId() {
            return this.resId;
        }

        public int getTextId() {
            return this.textId;
        }
    }

    public DateTimePagerAdapter(CreateIncidentFragment model) {
        this.model = model;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        viewGroup.removeView((View) object);
    }

    @Override
    public int getCount() {
        // One page per constant, so the count is 2.
        return ModelObject.values().length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // position must be 0 or 1; any other value is outside the constant array.
        ModelObject modelObject = ModelObject.values()[position];
        return this.model.getString(modelObject.getTextId());
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int position) {
        ModelObject modelObject = ModelObject.values()[position];
        // The fragment's listener serves as the inflation context.
        LayoutInflater from = LayoutInflater.from(this.model.listener);
        // Inflated unattached and added below, so the same view is returned and later matched by
        // identity in isViewFromObject().
        ViewGroup page = (ViewGroup) from.inflate(modelObject.getResId(), viewGroup, false);
        if (position == 0) {
            final TextInputEditText textInputEditText = (TextInputEditText) page.findViewById(R.id.tet_description);
            // A saved explanation is restored; null or empty leaves the field as laid out.
            if (this.model.incidentData.getExplanation() != null && !this.model.incidentData.getExplanation().equals("")) {
                textInputEditText.setText(this.model.incidentData.getExplanation());
            }
            // Writes on every change, so incidentData holds the text without a save step; each
            // rebuild of page 0 adds a new watcher to the new field.
            textInputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String text = textInputEditText.getText().toString();
                    DateTimePagerAdapter.this.model.incidentData.setExplanation(text);
                }
            });
        } else if (position == 1) {
            // Kept in fields so the picker callbacks can update them; rebuilding page 1 replaces
            // them.
            this.dateView = (TextView) page.findViewById(R.id.tv_date);
            this.timeView = (TextView) page.findViewById(R.id.tv_time);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based; the display adds 1, while incidentData keeps the
            // zero-based value.
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            if (this.model.incidentData.getDateText() != null && !this.model.incidentData.getDateText().equals("")) {
                this.dateView.setText(this.model.incidentData.getDateText());
            } else {
                // Defaults to today when no date was picked yet
                this.dateView.setText(String.format(Locale.getDefault(), "%02d", Integer.valueOf(day)) + "." + String.format(Locale.getDefault(), "%02d", Integer.valueOf(month + 1)) + "." + year);
                // For day 5 and month index 2 of year Y, the field shows 05.03.Y, while the stored
                // text uses the pattern dd-MM-yyyy, so display and stored text differ in
                // separator.
                this.model.incidentData.setDateText(DateFormatUtil.formatDatePattern(calendar.getTime(), "dd-MM-yyyy"));
                this.model.incidentData.setYear(year);
                this.model.incidentData.setMonthOfYear(month);
                this.model.incidentData.setDayOfMonth(day);
            }
            if (this.model.incidentData.getTimeText() != null && !this.model.incidentData.getTimeText().equals("")) {
                this.timeView.setText(this.model.incidentData.getTimeText());
            } else {
                // The default time is the current hour and minute with seconds set to 0.
                this.timeView.setText(DateFormatUtil.formatHourMinute(hour, minute));
                this.model.incidentData.setHour(hour);
                this.model.incidentData.setMinute(minute);
                this.model.incidentData.setSeconds(0);
            }
            // Both listeners receive this adapter, and the pickers they open report back to it.
            this.dateView.setOnClickListener(new DatePickerClickListener(this));
            this.timeView.setOnClickListener(new TimePickerClickListener(this));
        }
        // Added to the container here, removed again in destroyItem.
        viewGroup.addView(page);
        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Formatted with the same dd-MM-yyyy pattern as the default date text in instantiateItem.
        String formatDateFromFields = DateFormatUtil.formatDateFromFields(year, monthOfYear, dayOfMonth, "dd-MM-yyyy");
        this.model.incidentData.setDateText(formatDateFromFields);
        this.model.incidentData.setYear(year);
        this.model.incidentData.setMonthOfYear(monthOfYear);
        this.model.incidentData.setDayOfMonth(dayOfMonth);
        TextView textView = this.dateView;
        // Null before page 1 has been built; incidentData is updated either way.
        if (textView != null) {
            textView.setText(formatDateFromFields);
        }
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // The text shows only hour and minute; seconds are kept separately in incidentData.
        this.model.incidentData.setTimeText(DateFormatUtil.formatHourMinute(hourOfDay, minute));
        this.model.incidentData.setHour(hourOfDay);
        this.model.incidentData.setMinute(minute);
        this.model.incidentData.setSeconds(second);
        TextView textView = this.timeView;
        // Null before page 1 has been built; incidentData is updated either way.
        if (textView != null) {
            textView.setText(this.model.incidentData.getTimeText());
        }
    }
}
