/*
 * Asks platform codec APIs whether a video size and frame rate fall within a decoder's advertised
 * performance points. It also wraps single platform calls for content capture, insets and activity
 * lifecycle callbacks. queryPerformanceLevel answers 2, 1 or 0 for one codec. On an uncovered
 * request it may consult hasHdDecodeSupport, which probes the device's H.264 decoders at 1280x720
 * and 60 fps, and it then records in a static flag whether performance points are to be ignored
 * from then on.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.ReportFragment;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public abstract class MediaCapabilityUtils {

    // Returns 2 when a performance point covers the request, 1 when none does,
    // and 0 when there are no performance points or they are to be ignored.
    public static int queryPerformanceLevel(MediaCodecInfo.VideoCapabilities videoCapabilities,
                                            int width, int height, double frameRate) {
        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePoints = videoCapabilities.getSupportedPerformancePoints();
        if (performancePoints != null && !performancePoints.isEmpty() && !Boolean.TRUE.equals(PerformancePoints.ignorePerformancePoints)) {
            ApiGuards.ensurePerformancePoints();
            // frameRate is truncated, so a request at 29.97 is checked as 29.
            MediaCodecInfo.VideoCapabilities.PerformancePoint videoPerformancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, (int) frameRate);
            int i = 0;
            boolean ignore;
            int result;
            while (true) {
                int len = performancePoints.size();
                // ignore is reset on each pass and only serves as the default for the decision
                // below.
                ignore = true;
                if (i >= len) {
                    result = 1;
                    break;
                }
                if (performancePoints.get(i).covers(videoPerformancePoint)) {
                    result = 2;
                    break;
                }
                i++;
            }
            // Whether to ignore performance points is decided once, on the first uncovered
            // request, and stored in a static field. Once it says to ignore them, every later
            // call gets 0 above.
            if (result == 1 && PerformancePoints.ignorePerformancePoints == null) {
                // SDK 37 and up never ignores points. On SDK 35 and 36 they are ignored only when
                // hasHdDecodeSupport(true) returns 1. Below 35 they are kept only when
                // hasHdDecodeSupport(false) returns 2 and hasHdDecodeSupport(true) does not return
                // 1; for example, results 0 and 2 keep them, and this call returns 1.
                int sdk = Build.VERSION.SDK_INT;
                if (sdk < 37) {
                    int hardwareSupport = hasHdDecodeSupport(true);
                    if (sdk >= 35 ? hardwareSupport != 1 : hasHdDecodeSupport(false) == 2 && hardwareSupport != 1) {
                        ignore = false;
                    }
                } else {
                    ignore = false;
                }
                PerformancePoints.ignorePerformancePoints = ignore;
                if (ignore) {
                    return 0;
                }
            }
            return result;
        }
        return 0;
    }

    /**
     * Returns 2 if the first H.264 decoder that lists performance points covers 1280x720 at 60
     * fps, and 1 if that decoder's points miss it; later decoders are never checked. The argument
     * is passed to getDecoderInfosSoftMatch as its secure-decoder requirement.
     */
    public static int hasHdDecodeSupport(boolean hardware) {
        try {
            FormatBuilder format = new FormatBuilder();
            format.sampleMimeType = MimeTypes.normalizeMimeType("video/avc");
            Format base = format.build();
            if (base.sampleMimeType != null) {
                List<androidx.media3.exoplayer.mediacodec.MediaCodecInfo> codecs = MediaCodecUtil.getDecoderInfosSoftMatch(MediaCodecSelector.DEFAULT, base, hardware, false);
                for (int j = 0; j < codecs.size(); j++) {
                    MediaCodecInfo.VideoCapabilities videoCapabilities = codecs.get(j).capabilities.getVideoCapabilities();
                    if (videoCapabilities != null) {
                        List<MediaCodecInfo.VideoCapabilities.PerformancePoint> performancePoints = videoCapabilities.getSupportedPerformancePoints();
                        if (performancePoints != null && !performancePoints.isEmpty()) {
                            ApiGuards.ensurePerformancePoints();
                            MediaCodecInfo.VideoCapabilities.PerformancePoint hdPerformancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                            for (int j2 = 0; j2 < performancePoints.size(); j2++) {
                                if (performancePoints.get(j2).covers(hdPerformancePoint)) {
                                    return 2;
                                }
                            }
                            return 1;
                        }
                    }
                }
            }
        } catch (MediaCodecUtil.DecoderQueryException unused) {
        }
        // Reached when no decoder lists performance points, when the mime type normalises to null,
        // or when the decoder query fails.
        return 0;
    }

    /**
     * Each method from here on makes one platform call with its arguments passed through unchanged
     * and returns that call's result, if any.
     */
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    public static AutofillId createAutofillId(ContentCaptureSession parentSession, AutofillId hostId, long virtualId) {
        return parentSession.newAutofillId(hostId, virtualId);
    }

    public static ViewStructure createVirtualViewStructure(ContentCaptureSession parentSession, AutofillId parentId, long virtualId) {
        return parentSession.newVirtualViewStructure(parentId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
        session.notifyViewAppeared(structure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
        session.notifyViewDisappeared(id);
    }

    public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
        session.notifyViewTextChanged(id, text);
    }

    public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
        session.notifyViewsDisappeared(parentId, virtualIds);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }

    public static final void registerLifecycleCallbacks(Activity activity, ReportFragment.LifecycleCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

}
