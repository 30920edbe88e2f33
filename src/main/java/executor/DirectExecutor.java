package executor;

import java.util.concurrent.Executor;

/**
 * Executor that runs on the same thread as the caller.
 */
public final class DirectExecutor implements Executor {

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable command) {
        // Runs synchronously; any exception from the command propagates to the caller of execute.
        command.run();
    }
}
