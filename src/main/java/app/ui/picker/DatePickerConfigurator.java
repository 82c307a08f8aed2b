package app.ui.picker;

import android.graphics.Color;

import com.bravofen.taskware.R;
import com.bravofen.taskware.config.AppConfig;

import g.a0.a.d.g_2;
import g.a0.a.e.r;

import java.util.Calendar;

public class DatePickerConfigurator {


    /**
     * Pass null to create a new picker. Either way the listener and today's date are set, the
     * fixed styling is applied, and the same instance is returned.
     */
    public g_2 styleDatePicker(g_2 dpd, g_2.b listener) {


        Calendar now = Calendar.getInstance();
        if (dpd == null) {
            dpd = new g_2();
            dpd.d1(listener,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DAY_OF_MONTH));

        } else {
            dpd.d1(listener, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        }

        dpd.R0 = false;
        dpd.S0 = true;
        dpd.U0 = false;
        dpd.V0 = false;

        dpd.X0 = 0;
        dpd.e1 = g_2.d_2.VERSION_2;

        int color = AppConfig.instance.getResources().getColor(R.color.colorPrimary);
        // Alpha is forced to 255, so the accent is always opaque whatever alpha the resource
        // colour holds.
        dpd.T0 = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));
        // e1 was set to VERSION_2 just above, so this always yields VERTICAL.
        dpd.f1 = dpd.e1 == g_2.d_2.VERSION_1 ?
                g_2.c_2.HORIZONTAL : g_2.c_2.VERTICAL;
        return dpd;

    }

    /**
     * Pass null to create a new picker; seconds always start at 0.
     */
    public r stylePicker(r tpd, int hour, int minute, r.d_2 listener) {


        if (tpd == null) {
            tpd = new r();
            tpd.g1(listener, hour, minute, 0, true);

        } else {
            tpd.g1(listener, hour, minute, 0, true);
        }

        tpd.V0 = false;
        tpd.W0 = true;
        tpd.X0 = false;
        tpd.Z0 = false;
        tpd.a1 = false;
        tpd.i1 = r.e_2.VERSION_2;

        int color = AppConfig.instance.getResources().getColor(R.color.colorPrimary);
        tpd.Y0 = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color));

        // Cancelling the time picker triggers no callback.
        tpd.z0 = NoOpCancelListener.INSTANCE;


        return tpd;
    }

}
