/*
 * A dispose callback that does nothing when disposed.
 */
package unnamed;

public final class NoOpCallback implements DisposeCallback {
    @Override
    public final void onDispose() {
    }
}
