/*
 * Success callback that DemandRepository attaches to each demand result write. Its onSuccess
 * produces no log or state change, so a successful write is silent.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.RequestResultDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RequestResultSuccessListener implements OnSuccessListener<Void> {
    public final RequestResultDTO requestResult;

    public RequestResultSuccessListener(RequestResultDTO requestResult) {
        this.requestResult = requestResult;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        this.requestResult.getClass().getSimpleName();
    }
}
