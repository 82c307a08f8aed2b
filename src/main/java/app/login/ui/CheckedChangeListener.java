/*
 * Enables the approval dialog's yes button only while its checkbox is ticked, and greys the button
 * out when it is unticked.
 */
package app.login.ui;

import android.content.res.ColorStateList;
import android.widget.Button;
import android.widget.CompoundButton;

import com.bravofen.taskware.R;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    
    public final BranchSelectionBase fragment;
    public final Button button;
    
    public CheckedChangeListener(BranchSelectionBase fragment, Button button) {
        this.fragment = fragment;
        this.button = button;
    }
    
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        var fragment = this.fragment;
        var button = this.button;
        // When the box is ticked the tint stays null, which removes the grey override so the
        // button returns to its themed background. When it is unticked the same grey that
        // BranchApprovalListener set at the start is applied.
        ColorStateList buttonTint = null;
        
        if (isChecked) {
            button.setEnabled(true);
        } else {
            button.setEnabled(false);
            buttonTint = androidx.core.content.ContextCompat.getColorStateList(fragment.listener, R.color.transparent_gray);
        }
        
        button.setBackgroundTintList(buttonTint);
    }
}
