/*
 * Flips a one-element boolean flag on each click and shows or hides the image preview's top menu
 * to match; because the flag is an array, the caller and this listener share the same value.
 */
package app.ui.dialogs;

import android.view.View;

import com.bravofen.taskware.databinding.DialogUtilImagePreviewBinding;

public final class ToggleMenuVisibilityListener implements View.OnClickListener {
    public final boolean[] menuShown;
    public final DialogUtilImagePreviewBinding binding;

    public ToggleMenuVisibilityListener(boolean[] menuShown, DialogUtilImagePreviewBinding binding) {
        this.menuShown = menuShown;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        boolean[] menuShown = this.menuShown;
        DialogUtilImagePreviewBinding binding = this.binding;
        // Starting from false, the first click sets true and shows the menu, and the second click
        // hides it again.
        menuShown[0] = !menuShown[0];
        binding.linTopMenu.setVisibility(menuShown[0] ? View.VISIBLE : View.GONE);
    }
}
