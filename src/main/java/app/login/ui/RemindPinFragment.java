/*
 * Screen for requesting a PIN reminder by phone. During setup it picks the country whose ISO code
 * matches the device locale's country. It shows that country's name and dial code, keeps "+code"
 * in countryPhoneCode and caps the phone number length. The remind button and the country label
 * each get their own click listener. Responses come through onCodeChangedListener, and pinCallback
 * holds a Firestore listener registration.
 */
package app.login.ui;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.ListenerRegistration;

import android.text.InputFilter;
import android.view.View;

import androidx.annotation.StringRes;

import app.attachment.capture.ViewBindingFragment;
import app.taskware.util.AppUtil;
import com.bravofen.taskware.activity.LoginActivity;
import com.bravofen.taskware.data.res.Country;
import com.bravofen.taskware.databinding.FragmentRemindPinBinding;
import com.bravofen.taskware.utils.commons.DialogUtil;

public class RemindPinFragment extends ViewBindingFragment<FragmentRemindPinBinding> {

    public String countryPhoneCode;
    public String phoneNumber;
    public String deviceId;
    public ListenerRegistration pinCallback;

    /**
     * The listener is created along with the fragment, so one instance is available to any
     * registration made later.
     */
    public EventListener<DocumentSnapshot> onCodeChangedListener = new RemindPinResponseListener(this);

    @Override
    public void bindEvents() {
        binding.btnRemind.setOnClickListener(new RemindPinSubmitListener(this));
        binding.tvSelectedCountry.setOnClickListener(new CountryPickerClickListener(this));
    }

    @Override
    public void initViews() {
        // The locale's country code is compared without regard to case. If no country matches, the
        // label, dial code and length filter all stay unset.
        var countryCode = listener.getResources().getConfiguration().locale.getCountry();
        var countries = AppUtil.loadCountries(listener);

        Country foundCountry = null;
        for (var country : countries) {
            if (country.getIso().equalsIgnoreCase(countryCode)) {
                foundCountry = country;
                break;
            }
        }

        if (foundCountry != null) {
            var countryName = foundCountry.getName() + " ( +" + foundCountry.getPhoneCode() + " )";
            countryPhoneCode = "+" + foundCountry.getPhoneCode();
            applyPhoneLength(foundCountry.getIso());
            binding.tvSelectedCountry.setText(countryName);
            // A null transformation shows the number exactly as typed.
            binding.txtPhoneNumber.setTransformationMethod(null);
        }
    }

    /**
     * Input is capped at 16 characters, or 10 when iso equals "tr". The comparison is
     * case-sensitive, so "tr" gives 10 and "TR" gives 16.
     */
    public final void applyPhoneLength(String iso) {
        var maxLength = 16;
        if (iso.equals("tr")) {
            maxLength = 10;
        }

        // setFilters replaces any filters the field already had.
        var filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(maxLength);
        binding.txtPhoneNumber.setFilters(filters);
    }

    public final void showWarning(@StringRes int content) {
        // The warning's button is handled by BackButtonListener for this fragment.
        DialogUtil.showWarning(getActivity(), requireContext().getString(content), new BackButtonListener(this));
    }

    /**
     * The host is cast to LoginActivity, so this fragment must live in it; the remind button is
     * disabled while loading so a request cannot be sent twice.
     */
    public final void setLoading(boolean isLoading) {
        var activity = LoginActivity.class.cast(listener);
        activity.getProgressBar().setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        binding.btnRemind.setEnabled(!isLoading);
    }

}
