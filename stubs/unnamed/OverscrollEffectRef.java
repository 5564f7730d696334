package unnamed;

/** Stands in for Jetpack Compose foundation's OverscrollEffect: the effect shown past a scroll's ends. */
public interface OverscrollEffectRef {
}
