/*
 * Runs composition passes against a slot table that outlives them and a node tree that does not.
 * Each startGroup pushes a matched or new group on the groups stack, and endGroup pops it,
 * trimming what the body did not reach. Remembered values and change checks move a slot cursor
 * through the current group, while node groups push onto a node stack that currentNode reads.
 * After each pass, observers that left the table are told first, then those that entered it;
 * starts and ends, and startProviders with endProviders, must pair up.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * The composer: composable functions emit their groups, remembered values and nodes into it. Its
 * slot table keeps each group's remembered values from one pass to the next, matched by key and
 * position; the node tree is built anew on every pass, so the whole tree is composed again from
 * the root when state it read changes. A group opened with a data key is matched by its key and
 * data key wherever it stood in the last pass, and moves to its new place with its values.
 */
public final class Composer {
    /**
     * A group of the slot table: its remembered values and child groups, with the cursors of the
     * pass under way.
     */
    static final class Group {
        final int key;
        /**
         * Set only for groups opened with a data key; cleared when such a group is finally
         * forgotten.
         */
        Object dataKey;
        /**
         * Set only by the keyed startGroup, which uses it to unlink the group from its old parent
         * when it moves.
         */
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /**
         * The next slot and child this pass will read in this group; both reset to 0 when the
         * group is entered.
         */
        int slot;
        int child;
        boolean node;

        Group(int key) {
            this.key = key;
        }
    }

    /**
     * The key of the groups that hold a node.
     */
    static final int NODE_KEY = 125;

    /**
     * Nodes are created on every pass.
     */
    public boolean inserting = true;
    /**
     * Entering key 5 from 0 gives 5, and ending it gives rotateRight(5 ^ 5, 3) = 0 again.
     */
    public long compoundKeyHash;
    public CoroutineContext applyCoroutineContext;
    public CompositionLocalMap locals = new CompositionLocalMap();
    /**
     * Where changes are recorded while recording is active; this composer applies its changes as it
     * goes, so nothing reads them back.
     */
    public final ChangeRecorder recorder = new ChangeRecorder();
    /**
     * The node counts of the groups of an outer pass, kept aside while another content composes.
     */
    public int[] nodeCounts;
    public GroupMap nodeCountMap;

    /**
     * The base of the slot table; it lives as long as the composer, so its children carry values
     * between passes.
     */
    private final Group root = new Group(0);
    private final ArrayList<Group> groups = new ArrayList<>();
    /**
     * The open nodes, the pass's root node at index 0; createNode adds to the top one and
     * startOverlayNode to index 0.
     */
    private final ArrayList<Object> nodes = new ArrayList<>();
    private final ArrayList<CompositionLocalMap> providedLocals = new ArrayList<>();
    private final List<RememberObserver> remembered = new ArrayList<>();
    private final List<RememberObserver> forgotten = new ArrayList<>();
    /**
     * The groups with a data key by key and data key: those of the last pass, and those of this one.
     */
    private HashMap<List<Object>, Group> lastKeyed = new HashMap<>();
    /**
     * Swapped at each pass's start, so a group keyed last time is found wherever it reappears.
     */
    private HashMap<List<Object>, Group> keyed = new HashMap<>();
    /**
     * Groups with a data key that left their place in this pass: forgotten at its end unless their
     * key comes back in another place.
     */
    private final ArrayList<Group> displaced = new ArrayList<>();

    /**
     * One pass: content emits its nodes under rootNode, then the values that left the slot table
     * are forgotten and the new ones remembered.
     */
    public void compose(ComposableLambda content, Object rootNode) {
        root.slot = 0;
        root.child = 0;
        groups.clear();
        groups.add(root);
        nodes.clear();
        nodes.add(rootNode);
        compoundKeyHash = 0;
        // The keyed groups of the last pass become the lookup, and this pass records its own.
        lastKeyed = keyed;
        keyed = new HashMap<>();
        content.invoke(this, 0);
        trim(root);
        dispatchForgotten();
        // Copied and cleared before the callbacks, so the list starts empty for the next pass.
        List<RememberObserver> newlyRemembered = new ArrayList<>(remembered);
        remembered.clear();
        for (RememberObserver observer : newlyRemembered) {
            observer.onRemembered();
        }
    }

    /**
     * Forgets every value of the slot table, as when the composition is disposed.
     */
    public void dispose() {
        // With the root's cursors at 0, trim drops every slot and child group.
        root.slot = 0;
        root.child = 0;
        trim(root);
        keyed.clear();
        dispatchForgotten();
    }

    private void dispatchForgotten() {
        // Forgetting a displaced group trims its children, which may displace nested keyed groups
        // in turn, hence a while loop; clearing dataKey first makes forget empty the group rather
        // than displace it again.
        while (!displaced.isEmpty()) {
            Group group = displaced.remove(displaced.size() - 1);
            group.dataKey = null;
            forget(group);
        }
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
    }

    private Group current() {
        return groups.get(groups.size() - 1);
    }

    public void startGroup(int key) {
        Group parent = current();
        Group group;
        // Only the child at the cursor is compared: with children [A key 1, B key 2] and
        // startGroup(2) first, A is replaced by a new empty group and B's values are lost unless
        // keyed.
        if (parent.child < parent.children.size() && parent.children.get(parent.child).key == key) {
            group = parent.children.get(parent.child);
        } else {
            group = new Group(key);
            if (parent.child < parent.children.size()) {
                // The group replaced is forgotten, or held as displaced if it has a data key.
                forget(parent.children.set(parent.child, group));
            } else {
                parent.children.add(group);
            }
        }
        enter(parent, group);
    }

    /**
     * Opens the group of this key and data key from the last pass at the current place, or a new
     * one; the group there before moves on, to be matched further on or forgotten.
     */
    public void startGroup(int key, String dataKey) {
        Group parent = current();
        // The list compares by its elements, so the same key and data key find the same group.
        List<Object> id = Arrays.asList(key, dataKey);
        Group group = lastKeyed.get(id);
        // A data key not seen last pass, or already used in this one, gets a new empty group.
        if (group == null || keyed.containsKey(id)) {
            group = new Group(key);
            group.dataKey = dataKey;
        } else if (!displaced.remove(group)) {
            group.parent.children.remove(group);
        }
        keyed.put(id, group);
        group.parent = parent;
        // Inserted at the cursor, pushing the group there one place on, where a later call may
        // match it or trim forget it.
        parent.children.add(parent.child, group);
        enter(parent, group);
    }

    private void enter(Group parent, Group group) {
        // The parent's cursor moves past the group before its body runs.
        parent.child++;
        group.slot = 0;
        group.child = 0;
        groups.add(group);
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ group.key;
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        return this;
    }

    /**
     * Ends the group, and the node it holds when isNode is set. Values and groups the pass did not
     * reach are forgotten.
     */
    public void endGroup(boolean isNode) {
        Group group = current();
        trim(group);
        groups.remove(groups.size() - 1);
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        if (isNode) {
            nodes.remove(nodes.size() - 1);
        }
    }

    public void end(boolean isNode) {
        endGroup(isNode);
    }

    /**
     * The whole tree is composed again from the root, so no group keeps a scope of its own.
     */
    public RestartScope endRestartGroup() {
        endGroup(false);
        return null;
    }

    /**
     * Every group runs on every pass.
     */
    public boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    /**
     * Keeps the rest of the group as it is.
     */
    public void skipToGroupEnd() {
        Group group = current();
        // With both cursors at the end, endGroup's trim keeps everything the group held.
        group.slot = group.slots.size();
        group.child = group.children.size();
    }

    public void startReusableNode() {
        startGroup(NODE_KEY);
        current().node = true;
    }

    public void startNode() {
        startReusableNode();
    }

    /**
     * Creates the node of the current node group and adds it to its parent node.
     */
    public void createNode(Function0<?> factory) {
        Object node = factory.invoke();
        ((EmptyLayoutNode) nodes.get(nodes.size() - 1)).insertChild(node);
        nodes.add(node);
    }

    /**
     * Opens a node group whose node lies over the whole window, above everything the root holds (a
     * dialog, a menu); endGroup(true) closes it.
     */
    public void startOverlayNode() {
        startReusableNode();
        Object node = EmptyLayoutNode.CONSTRUCTOR.invoke();
        ((EmptyLayoutNode) nodes.get(0)).insertChild(node);
        nodes.add(node);
    }

    public void useNode() {
    }

    /**
     * The node being composed, which the node setters apply their values to.
     */
    public Object currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    public Object nextSlot() {
        Group group = current();
        // Past the end, the slot is appended as EmptySlot.empty, so a first pass reads the empty
        // marker.
        if (group.slot < group.slots.size()) {
            return group.slots.get(group.slot++);
        }
        group.slots.add(EmptySlot.empty);
        group.slot++;
        return EmptySlot.empty;
    }

    public void updateSlot(Object value) {
        Group group = current();
        // Overwrites the slot nextSlot just returned, so it must follow a read in the same group.
        group.slots.set(group.slot - 1, value);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    /**
     * Stores the value in the slot just read; a value that observes being remembered is told so
     * after the pass, and the one it replaces that it is forgotten.
     */
    public void updateRememberedValue(Object value) {
        Group group = current();
        // Storing B over A, both RememberObservers, queues A for onForgotten and B for
        // onRemembered after the pass.
        Object previous = group.slots.set(group.slot - 1, value);
        if (previous instanceof RememberObserver) {
            forgotten.add((RememberObserver) previous);
        }
        if (value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        // On the first pass changed(3) stores 3 and returns true; next pass changed(3) returns
        // false and changed(4) returns true.
        if (previous != EmptySlot.empty && Objects.equals(previous, value)) {
            return false;
        }
        updateSlot(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        // Compared by identity, so an equal but new object counts as changed.
        if (previous == value) {
            return false;
        }
        updateSlot(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    /**
     * The composition locals provided around the current group.
     */
    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    /**
     * The value provided for the key around the current group, or the key's default.
     */
    public Object consume(Object key) {
        // An unprovided CompositionLocalKey yields its default, e.g. 0L for
        // ContentColorHolder.local; an unprovided key of another type yields null.
        if (!locals.containsKey(key) && key instanceof CompositionLocalKey) {
            return ((CompositionLocalKey) key).defaultValue;
        }
        return locals.get(key);
    }

    /**
     * Provides the values to the content of the group it opens, until endProviders.
     */
    public void startProviders(Map<Object, Object> values) {
        providedLocals.add(locals);
        // The copy takes the values over the outer map, so inner providers override outer ones and
        // the outer map stays unchanged.
        CompositionLocalMap provided = new CompositionLocalMap(locals);
        provided.putAll(values);
        locals = provided;
    }

    public void endProviders() {
        locals = providedLocals.remove(providedLocals.size() - 1);
    }

    /**
     * Forgets the slots and child groups of the group that the pass did not reach.
     */
    private void trim(Group group) {
        // Removes from the end back to the cursor, queueing any RememberObserver among them for
        // onForgotten.
        while (group.slots.size() > group.slot) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (value instanceof RememberObserver) {
                forgotten.add((RememberObserver) value);
            }
        }
        while (group.children.size() > group.child) {
            forget(group.children.remove(group.children.size() - 1));
        }
    }

    private void forget(Group group) {
        // A keyed group is held aside rather than emptied, since it may move to a later place this
        // pass.
        if (group.dataKey != null) {
            displaced.add(group);
            return;
        }
        // Zeroed cursors make trim empty the group and, in turn, forget its children.
        group.slot = 0;
        group.child = 0;
        trim(group);
    }

    /**
     * Composes content in place, inside the current group, with the locals now set; with no content
     * there is nothing to compose here, as changed state composes again from the root.
     */
    public void doCompose(Object invalidations, ComposableLambda content) {
        if (content != null) {
            content.invoke(this, 0);
        }
    }
}
