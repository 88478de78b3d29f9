package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ComposeHelpers implements nh3
{
    public static final void updatePresenter(final r93 actionHost, final p93 presenter, final Object initialState, final Object targetState, final tm0 animationSpec, final ju0 composer, final int changed) {
        composer.Y(867041821);
        int dirty;
        // Per parameter: if the caller's bits for a slot are 0, the composer check sets the high
        // bit of that slot when it reports true and the low bit when false. A set 0x200, 0x1000 or
        // 0x8000 bit makes initialState, targetState or animationSpec use composer.i instead of
        // composer.g.
        if ((changed & 0x6) == 0x0) {
            dirty = (composer.g(actionHost) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.g(presenter) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= ((changed & 0x200) == 0x0 ? composer.g(initialState) : composer.i(initialState)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= ((changed & 0x1000) == 0x0 ? composer.g(targetState) : composer.i(targetState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= ((changed & 0x8000) == 0x0 ? composer.g(animationSpec) : composer.i(animationSpec)) ? 16384 : 8192;
        }
        // the body runs unless nothing changed and the composer allows skipping
        if (composer.O(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            if (actionHost.g()) {
                presenter.g(initialState, targetState, animationSpec);
            }
            else {
                presenter.h(targetState, animationSpec, null, null);
            }
        }
        else {
            composer.R();
        }
        // With a scope, stores an xd holding the same arguments and the caller's original changed
        // bits, not the computed dirty bits.
        final kd2 scope = composer.s();
        if (scope != null) {
            scope.d = new xd(actionHost, presenter, initialState, targetState, animationSpec, changed, 4);
        }
    }
    
    /**
     * The n93 is recreated only when actionHost changes or the slot is empty. The effect is
     * recreated when either the host or that n93 changes.
     */
    public static final n93 rememberDisposableState(final r93 actionHost, final dc3 converter, final String label, final ju0 composer) {
        final boolean hostChanged = composer.g(actionHost);
        Object remembered = composer.L();
        final fg empty = q30.a;
        if (hostChanged || remembered == empty) {
            remembered = new n93(actionHost, converter, label);
            composer.g0(remembered);
        }
        final n93 deferred = (n93)remembered;
        final boolean changed = composer.g(actionHost) | composer.i(deferred);
        Object effect = composer.L();
        if (changed || effect == empty) {
            effect = new t93(0, actionHost, deferred);
            composer.g0(effect);
        }
        c51.c(deferred, (lt0)effect, composer);
        if (actionHost.g()) {
            final m93 data = (m93)deferred.b.getValue();
            // With no data yet, nothing is pushed to data.f.
            if (data != null) {
                final r93 host = deferred.c;
                data.f.g(data.h.invoke(host.f().a), data.h.invoke(host.f().b), (tm0)data.g.invoke(host.f()));
            }
        }
        return deferred;
    }
    
    public static final p93 rememberPresenter(final r93 actionHost, final Object initialState, final Object targetState, final tm0 animationSpec, final dc3 converter, final ju0 composer, final int changed) {
        final boolean hostChanged = composer.g(actionHost);
        Object remembered = composer.L();
        final fg empty = q30.a;
        if (hostChanged || remembered == empty) {
            // Builds the presenter with the current snapshot switched in through ab0.H. The
            // finally block restores it through ab0.T even if the converter or p93 throws.
            final mu2 snapshot = ab0.z();
            final lt0 observer = (snapshot != null) ? snapshot.e() : null;
            final mu2 previous = ab0.H(snapshot);
            try {
                final gf vector = (gf)converter.a.invoke(targetState);
                vector.d();
                remembered = new p93(actionHost, initialState, vector, converter);
            }
            finally {
                ab0.T(snapshot, previous, observer);
            }
            composer.g0(remembered);
        }
        final p93 presenter = (p93)remembered;
        // Passes 0 as changed, so every argument is compared by the composer rather than taken
        // from the caller's bits.
        updatePresenter(actionHost, presenter, initialState, targetState, animationSpec, composer, 0);
        final boolean presenterChanged = composer.g(actionHost) | composer.g(presenter);
        Object effect = composer.L();
        if (presenterChanged || effect == empty) {
            effect = new qq1(28, actionHost, presenter);
            composer.g0(effect);
        }
        c51.c(presenter, (lt0)effect, composer);
        return presenter;
    }

    public static final r93 rememberRoot(final rv1 state, final String label, final ju0 composer, final int changed) {
        // With the 0x8 bit clear: slot bits 4 count as changed without a check, 2 or 6 count as
        // unchanged, and 0 falls back to composer.g(state).
        final int stateChanged = (((changed & 0xE) ^ 0x6) > 4 && composer.g(state)) || (changed & 0x6) == 0x4 ? 1 : 0;
        Object remembered = composer.L();
        final fg empty = q30.a;
        if (stateChanged != 0 || remembered == empty) {
            final mu2 snapshot = ab0.z();
            lt0 observer;
            if (snapshot != null) {
                observer = snapshot.e();
            }
            else {
                observer = null;
            }
            final mu2 previous = ab0.H(snapshot);
            r93 created;
            try {
                created = new r93(state, null, label);
            }
            finally {
                ab0.T(snapshot, previous, observer);
            }
            composer.g0(created);
            remembered = created;
        }
        final r93 root = (r93)remembered;
        // Group opened here and closed by q(false) after root.a. Both calls must stay paired.
        composer.X(-1356407283);
        root.a(state.c.getValue(), composer, 0);
        composer.q(false);
        final boolean rootChanged = composer.g(root);
        Object effect = composer.L();
        if (rootChanged || effect == empty) {
            effect = new s93(root, 0);
            composer.g0(effect);
        }
        c51.c(root, (lt0)effect, composer);
        return root;
    }
    
    public static final be0 toOfflineRegionStatus(final j02 status, final di1 logger) {
        fe0 state = fe0.Paused;
        final long completedResourceCount = status.b;
        final long completedResourceSize = status.c;
        final long completedTileCount = status.d;
        final long completedTileSize = status.f;
        // A set completion flag wins over any download state.
        if (status.i) {
            state = fe0.Complete;
        }
        else {
            final int downloadState = status.a;
            if (downloadState == 1) {
                state = fe0.Downloading;
            }
            else if (downloadState != 0) {
                // unknown states are logged and stay reported as paused
                final String tag = logger.a();
                final kr2 warn = kr2.Warn;
                // Logs only when the logger's level is at most Warn.
                if (((kr2)logger.a.a).compareTo(warn) <= 0) {
                    logger.b(warn, tag, StringUtil.concat("Unrecognized offline download state ", FormatUtil.formatInt("OfflineRegionDownloadState(nativeValue=", ")", status.a), "; reporting it as paused"), null);
                }
            }
        }
        final boolean requiredResourceCountIsPrecise = status.h;
        final long requiredResourceCount = status.g;
        return new be0(completedResourceCount, completedResourceSize, completedTileCount, completedTileSize, state, requiredResourceCountIsPrecise, requiredResourceCount);
    }
    
    public static final x21 convertRect(final o21 rect) {
        return new x21(rect.a, rect.b, rect.c, rect.d);
    }
    
    public static final r93 rememberState(final Object initialState, String label, final ju0 composer, final int changed, final int defaults) {
        // Defaults bit 0x2 means no label was given, and it becomes null.
        if ((defaults & 0x2) != 0x0) {
            label = null;
        }
        Object remembered = composer.L();
        final fg empty = q30.a;
        // No key is checked: the r93 is created once per slot. Later initialState values only
        // reach it through root.a.
        if (remembered == empty) {
            remembered = new r93(new rv1(initialState), null, label);
            composer.g0(remembered);
        }
        final r93 root = (r93)remembered;
        root.a(initialState, composer, (changed & 0x8) | 0x30 | (changed & 0xE));
        Object effect = composer.L();
        if (effect == empty) {
            effect = new s93(root, 1);
            composer.g0(effect);
        }
        c51.c(root, (lt0)effect, composer);
        return root;
    }
    
    // Grows by half plus one; when that is still too small, rounds the minimum up to a power of two.
    public static int newCapacity(final int oldCapacity, final int minCapacity) {
        // Example: old 10, min 12 gives 10+5+1 = 16. Old 10, min 40 gives highestOneBit(39) = 32,
        // doubled to 64.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            int capacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (capacity < minCapacity) {
                capacity = Integer.highestOneBit(minCapacity - 1);
                capacity += capacity;
            }
            // Growth past Integer.MAX_VALUE wraps negative and is clamped to MAX_VALUE.
            if (capacity < 0) {
                capacity = Integer.MAX_VALUE;
            }
            return capacity;
        }
        else {
            // A negative minimum comes from an int sum that overflowed.
            Errors.raise("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        }
    }
    
    // Retries the compare-and-set as long as the field still holds the expected value.
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, ev3 target, Object expected, Object update) {
        for (;;) {
            boolean b;
            // Returns false only after the field holds something other than expected.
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
            b = false;
            return b;
        }
    }
}
