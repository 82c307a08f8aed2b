/*
 * Submits the remind-PIN form. When AppUtils.allowAction permits it, an empty phone field gets a
 * required-field error. Otherwise loading starts and the stored organization's employees are
 * searched by the full phone number, with EmployeeQueryListener handling the result.
 */
package app.login.ui;

import android.view.View;

import com.bravofen.taskware.R;
import com.bravofen.taskware.utils.commons.StringUtil;
import app.network.AppRepositories;
import app.auth.SettingsPrefs;
import app.network.query.AppUtils;

public final class RemindPinSubmitListener implements View.OnClickListener {
    public final RemindPinFragment fragment;

    public RemindPinSubmitListener(RemindPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // When allowAction returns false, the click is ignored and nothing is shown.
        if (AppUtils.allowAction()) {
            boolean empty = StringUtil.isEmpty(String.valueOf(fragment.binding.txtPhoneNumber
                    .getText()));
            boolean valid = false;
            if (empty) {
                fragment.binding.tilPhoneNumber.setError(fragment.getString(R.string.this_field_is_required));
            } else {
                // Turning the error off clears a message left by an earlier empty submit.
                fragment.binding.tilPhoneNumber.setErrorEnabled(false);
                valid = true;
            }
            if (valid) {
                // Loading is ended by the query and write listeners, not here.
                fragment.setLoading(true);
                String message = "Number: " + fragment.countryPhoneCode + fragment.binding.txtPhoneNumber.getText();
                // The number searched is countryPhoneCode followed directly by the typed text, e.g. "+34"
                // and "600111222" give "+34600111222".
                AppRepositories.instance.employeeRepository.fetchEmployeeByPhone(SettingsPrefs.getSecureString("organizationId"),
                        fragment.countryPhoneCode + fragment.binding.txtPhoneNumber.getText(),
                        new EmployeeQueryListener(fragment));
            }
        }
    }
}
