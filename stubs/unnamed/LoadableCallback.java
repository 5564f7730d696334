package unnamed;

/**
 * Stands in for Media3 HLS's HlsSampleStreamWrapper.Callback (package-private there) as HlsMediaPeriod
 * implements it: a child asks to continue loading.
 */
public interface LoadableCallback {
    void onContinueLoadingRequested(ChildPeriod child);
}
