package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stands in for Jetpack Compose's composition and its recomposer: one root content, composed again
 * from the root on the main looper after any state change, its groups kept between passes.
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
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2<? super UiComposer, ? super Integer, ?> content;
    private boolean composed;
    private boolean scheduled;
    private boolean disposed;
    private boolean composing;

    Composition(Activity activity, View view, LocalMap locals) {
        this.activity = activity;
        this.view = view;
        this.locals = locals.plus(PlatformLocals.LOCAL_FOCUS_MANAGER, new FocusManager(this));
        root.kind = "Root";
        LIVE.add(this);
    }

    void setContent(Function2<? super UiComposer, ? super Integer, ?> content) {
        this.content = content;
        recompose();
    }

    /** Composes the root content again, then applies effects. */
    void recompose() {
        synchronized (this) {
            scheduled = false;
        }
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

    /** Composes now if a state change asked for it and the looper has not done it yet. */
    void recomposeIfScheduled() {
        boolean pending;
        synchronized (this) {
            pending = scheduled;
        }
        if (pending) {
            recompose();
        }
    }

    private void schedule() {
        // A state written by the pass itself is already seen by what the pass composes after it.
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            return;
        }
        synchronized (this) {
            if (scheduled || disposed) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recomposeIfScheduled);
    }

    /** A state changed: every live composition composes again when the main looper runs. */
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
