/*
 * Hosts a composition in an Android view and composes it again from the root whenever state it
 * read changes. On attach it registers a global write observer shared by all views, which batches
 * writes into one posted sendApplyNotifications. It also registers its own apply observer, which
 * posts compose when a changed state is among those the last pass read. compose builds a new node
 * tree with fresh locals and swaps it in as root, which onLayout measures, dispatchDraw paints and
 * onTouchEvent hit-tests. Touch state lives in fields from a down event to its up.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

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
    /**
     * Registered by the first view to attach and only set while null, so each write runs one
     * observer however many views exist.
     */
    static ObserverHandle globalWriteHandle;

    /**
     * The composable each pass invokes; while it is null, compose returns without touching root.
     */
    public ComposableLambda content;
    public Object parentCompositionContext;
    /**
     * One composer for the view's whole life, so remembered values carry from pass to pass in its
     * slot table until detach disposes them.
     */
    public final Composer composer = new Composer();
    /**
     * The tree of the last finished pass; null until the first pass, and layout, drawing and touch
     * do nothing while it is null.
     */
    public EmptyLayoutNode root;
    /**
     * Synchronized, as the apply observer reads it while compose clears and refills it.
     */
    public final Set<Object> reads = Collections.synchronizedSet(new HashSet<>());
    public ObserverHandle applyHandle;
    /**
     * True from posting a compose until it runs, so many change notifications before then post
     * only one pass.
     */
    public boolean composePosted;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
        this.parentCompositionContext = parent;
    }

    /**
     * Before attach this only stores the content; onAttachedToWindow composes it.
     */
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
        // Cleared first so a change applied while this pass runs can post the next one.
        composePosted = false;
        if (content == null) {
            return;
        }
        // A new tree every pass; root keeps the old one, still drawn and hit-tested, until this
        // pass has finished.
        EmptyLayoutNode node = new EmptyLayoutNode();
        // Density and font scale are static, shared by every node, and refreshed on each pass, so
        // a configuration change reaches the next one.
        EmptyLayoutNode.density = getResources().getDisplayMetrics().density;
        EmptyLayoutNode.fontScale = getResources().getConfiguration().fontScale;
        composer.locals = new CompositionLocalMap();
        composer.locals.put(AndroidLocals.localContext, getContext());
        composer.locals.put(AndroidLocals.localConfiguration, getResources().getConfiguration());
        reads.clear();
        // Each state the content reads while composing goes into reads; writes are seen through
        // the apply observer instead.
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
        // requestLayout makes onLayout measure the new tree; invalidate makes dispatchDraw paint
        // it.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Writes to global state outside a snapshot reach apply observers only through
        // sendApplyNotifications; this observer posts that call to the main thread, and
        // applyScheduled keeps a burst of ten writes in one frame down to one posted call.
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
        // The first changed state found among this view's reads posts one compose, and the loop
        // stops there.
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
        // Composing here makes content set before attach appear, and rebuilds the values an
        // earlier detach disposed.
        compose();
    }

    /**
     * A turned phone composes again with the new configuration.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        compose();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing the composer forgets every remembered value; the global write observer stays
        // registered for other views.
        applyHandle.dispose();
        composer.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the full size of each measure spec whatever its mode, so the view fills what its
        // parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (root != null) {
            // The tree is measured on every layout, from 0 to the view's width and from 0 to its
            // height.
            root.measure(0, right - left, 0, bottom - top);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The tree paints before any child views, which super.dispatchDraw draws over it.
        if (root != null) {
            root.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    /**
     * A touch goes to the slider under it, or to the pointer scope of the node taking gestures under
     * it (every event of the touch), or drags the scrolling content under it; lifted where it went
     * down, it clicks what is under it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (root == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        float[] bounds = new float[4];
        // bounds is new each event, so the gesture node is hit again at the down point to refill
        // its bounds; the switch below still runs, so a long move still sets dragged and an up
        // without a drag can still click.
        if (target != null && target.kind == UiModifier.GESTURES && event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            // Every later event of the touch (moves, other fingers, the end) goes to its pointer scope.
            root.hit(downX, downY, UiModifier.GESTURES, bounds);
            ((PointerScope) target.value).dispatch(event, bounds);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                dragged = false;
                // Where they overlap, a slider wins over a node taking gestures, which wins over
                // scrolling content.
                target = root.hit(x, y, UiModifier.SLIDE, bounds);
                if (target == null) {
                    target = root.hit(x, y, UiModifier.GESTURES, bounds);
                }
                if (target == null) {
                    target = root.hit(x, y, UiModifier.SCROLL, bounds);
                    // The scroll position at the down; each move sets an absolute position from it
                    // rather than adding deltas.
                    scrollStart = target != null ? ((IntStateHolder) target.value).getIntValue() : 0;
                } else if (target.kind == UiModifier.SLIDE) {
                    slide(target, bounds, x);
                } else {
                    ((PointerScope) target.value).dispatch(event, bounds);
                }
                // Returning true for the down is what makes Android send the rest of the touch
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance is summed over both axes: at density 3 a finger must travel more than
                // 24 pixels, such as 15 across and 10 down, before the touch counts as a drag and
                // clicks are off.
                if (Math.abs(x - downX) + Math.abs(y - downY) > 8 * EmptyLayoutNode.density) {
                    dragged = true;
                }
                if (target != null && target.kind == UiModifier.SLIDE) {
                    // Only x is used, so a finger that strays off the slider vertically keeps
                    // moving it.
                    root.hit(downX, downY, UiModifier.SLIDE, bounds);
                    slide(target, bounds, x);
                } else if (target != null && target.kind == UiModifier.SCROLL && dragged) {
                    // Dragging up scrolls forward: from scrollStart 50 with the finger 100 pixels
                    // above downY the position is 150, clamped to between 0 and the target's c.
                    int position = Math.round(scrollStart + downY - y);
                    ((IntStateHolder) target.value).setIntValue(Math.max(0, Math.min((int) target.c, position)));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A click needs no drag and no slider, and goes to what lies under the lift point.
                if (!dragged && (target == null || target.kind != UiModifier.SLIDE)) {
                    UiModifier click = root.hit(x, y, UiModifier.CLICK, bounds);
                    if (click != null) {
                        ((OnClickLambda) click.value).invoke();
                    }
                }
                target = null;
                return true;
            default:
                return true;
        }
    }

    /**
     * The view takes text while a text field has the focus.
     */
    @Override
    public boolean onCheckIsTextEditor() {
        return TextFields.focused.getValue() != null;
    }

    /**
     * The keyboard's connection to the focused field; outAttrs are filled from its options.
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        TextEditingBuffer buffer = (TextEditingBuffer) TextFields.focused.getValue();
        if (buffer == null) {
            return null;
        }
        fill(outAttrs, buffer.imeOptions);
        return new FieldInputConnection(this);
    }

    /**
     * Sets the editor's input type and IME action from a field's options, as the app's fields use
     * them (TextImeOptions.DEFAULT's text keyboard and action, one line or several): a text
     * keyboard, multi-line unless singleLine, autocorrecting as asked; Done on one line.
     */
    static void fill(EditorInfo info, TextImeOptions options) {
        // A single-line field with autocorrect gets TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_AUTO_CORRECT
        // and IME_ACTION_DONE; a multi-line one without it gets TYPE_CLASS_TEXT |
        // TYPE_TEXT_FLAG_MULTI_LINE and no action.
        info.inputType = InputType.TYPE_CLASS_TEXT | (options.autoCorrect ? InputType.TYPE_TEXT_FLAG_AUTO_CORRECT : 0)
                | (options.singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        info.imeOptions = options.singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED;
    }

    /**
     * Where the current touch went down, in view pixels; later events hit-test and measure drags
     * from here.
     */
    private float downX;
    private float downY;
    private boolean dragged;
    private int scrollStart;
    /**
     * The modifier that took the current touch, or null when nothing under the down took it.
     */
    private UiModifier target;

    /**
     * Tells a slider the value at x within its bounds, in its steps.
     */
    private static void slide(UiModifier slider, float[] bounds, float x) {
        // x becomes a fraction of the width from bounds[0] to bounds[2], clamped to 0 to 1.
        float fraction = Math.max(0, Math.min(1, (x - bounds[0]) / (bounds[2] - bounds[0])));
        int steps = (int) slider.c;
        if (steps > 0) {
            // With 3 steps a fraction of 0.6 becomes round(2.4) / 4 = 0.5, so a slider from a 0 to
            // b 100 is told 50.
            fraction = Math.round(fraction * (steps + 1)) / (float) (steps + 1);
        }
        ((TextCallback) slider.value).invoke(slider.a + fraction * (slider.b - slider.a));
    }

    /**
     * What moves the focus between the focusable views of this view's tree.
     */
    public FocusController getFocusOwner() {
        return new FocusController(this);
    }
}
