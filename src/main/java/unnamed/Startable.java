/*
 * Lifecycle callbacks with empty defaults; onEvent returns Unit unless overridden.
 */
package unnamed;

import kotlin.Unit;

public interface Startable {

    default void onPause() {

    }

    default Object onEvent(Event event) {
        return Unit.INSTANCE;
    }

    default void start() {

    }

    default void onStop() {

    }

}
