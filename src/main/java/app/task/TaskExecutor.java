package app.task;

import java.util.concurrent.Executor;

/**
 * Runs each task on a thread of its own, so a long wait (the core's alert loop) holds no pool thread.
 */
public class TaskExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
