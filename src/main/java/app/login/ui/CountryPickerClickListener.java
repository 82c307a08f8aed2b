/*
 * Opens the country list dialog as a child of the remind-PIN fragment. The dialog gets a
 * DialogCallbackAdapter that wraps the fragment, so the item click handler can write the chosen
 * country back to it.
 */
package app.login.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public final class CountryPickerClickListener implements View.OnClickListener {
    public final RemindPinFragment fragment;

    public CountryPickerClickListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        CountriesDialogFragment dialog = new CountriesDialogFragment();
        // The listener is set before show; the item click handler only dismisses the dialog when
        // this is null.
        dialog.listener = new DialogCallbackAdapter(fragment);
        dialog.setCancelable(true);
        dialog.show(fragmentManager, CountriesDialogFragment.class.getSimpleName());
    }
}
