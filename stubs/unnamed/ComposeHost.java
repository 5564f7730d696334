package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Jetpack Compose's ComponentActivity.setContent (a ComposeView whose composition is
 * wrapped by a ComposeViewHost: the app's TaggedContinuation 15 is its setContent, run
 * once the view is attached, as Compose runs it when the view's owners are there), with what a host
 * without a screen
 * needs: the node tree as an indented outline, a tap or a vertical swipe on a node found by its text
 * or content description, and typing into a text field. After a state change the content composes
 * again when the main looper runs (Robolectric's ShadowLooper.idleMainLooper()).
 */
public final class ComposeHost {
    private static final WeakHashMap<Activity, Composition> COMPOSITIONS = new WeakHashMap<>();
    private static final WeakHashMap<Activity, ComposeViewHost> HOSTS = new WeakHashMap<>();

    private ComposeHost() {
    }

    /**
     * Sets the activity's root content (a view standing for ComposeView); it composes once the view
     * is attached and the activity created, and is disposed with the activity.
     */
    public static void setContent(ComponentActivity activity, Function2<? super UiComposer, ? super Integer, ?> content) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            FrameLayout view = new FrameLayout(activity);
            activity.getWindow().setContentView(view);
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            float fontScale = activity.getResources().getConfiguration().fontScale;
            LocalMap locals = LocalMap.EMPTY
                    .plus(PlatformLocals.LOCAL_CONTEXT, activity)
                    .plus(PlatformLocals.LOCAL_VIEW, view)
                    .plus(PlatformLocals.LOCAL_CONFIGURATION, activity.getResources().getConfiguration())
                    .plus(PlatformLocals.LOCAL_SOFTWARE_KEYBOARD_CONTROLLER, new SoftwareKeyboardController(view))
                    .plus(DensityLocals.LocalDensity, new DensityValue(metrics.density, fontScale));
            composition = new Composition(activity, view, locals);
            COMPOSITIONS.put(activity, composition);
            HOSTS.put(activity, new ComposeViewHost(new CompositionHandle(composition), new ViewOwners(view, activity)));
            // the host disposes the composition
            activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    COMPOSITIONS.remove(activity);
                    HOSTS.remove(activity);
                }
            });
        }
        ComposeViewHost host = HOSTS.get(activity);
        TaggedContinuation setContent = new TaggedContinuation(host, new ComposableLambdaCache(-985533309, true, content), (byte) 15);
        View view = host.owners.view;
        if (view.isAttachedToWindow()) {
            setContent.invoke(host.owners);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View attached) {
                    attached.removeOnAttachStateChangeListener(this);
                    setContent.invoke(host.owners);
                }

                @Override
                public void onViewDetachedFromWindow(View detached) {
                }
            });
        }
    }

    /** One node a line, indented by depth: kind, icon name, text or value, description, state, [clickable]. Nodes that record nothing (layouts, spacers, plain boxes) are left out, their children shown in their place. */
    public static String outline(Activity activity) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        for (UiNode child : composition.root.children) {
            outline(child, 0, out);
        }
        return out.toString();
    }

    private static void outline(UiNode node, int depth, StringBuilder out) {
        int childDepth = depth;
        if (node.shown()) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(node.describe()).append('\n');
            childDepth = depth + 1;
        }
        for (UiNode child : node.children) {
            outline(child, childDepth, out);
        }
    }

    /**
     * Finds the first node whose text or content description is the given one and runs the click
     * handler (or tap gesture) of it or its nearest ancestor that has one; in a text field, it
     * focuses the field. Then composes what changed. False when nothing matches or nothing handles it.
     */
    public static boolean tap(Activity activity, String textOrDescription) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return false;
        }
        List<UiNode> path = new ArrayList<>();
        if (!find(composition.root, textOrDescription, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            UiNode node = path.get(i);
            if (node.typer != null) {
                composition.focused = node;
                return true;
            }
            if (node.click()) {
                composition.recomposeIfScheduled();
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the node shown on the given line of the outline (0 is the first), for a node with no text
     * or description to find it by (a scrim): runs its click handler or tap gesture, or that of its
     * nearest ancestor that has one, then composes what changed. False past the last line or when
     * nothing there handles a tap.
     */
    public static boolean tapLine(Activity activity, int line) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null || line < 0) {
            return false;
        }
        List<UiNode> path = new ArrayList<>();
        int[] left = {line};
        if (!find(composition.root, node -> node != composition.root && node.shown() && left[0]-- == 0, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).click()) {
                composition.recomposeIfScheduled();
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the node as tap does and runs a vertical drag of dy pixels (negative is up) on it or its
     * nearest ancestor that detects vertical drags: drag start, the drag, drag end. Then composes
     * what changed. False when nothing matches or nothing there detects a vertical drag.
     */
    public static boolean swipe(Activity activity, String textOrDescription, float dy) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return false;
        }
        List<UiNode> path = new ArrayList<>();
        if (!find(composition.root, textOrDescription, path)) {
            return false;
        }
        for (int i = path.size() - 1; i >= 0; i--) {
            for (PointerInputScope scope : path.get(i).pointers) {
                if (scope.dragVertically(dy)) {
                    composition.recomposeIfScheduled();
                    return true;
                }
            }
        }
        return false;
    }

    /** Types the text at the end of the focused text field (else the first one) by calling its change handler, then composes. */
    public static boolean type(Activity activity, String text) {
        Composition composition = COMPOSITIONS.get(activity);
        if (composition == null) {
            return false;
        }
        UiNode field = composition.focused;
        if (field == null || !contains(composition.root, field)) {
            field = firstField(composition.root);
        }
        if (field == null || field.typer == null) {
            return false;
        }
        field.typer.invoke((field.text == null ? "" : field.text) + text);
        composition.recomposeIfScheduled();
        return true;
    }

    private static boolean find(UiNode node, String text, List<UiNode> path) {
        return find(node, candidate -> text.equals(candidate.text) || text.equals(candidate.contentDescription), path);
    }

    /** Finds the first node, in outline order, that matches; path holds it and its ancestors. */
    private static boolean find(UiNode node, Predicate<UiNode> match, List<UiNode> path) {
        path.add(node);
        if (match.test(node)) {
            return true;
        }
        for (UiNode child : node.children) {
            if (find(child, match, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    private static UiNode firstField(UiNode node) {
        if (node.typer != null) {
            return node;
        }
        for (UiNode child : node.children) {
            UiNode field = firstField(child);
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    private static boolean contains(UiNode node, UiNode target) {
        if (node == target) {
            return true;
        }
        for (UiNode child : node.children) {
            if (contains(child, target)) {
                return true;
            }
        }
        return false;
    }
}
