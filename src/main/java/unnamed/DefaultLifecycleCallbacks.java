package unnamed;

/** LifecycleCallbacks with every callback left at its no-op default (LifecycleCallbacks.NO_OP). */
public final class DefaultLifecycleCallbacks implements LifecycleCallbacks {
}
