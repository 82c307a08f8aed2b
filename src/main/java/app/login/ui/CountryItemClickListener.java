/*
 * Handles a tap on a row of the country list dialog by showing the chosen country on the
 * remind-PIN form and closing the dialog. The dialog's listener is cast to DialogCallbackAdapter
 * to reach the RemindPinFragment it wraps, so this handler depends on the listener that
 * CountryPickerClickListener installs.
 */
package app.login.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bravofen.taskware.data.res.Country;
import app.taskware.util.AppUtil;

public final class CountryItemClickListener implements AdapterView.OnItemClickListener {
    public final CountriesDialogFragment dialog;
    public final View view;

    public CountryItemClickListener(CountriesDialogFragment dialog, View view) {
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View itemView, int position,
                                  long id) {
        CountriesDialogFragment.CountrySelectListener listener = dialog.listener;
        if (listener == null) {
            // The dialog was recreated without its listener; close it so it can be reopened.
            dialog.dismiss();
            return;
        }
        // The tapped position indexes the list returned by AppUtil.getCountries, so the dialog
        // must list the countries in that same order.
        Country country = AppUtil.getCountries(view.getContext()).get(position);
        RemindPinFragment fragment = ((DialogCallbackAdapter) listener).fragment;
        // Example: name Spain with phone code 34 shows "Spain ( +34 )" and stores "+34" as the
        // prefix used later in the phone search.
        String text = country.getName() + " ( +" + country.getPhoneCode() + " )";
        fragment.binding.tvSelectedCountry.setText(text);
        fragment.countryPhoneCode = "+" + country.getPhoneCode();
        fragment.applyPhoneLength(country.getIso());
        dialog.dismiss();
    }
}
