package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

/**
 * Stands in for Media3's MediaSourceList.ForwardingEventListener (package-private): the listener
 * that takes a child media source's load and DRM events.
 */
public interface OutputTarget extends MediaSourceEventListener, DrmSessionEventListener {
}
