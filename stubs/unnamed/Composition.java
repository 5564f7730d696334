package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for Jetpack Compose's composition and its recomposer: one root content, composed again
 * from the root on the main looper after any state change, its groups kept between passes. The
 * recomposer's loop is the app's DrainCoroutine, run in the composition's scope with the
 * stand-in's frame clock; when it ends, TaggedContinuation 0 shuts the recomposer down. An error in
 * a pass it runs is thrown on the main looper, as it crashes an app.
 */
final class Composition {
    private static final CopyOnWriteArrayList<Composition> LIVE = new CopyOnWriteArrayList<>();

    final Activity activity;
    final View view;
    final UiNode root = new UiNode();
    final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    final LocalMap locals;
    /** The text field that `type` writes to, when one was tapped. */
    UiNode focused;
    private final Group rootGroup = new Group(0);
    private final UiComposer composer = new UiComposer(this);
    final RecomposeLoop loop = new RecomposeLoop();
    private Function2<? super UiComposer, ? super Integer, ?> content;
    private boolean composed;
    private volatile boolean disposed;
    private boolean composing;

    Composition(Activity activity, View view, LocalMap locals) {
        this.activity = activity;
        this.view = view;
        this.locals = locals.plus(PlatformLocals.LOCAL_FOCUS_MANAGER, new FocusManager(this));
        root.kind = "Root";
        LIVE.add(this);
        loop.composition = this;
        DrainCoroutine drain = new DrainCoroutine(loop);
        Job loopJob = BuildersKt.launch(scope, CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                    new Handler(Looper.getMainLooper()).post(() -> rethrow(error));
                    return Unit.INSTANCE;
                }), CoroutineStart.DEFAULT,
                (loopScope, continuation) -> drain.invoke(loopScope, LooperFrameClock.INSTANCE, (Continuation) continuation));
        loopJob.invokeOnCompletion(new TaggedContinuation(loop, null, (byte) 0));
    }

    private static void rethrow(Throwable error) {
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }

    void setContent(Function2<? super UiComposer, ? super Integer, ?> content) {
        this.content = content;
        recompose();
    }

    /** Composes the root content again, then applies effects. */
    void recompose() {
        loop.takeInvalidation();
        if (disposed || content == null) {
            return;
        }
        composing = true;
        try {
            composer.startPass(rootGroup, !composed, locals);
            content.invoke(composer, 1);
            composer.endPass();
        } finally {
            composing = false;
        }
        composed = true;
        java.util.ArrayList<UiNode> children = new java.util.ArrayList<>();
        Group.collectNodes(rootGroup.children, children);
        root.setChildren(children);
        composer.applyChanges();
    }

    /** Composes now if a state change asked for it and the loop has not done it yet. */
    void recomposeIfScheduled() {
        if (loop.hasSchedulingWork()) {
            recompose();
        }
    }

    private void schedule() {
        // A state written by the pass itself is already seen by what the pass composes after it.
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        if (!disposed) {
            loop.invalidate();
        }
    }

    /** A state changed: every live composition composes again when its loop runs on the main looper. */
    static void invalidateAll() {
        FlowBuilders.stateWritten();
        for (Composition composition : LIVE) {
            composition.schedule();
        }
    }

    void dispose() {
        disposed = true;
        LIVE.remove(this);
        composer.discard(rootGroup);
        composer.applyChanges();
        CoroutineScopeKt.cancel(scope, null);
    }
}
