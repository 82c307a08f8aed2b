package app.login.ui;

import com.bravofen.taskware.databinding.DialogSmsVerificationCodeBinding;

/**
 * Receives the entered verification code and submits it with the stored login request.
 */
public final class SmsCodeInputListener implements g.m.a.a.a {
    public final LoginFragment fragment;
    public final DialogSmsVerificationCodeBinding binding;

    public SmsCodeInputListener(LoginFragment fragment, DialogSmsVerificationCodeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void a(String code) {
        binding.pvVerificationCode.getText();
        // A null or empty code is sent as 0. Non-numeric text makes parseInt throw.
        Integer verificationCode = Integer.parseInt(code == null || code.isEmpty() ? "0" : code);
        String message = "**** Test: " + verificationCode;
        fragment.loginRequest.verificationCode = verificationCode != null ? verificationCode.intValue() : 0;
        fragment.verifyCode(fragment.loginRequest);
    }
}
