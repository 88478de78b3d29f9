/*
 * Renders a recorded trip's detail screen with the Compose runtime: a map of the route and pins,
 * rows of stats, notes and rename dialogs, and speed and altitude charts, plus shared comparison,
 * channel, coroutine-scope, exception and remember helpers. The composables open a restart group,
 * fold per-argument change flags into a dirty mask, skip their body when that mask reports nothing
 * changed, and register a restart block carrying the same arguments. Derived values such as chart
 * series, GeoJSON strings and click handlers sit in remembered slots that are rebuilt only when
 * their keys change, so the sequence of rememberedValue calls must stay identical between
 * compositions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import android.text.TextPaint;

import java.io.Closeable;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.UninitializedPropertyAccessException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImplKt;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.Symbol;
import sun.misc.Unsafe;

/**
 * All members are static and the class is abstract, so it is never instantiated; the static
 * initializer below assigns many fields from earlier ones, so its statement order decides each
 * alias's value.
 */
public abstract class TrackDetailKt {
    public static Object globalState;
    /**
     * Android attribute ids for a vector drawable's root element: name, tint, height, width,
     * alpha, auto-mirroring, tint mode and the two viewport dimensions, kept in a fixed order.
     */
    public static final int[] vectorAttrs = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Attribute ids for a group element: name, pivot, scale, rotation and translation on both
     * axes.
     */
    public static final int[] groupAttrs = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Attribute ids for a path element's fill, stroke and trim settings; clipPathAttrs below holds
     * only the name and the path data.
     */
    public static final int[] pathAttrs = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    public static final int[] clipPathAttrs = {android.R.attr.name, android.R.attr.pathData};
    public static final IndexedFactory indexedFactory = new IndexedFactory(29);
    public static final ProvidableLocal pathKey;
    public static final ProvidableLocal rememberKey;
    public static final ProvidableLocal textKey;
    public static final ProvidableLocal headerKey;
    public static final ProvidableLocal bodyKey;
    public static final ProvidableLocal labelKey;
    public static final ListState defaultScrollState;
    public static final DefaultStateHolder defaultStateHolder;
    public static final LengthUnit feetUnit;
    public static final LengthUnit yardUnit;
    public static final LengthUnit mileUnit;
    public static final ColorRole surfaceContainerColor;
    public static final float cornerRadiusDefault;
    public static final ShapeToken cornerExtraSmallShape;
    public static final ColorRole primaryColor;
    public static final ColorRole onSurfaceColor;
    public static final ColorRole surfaceTintColor;
    public static final ColorRole surfaceVariantColor;
    public static final ColorRole outlineStrongColor;
    public static final ColorRole outlineVariantColor;
    public static final ColorRole onPrimaryColor;
    public static final ColorRole errorColor;
    public static final ColorRole secondaryColor;
    public static final ColorRole errorColorAlias;
    public static final ColorRole onSurfaceVariantColor;
    public static final ColorRole errorContainerColor;
    public static final ColorRole onErrorColor;
    public static final ColorRole onSecondaryColor;
    public static final ColorRole secondaryContainerColor;
    public static final ColorRole primaryContainerColor;
    public static final ColorRole surfaceBrightColor;
    public static final ColorRole onPrimaryContainerColor;
    public static final ColorRole tertiaryColor;
    public static final ColorRole tertiaryContainerColor;
    public static final ColorRole inverseSurfaceColor;
    public static final ColorRole surfaceColor;
    public static final ColorRole inverseOnSurfaceColor;
    public static final ColorRole scrimColor;
    public static final ColorRole scrimAlias;
    public static final ColorRole outlineColor;
    public static final ColorRole outlineMutedColor;
    public static final ColorRole dividerColor;
    public static final ColorRole disabledColor;
    public static final FontWeightSpec bodyFontWeight;
    public static final FontWeightSpec titleFontWeight;
    public static final FontWeightSpec labelFontWeight;
    public static final IconPair primaryIconPair;
    public static final IconPair secondaryIconPair;
    public static final IconPair tertiaryIconPair;
    public static final IconPair errorIconPair;
    public static final IconPair neutralIconPair;
    public static final ColorRole disabledBorderColor;
    public static final ColorRole focusedBorderColor;
    public static final float focusedAlpha;
    public static final ColorRole hoveredBorderColor;
    public static final float hoveredAlpha;
    public static final ColorRole pressedBorderColor;
    public static final float pressedAlpha;
    public static final ColorRole disabledContentColor;
    public static final float fabSize;
    public static final ShapeToken fullCornerShape;
    public static final float smallPadding;
    public static final ColorRole chipContainerColor;
    public static final float mediumPadding;
    public static final float tinyPadding;
    public static final ColorRole surfaceDefaultColor;
    public static final float strokeWidthDefault;
    public static final ColorRole hoverBorderColor;
    public static final float hoverAlphaValue;
    public static final ColorRole activeBorderColor;
    public static final float activeAlpha;
    public static final ColorRole selectedBorderColor;
    public static final float selectedAlpha;
    public static final ColorRole surfaceContainerHighestColor;
    public static final float dragAlpha;
    public static final ColorRole dragColor;
    public static final ColorRole dragBorderColor;
    public static final ShapeToken fullShapeDefault;
    public static final float largeIconSize;
    public static final ColorRole onPrimaryTextColor;
    public static final float mediumIconSize;
    public static final ColorRole onPrimaryContainerTextColor;
    public static final ColorRole disabledContentAlias;
    public static final float extraLargeIconSize;
    public static final float largeSpacing;
    public static final float hairlineWidth;
    public static final ShapeToken fullShapeAlias;
    public static final float hugeIconSize;
    public static final ColorRole outlineAlias;
    public static final ColorRole outlineAliasCopy;
    public static final float standardSpacing;
    public static final ColorRole surfaceContainerHighestAlias;
    public static final ColorRole surfaceContainerHighestCopy;
    public static final LocationFeature[] locationFeatureFlags;

    static {
        // Each composition local is built from a fixed integer key and a content factory whose
        // integer argument selects its behaviour; all six pass false as the third argument.
        KeyContentFactory pathContent = new KeyContentFactory(0);
        pathKey = new ProvidableLocal(210148896, pathContent, false);
        ScopeFactory rememberContent = new ScopeFactory(27);
        rememberKey = new ProvidableLocal(1119255555, rememberContent, false);
        ScopeFactory textContent = new ScopeFactory(28);
        textKey = new ProvidableLocal(-203923391, textContent, false);
        ContentFactory headerContent = new ContentFactory(10);
        headerKey = new ProvidableLocal(-657179044, headerContent, false);
        ContentFactory bodyContent = new ContentFactory(11);
        bodyKey = new ProvidableLocal(-1318768517, bodyContent, false);
        ContentFactory labelContent = new ContentFactory(12);
        labelKey = new ProvidableLocal(-929679543, labelContent, false);
        defaultScrollState = new ListState(null, new Dispatcher());
        defaultStateHolder = new DefaultStateHolder();
        // Each unit pairs the metres in one unit with its label, so 1 mi is 1609.344 m and 4828 m
        // comes to 3.0 mi at one decimal.
        feetUnit = new LengthUnit(0.3048, "ft");
        yardUnit = new LengthUnit(0.9144, "yd");
        mileUnit = new LengthUnit(1609.344, "mi");
        // Colour fields hold either a ColorRole constant or a copy of an earlier field, so a
        // field's name need not match the role it holds; the chains below resolve in assignment
        // order.
        surfaceContainerColor = ColorRole.SurfaceContainer;
        cornerRadiusDefault = 3.0F;
        cornerExtraSmallShape = ShapeToken.CornerExtraSmall;
        primaryColor = ColorRole.Primary;
        onSurfaceColor = ColorRole.OnSurface;
        // surfaceTintColor, surfaceVariantColor, outlineStrongColor, outlineVariantColor,
        // onPrimaryColor and secondaryColor all resolve to OnSurface by copying down this chain.
        surfaceTintColor = onSurfaceColor;
        surfaceVariantColor = surfaceTintColor;
        outlineStrongColor = surfaceVariantColor;
        outlineVariantColor = outlineStrongColor;
        onPrimaryColor = outlineVariantColor;
        errorColor = ColorRole.Error;
        secondaryColor = onPrimaryColor;
        // errorColorAlias, errorContainerColor, onErrorColor and onSecondaryColor all resolve to
        // Error.
        errorColorAlias = errorColor;
        onSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        errorContainerColor = errorColorAlias;
        onErrorColor = errorContainerColor;
        onSecondaryColor = onErrorColor;
        // secondaryContainerColor copies secondaryColor and so holds OnSurface;
        // primaryContainerColor and onPrimaryContainerColor hold Primary.
        secondaryContainerColor = secondaryColor;
        primaryContainerColor = primaryColor;
        // surfaceBrightColor, tertiaryColor, tertiaryContainerColor, surfaceColor,
        // inverseOnSurfaceColor, scrimColor, scrimAlias, outlineColor, dividerColor and
        // disabledColor all resolve to OnSurfaceVariant, while inverseSurfaceColor holds
        // OnSurface.
        surfaceBrightColor = onSurfaceVariantColor;
        onPrimaryContainerColor = primaryContainerColor;
        tertiaryColor = surfaceBrightColor;
        tertiaryContainerColor = tertiaryColor;
        inverseSurfaceColor = secondaryContainerColor;
        surfaceColor = tertiaryContainerColor;
        inverseOnSurfaceColor = surfaceColor;
        scrimColor = inverseOnSurfaceColor;
        scrimAlias = scrimColor;
        outlineColor = scrimAlias;
        // outlineMutedColor is the only field in this block set to Outline; outlineAlias and
        // outlineAliasCopy later copy it.
        outlineMutedColor = ColorRole.Outline;
        dividerColor = outlineColor;
        disabledColor = dividerColor;
        bodyFontWeight = new FontWeightSpec(1000);
        new FontWeightSpec(1007);
        titleFontWeight = new FontWeightSpec(1008);
        labelFontWeight = new FontWeightSpec(1002);
        // Each icon pair couples a provider and a factory whose selector numbers move in step, 25
        // with 1 up to 29 with 5.
        IconProvider primaryProvider = new IconProvider(25);
        IconFactory primaryFactory = new IconFactory(1);
        primaryIconPair = new IconPair(primaryProvider, primaryFactory);
        IconProvider secondaryProvider = new IconProvider(26);
        IconFactory secondaryFactory = new IconFactory(2);
        secondaryIconPair = new IconPair(secondaryProvider, secondaryFactory);
        IconProvider tertiaryProvider = new IconProvider(27);
        IconFactory tertiaryFactory = new IconFactory(3);
        tertiaryIconPair = new IconPair(tertiaryProvider, tertiaryFactory);
        IconProvider errorProvider = new IconProvider(28);
        IconFactory errorFactory = new IconFactory(4);
        errorIconPair = new IconPair(errorProvider, errorFactory);
        IconProvider neutralProvider = new IconProvider(29);
        IconFactory neutralFactory = new IconFactory(5);
        neutralIconPair = new IconPair(neutralProvider, neutralFactory);
        // disabledBorderColor and disabledContentColor resolve to Primary, while the focused,
        // hovered, pressed, hover, active, selected and drag border fields all resolve to
        // OnSurface; those states differ only through their alphas, 0.38 or 0.12.
        disabledBorderColor = onPrimaryContainerColor;
        focusedBorderColor = inverseSurfaceColor;
        focusedAlpha = 0.38F;
        hoveredBorderColor = focusedBorderColor;
        hoveredAlpha = 0.38F;
        pressedBorderColor = hoveredBorderColor;
        pressedAlpha = 0.12F;
        disabledContentColor = disabledBorderColor;
        fabSize = 44.0F;
        fullCornerShape = ShapeToken.CornerFull;
        smallPadding = 4.0F;
        chipContainerColor = ColorRole.SecondaryContainer;
        mediumPadding = 16.0F;
        tinyPadding = 4.0F;
        surfaceDefaultColor = ColorRole.Surface;
        strokeWidthDefault = 1.0F;
        hoverBorderColor = pressedBorderColor;
        hoverAlphaValue = 0.38F;
        activeBorderColor = hoverBorderColor;
        activeAlpha = 0.12F;
        selectedBorderColor = activeBorderColor;
        selectedAlpha = 0.38F;
        surfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
        dragAlpha = 0.38F;
        // dragColor and the two surfaceContainerHighest aliases below hold
        // SurfaceContainerHighest; disabledContentAlias holds Primary and fullShapeAlias holds
        // CornerFull.
        dragColor = surfaceContainerHighestColor;
        dragBorderColor = selectedBorderColor;
        fullShapeDefault = fullCornerShape;
        largeIconSize = 28.0F;
        onPrimaryTextColor = ColorRole.OnPrimary;
        mediumIconSize = 24.0F;
        onPrimaryContainerTextColor = ColorRole.OnPrimaryContainer;
        disabledContentAlias = disabledContentColor;
        extraLargeIconSize = 40.0F;
        largeSpacing = 32.0F;
        hairlineWidth = 2.0F;
        fullShapeAlias = fullShapeDefault;
        hugeIconSize = 52.0F;
        outlineAlias = outlineMutedColor;
        outlineAliasCopy = outlineAlias;
        standardSpacing = 16.0F;
        surfaceContainerHighestAlias = dragColor;
        surfaceContainerHighestCopy = surfaceContainerHighestAlias;
        // Fifteen feature descriptors, each a version number and a name; get_current_location is
        // the one at version 2. Entries 8 to 14 are built into locals first and stored afterwards,
        // so array order follows the assignments, not the construction order.
        LocationFeature[] features = new LocationFeature[15];
        features[0] = new LocationFeature(1L, "name_ulr_private");
        features[1] = new LocationFeature(1L, "name_sleep_segment_request");
        features[2] = new LocationFeature(1L, "get_last_activity_feature_id");
        features[3] = new LocationFeature(1L, "support_context_feature_id");
        features[4] = new LocationFeature(2L, "get_current_location");
        features[5] = new LocationFeature(1L, "get_last_location_with_request");
        features[6] = new LocationFeature(1L, "set_mock_mode_with_callback");
        features[7] = new LocationFeature(1L, "set_mock_location_with_callback");
        LocationFeature injectLocation = new LocationFeature(1L, "inject_location_with_callback");
        LocationFeature locationUpdates = new LocationFeature(1L, "location_updates_with_callback");
        LocationFeature safeParcelable = new LocationFeature(1L, "use_safe_parcelable_in_intents");
        LocationFeature flpDebug = new LocationFeature(1L, "flp_debug_updates");
        LocationFeature accuracyEnabled = new LocationFeature(1L, "google_location_accuracy_enabled");
        LocationFeature geofences = new LocationFeature(1L, "geofences_with_callback");
        features[8] = injectLocation;
        LocationFeature locationEnabled = new LocationFeature(1L, "location_enabled");
        features[9] = locationUpdates;
        features[10] = safeParcelable;
        features[11] = flpDebug;
        features[12] = accuracyEnabled;
        features[13] = geofences;
        features[14] = locationEnabled;
        locationFeatureFlags = features;
    }

    /**
     * Returns -1, 0 or 1 by comparing directly instead of subtracting, so extremes such as
     * Long.MIN_VALUE against 1 still give -1 rather than an overflowed difference.
     */
    public static int compareLong(final long a, final long b) {
        int n;
        if (a < b) {
            n = -1;
        } else if (a == b) {
            n = 0;
        } else {
            n = 1;
        }
        return n;
    }

    // Both sizes hold width in the high and height in the low 32 bits as float bits.
    public static final float fitScale(long srcSize, long dstSize) {
        // Takes the smaller of the width ratio and the height ratio so the source fits inside the
        // destination on both axes: a 200 by 100 source into 100 by 100 gives min(0.5, 1.0) = 0.5.
        // A zero source dimension makes its ratio infinite or NaN.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Passes silently when toIndex equals size, since that is a valid exclusive end; only a larger
     * value goes to Errors.indexOutOfBounds with both numbers in the message.
     */
    public static final void toIndex(int toIndex, int size) {
        if (toIndex <= size) {
            return;
        }
        Errors.indexOutOfBounds("toIndex (" + toIndex + ") is greater than size (" + size + ").");
    }

    /**
     * Builds the scope handed to a composition; a supplied context must not carry its own Job.
     */
    public static final CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        // A context with a Job yields a scope whose fresh job has already completed exceptionally
        // with the IllegalArgumentException, so coroutines launched in it are cancelled instead of
        // run, and no exception escapes from this call.
        if (context.get(Job.Key) != null) {
            CompletableJob job = JobKt.Job(null);
            IllegalArgumentException e = new IllegalArgumentException("CoroutineContext supplied to rememberCoroutineScope may not include a parent job");
            job.completeExceptionally(e);
            return CoroutineScopeKt.CoroutineScope(job);
        }
        // Without a Job, the composer's apply context and the caller's context are combined inside
        // RememberedScope.
        CoroutineContext applyContext = composer.applyCoroutineContext;
        return new RememberedScope(applyContext, context);
    }

    /**
     * Returns SharedFlow and SafeChannel inputs unchanged and wraps anything else once, so calling
     * it again on its own result adds no second wrapper.
     */
    public static final Flow ensureChannelSource(final Flow channelSource) {
        if (channelSource instanceof SharedFlow) {
            return channelSource;
        }
        if (channelSource instanceof SafeChannel) {
            return channelSource;
        }
        return new SafeChannel(channelSource);
    }

    /**
     * Returns a two-bit mask: 1 when the weight is at or above the bold threshold, 2 when style
     * equals 1, so a bold style-1 font gives 3 and a lighter normal one gives 0.
     */
    public static final int synthesisFlags(FontWeightValue fontWeight, int style) {
        FontWeightValue threshold = FontWeightValue.boldThreshold;
        int synthesizeWeight;
        if (compareInts(fontWeight.weight, threshold.weight) >= 0) {
            synthesizeWeight = 1;
        } else {
            synthesizeWeight = 0;
        }
        int synthesizeStyle;
        if (style == 1) {
            synthesizeStyle = 1;
        } else {
            synthesizeStyle = 0;
        }
        // The combined case is tested first because the single-bit returns below would otherwise
        // stop at 1.
        if (synthesizeStyle != 0 && synthesizeWeight != 0) {
            return 3;
        }
        if (synthesizeWeight != 0) {
            return 1;
        }
        if (synthesizeStyle != 0) {
            return 2;
        }
        return 0;
    }

    /**
     * Claims a reusable continuation for a new suspension, returning a reused CancelState when one
     * can be reset, or a fresh one otherwise.
     */
    public static final CancelState tryResumeSuspended(Continuation continuation) {
        // A continuation of any other type cannot be reused, so a new CancelState with mode 1
        // wraps it directly.
        if (!(continuation instanceof ResumableOp)) {
            return new CancelState(1, continuation);
        }
        ResumableOp resumableOp = (ResumableOp) continuation;
        Symbol claimed = ResumableOp.reusableClaimed;
        long offset = ResumableOp.reusableOffset;
        Unsafe unsafe;
        CancelState result;
        CancelState reused;
        // Spins on the reusable slot, read through Unsafe with volatile semantics, until it can be
        // claimed; the slot holds null, a CancelState, the claimed marker or a Throwable.
        claim: while (true) {
            unsafe = UnsafeHolder.unsafe;
            Object state = unsafe.getObjectVolatile(resumableOp, offset);
            result = null;
            // An empty slot is simply marked claimed; nothing is reused, so the method ends with a
            // fresh CancelState.
            if (state == null) {
                unsafe.putObjectVolatile(resumableOp, offset, claimed);
                reused = null;
                break;
            }
            // A stored CancelState is swapped for the claimed marker atomically so only one caller
            // takes it; the inner loop retries the swap while the slot still holds that same
            // object.
            if (state instanceof CancelState) {
                do {
                    unsafe = UnsafeHolder.unsafe;
                    if (unsafe.compareAndSwapObject(resumableOp, ResumableOp.reusableOffset, state, claimed)) {
                        reused = (CancelState) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(resumableOp, offset) == state);
                // The slot changed under us, so the outer loop re-reads it from the start.
                continue;
            }
            // The claimed marker or a Throwable falls through and the loop reads again until the
            // slot changes; any other value is reported through Errors.illegalState and null is
            // returned.
            if (state != claimed && !(state instanceof Throwable)) {
                Errors.illegalState(state, "Inconsistent state ");
                return null;
            }
        }
        // A reused state can be reset only when its completion state has no cancel handler
        // attached.
        if (reused != null) {
            long stateOffset = CancelState.stateOffset;
            Object state = unsafe.getObjectVolatile(reused, stateOffset);
            // With a cancel handler present, cancelReusable is called and the method falls back to
            // a new CancelState with mode 2.
            if (state instanceof CompletionState && ((CompletionState) state).cancelHandler != null) {
                reused.cancelReusable();
            } else {
                // Resets the decision field and marks the state ready so the reused object behaves
                // like a fresh suspension.
                unsafe.putIntVolatile(reused, CancelState.decisionOffset, 536870911);
                unsafe.putObjectVolatile(reused, stateOffset, ReadyMarker.marker);
                result = reused;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancelState(2, continuation);
    }

    /**
     * Offers the exception to each platform handler in turn, then to the current thread's
     * uncaught-exception handler with a diagnostic suppressed exception that names the coroutine
     * context.
     */
    public static final void handleCoroutineException(final CoroutineContext coroutineContext, final Throwable t) {
        for (final CoroutineExceptionHandler exceptionHandler : CoroutineExceptionHandlerImplKt.getPlatformExceptionHandlers()) {
            try {
                exceptionHandler.handleException(coroutineContext, t);
            }
            catch (Throwable t2) {
                Throwable t3;
                // A handler that rethrows the same exception has it reported as is; a different
                // failure is wrapped with the original attached as suppressed, so neither is lost.
                if (t == t2) {
                    t3 = t;
                }
                else {
                    t3 = new RuntimeException("Exception while trying to handle coroutine exception", t2);
                    ThrowableUtils.addSuppressed(t3, t);
                }
                final Thread currentThread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                try {
                    // Failures of the uncaught handler itself are swallowed so the remaining
                    // platform handlers still run.
                    uncaughtExceptionHandler.uncaughtException(currentThread, t3);
                }
                catch (Throwable t4) {}
            }
        }
        try {
            // Attaching the diagnostic exception is best effort: a failure here is ignored so the
            // final report below still happens.
            ThrowableUtils.addSuppressed(t, (Throwable)new DiagnosticCoroutineContextException(coroutineContext));
        }
        catch (Throwable t5) {}
        final Thread currentThread2 = Thread.currentThread();
        final Thread.UncaughtExceptionHandler uncaughtExceptionHandler2 = currentThread2.getUncaughtExceptionHandler();
        try {
            // The original exception is reported through the current thread even when platform
            // handlers have already seen it.
            uncaughtExceptionHandler2.uncaughtException(currentThread2, t);
        }
        catch (Throwable t6) {}
    }

    /**
     * True for nodes whose state property does not equal the excluded value and that carry a
     * primary or a secondary action.
     */
    public static final boolean isEditableNode(final SemanticsNode node) {
        final SemanticsKey key = SemanticsProperties.stateKey;
        final SemanticsConfig config = node.config;
        final Object value = config.getOrNull(key);
        // A missing state property reads as null, so such a node passes the first test unless the
        // excluded value is itself null.
        return !objectsEqual((value == null) ? null : value, SemanticsProperties.excludedValue) && (config.contains(SemanticsProperties.primaryAction) || config.contains(SemanticsProperties.secondaryAction));
    }

    /**
     * Appends a click wrapper at the end of the modifier chain, after everything already in it.
     */
    public static final UiModifier onClickModifier(final UiModifier modifier, final ClickHandler clickHandler) {
        return modifier.then((UiModifier)new OnClickWrapper(clickHandler));
    }

    /**
     * Remembers one scroll offset holder per slot, rebuilt when the source, the behaviour or any
     * of the fixed default arguments reports a change.
     */
    public static final ScrollOffsetHolder rememberScrollAnchor(final ScrollSource scrollSource, final ScrollBehavior scrollBehavior, final Composer composer) {
        // Bitwise | rather than || runs every changed() call on each composition, keeping the
        // number of slots consumed constant so later remembered values stay aligned.
        boolean changed = composer.changed(scrollSource) | composer.changed(scrollBehavior) | composer.changedFloat(1.0F)
                | composer.changed(ScrollAxis.defaultAxis) | composer.changed(ScrollSource.defaultSource)
                | composer.changedFloat(0.0F) | composer.changed(null);
        Object value = composer.rememberedValue();
        // The empty-slot sentinel marks the first composition, when nothing has been stored yet.
        if (changed || value == EmptySlot.empty) {
            value = new ScrollOffsetHolder(scrollSource, scrollBehavior);
            composer.updateRememberedValue(value);
        }
        return (ScrollOffsetHolder) value;
    }

    // Drops all frames up to and including the last one of the given class.
    public static void trimStackTraceAbove(final RuntimeException ex, final String className) {
        StackTraceElement[] stackTrace = ex.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so the increment below keeps the whole trace; for frames
        // [A, X, X, B] with class X it becomes 2, and only [B] survives.
        int lastIndex = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        lastIndex++;
        ex.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Converts a 0-to-1 alpha to the paint's 0-to-255 integer; a NaN alpha leaves the paint
     * untouched.
     */
    public static final void setPaintAlpha(TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            if (alpha < 0.0F) {
                alpha = 0.0F;
            }
            // Clamps to the unit range before scaling and rounds half up: 0.5 gives
            // Math.round(127.5) = 128, -1 gives 0 and 2 gives 255.
            paint.setAlpha(Math.round((alpha > 1.0F ? 1.0F : alpha) * 255.0F));
        }
    }

    /**
     * Always throws; the message names the property that was read before it was assigned.
     */
    public static void throwUninitializedPropertyAccessException(final String propertyName) {
        final String message = StringTemplate.concat3("lateinit property ", propertyName, " has not been initialized");
        final UninitializedPropertyAccessException lateinitError = new UninitializedPropertyAccessException(message);
        // Removes this class's own frames from the top so the trace starts at the code that read
        // the property.
        trimStackTraceAbove(lateinitError, TrackDetailKt.class.getName());
        throw lateinitError;
    }

    /**
     * Draws a 220-high altitude chart for the trip that toggles a larger chart dialog when
     * clicked; altitudes are scaled for the selected unit and long routes are sampled.
     */
    public static final void drawAltitudeSection(Trip trip, SpeedUnit unit, Composer composer, int changed) {
        List points = trip.route;
        // Forces a NullPointerException for a null unit before any composition work starts.
        unit.getClass();
        composer.startRestartGroup(1601938056);
        // Each argument contributes 4 when the composer reports it changed and 2 when not, in its
        // own bit slot: the trip in bits 1 to 3, the unit's ordinal in bits 4 to 6.
        int dirty = (composer.changed(trip) ? 4 : 2) | changed | (composer.changedInt(unit.ordinal()) ? 32 : 16);
        // With changed 0, the body is skipped only when dirty & 0x13 equals 18, that is the trip's
        // 2 and the unit's 16 both present and bit 0 clear; a new trip gives 4 instead of 2, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            // Dialog visibility starts false and survives recomposition because it is stored only
            // on the first pass.
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState dialogShown = (MutableState) value;
            // The chart model producer is keyed on the trip id alone, so a new trip object with
            // the same id keeps the existing producer.
            boolean idChanged = composer.changedLong(trip.id);
            Object producerValue = composer.rememberedValue();
            if (idChanged || producerValue == empty) {
                producerValue = new RememberedState();
                composer.updateRememberedValue(producerValue);
            }
            RememberedState modelProducer = (RememberedState) producerValue;
            double factor;
            // KMH keeps the stored altitudes; any other unit multiplies them by 3.28084, so 100
            // becomes 328.084.
            if (unit == SpeedUnit.KMH) {
                factor = 1.0;
            } else {
                factor = 3.28084;
            }
            boolean pointsChanged = composer.changed(points);
            Object seriesValue = composer.rememberedValue();
            // The series is rebuilt only when the point list changes, avoiding a full pass over
            // the route on every recomposition.
            if (pointsChanged || seriesValue == empty) {
                if (points.size() > 1000) {
                    // Long tracks are sampled down to about 500 values.
                    int step = points.size() / 500;
                    // The step is an integer quotient, so 1500 points give step 3 and indices 0, 3
                    // up to 1497, exactly 500 values, while 1001 points give step 2 and 501
                    // values.
                    IntProgression progression = RangesKt.step(CollectionsKt.getIndices(points), step);
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(progression, 10));
                    seriesValue = list;
                    Iterator iterator = progression.iterator();
                    while (true) {
                        IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
                        if (!stepIterator.hasNext()) {
                            break;
                        }
                        list.add(Float.valueOf((float) (((TrackPoint) points.get(stepIterator.nextInt())).altitude * factor)));
                    }
                } else {
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
                    Iterator iterator = points.iterator();
                    while (iterator.hasNext()) {
                        list.add(Float.valueOf((float) (((TrackPoint) iterator.next()).altitude * factor)));
                    }
                    seriesValue = list;
                }
                composer.updateRememberedValue(seriesValue);
            }
            List series = (List) seriesValue;
            // The effect block is recreated when either the series list or the producer instance
            // changes, so it captures the current pair.
            boolean effectChanged = composer.changedInstance(series) | composer.changedInstance(modelProducer);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new SpeedSeries(series, modelProducer, null, 0);
                composer.updateRememberedValue(effectValue);
            }
            // Keyed on the series, the launched task is replaced whenever a new series list is
            // remembered.
            launchedEffect((EffectBlock) effectValue, composer, series);
            UiModifier chartModifier = ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 220.0F);
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                // The click action, tag 1, is stored once and captures dialogShown; tag 2 below is
                // the dismiss action built around the same state.
                clickValue = new StateAction(dialogShown, 1);
                composer.updateRememberedValue(clickValue);
            }
            UiModifier clickableModifier = UiHelpers.clickableModifier(chartModifier, false, null, null, (OnClickLambda) clickValue, 15);
            BoxLayoutPolicy measurePolicy = AlignmentFactory.create(ComposeConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, clickableModifier);
            ApplierInfo.INSTANCE.getClass();
            // The node is created on first insertion and reused afterwards; the property setters
            // that follow run in this order before end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposerSlots.endUpdate(composer);
            ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
            ChartUtilsKt.chartHost(WakeupFlow.rememberChart(new NodeProvider[]{StateScope.rememberLineLayer(composer)}, RememberHelper.rememberStartAxis(composer), ContextHelper.rememberBottomAxis(composer), composer), modelProducer, ModifierSizes.fillMaxSize, null, null, null, false, null, composer,
                    384);
            // Closes the layout node opened by startReusableNode.
            composer.end(true);
            // Both branches open a replace group with its own key, even the empty one, so the slot
            // table keeps the same shape whether or not the dialog is shown.
            if ((Boolean) dialogShown.getValue()) {
                composer.startReplaceGroup(1956318841);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(dialogShown, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                SurfaceKt.dialog((OnClickLambda) dismissValue, new ContentPadding(3), Coroutines.composableLambda(-111051718, new ChartDialogContent(unit, modelProducer, dialogShown, 0), composer), composer, 438);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1958041914);
                composer.end(false);
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the caller's original flags, not dirty, and re-invokes
            // this section with the same trip and unit.
            scope.updateBlock = new ChartRestart(trip, unit, changed, 0);
        }
    }

    // Bit 1 of defaultsMask selects the default capacity, bit 2 the default overflow policy.
    public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow onBufferOverflow) {
        // For example createChannel(5, 2, null) replaces the null policy with SUSPEND and returns
        // a BufferedChannel of capacity 5; a mask of 1 would have turned the 5 into 0.
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = defaultsMask & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        // Capacity is checked against four special values, -2, -1, 0 and Integer.MAX_VALUE, before
        // any ordinary positive size.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    // An ordinary positive capacity keeps its size; a non-suspending policy makes
                    // that buffer drop values instead of waiting when full.
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new BufferedChannel(capacity, null);
                        }
                        return new ConflatedBufferedChannel(capacity, onBufferOverflow, null);
                    }
                    // Integer.MAX_VALUE gives an unbounded buffer and ignores the overflow policy.
                    return new BufferedChannel(Integer.MAX_VALUE, null);
                }
                // Capacity 0 with SUSPEND has no buffer at all; with a drop policy it becomes a
                // one-slot dropping buffer instead.
                if (onBufferOverflow == suspend) {
                    return new BufferedChannel(0, null);
                }
                return new ConflatedBufferedChannel(1, onBufferOverflow, null);
            }
            // -1 is the conflated capacity named in the error below: it is accepted only with
            // SUSPEND, which is replaced by DROP_OLDEST on a one-slot buffer.
            if (onBufferOverflow == suspend) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new ConflatedBufferedChannel(1, dropOldest, null);
            }
            // Any other policy combined with -1 is rejected.
            Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // -2 with SUSPEND uses the library's default channel capacity; with a drop policy it falls
        // back to a one-slot dropping buffer.
        if (onBufferOverflow == suspend) {
            Object sentinel = BufferedChannelKt.BUFFERED;
            Channel.Factory.getClass();
            int bufferSize = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new BufferedChannel(bufferSize, null);
        }
        return new ConflatedBufferedChannel(1, onBufferOverflow, null);
    }

    /**
     * Keeps one change handler per slot, replaced with a new one built from the current effect
     * whenever the key changes.
     */
    public static final void disposableEffect(Object key, TextCallback effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.empty) {
            value = new ChangeHandler(effect);
            composer.updateRememberedValue(value);
        }
        ChangeHandler handler = (ChangeHandler) value;
    }

    /**
     * Same rule as the single-key form, but a change in either key replaces the handler; both
     * checks always run.
     */
    public static final void disposableEffectTwoKeys(Object key1, Object key2, TextCallback effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.empty) {
            value = new ChangeHandler(effect);
            composer.updateRememberedValue(value);
        }
        ChangeHandler handler = (ChangeHandler) value;
    }

    public static final void disposableEffectKeys(final Object[] keys, final TextCallback effect, final Composer composer) {
        Object[] copy = Arrays.copyOf(keys, keys.length);
        // The key count is compared too, so going from two keys to three counts as a change even
        // when the shared keys are equal.
        boolean changed = composer.changedInt(copy.length);
        for (final Object key : copy) {
            changed |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        // Returns early when nothing changed and a handler already exists, leaving the old handler
        // in place.
        if (!changed && value != EmptySlot.empty) {
            return;
        }
        composer.updateRememberedValue(new ChangeHandler(effect));
    }

    /**
     * Remembers a task built from the composer's apply context and the block, replaced when the
     * key changes; unlike the two- and three-key forms, the key comes last here.
     */
    public static final void launchedEffect(EffectBlock block, Composer composer, Object key) {
        CoroutineContext context = composer.applyCoroutineContext;
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.empty) {
            value = new LaunchedTask(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedTask task = (LaunchedTask) value;
    }

    /**
     * Rebuilds the task when either key changes, combining the checks with | so both are always
     * compared.
     */
    public static final void launchedEffectTwoKeys(Object key1, Object key2, EffectBlock block, Composer composer) {
        CoroutineContext context = composer.applyCoroutineContext;
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.empty) {
            value = new LaunchedTask(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedTask task = (LaunchedTask) value;
    }

    /**
     * Three-key form of the same rule; all three changed() calls always run.
     */
    public static final void launchedEffectThreeKeys(Object key1, Object key2, Object key3, EffectBlock block, Composer composer) {
        CoroutineContext context = composer.applyCoroutineContext;
        boolean changed = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object value = composer.rememberedValue();
        if (changed || value == EmptySlot.empty) {
            value = new LaunchedTask(context, block);
            composer.updateRememberedValue(value);
        }
        LaunchedTask task = (LaunchedTask) value;
    }

    /**
     * Draws the route map with pins and, when a point is selected, an info card over it; the
     * MapCamera argument is passed to the map view.
     */
    public static final void drawMapSection(MapCamera trackDetailViewModel, String tripName, long lineColor, Trip trip, int displayMode, Composer composer, int changed) {
        trackDetailViewModel.getClass();
        tripName.getClass();
        Collection markers = trip.pins;
        composer.startRestartGroup(-221949096);
        // The camera takes bits 4 to 6, the name 7 to 9, the colour 10 to 12, the trip 13 to 15
        // and the display mode 16 to 18; bits 0 to 3 come only from the caller's flags.
        int dirtyBase = changed | (composer.changedInstance(trackDetailViewModel) ? 32 : 16) | (composer.changed(tripName) ? 256 : 128) | (composer.changedLong(lineColor) ? 2048 : 1024) | (composer.changed(trip) ? 16384 : 8192);
        int dirty = (composer.changedInt(displayMode) ? 131072 : 65536) | dirtyBase;
        // Skipping needs every compared argument to report its lower, unchanged bit and the caller
        // to supply 2 in the first slot, because 74898 is the mask 0x12493 with only bit 0
        // cleared.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Pins are compared as a fresh list copy, so the JSON is rebuilt when the list
            // contents differ from the previous composition's.
            boolean markersChanged = composer.changed(CollectionsKt.toList(markers));
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (markersChanged || value == empty) {
                // No pins gives an empty FeatureCollection; otherwise each pin is formatted by
                // PointFormatter and the results are joined with commas inside the features array.
                value = !markers.isEmpty()
                        ? StringTemplate.concat3("{\"type\":\"FeatureCollection\",\"features\":[",
                        CollectionsKt.joinToString(trip.pins, ",", "", "", -1, "...", new PointFormatter(10)), "]}")
                        : "{\"type\":\"FeatureCollection\",\"features\":[]}";
                composer.updateRememberedValue(value);
            }
            String markersJson = (String) value;
            // A 10-unit density-independent padding converted to pixels for the current density,
            // used for both the map padding and the ornament offsets.
            float padding = ((Density) composer.consume(DensityKeys.localDensity)).toPx(10.0F);
            Object selectedValue = composer.rememberedValue();
            // The selected point starts null, meaning no card; the overlay content receives this
            // state.
            if (selectedValue == empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selected = (MutableState) selectedValue;
            // Shifting dirty left by 3 moves the camera's bits from slot 1 into slot 2, where the
            // map view takes it as its third argument; the second ornament offset is padding minus
            // 15, so 20 pixels give 5.
            MapLayerKt.mapView(ModifierSizes.fillMaxSize, new MapStyle("https://tiles.openfreemap.org/styles/liberty"), trackDetailViewModel, Coroutines.padding(padding, padding, 5), null, null, null,
                    null, null, null, null, null, null, null, new OrnamentOffsets(padding, padding - 15.0F),
                    new MapOverlay(Coroutines.composableLambda(-1790317068, new MapOverlayContent(9, trip, selected), composer)),
                    Coroutines.composableLambda(-1064466271, new MapSectionLambda(tripName, trip, lineColor, displayMode, markersJson), composer), composer, dirty << 3 & 0x380 | 0x206);
            // A non-null selection opens the card, whose dismiss action, tag 10, is built around
            // the same state.
            PointInfo info = (PointInfo) selected.getValue();
            if (info == null) {
                composer.startReplaceGroup(-2128111355);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2128111354);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(selected, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                drawInfoCard(info, (OnClickLambda) dismissValue, composer, 48);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries every argument and the caller's original flags rather than
            // dirty.
            scope.updateBlock = new MapSectionLambda(trackDetailViewModel, tripName, lineColor, trip, displayMode, changed);
        }
    }

    /**
     * Shows an edit dialog for notes whose text state is seeded from notes on the first
     * composition only.
     */
    public static final void notesDialog(String notes, OnClickLambda onDismiss, TextCallback onSave, Composer composer, int changed) {
        onDismiss.getClass();
        onSave.getClass();
        composer.startRestartGroup(1420115055);
        // onDismiss has no bits of its own here, so its slot 1 flags come only from the caller;
        // notes uses slot 0 and onSave slot 2.
        int dirty = (composer.changed(notes) ? 4 : 2) | changed | (composer.changedInstance(onSave) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = composer.rememberedValue();
            // Remembered without a key, the edit text keeps its current value across
            // recompositions even if the notes argument changes.
            if (value == EmptySlot.empty) {
                value = SnapshotStateKt.mutableStateOf(notes, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState text = (MutableState) value;
            SurfaceKt.dialog(onDismiss, new ContentPadding(3), Coroutines.composableLambda(-685707514, new EditDialogContent(text, onDismiss, onSave, 1), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestart(notes, onDismiss, onSave, changed, 0);
        }
    }

    /**
     * Wraps the selected point's details in a dialog; only info is compared, so a new onDismiss
     * alone reruns the body only if the caller flags it.
     */
    public static final void drawInfoCard(PointInfo info, OnClickLambda onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-595821774);
        int dirty = (composer.changed(info) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SurfaceKt.dialog(onDismiss, new ContentPadding(3), Coroutines.composableLambda(-1595718085, new InfoCardLambda(info, onDismiss, 2), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InfoCardLambda(info, onDismiss, changed, 3);
        }
    }

    /**
     * Draws a clickable label on a shadowed, rounded dark background; the bit slots follow label,
     * modifier, onClick rather than the parameter order.
     */
    public static final void overlayLabel(int changed, OnClickLambda onClick, Composer composer, UiModifier modifier, String label) {
        composer.startRestartGroup(-1437793213);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The shadow and the background share an 8-unit corner shape, and the background
            // colour is the dark colour at 95% alpha.
            UiModifier background = Backgrounds.background(Shadows.shadow(modifier, 4.0F, CornerShapes.of(8.0F), 28), Colors.withAlpha(Colors.darkColor, 0.95F), CornerShapes.of(8.0F));
            // The click action is rebuilt only when the onClick slot reads exactly 256, its
            // changed value; 128 means unchanged and the stored action is reused.
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object value = composer.rememberedValue();
            if (clickChanged != 0 || value == EmptySlot.empty) {
                value = new ClickAction(4, onClick);
                composer.updateRememberedValue(value);
            }
            UiModifier padded = ComposableHelper.paddedWithSides(UiHelpers.clickableModifier(background, false, null, null, (OnClickLambda) value, 15), 9.0F, 5.0F);
            BoxLayoutPolicy measurePolicy = AlignmentFactory.create(ComposeConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, padded);
            ApplierInfo.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposerSlots.endUpdate(composer);
            ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
            // The label's own bits, dirty & 0xe, are passed as the text's first-argument flags so
            // the text can skip when the label is unchanged.
            Texts.text(label, null, Colors.lightColor, Units.sp(14), null, 0L, null, 0L, 0, false, 1, 0, null, composer, dirty & 0xe | 0x6180, 24576,
                    245738);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabelRestart(label, modifier, onClick, changed, 2);
        }
    }

    /**
     * Provides a remembered local value under the given key and composes the host content inside
     * it; the default content is read from LayoutHelper rather than passed in, yet still gets slot
     * 2.
     */
    public static final void anchoredContent(UiModifier modifier, CompositionLocalKey provider, ProvidableLocal content, Composer composer, int changed) {
        ProvidableLocal defaultContent = LayoutHelper.defaultLocalContent;
        composer.startRestartGroup(-714464401);
        int dirty;
        // Each slot asks the composer only when the caller left that slot's bits at 0; bits
        // already supplied by the caller are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(provider) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(defaultContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1170 is 0x493 with bit 0 cleared, so skipping needs all four slots at their unchanged
        // values.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object value = composer.rememberedValue();
            if (value == EmptySlot.empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState state = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(state);
                value = state;
            }
            MutableState holder = (MutableState) value;
            // dirty >> 6 & 0xe moves the default content's bits from slot 2 into slot 0, where
            // rememberLocalValue reads its content argument.
            LocalValueHolder localValue = rememberLocalValue(defaultContent, composer, dirty >> 6 & 0xe);
            // holder starts null and is handed to the host content together with the modifier, the
            // content and the provided value.
            SurfaceKt.provide(provider.provides(localValue), Coroutines.composableLambda(274270255, new HostContent(modifier, holder, content, localValue, 1), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HostRestart(modifier, provider, content, changed, 2);
        }
    }

    /**
     * Same pattern as notesDialog with its own group key and content tag 2; the name seeds the
     * edit text only on first composition.
     */
    public static final void renameDialog(String name, OnClickLambda onDismiss, TextCallback onSave, Composer composer, int changed) {
        onDismiss.getClass();
        onSave.getClass();
        composer.startRestartGroup(1174635085);
        int dirty = (composer.changed(name) ? 4 : 2) | changed | (composer.changedInstance(onSave) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = composer.rememberedValue();
            if (value == EmptySlot.empty) {
                value = SnapshotStateKt.mutableStateOf(name, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState text = (MutableState) value;
            SurfaceKt.dialog(onDismiss, new ContentPadding(3), Coroutines.composableLambda(-659368426, new EditDialogContent(text, onDismiss, onSave, 2), composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DialogRestart(name, onDismiss, onSave, changed, 1);
        }
    }

    /**
     * Queues the effect on the recorder's change list instead of running it now, after any effects
     * queued earlier.
     */
    public static final void sideEffect(OnClickLambda effect, Composer composer) {
        ChangeList operations = composer.recorder.changes;
        operations.changes.add(effect);
    }

    /**
     * Draws a 220-high speed chart whose values come from consecutive point distances and
     * timestamps, smoothed, capped, converted to the chosen unit and sampled for long routes.
     */
    public static final void drawSpeedSection(Trip trip, SpeedUnit unit, Composer composer, int changed) {
        float maxSpeed = trip.maxSpeedKmh;
        List points = trip.route;
        unit.getClass();
        composer.startRestartGroup(-769479841);
        int dirty = (composer.changed(trip) ? 4 : 2) | changed | (composer.changedInt(unit.ordinal()) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState dialogShown = (MutableState) value;
            boolean idChanged = composer.changedLong(trip.id);
            Object producerValue = composer.rememberedValue();
            if (idChanged || producerValue == empty) {
                producerValue = new RememberedState();
                composer.updateRememberedValue(producerValue);
            }
            RememberedState modelProducer = (RememberedState) producerValue;
            int ordinal = unit.ordinal();
            // Ordinal 1 multiplies km/h by 0.621371 and ordinal 2 by 0.5399568; any other ordinal
            // keeps km/h, so 100 km/h reads 62.1371 or 53.99568.
            float factor = ordinal != 1 ? ordinal != 2 ? 1.0F : 0.5399568F : 0.621371F;
            boolean pointsChanged = composer.changed(points);
            Object seriesValue = composer.rememberedValue();
            if (pointsChanged || seriesValue == empty) {
                ArrayList list = new ArrayList<>();
                ArrayList rawSpeeds = new ArrayList<>();
                // One raw speed per consecutive pair of points, so n points give n - 1 values and
                // a route of 0 or 1 points gives an empty series.
                int size = points.size();
                int index = 1;
                while (true) {
                    float speed = 0.0F;
                    if (index >= size) {
                        break;
                    }
                    TrackPoint previous = (TrackPoint) points.get(index - 1);
                    TrackPoint current = (TrackPoint) points.get(index);
                    float[] results = new float[1];
                    Location.distanceBetween(previous.latitude, previous.longitude, current.latitude, current.longitude, results);
                    float seconds = (current.timestampMillis - previous.timestampMillis) / 1000.0F;
                    // A zero or negative gap, such as two points with the same timestamp, leaves
                    // the speed at 0 instead of dividing by it; 30 m in 10 s gives 3 m/s and so
                    // 10.8 km/h.
                    if (seconds > 0.0F) {
                        float meters = results[0];
                        // Steps of 1.5 m or less count as standing still; m/s is turned into km/h.
                        if (meters > 1.5F) {
                            speed = meters / seconds * 3.6F;
                        }
                    }
                    rawSpeeds.add(Float.valueOf(speed));
                    index++;
                }
                float avgSpeed = trip.avgSpeedKmh;
                // The cap is 10% above the larger of maxSpeed and avgSpeed: maxSpeed 50 and
                // avgSpeed 20 give 55.
                float cap = (!(maxSpeed < avgSpeed) ? maxSpeed : avgSpeed) * 1.1F;
                int count = rawSpeeds.size();
                // Smoothing reads raw neighbours, not already smoothed ones: raw [0, 6, 9, 3]
                // becomes [0, 5, 6, 3].
                for (int position = 0; position < count; position++) {
                    float smoothed;
                    // Three-point moving average, ends are kept as they are.
                    if (position > 0 && position < rawSpeeds.size() - 1) {
                        float before = ((Number) rawSpeeds.get(position - 1)).floatValue();
                        float sum = ((Number) rawSpeeds.get(position)).floatValue() + before;
                        smoothed = (((Number) rawSpeeds.get(position + 1)).floatValue() + sum) / 3.0F;
                    } else {
                        smoothed = ((Number) rawSpeeds.get(position)).floatValue();
                    }
                    // A recorded maximum of 0.5 or less zeroes the whole series, so
                    // near-stationary trips draw a flat line.
                    if (maxSpeed > 0.5F) {
                        if (smoothed > cap) {
                            smoothed = cap;
                        }
                    } else {
                        smoothed = 0.0F;
                    }
                    // Unit conversion happens after capping, so the cap is always compared in
                    // km/h.
                    list.add(Float.valueOf(smoothed * factor));
                }
                // Sampling follows the same rule as the altitude chart: 2400 values give step 4
                // and 600 sampled values.
                if (list.size() > 1000) {
                    int step = list.size() / 500;
                    IntProgression progression = RangesKt.step(CollectionsKt.getIndices(list), step);
                    ArrayList sampled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(progression, 10));
                    Iterator iterator = progression.iterator();
                    while (true) {
                        IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
                        if (!stepIterator.hasNext()) {
                            break;
                        }
                        sampled.add(Float.valueOf(((Number) list.get(stepIterator.nextInt())).floatValue()));
                    }
                    seriesValue = sampled;
                } else {
                    seriesValue = list;
                }
                composer.updateRememberedValue(seriesValue);
            }
            List series = (List) seriesValue;
            boolean effectChanged = composer.changedInstance(series) | composer.changedInstance(modelProducer);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new SpeedSeries(series, modelProducer, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            launchedEffect((EffectBlock) effectValue, composer, series);
            UiModifier chartModifier = ModifierSizes.height(ModifierSizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 220.0F);
            Object clickValue = composer.rememberedValue();
            if (clickValue == empty) {
                // Click tag 3 and dismiss tag 4 pair with dialogShown here as tags 1 and 2 do in
                // the altitude section.
                clickValue = new StateAction(dialogShown, 3);
                composer.updateRememberedValue(clickValue);
            }
            UiModifier clickableModifier = UiHelpers.clickableModifier(chartModifier, false, null, null, (OnClickLambda) clickValue, 15);
            BoxLayoutPolicy measurePolicy = AlignmentFactory.create(ComposeConstants.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, clickableModifier);
            ApplierInfo.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposerSlots.endUpdate(composer);
            ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
            ChartUtilsKt.chartHost(WakeupFlow.rememberChart(new NodeProvider[]{StateScope.rememberLineLayer(composer)}, RememberHelper.rememberStartAxis(composer), ContextHelper.rememberBottomAxis(composer), composer), modelProducer, ModifierSizes.fillMaxSize, null, null, null, false, null, composer,
                    384);
            composer.end(true);
            if ((Boolean) dialogShown.getValue()) {
                composer.startReplaceGroup(-1330880880);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(dialogShown, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                SurfaceKt.dialog((OnClickLambda) dismissValue, new ContentPadding(3), Coroutines.composableLambda(1783135981, new ChartDialogContent(unit, modelProducer, dialogShown, 1), composer), composer, 438);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1329232765);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChartRestart(trip, unit, changed, 1);
        }
    }

    /**
     * Stacks a small label over a larger bold value in a column shaped by the modifier; only the
     * label is null-checked.
     */
    public static final void statItem(String label, String value, UiModifier modifier, Composer composer, int changed) {
        label.getClass();
        composer.startRestartGroup(-581966404);
        // Slots follow the parameters: label in slot 0, value in slot 1, modifier in slot 2.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnLayoutPolicy measurePolicy = ColumnPolicies.rememberPolicy(UiHelpers.columnTop, ComposeConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, modifier);
            ApplierInfo.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, measurePolicy);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHashValue);
            ComposerSlots.endUpdate(composer);
            ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
            long labelSize = Units.sp(10);
            // The label is 10 sp at 60% alpha of the theme's primary text colour and receives the
            // label's slot bits.
            Texts.text(label, null, Colors.withAlpha(UiKt.colorScheme(composer).textPrimary, 0.6F), labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x6000, 0,
                    262122);
            // dirty >> 3 & 0xe moves the value's slot 1 bits into slot 0, matching the text's
            // first argument.
            Texts.text(value, null, 0L, Units.sp(16), FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x186000, 0,
                    262062);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatItemRestart(label, value, modifier, changed, 1);
        }
    }

    /**
     * Top-level detail screen: passes the trip to a scaffold with route and detail content, thins
     * long routes for drawing and shows the rename dialog when its flag is set.
     */
    public static final void trackDetailScreen(Trip trip, SpeedUnit unit, int displayMode, OnClickLambda onBack, TextCallback onNotesSaved, TextCallback onRenamed, UiModifier modifier, Composer composer, int changed) {
        List points = trip.route;
        unit.getClass();
        onBack.getClass();
        onNotesSaved.getClass();
        onRenamed.getClass();
        composer.startRestartGroup(-2019091224);
        // Seven arguments take slots 0 to 6 in declaration order, from the trip at 4 or 2 up to
        // the modifier at 1048576 or 524288.
        int dirty = changed | (composer.changed(trip) ? 4 : 2) | (composer.changedInt(unit.ordinal()) ? 32 : 16) | (composer.changedInt(displayMode) ? 256 : 128)
                | (composer.changedInstance(onBack) ? 2048 : 1024) | (composer.changedInstance(onNotesSaved) ? 16384 : 8192) | (composer.changedInstance(onRenamed) ? 131072 : 65536)
                | (composer.changed(modifier) ? 1048576 : 524288);
        // 599186 is 0x92493 with bit 0 cleared, so the body is skipped only when bit 0 is clear
        // and all seven arguments read unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE.
            boolean landscape = ((Configuration) composer.consume(AndroidLocals.localConfiguration)).orientation == 2;
            MapCamera cameraState = MapLayerKt.rememberCameraState(composer);
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            // The map starts shown and the rename dialog hidden; both flags last as long as their
            // slots.
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(value);
            }
            MutableState showMap = (MutableState) value;
            Object renameValue = composer.rememberedValue();
            if (renameValue == empty) {
                renameValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(renameValue);
            }
            MutableState renameShown = (MutableState) renameValue;
            // (dirty & 0xe) == 4 means the trip itself changed, so a new trip or camera rebuilds
            // the fit effect, which is launched again whenever the points change.
            boolean fitChanged = (dirty & 0xe) == 4 | composer.changedInstance(cameraState);
            Object fitValue = composer.rememberedValue();
            if (fitChanged || fitValue == empty) {
                fitValue = new CameraFitEffect(trip, cameraState, null, 13);
                composer.updateRememberedValue(fitValue);
            }
            launchedEffect((EffectBlock) fitValue, composer, points);
            boolean pointsChanged = composer.changed(points);
            Object lineValue = composer.rememberedValue();
            if (pointsChanged || lineValue == empty) {
                // Only routes over 2000 points are thinned; shorter ones are drawn as recorded.
                if (points.size() > 2000) {
                    // Long tracks keep only points that moved beyond a small tolerance.
                    ArrayList list = new ArrayList<>();
                    list.add(CollectionsKt.first(points));
                    double lastLatitude = ((TrackPoint) CollectionsKt.first(points)).latitude;
                    double lastLongitude = ((TrackPoint) CollectionsKt.first(points)).longitude;
                    // The tolerance is in degrees: 0.00005 below 10000 points and 0.0001 from
                    // there up, so larger routes are thinned more.
                    double tolerance = points.size() < 10000 ? 5e-05 : 0.0001;
                    int last = points.size() - 1;
                    // Interior points only: the first point is already added and the last is
                    // appended after the loop, so the line keeps its true ends.
                    for (int index = 1; index < last; index++) {
                        TrackPoint point = (TrackPoint) points.get(index);
                        double latitude = point.latitude;
                        double longitude = point.longitude;
                        // A point is kept when either coordinate moved past the tolerance from the
                        // last kept point, not from its neighbour: with tolerance 0.00005,
                        // latitude steps of 0.00003 keep every second point.
                        if (Math.abs(latitude - lastLatitude) > tolerance || Math.abs(longitude - lastLongitude) > tolerance) {
                            list.add(point);
                            lastLatitude = point.latitude;
                            lastLongitude = longitude;
                        }
                    }
                    list.add(CollectionsKt.last(points));
                    points = list;
                }
                // Stores the list actually drawn, original or thinned, in the slot.
                composer.updateRememberedValue(points);
                lineValue = points;
            }
            List linePoints = (List) lineValue;
            // The GeoJSON is keyed on the line's list, which is remembered anew whenever the points
            // change (even when the count stays the same), so the points are compared only once.
            boolean lineChanged = composer.changedInstance(linePoints);
            Object jsonValue = composer.rememberedValue();
            if (lineChanged || jsonValue == empty) {
                // Fewer than two points cannot form a LineString, so an empty FeatureCollection is
                // used instead.
                jsonValue = linePoints.size() >= 2
                        ? StringTemplate.concat3("{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":{\"type\":\"LineString\",\"coordinates\":[",
                        CollectionsKt.joinToString(linePoints, ",", "", "", -1, "...", new PointFormatter(9)), "]},\"properties\":{}}]}")
                        : "{\"type\":\"FeatureCollection\",\"features\":[]}";
                composer.updateRememberedValue(jsonValue);
            }
            String lineJson = (String) jsonValue;
            long primary = UiKt.colorScheme(composer).accent;
            long lineColor;
            MutableState renameState;
            // The theme accent becomes the line colour, and renameState is the same object as
            // renameShown, captured by the RouteLayerContent lambda.
            UiKt.scaffold(modifier.then(ModifierSizes.fillMaxSize), Coroutines.composableLambda(-2033094228, new RouteLayerContent(onBack, trip, context, lineColor = primary, displayMode, renameState = renameShown), composer), null, null,
                    null, 0, 0L, 0L, null, Coroutines.composableLambda(-1956884361, new DetailContent(cameraState, lineJson, lineColor, trip, displayMode, landscape, showMap, unit, onNotesSaved), composer), composer,
                    805306416, 508);
            if ((Boolean) renameState.getValue()) {
                composer.startReplaceGroup(282096688);
                String name = trip.name;
                // A trip without a name opens the dialog with an empty field.
                if (name == null) {
                    name = "";
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(renameState, 7);
                    composer.updateRememberedValue(dismissValue);
                }
                OnClickLambda onDismiss = (OnClickLambda) dismissValue;
                // The save handler is rebuilt only when the onRenamed slot reads 131072, its
                // changed value; otherwise the stored handler is reused with the same rename
                // state.
                int renameChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object saveValue = composer.rememberedValue();
                if (renameChanged != 0 || saveValue == empty) {
                    saveValue = new TextSaveHandler(onRenamed, renameState, 1);
                    composer.updateRememberedValue(saveValue);
                }
                renameDialog(name, onDismiss, (TextCallback) saveValue, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(282352314);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenRestart(trip, unit, displayMode, onBack, onNotesSaved, onRenamed, modifier, changed);
        }
    }

    /**
     * Unboxes the state's value; a state holding null throws NullPointerException here.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Lays out the trip's date, distance and duration, speed and altitude rows, a notes card with
     * its edit dialog, and the two charts when the route is long enough.
     */
    public static final void trackStatsSection(Trip trip, SpeedUnit unit, TextCallback onNotesSaved, Composer composer, int changed) {
        unit.getClass();
        onNotesSaved.getClass();
        composer.startRestartGroup(420590522);
        int dirty = changed | (composer.changed(trip) ? 4 : 2) | (composer.changedInt(unit.ordinal()) ? 32 : 16) | (composer.changedInstance(onNotesSaved) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object value = composer.rememberedValue();
            Object empty = EmptySlot.empty;
            // The formatter is created once per slot with the default locale in effect at that
            // time, avoiding a new SimpleDateFormat on each recomposition.
            if (value == empty) {
                value = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
                composer.updateRememberedValue(value);
            }
            DateFormat format = (SimpleDateFormat) value;
            Object notesValue = composer.rememberedValue();
            if (notesValue == empty) {
                notesValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(notesValue);
            }
            MutableState notesShown = (MutableState) notesValue;
            String date = format.format(new Date(trip.dateMillis));
            date.getClass();
            FontWeightValue bold = FontWeightValue.bold;
            Texts.text(date, null, UiKt.colorScheme(composer).accent, 0L, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
            UiModifier rowModifier = ModifierSizes.fillMaxWidth(base, 1.0F);
            ArrangementSpec spaceBetween = UiHelpers.spaceBetween;
            VerticalAlignment alignment = ComposeConstants.TOP;
            // Rows use space-between arrangement and top alignment; each row below repeats the
            // create-or-reuse node, set-properties, end(true) sequence.
            RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(spaceBetween, alignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize(composer, rowModifier);
            ApplierInfo.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            LayoutNodeFactory nodeFactory = EmptyLayoutNode.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeProperty setMeasurePolicy = ComposeConstants.setMeasurePolicy;
            ComposerSlots.set(setMeasurePolicy, composer, rowPolicy);
            NodeProperty setLocalMap = ComposeConstants.setCompositionLocalMap;
            ComposerSlots.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
            ComposerSlots.set(setKeyHash, composer, keyHashValue);
            ComposerSlots.endUpdate(composer);
            NodeProperty setModifier = ComposeConstants.setModifier;
            ComposerSlots.set(setModifier, composer, materialized);
            String distanceLabel = StringResources.stringResource(com.fenvatix.gps.R.string.distance, composer);
            String distance = Formats.formatDistance(trip.distanceMeters, unit);
            RowScope rowScope = RowScope.instance;
            statItem(distanceLabel, distance, rowScope.weighted(base), composer, 0);
            String durationTitle = StringResources.stringResource(com.fenvatix.gps.R.string.duration_detail, composer);
            Locale root = Locale.ROOT;
            // Locale.ROOT keeps upper-casing independent of the device language, so no
            // locale-specific letter rules apply.
            String durationLabel = durationTitle.toUpperCase(root);
            durationLabel.getClass();
            int totalSeconds = trip.durationSeconds;
            // 3725 seconds split into 1 hour, 2 minutes and 5 seconds and print as 01:02:05; 125
            // seconds print as 02:05 because the hour part is dropped when zero.
            int hours = totalSeconds / 3600;
            int minutes = totalSeconds % 3600 / 60;
            int seconds = totalSeconds % 60;
            String duration;
            if (hours > 0) {
                duration = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            } else {
                duration = String.format("%02d:%02d", minutes, seconds);
            }
            statItem(durationLabel, duration, rowScope.weighted(base), composer, 0);
            composer.end(true);
            Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
            UiModifier speedRowModifier = ModifierSizes.fillMaxWidth(base, 1.0F);
            RowLayoutPolicy speedRowPolicy = MeasurePolicies.rememberPolicy(spaceBetween, alignment, composer, 0);
            int speedKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap speedLocalMap = composer.currentCompositionLocalMap();
            UiModifier speedMaterialized = LayoutHelper.materialize(composer, speedRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, speedRowPolicy);
            ComposerSlots.set(setLocalMap, composer, speedLocalMap);
            NodeUpdates.setCompositeKey(speedKeyHash, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, speedMaterialized);
            statItem(StringResources.stringResource(com.fenvatix.gps.R.string.maximum, composer), Formats.formatSpeed(trip.maxSpeedKmh, unit), rowScope.weighted(base), composer, 0);
            statItem(StringResources.stringResource(com.fenvatix.gps.R.string.average, composer), Formats.formatSpeed(trip.avgSpeedKmh, unit), rowScope.weighted(base), composer, 0);
            composer.end(true);
            Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
            ThrowableUtils.divider(null, 0.5F, Colors.withAlpha(UiKt.colorScheme(composer).border, 0.2F), composer, 48, 1);
            Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
            String altitudeTitle = StringResources.stringResource(com.fenvatix.gps.R.string.altitude, composer);
            long altitudeTitleSize = Units.sp(10);
            Texts.text(altitudeTitle, null, UiKt.colorScheme(composer).accent, altitudeTitleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            Spacers.spacer(composer, ModifierSizes.height(base, 4.0F));
            UiModifier altitudeRowModifier = ModifierSizes.fillMaxWidth(base, 1.0F);
            // The altitude row spaces its items 8 apart instead of using space-between.
            RowLayoutPolicy altitudeRowPolicy = MeasurePolicies.rememberPolicy(new SpacedArrangement(8.0F, new Helpers(0)), alignment, composer, 6);
            int altitudeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap altitudeLocalMap = composer.currentCompositionLocalMap();
            UiModifier altitudeMaterialized = LayoutHelper.materialize(composer, altitudeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(setMeasurePolicy, composer, altitudeRowPolicy);
            ComposerSlots.set(setLocalMap, composer, altitudeLocalMap);
            NodeUpdates.setCompositeKey(altitudeKeyHash, composer, setKeyHash, composer);
            ComposerSlots.set(setModifier, composer, altitudeMaterialized);
            String avgAltitudeLabel = StringResources.stringResource(com.fenvatix.gps.R.string.avg_altitude, composer).toUpperCase(root);
            avgAltitudeLabel.getClass();
            statItem(avgAltitudeLabel, Formats.formatAltitude(trip.avgAltitudeMeters, unit), rowScope.weighted(base), composer, 0);
            String maxAltitudeLabel = StringResources.stringResource(com.fenvatix.gps.R.string.max_altitude, composer).toUpperCase(root);
            maxAltitudeLabel.getClass();
            statItem(maxAltitudeLabel, Formats.formatAltitude(trip.maxAltitudeMeters, unit), rowScope.weighted(base), composer, 0);
            String minAltitudeLabel = StringResources.stringResource(com.fenvatix.gps.R.string.min_altitude, composer).toUpperCase(root);
            minAltitudeLabel.getClass();
            statItem(minAltitudeLabel, Formats.formatAltitude(trip.minAltitudeMeters, unit), rowScope.weighted(base), composer, 0);
            composer.end(true);
            Spacers.spacer(composer, ModifierSizes.height(base, 16.0F));
            ThrowableUtils.divider(null, 0.5F, Colors.withAlpha(UiKt.colorScheme(composer).border, 0.2F), composer, 48, 1);
            Spacers.spacer(composer, ModifierSizes.height(base, 12.0F));
            String notesTitle = StringResources.stringResource(com.fenvatix.gps.R.string.notes_label, composer);
            long notesTitleSize = Units.sp(12);
            Texts.text(notesTitle, null, UiKt.colorScheme(composer).accent, notesTitleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
            // The edit action, tag 13, and the dismiss action, tag 14, are both built around
            // notesShown.
            Object editValue = composer.rememberedValue();
            MutableState shownState;
            if (editValue == empty) {
                editValue = new StateAction(shownState = notesShown, 13);
                composer.updateRememberedValue(editValue);
            } else {
                shownState = notesShown;
            }
            // The notes card uses the theme's secondary colour at 30% alpha and a 12-unit corner,
            // and takes the edit action as its first argument.
            CardKt.card((OnClickLambda) editValue, ModifierSizes.fillMaxWidth(base, 1.0F), false, CornerShapes.of(12.0F), SurfaceDefaults.colors(Colors.withAlpha(UiKt.colorScheme(composer).secondary, 0.3F), 0L, composer, 0), null,
                    Coroutines.composableLambda(-2063216603, new NotesContent(10, trip), composer), composer, 100663350, 228);
            if ((Boolean) shownState.getValue()) {
                composer.startReplaceGroup(1396585888);
                // Null notes open the dialog with an empty field.
                String notes = trip.notes;
                if (notes == null) {
                    notes = "";
                }
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateAction(shownState, 14);
                    composer.updateRememberedValue(dismissValue);
                }
                OnClickLambda onDismiss = (OnClickLambda) dismissValue;
                // (dirty & 0x380) == 256 is onNotesSaved's changed value; only then is the save
                // handler rebuilt.
                int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object saveValue = composer.rememberedValue();
                if (saveChanged != 0 || saveValue == empty) {
                    saveValue = new TextSaveHandler(onNotesSaved, shownState, 2);
                    composer.updateRememberedValue(saveValue);
                }
                notesDialog(notes, onDismiss, (TextCallback) saveValue, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1396808840);
                composer.end(false);
            }
            // Charts need at least five route points; fewer gives an empty replace group so the
            // slot structure stays stable.
            if (trip.route.size() >= 5) {
                composer.startReplaceGroup(1396861912);
                Spacers.spacer(composer, ModifierSizes.height(base, 16.0F));
                String speedTitle = StringResources.stringResource(com.fenvatix.gps.R.string.speed_profile, composer);
                long speedTitleSize = Units.sp(12);
                Texts.text(speedTitle, null, UiKt.colorScheme(composer).accent, speedTitleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
                // 0x7e keeps the trip and unit bits but drops bit 0, and both chart sections take
                // trip and unit in the same slots, so the flags pass through unchanged.
                int chartChanged = dirty & 0x7e;
                drawSpeedSection(trip, unit, composer, chartChanged);
                Spacers.spacer(composer, ModifierSizes.height(base, 16.0F));
                String altitudeProfileTitle = StringResources.stringResource(com.fenvatix.gps.R.string.altitude_profile, composer);
                long altitudeProfileSize = Units.sp(12);
                Texts.text(altitudeProfileTitle, null, UiKt.colorScheme(composer).accent, altitudeProfileSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                Spacers.spacer(composer, ModifierSizes.height(base, 8.0F));
                drawAltitudeSection(trip, unit, composer, chartChanged);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1397523080);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatsRestart(trip, unit, onNotesSaved, changed, 10);
        }
    }

    /**
     * A null other is never equal; primitive float comparison makes NaN unequal to itself and 0.0
     * equal to -0.0.
     */
    public static boolean floatEquals(float value, Float other) {
        return other != null && value == other.floatValue();
    }

    /**
     * Two nulls are equal; otherwise the same primitive rules as floatEquals apply.
     */
    public static boolean doubleEquals(Double value, Double other) {
        if (value == null) {
            return other == null;
        }
        return other != null && value.doubleValue() == other.doubleValue();
    }

    /**
     * Null-safe equals: null matches only null, and any other value uses its own equals.
     */
    public static boolean objectsEqual(Object value, Object other) {
        if (value == null) {
            return other == null;
        }
        return value.equals(other);
    }

    /**
     * Remembers a holder for the given content and ties a dispose action to it, returning the
     * holder that anchoredContent provides.
     */
    public static final LocalValueHolder rememberLocalValue(final ProvidableLocal content, final Composer composer, final int changed) {
        // The caller's slot-0 bits decide whether to ask the composer: bits 0 give 0 ^ 6 = 6 > 4
        // and the composer is asked, 2 gives 4 and it is not, and 4 counts as changed directly.
        int contentChanged = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
        Object value = composer.rememberedValue();
        Object empty = EmptySlot.empty;
        if (contentChanged != 0 || value == empty) {
            value = new LocalValueHolder(content);
            composer.updateRememberedValue(value);
        }
        LocalValueHolder holder = (LocalValueHolder) value;
        // The dispose action is keyed on the holder, so a new holder also gets a new action, which
        // disposableEffect then keys on the holder again.
        boolean holderChanged = composer.changed(holder);
        Object disposeValue = composer.rememberedValue();
        if (holderChanged || disposeValue == empty) {
            disposeValue = new DisposeAction(12, holder);
            composer.updateRememberedValue(disposeValue);
        }
        disposableEffect(holder, (TextCallback) disposeValue, composer);
        return holder;
    }

    /**
     * Closes a resource after a block ended normally, with cause null, or with cause; a null
     * closeable does nothing.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable != null) {
            // With no pending failure, an exception from close propagates to the caller.
            if (cause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
                return;
            } catch (Throwable closeException) {
                // With a pending failure, the close error is attached to it as suppressed and not
                // thrown here, so the original cause stays the one reported.
                ThrowableUtils.addSuppressed(cause, closeException);
                return;
            }
        }
    }

    /**
     * Same three-way comparison as compareLong, for ints.
     */
    public static int compareInts(final int a, final int b) {
        int n;
        if (a < b) {
            n = -1;
        } else if (a == b) {
            n = 0;
        } else {
            n = 1;
        }
        return n;
    }
}
