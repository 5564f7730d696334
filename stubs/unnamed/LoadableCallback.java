package unnamed;

/**
 * Stands in for Media3 HLS's sample-stream-wrapper callback as HlsMediaPeriod implements it: a child
 * asks to continue loading (onContinueLoadingRequested, named onRemoved here).
 */
public interface LoadableCallback {
    void onRemoved(Loadable loadable);
}
