package unnamed;

/**
 * A receiver of emitted values plus the context they belong to.
 */
public interface Emitter {
    ExecutionContext getContext();

    void emit(final Object value);
}
