package app.repository.firestore;

import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;

import g.n.a.b.m.g_2;

/**
 * Keeps the DTO only to read its class name, so it must not be null.
 */
public final class ChangeStateSuccessListener implements g_2<Void> {

    public final TaskChangeStateDTO changeStateDto;

    public ChangeStateSuccessListener(TaskChangeStateDTO changeStateDTO) {
        this.changeStateDto = changeStateDTO;
    }

    @Override
    public final void b(Void aVoid) {
        changeStateDto.getClass().getSimpleName();
    }

}
