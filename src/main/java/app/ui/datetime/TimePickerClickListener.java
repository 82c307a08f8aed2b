/*
 * Opens the adapter's time picker when the time field is tapped and AppUtils.allowAction()
 * permits. The dialog is restyled through the adapter's configurator with the adapter as listener,
 * stored back on the adapter and shown in the fragment's child fragment manager.
 */
package app.ui.datetime;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Calendar;
import java.util.Objects;

public final class TimePickerClickListener implements View.OnClickListener {
    public final DateTimePagerAdapter adapter;

    @Override
    public final void onClick(View view) {
        DateTimePagerAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        if (AppUtils.allowAction()) {
            Calendar calendar = Calendar.getInstance();
            // The picker starts at the current clock time, not at the time already stored in
            // incidentData.
            adapter.timePicker = adapter.helper.stylePicker(adapter.timePicker, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), adapter);
            adapter.timePicker.show(adapter.model.getChildFragmentManager(), "Timepickerdialog");
        }
    }

    public TimePickerClickListener(DateTimePagerAdapter adapter) {
        this.adapter = adapter;
    }
}
