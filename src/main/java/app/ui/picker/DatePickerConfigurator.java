/*
 * Applies one shared look to date and time pickers from the wdullaer material picker library. That
 * look is a light theme, no vibration, staying open on pause, the version 2 layout and an opaque
 * accent taken from the app's primary color. Each method creates a dialog when given null,
 * initialises it, styles it and returns it for the caller to show.
 */
package app.ui.picker;

import android.graphics.Color;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.Calendar;

public class DatePickerConfigurator {


    public DatePickerDialog styleDatePicker(DatePickerDialog dpd, DatePickerDialog.OnDateSetListener listener) {


        Calendar now = Calendar.getInstance();
        // Both branches initialise to today's date, so a reused dialog loses any date it held
        // before.
        if (dpd == null) {
            dpd = new DatePickerDialog();
            dpd.initialize(listener,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));

        } else {
            dpd.initialize(listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        }

        dpd.setThemeDark(false);
        dpd.vibrate(false);
        dpd.dismissOnPause(false);

        dpd.showYearPickerFirst(false);
        dpd.setVersion(DatePickerDialog.Version.VERSION_2);

        int color = AppConfig.instance.getResources().getColor(R.color.colorPrimary);
        // Alpha is forced to 255, so a translucent primary color still yields a fully opaque
        // accent.
        dpd.setAccentColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));
        // The version was set to VERSION_2 just above, so this always yields VERTICAL.
        dpd.setScrollOrientation(dpd.getVersion() == DatePickerDialog.Version.VERSION_1 ?
                DatePickerDialog.ScrollOrientation.HORIZONTAL : DatePickerDialog.ScrollOrientation.VERTICAL);
        return dpd;

    }

    public TimePickerDialog stylePicker(TimePickerDialog tpd, int hour, int minute, TimePickerDialog.OnTimeSetListener listener) {


        if (tpd == null) {
            tpd = new TimePickerDialog();
            // Seconds start at 0, and the final true asks for 24-hour mode.
            tpd.initialize(listener, hour, minute, 0, true);

        } else {
            tpd.initialize(listener, hour, minute, 0, true);
        }

        tpd.setThemeDark(false);
        tpd.vibrate(false);
        tpd.dismissOnPause(false);
        tpd.enableSeconds(false);
        tpd.setVersion(TimePickerDialog.Version.VERSION_2);

        int color = AppConfig.instance.getResources().getColor(R.color.colorPrimary);
        tpd.setAccentColor(Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)));

        // Cancel events are ignored through the shared no-op listener.
        tpd.setOnCancelListener(NoOpCancelListener.INSTANCE);


        return tpd;
    }

}
