package unnamed;

/**
 * A resumable handle: resume, try-resume, cancel with a cause, or complete a token.
 */
public interface ResumeHandle extends Emitter {
	void resume(Object value, TernaryFunction onCancellation);

	ResumeToken tryResume(Object value, TernaryFunction onCancellation);

	boolean cancel(Throwable cause);

	void complete(Object token);
}
