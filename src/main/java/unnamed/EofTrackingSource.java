package unnamed;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okio.Buffer;

public final class EofTrackingSource extends ResponseBodySource {

    public boolean sourceExhausted;

    public EofTrackingSource(Http1Codec codec, HttpUrl url) {
        super(codec, url);
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        sink.getClass();
        // Negative counts are rejected before the closed check.
        if (byteCount < 0) {
            Intrinsics.throwIllegalArgument("byteCount < 0: " + byteCount);
            return 0;
        }
        if (!this.closed) {
            // After the first -1, reads return -1 without reaching super, so finishSource runs
            // once with empty trailers.
            if (this.sourceExhausted) {
                return -1L;
            }
            long read = super.read(sink, byteCount);
            if (read == -1) {
                this.sourceExhausted = true;
                finishSource(Headers.EMPTY);
                return -1;
            }
            return read;
        }
        Intrinsics.throwIllegalState("closed");
        return 0;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Closing before exhaustion finishes with the truncated-body trailers; a repeated close
        // does nothing.
        if (!this.sourceExhausted) {
            finishSource(Http1Codec.TRAILERS_RESPONSE_BODY_TRUNCATED);
        }
        this.closed = true;
    }
}
