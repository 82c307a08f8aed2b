package app.repository.firestore;

import com.bravofen.taskware.data.req.task.TaskChangeStateDTO;

import g.n.a.b.m.f_2;

/**
 * Uses the same message text as TaskFailureListener; only the DTO's class name tells the two
 * apart.
 */
public final class ChangeStateFailureListener implements f_2 {

    public final TaskChangeStateDTO changeStateDto;

    public ChangeStateFailureListener(TaskChangeStateDTO changeStateDTO) {
        this.changeStateDto = changeStateDTO;
    }

    @Override
    public final void c(Exception e) {
        String message = changeStateDto.getClass().getSimpleName() + " Error adding document " + e;
    }
}
