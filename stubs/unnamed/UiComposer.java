package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * Stands in for Jetpack Compose's composer (ComposerImpl), as the compiled screens call it. It keeps
 * the groups of the last pass with their remembered slots, matches each new group to the old one of
 * the same key in the same parent, and drops (forgetting their effects) the old groups no longer
 * reached. Node groups carry a UiNode whose children are the nodes emitted inside the group. It
 * never skips: every pass runs every body.
 */
public final class UiComposer {
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** True inside a group that the last pass did not have: its node is to be created. */
    public boolean inserting;

    /** A hash of the group keys from the root to the current group. */
    public long compoundKeyHash;

    final Composition composition;
    private Frame frame;
    private LocalMap locals;
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Function0<?>> sideEffects = new ArrayList<>();

    UiComposer(Composition composition) {
        this.composition = composition;
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    /** Closes the restart group; the scope is the group's own, kept across passes. */
    public RestartScope endRestartGroup() {
        Group group = endGroup();
        if (group.scope == null) {
            group.scope = new RestartScope();
        }
        return group.scope;
    }

    /** Compose skips a body whose inputs did not change; this stand-in always runs it. */
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    /** Keeps the rest of the current group as the last pass left it: slots, groups and nodes. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.slot = f.group.slots.size();
        if (f.old != null) {
            f.group.children.addAll(f.old);
            f.old = null;
        }
    }

    /** Compares with the slot and stores the value there; an effect it replaces is forgotten (as updateValue does). */
    public boolean changed(Object value) {
        Object old = nextSlot();
        if (!Objects.equals(old, value)) {
            forget(setSlot(value));
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if (old != value) {
            forget(setSlot(value));
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    /** The value this slot held after the last pass, or ComposerSlots.EMPTY. */
    public Object rememberedValue() {
        return nextSlot();
    }

    /** Stores a value in the slot just read; an effect it replaces is forgotten. */
    public void updateRememberedValue(Object value) {
        Object old = setSlot(value);
        if (old != value) {
            forget(old);
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    /** Closes the current group; true closes a node group (startReusableNode). */
    public void end(boolean isNode) {
        endGroup();
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY);
    }

    /** Defaults are always computed again. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    public void endDefaults() {
        endGroup();
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocalKey key) {
        return locals.get(key);
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
    }

    public void createNode(NodeConstructor constructor) {
        frame.group.node = constructor.invoke();
    }

    /** The node kept in this group from the last pass stays in use. */
    public void useNode() {
    }

    // ---- used by the stand-in's own composables and by the composition

    UiNode currentNode() {
        return frame.group.node;
    }

    /** Opens a node group for a stand-in composable and returns its node, created or kept. */
    UiNode startNode(String kind, UiModifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(UiNode.CONSTRUCTOR);
        } else {
            useNode();
        }
        UiNode node = currentNode();
        node.kind = kind;
        node.localMap = locals;
        node.setModifier(modifier);
        return node;
    }

    void startProviding(CompositionLocalKey key, Object value) {
        startGroup(PROVIDER_KEY);
        locals = locals.plus(key, value);
    }

    void startPass(Group root, boolean first, LocalMap rootLocals) {
        locals = rootLocals;
        frame = new Frame(null, root, first, 0L, rootLocals);
        frame.old = root.children;
        root.children = new ArrayList<>();
        position(first, 0L);
    }

    void endPass() {
        endGroup();
    }

    void sideEffect(Function0<?> effect) {
        sideEffects.add(effect);
    }

    /** Runs what the pass left to do: forgotten effects first, then remembered ones, then side effects. */
    void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        List<RememberObserver> added = new ArrayList<>(remembering);
        List<Function0<?>> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        for (Function0<?> effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets everything a dropped group remembered, its children included. */
    void discard(Group group) {
        for (Object value : group.slots) {
            forget(value);
        }
        for (Group child : group.children) {
            discard(child);
        }
    }

    private void forget(Object value) {
        if (value instanceof RememberObserver) {
            forgetting.add((RememberObserver) value);
        }
    }

    private void startGroup(int key) {
        Frame parent = frame;
        Group group = null;
        if (parent.old != null) {
            for (int i = 0; i < parent.old.size(); i++) {
                if (parent.old.get(i).key == key) {
                    group = parent.old.remove(i);
                    break;
                }
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key);
        }
        parent.group.children.add(group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key;
        frame = new Frame(parent, group, fresh, hash, locals);
        if (!fresh) {
            frame.old = group.children;
            group.children = new ArrayList<>();
        }
        position(fresh, hash);
    }

    private Group endGroup() {
        Frame f = frame;
        Group group = f.group;
        while (group.slots.size() > f.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        if (f.old != null) {
            for (Group gone : f.old) {
                discard(gone);
            }
        }
        if (group.node != null) {
            ArrayList<UiNode> children = new ArrayList<>();
            Group.collectNodes(group.children, children);
            group.node.setChildren(children);
        }
        locals = f.entryLocals;
        frame = f.parent;
        if (frame != null) {
            position(frame.fresh, frame.hash);
        }
        return group;
    }

    /** Sets inserting and compoundKeyHash. */
    private void position(boolean fresh, long hash) {
        inserting = fresh;
        compoundKeyHash = hash;
    }

    private Object nextSlot() {
        Frame f = frame;
        int index = f.slot++;
        if (index < f.group.slots.size()) {
            return f.group.slots.get(index);
        }
        f.group.slots.add(ComposerSlots.EMPTY);
        return ComposerSlots.EMPTY;
    }

    private Object setSlot(Object value) {
        return frame.group.slots.set(frame.slot - 1, value);
    }

    /** One pass's position in a group: the slot cursor and the old children not yet matched. */
    private static final class Frame {
        final Frame parent;
        final Group group;
        final boolean fresh;
        final long hash;
        final LocalMap entryLocals;
        ArrayList<Group> old;
        int slot;

        Frame(Frame parent, Group group, boolean fresh, long hash, LocalMap entryLocals) {
            this.parent = parent;
            this.group = group;
            this.fresh = fresh;
            this.hash = hash;
            this.entryLocals = entryLocals;
        }
    }
}

/** A group of the composition: its key, its remembered slots, its child groups, and its node if any. */
final class Group {
    final int key;
    final ArrayList<Object> slots = new ArrayList<>();
    ArrayList<Group> children = new ArrayList<>();
    UiNode node;
    RestartScope scope;

    Group(int key) {
        this.key = key;
    }

    /** The nodes directly under these groups: a node group gives its node, others their nodes. */
    static void collectNodes(List<Group> groups, List<UiNode> out) {
        for (Group group : groups) {
            if (group.node != null) {
                out.add(group.node);
            } else {
                collectNodes(group.children, out);
            }
        }
    }
}

/** A remembered value told when it enters the composition and when it leaves it. */
interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
