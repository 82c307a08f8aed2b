/*
 * Firebase failure callback that logs an error naming the runtime class of the change-state DTO it
 * was built with, together with the exception and its stack trace.
 */
package app.repository.firestore;

import android.util.Log;

import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;

import com.google.android.gms.tasks.OnFailureListener;

public final class ChangeStateFailureListener implements OnFailureListener {

    public final TaskChangeStateDTO changeStateDto;

    public ChangeStateFailureListener(TaskChangeStateDTO changeStateDTO) {
        this.changeStateDto = changeStateDTO;
    }

    @Override
    public final void onFailure(Exception e) {
        String message = changeStateDto.getClass().getSimpleName() + " Error adding document " + e;
        Log.e("ChangeStateFailureListener", message, e);
    }
}
