/*
 * Opens the adapter's date picker when the date field is tapped and AppUtils.allowAction()
 * permits. The dialog is restyled through the adapter's configurator with the adapter as listener,
 * kept on the adapter and shown in the fragment's child fragment manager.
 */
package app.ui.datetime;

import android.view.View;

import app.network.query.AppUtils;

import java.util.Objects;

public final class DatePickerClickListener implements View.OnClickListener {
    public final DateTimePagerAdapter adapter;

    @Override
    public final void onClick(View view) {
        DateTimePagerAdapter adapter = this.adapter;
        Objects.requireNonNull(adapter);
        if (AppUtils.allowAction()) {
            // The returned dialog replaces the stored one, so the next tap restyles that same
            // instance.
            adapter.datePicker = adapter.helper.styleDatePicker(adapter.datePicker, adapter);
            adapter.datePicker.show(adapter.model.getChildFragmentManager(), "Datepickerdialog");
        }
    }

    public DatePickerClickListener(DateTimePagerAdapter adapter) {
        this.adapter = adapter;
    }
}
