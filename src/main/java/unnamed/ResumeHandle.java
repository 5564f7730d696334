/*
 * Emitter that can be resumed, tried, cancelled with a cause, or completed with a token.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ResumeHandle extends Emitter {
	void resume(Object value, Function3 onCancellation);

	Object tryResume(Object value, Function3 onCancellation);

	boolean cancel(Throwable cause);

	void complete(Object token);
}
