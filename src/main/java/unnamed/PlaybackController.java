package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.media3.exoplayer.ExoPlayer;

import com.zapeo.app.ZapeoApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Owns one lazily created ExoPlayer and the current media request, and publishes every status
 * change as a PlayerState through stateFlow.
 */
public final class PlaybackController {

    /* HTTP headers */
    private static final String FALLBACK_USER_AGENT =
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36";
    private static final String HEADER_REFERER = "Referer";

    /* Timing constants*/
    private static final long CONNECT_TIMEOUT_SEC = 10L;
    private static final long READ_TIMEOUT_SEC = 15L;

    public u33 resetJob;
    public Value mediaRequest;
    public boolean preparing;
    public Integer maxVideoSize;
    public OverrideState overrideState;
    public boolean pendingRetry;
    public u33 loadJob;
    public String mimeType;
    public boolean fallbackAttempted;
    public volatile boolean buffered;
    public boolean looping;
    public int seekPosition;
    public float playbackSpeed;
    public boolean backgrounded;
    public boolean deferred;
    public long startedAtMs;
    public final Context appContext;
    public final r40 scope;
    public final String userAgent;
    public final f32 httpClient;
    /**
     * Volatile, so values written by setMediaRequest are visible to reads on other threads without
     * locking.
     */
    public volatile String currentUserAgent;
    public volatile Map requestHeaders;
    public final g43 stateFlow;
    public final si2 stateSource;
    public final iy2 eventChannel;
    public final qi2 eventFlow;
    public int loadState;
    public final cg1 playerLazy;
    public final PlayerListener playerListener;

    public PlaybackController(ZapeoApplication application, f32 baseClient) {
        this.appContext = application.getApplicationContext();
        g73 supervisor = q51.i();
        yb0 dispatcher = xf0.a;
        this.scope = tn.b(gt3.I(supervisor, pp1.a.o));
        this.userAgent = FALLBACK_USER_AGENT;
        e32 builder = baseClient.a();
        builder.i = true;
        builder.j = true;
        builder.x = lt3.b(CONNECT_TIMEOUT_SEC);
        builder.y = lt3.b(READ_TIMEOUT_SEC);
        this.httpClient = new f32(builder);
        this.currentUserAgent = FALLBACK_USER_AGENT;
        this.requestHeaders = ul0.j;
        this.stateFlow = xh.d(new PlayerState(IdleStatus.INSTANCE, null, 0, 0.0F, false, false));
        this.stateSource = new si2(this.stateFlow);
        this.eventChannel = bb1.h(32, 5, null);
        this.eventFlow = new qi2(this.eventChannel);
        this.loadState = 2;
        // The player is built on the first getValue() call only; playerOrNull() reads it without
        // forcing creation.
        this.playerLazy = n51.x(sj1.NONE, new PlayerProvider(this, (byte) 0));
        this.playerListener = new PlayerListener(this);
    }

    /**
     * Resubmitting the current request with no override only resumes playback. Any other request
     * resets fallback, MIME type, user agent and headers, then prepares from scratch.
     */
    public static void setMediaRequest(PlaybackController controller, Value request) {
        // Same request without an override: only resume if not already playing
        if (request.equals(controller.mediaRequest) && controller.overrideState == null) {
            if (!((PlayerState) controller.stateFlow.getValue()).isPlaying()) {
                controller.play();
            }
            return;
        }
        controller.mediaRequest = request;
        controller.fallbackAttempted = false;
        String referer = null;
        controller.mimeType = null;
        // A null user agent, or one that p53.g0 accepts, falls back to the default agent.
        String requestUserAgent = request.userAgent;
        if (requestUserAgent != null) {
            if (p53.g0(requestUserAgent)) {
                requestUserAgent = null;
            }
            if (requestUserAgent == null) {
                requestUserAgent = controller.userAgent;
            }
        } else {
            requestUserAgent = controller.userAgent;
        }
        controller.currentUserAgent = requestUserAgent;
        // A Referer header is sent only when request.referer is non-null and p53.g0 rejects it;
        // otherwise the headers are ul0.j.
        String requestReferer = request.referer;
        Map headers;
        if (requestReferer != null) {
            if (!p53.g0(requestReferer)) {
                referer = requestReferer;
            }
            if (referer != null) {
                headers = Collections.singletonMap(HEADER_REFERER, referer);
            } else {
                headers = ul0.j;
            }
        } else {
            headers = ul0.j;
        }
        // Both the agent and the headers are set before prepare(request), so the load started
        // there already sees this request's values.
        controller.requestHeaders = headers;
        controller.prepare(request);
    }

    /**
     * A null maxVideoSize means no limit, sent as Integer.MAX_VALUE. The track selector is updated
     * only when the effective parameters differ, and event 19 is sent only when the parameters
     * changed.
     */
    public final void applyMaxVideoSize(ExoPlayer player) {
        bp0 impl = (bp0) player;
        sc0 currentParameters = (sc0) impl.s();
        rc0 parametersBuilder = new rc0(currentParameters);
        Integer maxVideoSize = this.maxVideoSize;
        if (maxVideoSize != null) {
            parametersBuilder.c(maxVideoSize);
        } else {
            parametersBuilder.c(Integer.MAX_VALUE);
        }
        sc0 updatedParameters = new sc0(parametersBuilder);
        impl.N();
        xc0 trackSelector = impl.i;
        if3 previousParameters = impl.s();
        if3 effectiveParameters;
        // When impl.G is set, the types listed in impl.I are re-applied on top of the new
        // parameters before comparing.
        if (impl.G) {
            impl.H = updatedParameters.v;
            u61 disabledTypes = impl.I.a;
            hf3 effectiveBuilder = updatedParameters.a();
            Iterator iterator = disabledTypes.g_2();
            while (iterator.hasNext()) {
                effectiveBuilder.d((Integer) iterator.next());
            }
            effectiveParameters = effectiveBuilder.a();
        } else {
            effectiveParameters = updatedParameters;
        }
        if (!effectiveParameters.equals(trackSelector.e)) {
            trackSelector.k(effectiveParameters);
        }
        if (!previousParameters.equals(updatedParameters)) {
            impl.m.d(19, new dj(updatedParameters, (byte) 9));
        }
    }

    /**
     * Can be called repeatedly; with no job it only clears the fields.
     */
    public final void cancelPendingLoad() {
        ac1 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }
        this.loadJob = null;
        pendingRetry = false;
    }

    public final ExoPlayer playerOrNull() {
        cg1 lazyPlayer = playerLazy;
        if (lazyPlayer.b()) {
            return (ExoPlayer) lazyPlayer.getValue();
        }
        return null;
    }

    /**
     * Per-item state is reset after the pending job is cancelled and before the new load starts.
     */
    public final void prepare(Value request) {
        cancelPendingLoad();
        overrideState = null;
        loadState = 2;
        buffered = false;
        looping = false;
        seekPosition = 0;
        playbackSpeed = 0.0F;
        loadMedia(request);
    }

    /**
     * While a retry is pending, publishState reports buffering. Cancelling the retry therefore
     * needs a republish, or the stale status stays visible.
     */
    public final void pause() {
        deferred = false;
        if (pendingRetry) {
            cancelPendingLoad();
            ExoPlayer player = playerOrNull();
            if (player != null) {
                ((bp0) player).F(false);
            }
            publishState();
            return;
        }
        ExoPlayer player = playerOrNull();
        if (player != null) {
            ((bp0) player).F(false);
        }
    }

    /**
     * Priority: no request or no player gives Idle; then overrideState; then a pending retry gives
     * Buffering; otherwise the player state decides. ExoPlayer states are 1 idle, 2 buffering, 3
     * ready, 4 ended.
     */
    public final void publishState() {
        Value request = this.mediaRequest;
        ExoPlayer player = playerOrNull();
        PlaybackStatus status;
        if (request != null && player != null) {
            status = this.overrideState;
            if (status == null) {
                boolean retrying = this.pendingRetry;
                BufferingStatus bufferingStatus = BufferingStatus.INSTANCE;
                if (!retrying) {
                    bp0 impl = (bp0) player;
                    int playbackState = impl.p();
                    PausedStatus pausedStatus = PausedStatus.INSTANCE;
                    // Outside ready, the status is buffering only when not ended and impl.o() is
                    // true.
                    if (playbackState != 3) {
                        if (playbackState != 4 && impl.o()) {
                            status = bufferingStatus;
                        } else {
                            status = pausedStatus;
                        }
                    } else if (impl.u()) {
                        status = PlayingStatus.INSTANCE;
                    } else if (impl.o() && impl.q() == 0) {
                        status = bufferingStatus;
                    } else {
                        status = pausedStatus;
                    }
                } else {
                    status = bufferingStatus;
                }
            }
        } else {
            status = IdleStatus.INSTANCE;
        }
        PlayerState state = new PlayerState(status, request != null ? request.id : null, seekPosition, playbackSpeed,
                looping, preparing);
        g43 flow = this.stateFlow;
        flow.j(null, state);
    }

    /**
     * Acts only in the background, with a request and no override, and when the player isn't
     * already idle (1).
     */
    public final void stopIfBackgrounded() {
        ExoPlayer player = playerOrNull();
        if (player != null && backgrounded && mediaRequest != null && overrideState == null) {
            bp0 impl = (bp0) player;
            if (impl.p() != 1) {
                looping = false;
                seekPosition = 0;
                playbackSpeed = 0.0F;
                impl.I();
                publishState();
            }
        }
    }

    /**
     * With no request this does nothing. In the background it only marks playback as deferred.
     */
    public final void play() {
        Value request = this.mediaRequest;
        if (request == null) {
            return;
        }
        deferred = false;
        if (backgrounded) {
            deferred = true;
            return;
        }
        ExoPlayer player = (ExoPlayer) playerLazy.getValue();
        if (overrideState == null) {
            bp0 impl = (bp0) player;
            if (impl.p() != 1) {
                // An ended item (4) goes through D() and A() before playback resumes.
                if (impl.p() == 4) {
                    impl.D();
                    impl.A();
                    impl.F(true);
                    return;
                }
                ce3 timeline = impl.k();
                if (!timeline.p() && timeline.m(impl.g(), impl.a, 0L).a()) {
                    impl.D();
                }
                impl.F(true);
                return;
            }
        }
        // An idle player or an active override needs a full prepare rather than a resume.
        prepare(request);
    }

    /**
     * Builds a single media item from the request and replaces the whole playlist with it.
     * -9223372036854775807L is Long.MIN_VALUE + 1, Media3's unset time.
     */
    public final void loadMedia(Value request) {
        ExoPlayer player = (ExoPlayer) playerLazy.getValue();
        tr0 clippingBuilder = new tr0();
        new bl0();
        List streamKeys = Collections.EMPTY_LIST;
        y61 emptyList = b71.k;
        tk2 subtitles = tk2.n;
        et1 requestMetadata = et1.a;
        String url = p53.v0(request.url).toString();
        Uri uri = url == null ? null : Uri.parse(url);
        String id = request.id;
        Objects.requireNonNull(id);
        String mimeTypeOverride = this.mimeType;
        // The stored mimeType, when set, overrides the type derived from the URL.
        String resolvedMimeType = mimeTypeOverride == null ? MediaUrls.mimeTypeOf(request.url) : mimeTypeOverride;
        bt1 liveBuilder = new bt1();
        liveBuilder.d = 0.97F;
        liveBuilder.e = 1.03F;
        bt1 liveConfigBuilder = new ct1(liveBuilder).a();
        dt1 localConfiguration = uri != null
                ? new dt1(uri, resolvedMimeType, null, streamKeys, subtitles, -9223372036854775807L)
                : null;
        gt1 mediaItem = new gt1(id, new at1(clippingBuilder), localConfiguration, new ct1(liveConfigBuilder), kt1.C,
                requestMetadata);
        bp0 impl = (bp0) player;
        ArrayList holders = impl.p;
        tk2 mediaItems = b71.n(mediaItem);
        impl.N();
        ArrayList mediaSources = new ArrayList<>();
        for (int index = 0; index < mediaItems.m; index++) {
            mediaSources.add(impl.r.c((gt1) mediaItems.get(index)));
        }
        impl.N();
        impl.m(impl.c0);
        impl.i();
        impl.D++;
        holders.clear();
        ArrayList sourceHolders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            hu1 holder = new hu1((il) mediaSources.get(index), impl.q);
            sourceHolders.add(holder);
            holders.add(index, new zo0(holder.b, holder.a));
        }
        ty2 shuffleOrder = impl.J;
        int size = sourceHolders.size();
        impl.J = new ty2(new Random(shuffleOrder.a.nextLong())).a(size);
        ge2 playlist = new ge2(holders, impl.J);
        boolean playlistEmpty = playlist.p();
        int windowCount = playlist.d;
        // Throws mx when the timeline is not empty but reports a negative window count.
        if (!playlistEmpty && -1 >= windowCount) {
            throw new mx();
        }
        int firstWindow = playlist.a(false);
        tb2 playbackInfo = impl.x(impl.c0, playlist, impl.y(playlist, firstWindow, -9223372036854775807L));
        int playbackState = playbackInfo.e;
        // Masked state: idle stays idle; an empty playlist or a first window past the count means
        // ended (4); otherwise buffering (2).
        if (playbackState == 1) {
            playbackState = 1;
        } else if (!playlist.p()) {
            if (firstWindow != -1) {
                if (firstWindow < windowCount) {
                    playbackState = 2;
                } else {
                    playbackState = 4;
                }
            }
        } else {
            playbackState = 4;
        }
        tb2 maskedInfo = bp0.w(playbackInfo, playbackState);
        kp0 internalPlayer = impl.l;
        long startPositionMs = ik3.N(-9223372036854775807L);
        ty2 currentShuffleOrder = impl.J;
        internalPlayer.p.b(17, new gp0(sourceHolders, currentShuffleOrder, firstWindow, startPositionMs)).b();
        impl.L(maskedInfo, 0, !impl.c0.b.a.equals(maskedInfo.b.a) && !impl.c0.a.p(), 4, impl.j(maskedInfo), -1);
        // In the background the item is loaded but kept stopped until play() is called
        if (backgrounded) {
            deferred = true;
            bp0 target = (bp0) player;
            target.F(false);
            target.I();
            publishState();
            return;
        }
        deferred = false;
        bp0 target = (bp0) player;
        target.F(true);
        target.A();
        publishState();
    }

    /**
     * Cancels both jobs and removes every item from the player. removeCount always equals the
     * holder count, since it is capped at Integer.MAX_VALUE. The final publishState reports Idle
     * because mediaRequest is null.
     */
    public final void clear() {
        cancelPendingLoad();
        ac1 job = resetJob;
        if (job != null) {
            job.c(null);
        }
        resetJob = null;
        this.mediaRequest = null;
        overrideState = null;
        deferred = false;
        looping = false;
        seekPosition = 0;
        playbackSpeed = 0.0F;
        ExoPlayer player = playerOrNull();
        if (player != null) {
            bp0 impl = (bp0) player;
            ArrayList holders = impl.p;
            impl.I();
            impl.N();
            int size = holders.size();
            int removeCount = Math.min(Integer.MAX_VALUE, size);
            if (size > 0 && removeCount != 0) {
                tb2 playbackInfo = impl.c0;
                int currentIndex = impl.m(playbackInfo);
                long position = impl.d(playbackInfo);
                ce3 oldTimeline = playbackInfo.a;
                impl.D++;
                for (int index = removeCount - 1; index >= 0; index--) {
                    holders.remove(index);
                }
                ty2 shuffleOrder = impl.J;
                int[] shuffled = shuffleOrder.b;
                int[] remaining = new int[shuffled.length - removeCount];
                int removed = 0;
                // Shuffle entries below removeCount are dropped and the rest shift down by
                // removeCount. For example, [2,0,3,1] with removeCount 2 becomes [0,1].
                for (int index = 0; index < shuffled.length; index++) {
                    int value = shuffled[index];
                    if (value >= 0 && value < removeCount) {
                        removed++;
                    } else {
                        int targetIndex = index - removed;
                        if (value >= 0) {
                            value -= removeCount;
                        }
                        remaining[targetIndex] = value;
                    }
                }
                impl.J = new ty2(remaining, new Random(shuffleOrder.a.nextLong()));
                ge2 newTimeline = new ge2(holders, impl.J);
                Pair pair;
                if (!oldTimeline.p() && !newTimeline.p()) {
                    pair = oldTimeline.i(impl.a, impl.o, currentIndex, ik3.N(position));
                    Object periodUid = pair.first;
                    if (newTimeline.b(periodUid) == -1) {
                        int newIndex = kp0.T(impl.a, impl.o, 0, false, periodUid, oldTimeline, newTimeline);
                        if (newIndex != -1) {
                            be3 window = impl.a;
                            newTimeline.m(newIndex, window, 0L);
                            pair = impl.y(newTimeline, newIndex, ik3.Z(window.k));
                        } else {
                            pair = impl.y(newTimeline, -1, -9223372036854775807L);
                        }
                    }
                } else {
                    long unset = -9223372036854775807L;
                    int becameEmpty;
                    if (!oldTimeline.p() && newTimeline.p()) {
                        becameEmpty = 1;
                    } else {
                        becameEmpty = 0;
                    }
                    pair = impl.y(newTimeline, becameEmpty != 0 ? -1 : currentIndex, becameEmpty == 0 ? position : unset);
                }
                tb2 newInfo = impl.x(playbackInfo, newTimeline, pair);
                int playbackState = newInfo.e;
                // If the current item was removed and no later period can be found, the state is
                // forced to ended (4).
                if (playbackState != 1 && playbackState != 4 && currentIndex >= 0 && currentIndex < removeCount) {
                    Object periodUid = playbackInfo.b.a;
                    if (kp0.T(impl.a, impl.o, 0, false, periodUid, oldTimeline, newTimeline) == -1) {
                        newInfo = bp0.w(newInfo, 4);
                    }
                }
                kp0 internalPlayer = impl.l;
                ty2 currentShuffleOrder = impl.J;
                l83 handler = internalPlayer.p;
                k83 message = l83.c();
                message.a = handler.a.obtainMessage(20, 0, removeCount, currentShuffleOrder);
                message.b();
                impl.L(newInfo, 0, !newInfo.b.a.equals(impl.c0.b.a), 4, impl.j(newInfo), -1);
            }
        }
        publishState();
    }
}
