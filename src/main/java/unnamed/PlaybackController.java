/*
 * Drives one lazily created ExoPlayer for one media request at a time and publishes its status as
 * a PlayerState through a StateFlow. applyRequest resolves the user agent and Referer header for a
 * request and hands the request to prepare. prepare resets the per-item fields before loadMedia
 * builds the MediaItem and either starts playback or holds it back in the background. play, pause,
 * stopIfBackgrounded and clear act on the same shared fields, and several paths end with
 * publishState, which derives the status from mediaRequest, overrideState, pendingRetry and the
 * player. The scope runs on the main dispatcher, and the player's Lazy uses no locking.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.ExoPlayer;

import com.zapeo.app.ZapeoApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

public final class PlaybackController {

    /* HTTP headers */
    private static final String FALLBACK_USER_AGENT =
            "Mozilla/5.0 (Linux; Android 14) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/130.0.0.0 Mobile Safari/537.36";
    /**
     * Header name for the single entry applyRequest may put in requestHeaders.
     */
    private static final String HEADER_REFERER = "Referer";

    /* Timing constants*/
    private static final long CONNECT_TIMEOUT_SEC = 10L;
    /**
     * Read timeout in seconds; together with the 10 s connect timeout it goes into httpClient in
     * the constructor.
     */
    private static final long READ_TIMEOUT_SEC = 15L;

    /**
     * Within this class it is only cancelled and cleared, by clear().
     */
    public Job resetJob;
    /**
     * The request being played. While it is null, publishState reports Idle and play() returns at
     * once.
     */
    public MediaRequest mediaRequest;
    /** Whether the player plays on a remote (cast) device: PlayerState.isCastAvailable(). */
    public boolean castAvailable;
    /**
     * Height cap that applyMaxVideoSize applies to video tracks; null removes the cap.
     */
    public Integer maxVideoSize;
    /**
     * When non-null, publishState reports this status unchanged, play() re-prepares instead of
     * resuming, and stopIfBackgrounded does nothing. prepare and clear reset it to null.
     */
    public PlaybackStatus overrideState;
    /**
     * While set, publishState reports Buffering whatever the player says; cancelPendingLoad clears
     * it.
     */
    public boolean pendingRetry;
    public Job loadJob;
    /**
     * Explicit MIME type for loadMedia; when null, the type is inferred from the URL. applyRequest
     * resets it for each new request.
     */
    public String mimeType;
    public boolean fallbackAttempted;
    public volatile boolean buffered;
    /** Whether the item's first video frame was rendered: PlayerState.firstFrameRendered. */
    public boolean firstFrameRendered;
    /**
     * prepare, stopIfBackgrounded and clear reset this to 0, together with aspectRatio and
     * firstFrameRendered.
     */
    public int videoHeight;
    /** The video's display aspect ratio, 0 while unknown: PlayerState.aspectRatio. */
    public float aspectRatio;
    /**
     * While true, play and loadMedia hold playback back and set deferred instead.
     */
    public boolean backgrounded;
    /**
     * Records that playback was held back by backgrounded. pause and clear reset it, as do play
     * and loadMedia when not in the background.
     */
    public boolean deferred;
    /** When the item last became ready (SystemClock.elapsedRealtime), set by PlayerListener. */
    public long startedAtMs;
    public final Context appContext;
    public final CoroutineScope scope;
    /**
     * Default agent, used when a request's own agent is null or blank.
     */
    public final String userAgent;
    /**
     * Built from the caller's client, with redirects followed (including between HTTP and HTTPS)
     * and the timeouts above.
     */
    public final OkHttpClient httpClient;
    /**
     * Volatile, so values written by applyRequest are visible to reads on other threads without
     * locking.
     */
    public volatile String currentUserAgent;
    /**
     * Either empty or a single Referer entry; applyRequest replaces the whole map instead of
     * changing it.
     */
    public volatile Map requestHeaders;
    /**
     * stateSource and eventFlow are read-only views of stateFlow and eventChannel, so holders of
     * those views cannot emit.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow stateSource;
    /**
     * No replay and up to 32 buffered events; when the buffer is full, an emitter suspends until
     * subscribers catch up.
     */
    public final MutableSharedFlow eventChannel;
    public final SharedFlow eventFlow;
    /** The retries PlayerListener has left for the item after it played; prepare() gives 2. */
    public int retriesLeft;
    /**
     * The player is created on the first getValue.
     */
    public final Lazy playerLazy;
    public final PlayerListener playerListener;

    public PlaybackController(ZapeoApplication application, OkHttpClient baseClient) {
        this.appContext = application.getApplicationContext();
        // A supervisor job lets one child coroutine fail without cancelling the scope or its other
        // children.
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        // Main.immediate runs work directly when the caller is already on the main thread instead
        // of posting it.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain().getImmediate()));
        this.userAgent = FALLBACK_USER_AGENT;
        // newBuilder shares the base client's connection pool and dispatcher, while the settings
        // below apply only to httpClient.
        OkHttpClient.Builder builder = baseClient.newBuilder();
        builder.followRedirects(true);
        builder.followSslRedirects(true);
        builder.connectTimeout(CONNECT_TIMEOUT_SEC, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT_SEC, TimeUnit.SECONDS);
        this.httpClient = builder.build();
        this.currentUserAgent = FALLBACK_USER_AGENT;
        this.requestHeaders = MapsKt.emptyMap();
        // Starts as Idle with no request id, zero height and aspect ratio, and both flags false.
        this.stateFlow = StateFlowKt.MutableStateFlow(new PlayerState(Idle.INSTANCE, null, 0, 0.0F, false, false));
        this.stateSource = FlowKt.asStateFlow(this.stateFlow);
        this.eventChannel = SharedFlowKt.MutableSharedFlow(0, 32, BufferOverflow.SUSPEND);
        this.eventFlow = FlowKt.asSharedFlow(this.eventChannel);
        this.retriesLeft = 2;
        // PlayerProvider runs only on the first getValue, so building the controller does not
        // create a player.
        this.playerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PlayerProvider(this, (byte) 0));
        this.playerListener = new PlayerListener(this);
    }

    public static void applyRequest(PlaybackController controller, MediaRequest request) {
        // Same request without an override: only resume if not already playing
        if (request.equals(controller.mediaRequest) && controller.overrideState == null) {
            if (!((PlayerState) controller.stateFlow.getValue()).isPlaying()) {
                controller.play();
            }
            return;
        }
        // A different request, or any request while overrideState is set, replaces the current one
        // and clears the fallback flag and the MIME override, so loadMedia infers the type from
        // the new URL.
        controller.mediaRequest = request;
        controller.fallbackAttempted = false;
        String referer = null;
        controller.mimeType = null;
        // A null user agent, or one that StringsKt.isBlank accepts, falls back to the default agent.
        String requestUserAgent = request.userAgent;
        if (requestUserAgent != null) {
            if (StringsKt.isBlank(requestUserAgent)) {
                requestUserAgent = null;
            }
            if (requestUserAgent == null) {
                requestUserAgent = controller.userAgent;
            }
        } else {
            requestUserAgent = controller.userAgent;
        }
        // Example: a userAgent of three spaces is blank, becomes null and then takes the default;
        // a non-blank value is kept unchanged.
        controller.currentUserAgent = requestUserAgent;
        // A Referer header is sent only when request.referer is non-null and StringsKt.isBlank rejects it;
        // otherwise the headers are MapsKt.emptyMap().
        String requestReferer = request.referer;
        Map headers;
        if (requestReferer != null) {
            if (!StringsKt.isBlank(requestReferer)) {
                referer = requestReferer;
            }
            if (referer != null) {
                // Example: a non-blank referer gives this one-entry map, while an empty or
                // all-space referer leads to the empty map below.
                headers = Collections.singletonMap(HEADER_REFERER, referer);
            } else {
                headers = MapsKt.emptyMap();
            }
        } else {
            headers = MapsKt.emptyMap();
        }
        controller.requestHeaders = headers;
        // loadMedia, reached through prepare, reads mimeType, so the reset above has to come
        // first.
        controller.prepare(request);
    }

    /**
     * Changes only the size limit and keeps the other track-selection settings through buildUpon;
     * width is never capped. Example: maxVideoSize 720 gives setMaxVideoSize(Integer.MAX_VALUE,
     * 720), so selection favours tracks at most 720 pixels tall.
     */
    public final void applyMaxVideoSize(ExoPlayer player) {
        TrackSelectionParameters currentParameters = player.getTrackSelectionParameters();
        TrackSelectionParameters.Builder parametersBuilder = currentParameters.buildUpon();
        Integer maxVideoSize = this.maxVideoSize;
        if (maxVideoSize != null) {
            parametersBuilder.setMaxVideoSize(Integer.MAX_VALUE, maxVideoSize);
        } else {
            parametersBuilder.setMaxVideoSize(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        player.setTrackSelectionParameters(parametersBuilder.build());
    }

    public final void cancelPendingLoad() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = null;
        // This reset matters because publishState reports Buffering for as long as pendingRetry is
        // set.
        pendingRetry = false;
    }

    /**
     * Unlike playerLazy.getValue(), this never creates the player: it returns null until something
     * has forced the Lazy.
     */
    public final ExoPlayer playerOrNull() {
        Lazy lazyPlayer = playerLazy;
        if (lazyPlayer.isInitialized()) {
            return (ExoPlayer) lazyPlayer.getValue();
        }
        return null;
    }

    /**
     * Cancels any pending load first, then resets the override, the retry budget to 2 and the
     * video fields, so the new item starts with no leftover status.
     */
    public final void prepare(MediaRequest request) {
        cancelPendingLoad();
        overrideState = null;
        retriesLeft = 2;
        buffered = false;
        firstFrameRendered = false;
        videoHeight = 0;
        aspectRatio = 0.0F;
        loadMedia(request);
    }

    public final void pause() {
        // Clearing deferred drops a play that was held back in the background.
        deferred = false;
        // Cancelling a pending retry removes the reason publishState reports Buffering, so the
        // state is published at once; otherwise only playWhenReady changes and nothing is
        // published here.
        if (pendingRetry) {
            cancelPendingLoad();
            ExoPlayer player = playerOrNull();
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            publishState();
            return;
        }
        ExoPlayer player = playerOrNull();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Status precedence: a missing request or player gives Idle, then overrideState wins, then a
     * pending retry gives Buffering, and only after that is the player's own state consulted.
     */
    public final void publishState() {
        MediaRequest request = this.mediaRequest;
        ExoPlayer player = playerOrNull();
        PlaybackStatus status;
        if (request != null && player != null) {
            status = this.overrideState;
            if (status == null) {
                boolean retrying = this.pendingRetry;
                Buffering bufferingStatus = Buffering.INSTANCE;
                if (!retrying) {
                    int playbackState = player.getPlaybackState();
                    Paused pausedStatus = Paused.INSTANCE;
                    // Outside ready, the status is buffering only when not ended and playWhenReady
                    // is set.
                    if (playbackState != Player.STATE_READY) {
                        if (playbackState != Player.STATE_ENDED && player.getPlayWhenReady()) {
                            status = bufferingStatus;
                        } else {
                            status = pausedStatus;
                        }
                    } else if (player.isPlaying()) {
                        status = Playing.INSTANCE;
                    } else if (player.getPlayWhenReady() && player.getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE) {
                        status = bufferingStatus;
                    } else {
                        status = pausedStatus;
                    }
                } else {
                    status = bufferingStatus;
                }
            }
        } else {
            status = Idle.INSTANCE;
        }
        // The id is null whenever mediaRequest is null.
        PlayerState state = new PlayerState(status, request != null ? request.id : null, videoHeight, aspectRatio,
                firstFrameRendered, castAvailable);
        this.stateFlow.setValue(state);
    }

    /**
     * Stops only a backgrounded, non-idle player that has a request and no override. The item
     * stays set, so a later play() finds the player idle and calls prepare to reload it.
     */
    public final void stopIfBackgrounded() {
        ExoPlayer player = playerOrNull();
        if (player != null && backgrounded && mediaRequest != null && overrideState == null) {
            if (player.getPlaybackState() != Player.STATE_IDLE) {
                firstFrameRendered = false;
                videoHeight = 0;
                aspectRatio = 0.0F;
                player.stop();
                publishState();
            }
        }
    }

    public final void play() {
        MediaRequest request = this.mediaRequest;
        if (request == null) {
            return;
        }
        deferred = false;
        if (backgrounded) {
            deferred = true;
            return;
        }
        // getValue creates the player if needed, unlike playerOrNull.
        ExoPlayer player = (ExoPlayer) playerLazy.getValue();
        if (overrideState == null) {
            if (player.getPlaybackState() != Player.STATE_IDLE) {
                // An ended item (4) is sought back to its default position and prepared again
                // before playback resumes.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekToDefaultPosition();
                    player.prepare();
                    player.setPlayWhenReady(true);
                    return;
                }
                // A live item resumes at the live edge.
                if (player.isCurrentMediaItemLive()) {
                    player.seekToDefaultPosition();
                }
                player.setPlayWhenReady(true);
                return;
            }
        }
        // Reached when overrideState is set or the player is idle, as after stop or before the
        // first load; prepare rebuilds the item from scratch.
        prepare(request);
    }

    /**
     * Builds a single media item from the request and replaces the whole playlist with it.
     */
    public final void loadMedia(MediaRequest request) {
        // Forces player creation if it has not happened yet.
        ExoPlayer player = (ExoPlayer) playerLazy.getValue();
        List streamKeys = Collections.EMPTY_LIST;
        // The URI uses the trimmed URL, while mimeTypeOf below still receives the untrimmed one.
        String url = StringsKt.trim(request.url).toString();
        Uri uri = url == null ? null : Uri.parse(url);
        String id = request.id;
        // A null id throws NullPointerException here, before the player's item is replaced.
        Objects.requireNonNull(id);
        String mimeTypeOverride = this.mimeType;
        String resolvedMimeType = mimeTypeOverride == null ? MediaUrls.mimeTypeOf(request.url) : mimeTypeOverride;
        // Lets the player vary its speed between 0.97 and 1.03 to hold a live stream near its
        // target offset.
        MediaItem.LiveConfiguration liveConfiguration = new MediaItem.LiveConfiguration.Builder()
                .setMinPlaybackSpeed(0.97F)
                .setMaxPlaybackSpeed(1.03F)
                .build();
        MediaItem mediaItem = new MediaItem.Builder()
                .setMediaId(id)
                .setUri(uri)
                .setMimeType(resolvedMimeType)
                .setStreamKeys(streamKeys)
                .setLiveConfiguration(liveConfiguration)
                .build();
        player.setMediaItem(mediaItem);
        // In the background the item is loaded but kept stopped until play() is called
        if (backgrounded) {
            deferred = true;
            player.setPlayWhenReady(false);
            player.stop();
            publishState();
            return;
        }
        deferred = false;
        // playWhenReady is set before prepare, so playback starts as soon as the item is ready.
        player.setPlayWhenReady(true);
        player.prepare();
        publishState();
    }

    /**
     * Cancels both jobs, stops the player and removes every item from it. The final publishState
     * reports Idle because mediaRequest is null.
     */
    public final void clear() {
        // Both jobs are cancelled before any field is cleared.
        cancelPendingLoad();
        Job job = resetJob;
        if (job != null) {
            job.cancel(null);
        }
        resetJob = null;
        this.mediaRequest = null;
        overrideState = null;
        deferred = false;
        firstFrameRendered = false;
        videoHeight = 0;
        aspectRatio = 0.0F;
        ExoPlayer player = playerOrNull();
        if (player != null) {
            player.stop();
            player.clearMediaItems();
        }
        publishState();
    }
}
