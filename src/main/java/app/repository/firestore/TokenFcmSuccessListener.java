/*
 * Success callback holding a TokenFCMDTO. Its onSuccess reads the fully qualified class name and
 * produces no output.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.TokenFCMDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TokenFcmSuccessListener implements OnSuccessListener<Void> {
    public final TokenFCMDTO tokenFcm;

    public TokenFcmSuccessListener(TokenFCMDTO tokenFcm) {
        this.tokenFcm = tokenFcm;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.tokenFcm.getClass().getName();
    }
}
