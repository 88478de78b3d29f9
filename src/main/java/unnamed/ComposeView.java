package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * The Android view that hosts the app's composition: it composes its content into a node tree
 * and composes it again when state read during the composition changes.
 */
public final class ComposeView extends ViewGroup {
    /**
     * Whether applying the global snapshot's writes is already posted to the main thread.
     */
    static boolean applyScheduled;
    static ObserverHandle globalWriteHandle;

    public ComposableLambda content;
    public Object parentCompositionContext;
    public final Composer composer = new Composer();
    public EmptyLayoutNode root;
    public final Set<Object> reads = Collections.synchronizedSet(new HashSet<>());
    public ObserverHandle applyHandle;
    public boolean composePosted;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        if (isAttachedToWindow()) {
            compose();
        }
    }

    /**
     * Composes the content into a new node tree, noting the state it reads.
     */
    public void compose() {
        composePosted = false;
        if (content == null) {
            return;
        }
        EmptyLayoutNode node = new EmptyLayoutNode();
        reads.clear();
        Snapshot.Companion.observe(state -> {
            reads.add(state);
            return Unit.INSTANCE;
        }, null, () -> {
            composer.compose(content, node);
            return Unit.INSTANCE;
        });
        // States made during the pass count as written from here on, so a later write is applied.
        Snapshot.Companion.notifyObjectsInitialized();
        root = node;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalWriteHandle == null) {
            Handler main = new Handler(Looper.getMainLooper());
            globalWriteHandle = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!applyScheduled) {
                    applyScheduled = true;
                    main.post(() -> {
                        applyScheduled = false;
                        Snapshot.Companion.sendApplyNotifications();
                    });
                }
                return Unit.INSTANCE;
            });
        }
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            for (Object state : changed) {
                if (reads.contains(state) && !composePosted) {
                    composePosted = true;
                    post(this::compose);
                    break;
                }
            }
            return Unit.INSTANCE;
        });
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        applyHandle.dispose();
        composer.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
