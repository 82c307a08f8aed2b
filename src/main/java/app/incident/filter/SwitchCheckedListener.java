/*
 * Switch listener that stores the judicial switch's checked state in judicialFilter, then asks the
 * dialog to redraw its switches.
 */
package app.incident.filter;

import android.widget.CompoundButton;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final IncidentFilterDialog fragment;

    public SwitchCheckedListener(IncidentFilterDialog fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        IncidentFilterDialog fragment = this.fragment;
        fragment.judicialFilter = isChecked;
        // Called after the field is set, so the redraw sees the new value.
        fragment.updateSwitches();
    }
}
