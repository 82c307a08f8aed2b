/*
 * Firebase success callback holding a change-state DTO; onSuccess only reads the DTO's runtime
 * class, so it logs nothing, and a null DTO throws a NullPointerException there.
 */
package app.repository.firestore;

import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ChangeStateSuccessListener implements OnSuccessListener<Void> {

    public final TaskChangeStateDTO changeStateDto;

    public ChangeStateSuccessListener(TaskChangeStateDTO changeStateDTO) {
        this.changeStateDto = changeStateDTO;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        changeStateDto.getClass().getSimpleName();
    }

}
