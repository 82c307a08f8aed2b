package app.login.ui;

public final class FcmTokenCallback implements g.m.a.a.a {
    
    public final PinLoginFragment fragment;
    
    public FcmTokenCallback(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void a(String pin) {
        var fragment = this.fragment;
        // Validation runs only while no lockout countdown timer exists. The pin argument is
        // ignored.
        if (fragment.countdownTimer == null) {
            fragment.validatePin();
        }
    }
}
