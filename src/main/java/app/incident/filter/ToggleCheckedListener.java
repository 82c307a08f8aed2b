/*
 * Stores the switch's checked state in quickFilter, then calls updateSwitches; this order lets
 * updateSwitches read the new value.
 */
package app.incident.filter;

import android.widget.CompoundButton;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final IncidentFilterDialog dialog;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        IncidentFilterDialog dialog = this.dialog;
        dialog.quickFilter = checked;
        dialog.updateSwitches();
    }

    public ToggleCheckedListener(IncidentFilterDialog dialog) {
        this.dialog = dialog;
    }
}
