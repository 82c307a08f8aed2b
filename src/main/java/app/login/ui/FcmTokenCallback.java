/*
 * Takes the PIN from the PIN widget once it is fully entered and starts validation only while no
 * lockout timer exists, so input during a lockout is ignored.
 */
package app.login.ui;

import widget.pin.PinListener;

public final class FcmTokenCallback implements PinListener {
    
    public final PinLoginFragment fragment;
    
    public FcmTokenCallback(PinLoginFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onPinEntered(String pin) {
        var fragment = this.fragment;
        if (fragment.countdownTimer == null) {
            fragment.validatePin();
        }
    }
}
