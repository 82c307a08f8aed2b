/*
 * Receives the code typed into the SMS verification dialog, stores it as a number on the
 * fragment's login request and sends that request again.
 */
package app.login.ui;

import widget.pin.PinListener;

import com.bravofen.taskware.databinding.DialogSmsVerificationCodeBinding;

public final class SmsCodeInputListener implements PinListener {
    public final LoginFragment fragment;
    public final DialogSmsVerificationCodeBinding binding;

    public SmsCodeInputListener(LoginFragment fragment, DialogSmsVerificationCodeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onPinEntered(String code) {
        binding.pvVerificationCode.getText();
        // A null or empty code becomes 0, and a non-numeric code or one too large for an int makes
        // parseInt throw. Leading zeros are lost, so "0123" becomes 123.
        Integer verificationCode = Integer.parseInt(code == null || code.isEmpty() ? "0" : code);
        String message = "**** Test: " + verificationCode;
        fragment.loginRequest.verificationCode = verificationCode != null ? verificationCode.intValue() : 0;
        fragment.requestLogin(fragment.loginRequest);
    }
}
