/*
 * State holder with a running flag, false at first, a lock object and an initially empty pending
 * list.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class SerialTaskQueue {
	public boolean running;
	public final Object lock;
	public final ArrayList pending;

	public SerialTaskQueue(Executor dispatcher, CoroutineScope scope) {
		lock = new Object();
		pending = new ArrayList();
	}
}
