package unnamed;

import java.util.concurrent.Executor;

/** Stands in for the Executor Media3 makes from a handler (handler::post). */
public final class TaskExecutor implements Executor {
    private final Encoder encoder;
    private final byte kind;

    public TaskExecutor(Encoder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        encoder.handler.post(command);
    }
}
