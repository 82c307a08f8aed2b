/*
 * Carries the RemindPinFragment to CountryItemClickListener, which casts the dialog's listener to
 * this type.
 */
package app.login.ui;

public final class DialogCallbackAdapter implements CountriesDialogFragment.CountrySelectListener {
    public final RemindPinFragment fragment;

    public DialogCallbackAdapter(RemindPinFragment fragment) {
        this.fragment = fragment;
    }
}
