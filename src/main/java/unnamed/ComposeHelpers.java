/*
 * Static helpers that remember and drive animation transitions inside a composer, plus two plain
 * conversions and two utility routines. The remember methods share one pattern: read a slot with
 * rememberedValue, rebuild the object when its key changed or the slot holds EmptySlot.empty,
 * store it with updateRememberedValue, then register a disposable effect for it through
 * TrackDetailKt.disposableEffect. Slots are read by position, so each method must read them in the
 * same order on every composition. rememberPresenter feeds updatePresenter, which pushes new
 * target values into the presenter only when its five inputs report changes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import androidx.compose.runtime.snapshots.Snapshot;

import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers implements ComposeHelpersMarker
{
    /**
     * Each argument owns a 3-bit slot in changed and dirty: actionHost 0x6, presenter 0x30,
     * initialState 0x180, targetState 0xC00, animationSpec 0x6000. A zero slot means the caller
     * did not know, so the composer is asked and the slot gets its changed bit (4, 32, 256, 2048,
     * 16384) or its unchanged bit (2, 16, 128, 1024, 8192).
     */
    public static final void updatePresenter(final Transition actionHost, final TransitionAnimationState presenter, final Object initialState, final Object targetState, final AnimSpec animationSpec, final Composer composer, final int changed) {
        // This key pairs with the endRestartGroup below, and skipToGroupEnd keeps the group's
        // stored contents when the body is skipped.
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.changed(actionHost) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(presenter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            // Bits 0x200, 0x1000 and 0x8000 choose changedInstance instead of changed for
            // initialState, targetState and animationSpec.
            dirty |= ((changed & 0x200) == 0x0 ? composer.changed(initialState) : composer.changedInstance(initialState)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= ((changed & 0x1000) == 0x0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= ((changed & 0x8000) == 0x0 ? composer.changed(animationSpec) : composer.changedInstance(animationSpec)) ? 16384 : 8192;
        }
        // the body runs unless nothing changed and the composer allows skipping
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            // 0x2492 is the unchanged bit of all five slots; with changed 0 and only targetState
            // differing, that slot holds 2048 instead of 1024, the masked value no longer equals
            // 0x2492, and this body runs. While seeking, the initial value is refreshed as well;
            // otherwise only target and spec move.
            if (actionHost.isSeeking()) {
                presenter.updateInitialAndTargetValue(initialState, targetState, animationSpec);
            }
            else {
                presenter.updateTargetValue(targetState, animationSpec, null, null);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // With a scope, stores a PresenterUpdater holding the same arguments and the caller's original changed
        // bits, not the computed dirty bits.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PresenterUpdater(actionHost, presenter, initialState, targetState, animationSpec, changed, 4);
        }
    }
    
    /**
     * The DeferredAnimation is recreated only when actionHost changes or the slot is empty. The effect is
     * recreated when either the host or that DeferredAnimation changes.
     */
    public static final DeferredAnimation rememberDisposableState(final Transition actionHost, final ConverterPair converter, final String label, final Composer composer) {
        // Two slots are read in fixed order, animation first and effect second; swapping them
        // would hand each the other's stored value.
        final boolean hostChanged = composer.changed(actionHost);
        Object remembered = composer.rememberedValue();
        final Object empty = EmptySlot.empty;
        if (hostChanged || remembered == empty) {
            remembered = new DeferredAnimation(actionHost, converter, label);
            composer.updateRememberedValue(remembered);
        }
        final DeferredAnimation deferred = (DeferredAnimation)remembered;
        final boolean changed = composer.changed(actionHost) | composer.changedInstance(deferred);
        Object effect = composer.rememberedValue();
        if (changed || effect == empty) {
            effect = new ScreenActionLambda(0, actionHost, deferred);
            composer.updateRememberedValue(effect);
        }
        TrackDetailKt.disposableEffect(deferred, (TextCallback)effect, composer);
        // While seeking, the deferred animation's data, if set, gets initial and target values
        // mapped from the host segment's states and a spec built from that segment, so it follows
        // the seek rather than waiting for a target change.
        if (actionHost.isSeeking()) {
            final DeferredAnimationData data = (DeferredAnimationData)deferred.data.getValue();
            if (data != null) {
                final Transition host = deferred.transition;
                data.animation.updateInitialAndTargetValue(data.targetValueByState.invoke(host.segment.initialState), data.targetValueByState.invoke(host.segment.targetState), (AnimSpec)data.transitionSpec.invoke(host.segment));
            }
        }
        return deferred;
    }
    
    /**
     * The presenter is keyed on actionHost only; later initialState, targetState and spec values
     * reach an existing presenter through updatePresenter, called with changed 0 so the composer
     * checks all five inputs.
     */
    public static final TransitionAnimationState rememberPresenter(final Transition actionHost, final Object initialState, final Object targetState, final AnimSpec animationSpec, final ConverterPair converter, final Composer composer, final int changed) {
        final boolean hostChanged = composer.changed(actionHost);
        Object remembered = composer.rememberedValue();
        final Object empty = EmptySlot.empty;
        if (hostChanged || remembered == empty) {
            // Builds the presenter with the current snapshot switched in through makeCurrentNonObservable. The
            // finally block restores it through restoreNonObservable even if the converter or the constructor throws.
            final Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            final Function1 observer = (snapshot != null) ? snapshot.getReadObserver() : null;
            final Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            try {
                // The converter turns targetState into a vector that is reset and then handed to
                // the new presenter together with initialState.
                final AnimVector vector = (AnimVector)converter.toVector.invoke(targetState);
                vector.reset();
                remembered = new TransitionAnimationState(actionHost, initialState, vector, converter);
            }
            finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        final TransitionAnimationState presenter = (TransitionAnimationState)remembered;
        updatePresenter(actionHost, presenter, initialState, targetState, animationSpec, composer, 0);
        final boolean presenterChanged = composer.changed(actionHost) | composer.changed(presenter);
        Object effect = composer.rememberedValue();
        if (presenterChanged || effect == empty) {
            effect = new LayerAddAction(28, actionHost, presenter);
            composer.updateRememberedValue(effect);
        }
        TrackDetailKt.disposableEffect(presenter, (TextCallback)effect, composer);
        return presenter;
    }

    public static final Transition rememberRoot(final BooleanFlags state, final String label, final Composer composer, final int changed) {
        // With the 0x8 bit clear: slot bits 4 count as changed without a check, 2 or 6 count as
        // unchanged, and 0 falls back to composer.changed(state).
        final int stateChanged = (((changed & 0xE) ^ 0x6) > 4 && composer.changed(state)) || (changed & 0x6) == 0x4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        final Object empty = EmptySlot.empty;
        if (stateChanged != 0 || remembered == empty) {
            final Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            }
            else {
                observer = null;
            }
            final Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
            Transition created;
            try {
                created = new Transition(state, null, label);
            }
            finally {
                Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        final Transition root = (Transition)remembered;
        // animateTo runs inside its own replace group so its slots stay apart from the remembered
        // values around it.
        composer.startReplaceGroup(-1356407283);
        root.animateTo(state.targetValue.getValue(), composer, 0);
        composer.endGroup(false);
        final boolean rootChanged = composer.changed(root);
        Object effect = composer.rememberedValue();
        if (rootChanged || effect == empty) {
            effect = new TransitionDisposer(root, 0);
            composer.updateRememberedValue(effect);
        }
        TrackDetailKt.disposableEffect(root, (TextCallback)effect, composer);
        return root;
    }
    
    /**
     * complete takes priority over downloadState; otherwise 1 maps to Downloading and 0 keeps
     * Paused. The warning is built only when logger.config.minLevel is Warn or lower. Counts,
     * sizes and the required-count fields pass through unchanged.
     */
    public static final DownloadProgress toOfflineRegionStatus(final OfflineRegionStatus status, final MapLogger logger) {
        DownloadState state = DownloadState.Paused;
        final long completedResourceCount = status.completedResourceCount;
        final long completedResourceSize = status.completedResourceSize;
        final long completedTileCount = status.completedTileCount;
        final long completedTileSize = status.completedTileSize;
        if (status.complete) {
            state = DownloadState.Complete;
        }
        else {
            final int downloadState = status.downloadState;
            if (downloadState == 1) {
                state = DownloadState.Downloading;
            }
            else if (downloadState != 0) {
                // unknown states are logged and stay reported as paused
                final String tag = logger.tag;
                final LogLevel warn = LogLevel.Warn;
                if (((LogLevel)logger.config.minLevel).compareTo(warn) <= 0) {
                    logger.log(warn, tag, "Unrecognized offline download state " + StringFormatter.wrap("OfflineRegionDownloadState(nativeValue=", ")", status.downloadState) + "; reporting it as paused", null);
                }
            }
        }
        final boolean requiredResourceCountIsPrecise = status.requiredResourceCountIsPrecise;
        final long requiredResourceCount = status.requiredResourceCount;
        return new DownloadProgress(completedResourceCount, completedResourceSize, completedTileCount, completedTileSize, state, requiredResourceCountIsPrecise, requiredResourceCount);
    }
    
    /**
     * Copies the four edges in left, top, right, bottom order without scaling.
     */
    public static final Bounds convertRect(final IntRect rect) {
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
    
    public static final Transition rememberState(final Object initialState, String label, final Composer composer, final int changed, final int defaults) {
        if ((defaults & 0x2) != 0x0) {
            label = null;
        }
        Object remembered = composer.rememberedValue();
        final Object empty = EmptySlot.empty;
        // No key is checked: the Transition is created once per slot. Later initialState values only
        // reach it through root.a.
        if (remembered == empty) {
            remembered = new Transition(new BooleanFlags(initialState), null, label);
            composer.updateRememberedValue(remembered);
        }
        final Transition root = (Transition)remembered;
        // The caller's initialState slot bits (mask 0xE) pass through, and 0x30 is added for the
        // following slot.
        root.animateTo(initialState, composer, (changed & 0x8) | 0x30 | (changed & 0xE));
        Object effect = composer.rememberedValue();
        if (effect == empty) {
            effect = new TransitionDisposer(root, 1);
            composer.updateRememberedValue(effect);
        }
        TrackDetailKt.disposableEffect(root, (TextCallback)effect, composer);
        return root;
    }
    
    // Grows by half plus one; when that is still too small, rounds the minimum up to a power of two.
    public static int newCapacity(final int oldCapacity, final int minCapacity) {
        // Example: old 10, min 12 gives 10 + 5 + 1 = 16; old 10, min 40 gives 16, too small, so
        // highestOneBit(39) = 32 is doubled to 64. A min at or below old returns old unchanged.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) {
                capacity = Integer.highestOneBit(minCapacity - 1);
                capacity += capacity;
            }
            // Growth past Integer.MAX_VALUE wraps negative and is clamped to Integer.MAX_VALUE.
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            return capacity;
        }
        else {
            // Negative minCapacity is rejected; 0 is returned only if Errors.fail does not throw.
            Errors.fail("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
    }
    
    // Retries the compare-and-set as long as the field still holds the expected value.
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, Object target, Object expected, Object update) {
        for (;;) {
            boolean b;
            if (updater.compareAndSet(target, expected, update)) {
                b = true;
                return b;
            }
            if (updater.get(target) == expected) {
                continue;
            }
            if (updater.get(target) == expected) {
                continue;
            }
            // Returns false once the field holds a value other than expected, since the
            // compare-and-set can then never succeed.
            b = false;
            return b;
        }
    }
}
