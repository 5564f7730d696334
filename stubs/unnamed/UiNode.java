package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Jetpack Compose's LayoutNode. It draws nothing: it records what a screen shows
 * (its kind, text, icon name, semantics, click and pointer handlers, a text field's value and change
 * handler) and its children, for the host's outline, tap and type.
 */
public final class UiNode {
    public static final NodeConstructor CONSTRUCTOR = UiNode::new;

    String kind = "Layout";
    MeasurePolicy policy;
    LocalMap localMap;
    int keyHash;
    UiModifier modifier = BaseModifier.EMPTY;
    List<UiNode> children = Collections.emptyList();
    /** The node whose children this node is among; set with the children. */
    UiNode parent;
    /** The modifier nodes (LayoutNode.nodes). */
    final NodeChain nodes = new NodeChain();
    /** LayoutNode.density: the density it is laid out with (the stand-in lays out nothing, so null until set). */
    ScreenDensity density;

    /** A Text's text, or a text field's value. */
    String text;
    /** An icon's name, or an image's model. */
    String name;
    /** A text field's change handler, given the whole new text. */
    Function1<String, ?> typer;

    Function0<?> onClick;
    SemanticRole role;
    Boolean selected;
    String contentDescription;
    String stateDescription;
    String paneTitle;
    boolean heading;
    List<PointerInputScope> pointers = new ArrayList<>();
    private List<PointerInputScope> previousPointers = Collections.emptyList();

    /** LayoutNode.parent: null for the root. */
    UiNode parentNode() {
        return parent;
    }

    /** Takes the nodes emitted inside this one as its children. */
    void setChildren(List<UiNode> children) {
        this.children = children;
        for (UiNode child : children) {
            child.parent = this;
        }
    }

    void setPolicy(MeasurePolicy policy) {
        this.policy = policy;
        this.kind = policy.kind;
    }

    /** Takes a new modifier chain and records what its elements carry. */
    void setModifier(UiModifier modifier) {
        this.modifier = modifier;
        onClick = null;
        role = null;
        selected = null;
        contentDescription = null;
        stateDescription = null;
        paneTitle = null;
        heading = false;
        previousPointers = pointers;
        pointers = new ArrayList<>();
        ArrayList<UiModifier> elements = new ArrayList<>();
        CombinedModifier.elements(modifier, elements);
        for (UiModifier element : elements) {
            if (element instanceof NodeRecorder) {
                ((NodeRecorder) element).record(this);
            }
        }
        previousPointers = Collections.emptyList();
    }

    /** The pointer scope for this key and handler: kept from the last modifier, else new and run. */
    PointerInputScope pointerScope(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        for (PointerInputScope scope : previousPointers) {
            if (scope.handler == handler && java.util.Objects.equals(scope.key, key)) {
                return scope;
            }
        }
        PointerInputScope scope = new PointerInputScope(key, handler);
        scope.start();
        return scope;
    }

    boolean clickable() {
        if (onClick != null) {
            return true;
        }
        for (PointerInputScope scope : pointers) {
            if (scope.onTap != null) {
                return true;
            }
        }
        return false;
    }

    /** Runs the click handler, else the first tap handler a pointer input registered. */
    boolean click() {
        if (onClick != null) {
            onClick.invoke();
            return true;
        }
        for (PointerInputScope scope : pointers) {
            if (scope.onTap != null) {
                scope.onTap.invoke(new Offset(0L));
                return true;
            }
        }
        return false;
    }

    /** Whether the outline shows this node: lists, pagers and dialogs, and nodes that record something. */
    boolean shown() {
        return kind.equals("LazyColumn") || kind.equals("Pager") || kind.equals("Dialog") || text != null || name != null || typer != null || contentDescription != null
                || stateDescription != null || paneTitle != null || heading || selected != null || clickable();
    }

    /** One outline line: kind, name, text, description and state, and whether it can be tapped. */
    String describe() {
        StringBuilder line = new StringBuilder(kind);
        if (name != null) {
            line.append(' ').append(name);
        }
        if (typer != null) {
            line.append(" value=\"").append(text).append('"');
        } else if (text != null) {
            line.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            line.append(" (").append(contentDescription).append(')');
        }
        if (paneTitle != null) {
            line.append(" pane=\"").append(paneTitle).append('"');
        }
        if (stateDescription != null) {
            line.append(" {").append(stateDescription).append('}');
        }
        if (heading) {
            line.append(" [heading]");
        }
        if (Boolean.TRUE.equals(selected)) {
            line.append(" [selected]");
        }
        if (clickable()) {
            line.append(" [clickable]");
        }
        return line.toString();
    }
}
