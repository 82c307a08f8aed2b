/*
 * Failure callback for a TokenFCMDTO write. It logs an error naming the object's class and passes
 * the exception so Log.e adds its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.TokenFCMDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class TokenFcmFailureListener implements OnFailureListener {
    public final TokenFCMDTO tokenFcm;

    public TokenFcmFailureListener(TokenFCMDTO tokenFcm) {
        this.tokenFcm = tokenFcm;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = this.tokenFcm.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("TokenFcmFailureListener", message, e);
    }
}
