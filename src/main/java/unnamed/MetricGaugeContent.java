/*
 * Supplies three composable content blocks behind one three-argument lambda, picked by the switch
 * key given at construction. Modes 0 and 1 build the same padded column: a bold title, a chart
 * bound to the captured chart state, and a centered clickable whose remembered click action wraps
 * the captured mutable state. Any other mode builds a trip row: a tinted icon tile, then a column
 * of title and value text, then a button whose label comes from an optional state. Each block
 * emits layout nodes through the composer and closes every node it starts with end(true).
 */
package unnamed;

import java.util.Locale;

public final class MetricGaugeContent implements ClickHandler {

    /**
     * Selects the block in invoke: 0 gives the altitude chart, 1 the speed chart, and anything
     * else the trip row.
     */
    public final int switching_field;
    /**
     * Captured values whose types depend on the mode: a speed unit, chart state and toggle state
     * for modes 0 and 1, or trip data, an optional label state and a click action otherwise.
     */
    public final Object field_a;
    public final Object field_b;
    public final Object field_c;

    /**
     * The switch key comes last here but is stored first; a, b and c keep their order.
     */
    public MetricGaugeContent(Object a, Object b, Object c, int switchKey) {
        this.switching_field = switchKey;
        this.field_a = a;
        this.field_b = b;
        this.field_c = c;
    }

    /**
     * obj is never read in any mode; obj2 is the composer and obj3 the changed flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.switching_field;
        // Sentinel that rememberedValue returns when nothing has been stored in the slot yet;
        // compared by identity below.
        Object empty = EmptySlot.empty;
        UnitValue unit = UnitValue.INSTANCE;
        // Factory the composer uses to create a layout node when it is inserting rather than
        // reusing one.
        LayoutNodeFactory nodeFactory = EmptyLayoutNode.CONSTRUCTOR;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object captured_c = this.field_c;
        Object captured_b = this.field_b;
        Object captured_a = this.field_a;
        switch (mode) {
            case 0: {
                SpeedUnit speedUnit = (SpeedUnit) captured_a;
                RememberedState chartState = (RememberedState) captured_b;
                androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The block runs only when shouldExecute allows it from the changed flags;
                // otherwise the group is skipped with skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier modifier = ComposableHelper.padding(modifierCompanion, 16.0F);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberPolicy(UiHelpers.columnTop, ComposeConstants.START, composer, 0);
                    // Node setup order matters here. The key hash, local map and materialized
                    // modifier are read before startReusableNode. Then a node is created while
                    // inserting, or the existing one is used, and only after that do the setters
                    // run against it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    UiModifier layoutModifier = LayoutHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are applied before endUpdate, and the modifier
                    // is set after it, the same order in every node this class emits.
                    ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, columnPolicy);
                    ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, locals);
                    ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.endUpdate(composer);
                    ComposerSlots.set(ComposeConstants.setModifier, composer, layoutModifier);
                    // Example: KMH gives "M", so the title reads ALTITUDE (M); every other unit
                    // gives ALTITUDE (FT).
                    String unitText = (speedUnit == SpeedUnit.KMH ? "m" : "ft").toUpperCase(Locale.ROOT);
                    String title = "ALTITUDE (" + unitText + ")";
                    TextStyleSpec style = ((TypographySet) composer.consume(TypographyKeys.typography)).style;
                    FontWeightValue weight = FontWeightValue.bold;
                    // One-element array, filled only after the title and spacer are emitted,
                    // holding the line layer the chart is built from.
                    NodeProvider[] providers = new NodeProvider[1];
                    Texts.text(title, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    providers[0] = StateScope.rememberLineLayer(composer);
                    // The chart combines the remembered line layer with remembered start and
                    // bottom axes and is driven by the captured chart state, between two 16 dp
                    // spacers.
                    ChartUtilsKt.chartHost(WakeupFlow.rememberChart(providers, RememberHelper.rememberStartAxis(composer), ContextHelper.rememberBottomAxis(composer), composer), chartState, ModifierSizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null, null,
                            null, false, null, composer, 0);
                    Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    // The click action is created once and stored in the composer's slot, so later
                    // recompositions get the same StateAction back, still holding the toggleState
                    // captured on first composition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The 5 here and the 6 in mode 1 are the only difference between the two
                        // modes' click actions.
                        remembered = new StateAction(toggleState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    OnClickLambda onClick = (OnClickLambda) remembered;
                    HorizontalAlignment alignment = ComposeConstants.CENTER_HORIZONTAL;
                    LayoutHelper.clickable(onClick, new HorizontalAlignModifier(alignment), false, null, null, null, ClickCallbacks.ALTITUDE_BUTTON_CONTENT, composer, 805306374, 508);
                    // Closes the column node opened by startReusableNode; leaving it open would
                    // unbalance the node tree.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same structure as mode 0; only the title, the StateAction code and the button
            // content differ.
            case 1: {
                SpeedUnit speedUnit = (SpeedUnit) captured_a;
                RememberedState chartState = (RememberedState) captured_b;
                androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier modifier = ComposableHelper.padding(modifierCompanion, 16.0F);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberPolicy(UiHelpers.columnTop, ComposeConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    UiModifier layoutModifier = LayoutHelper.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, columnPolicy);
                    ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, locals);
                    ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
                    ComposerSlots.endUpdate(composer);
                    ComposerSlots.set(ComposeConstants.setModifier, composer, layoutModifier);
                    // The title puts the unit's label between "VITESSE (" and ")", unlike mode 0,
                    // which upper-cases a fixed unit text.
                    String title = StringTemplate.concat3("VITESSE (", speedUnit.label, ")");
                    TextStyleSpec style = ((TypographySet) composer.consume(TypographyKeys.typography)).style;
                    FontWeightValue weight = FontWeightValue.bold;
                    NodeProvider[] providers = new NodeProvider[1];
                    Texts.text(title, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    providers[0] = StateScope.rememberLineLayer(composer);
                    ChartUtilsKt.chartHost(WakeupFlow.rememberChart(providers, RememberHelper.rememberStartAxis(composer), ContextHelper.rememberBottomAxis(composer), composer), chartState, ModifierSizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null, null,
                            null, false, null, composer, 0);
                    Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateAction(toggleState, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    OnClickLambda onClick = (OnClickLambda) remembered;
                    HorizontalAlignment alignment = ComposeConstants.CENTER_HORIZONTAL;
                    LayoutHelper.clickable(onClick, new HorizontalAlignModifier(alignment), false, null, null, null, ClickCallbacks.SPEED_BUTTON_CONTENT, composer, 805306374, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Trip row: full width with 16 dp padding and vertically centered children, holding an
            // icon tile, a 16 dp gap and a text column.
            default: {
                TripData tripData = (TripData) captured_a;
                androidx.compose.runtime.State hoverListener = (androidx.compose.runtime.State) captured_b;
                OnClickLambda onClick = (OnClickLambda) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    UiModifier rowModifier = ModifierSizes.fillMaxWidth(ComposableHelper.padding(modifierCompanion, 16.0F), 1.0F);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICAL;
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(UiHelpers.start, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    UiModifier rowLayoutModifier = LayoutHelper.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the nested box and column nodes reuse
                    // them.
                    NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                    ComposerSlots.set(setPolicy, composer, rowPolicy);
                    NodeProperty setLocals = ComposeConstants.setCompositionLocalMap;
                    ComposerSlots.set(setLocals, composer, rowLocals);
                    NodeProperty setHash = ComposeConstants.setCompositeKeyHash;
                    ComposerSlots.set(setHash, composer, Integer.valueOf(rowKeyHash));
                    ComposerSlots.endUpdate(composer);
                    NodeProperty setModifier = ComposeConstants.setModifier;
                    ComposerSlots.set(setModifier, composer, rowLayoutModifier);

                    // icon tile: tinted rounded background with the icon centered
                    UiModifier iconBoxModifier = Backgrounds.background(ModifierSizes.size(56.0F), Colors.withAlpha(tripData.color, 0.15F), CornerShapes.of(12.0F));
                    // Example: the tile is 56 dp with a 12 dp corner and the trip color at 15%
                    // alpha, and the 28 dp icon is centered inside it.
                    BoxLayoutPolicy boxPolicy = AlignmentFactory.create(ComposeConstants.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    UiModifier boxLayoutModifier = LayoutHelper.materialize(composer, iconBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, boxPolicy);
                    ComposerSlots.set(setLocals, composer, boxLocals);
                    // Nested nodes set the key hash through setCompositeKey instead of the
                    // set-then-endUpdate sequence used for the row.
                    NodeUpdates.setCompositeKey(boxKeyHash, composer, setHash, composer);
                    ComposerSlots.set(setModifier, composer, boxLayoutModifier);
                    android.graphics.Path icon = tripData.icon;
                    long color = tripData.color;
                    IconViews.icon(icon, null, ModifierSizes.size(28.0F), color, composer, 432, 0);
                    // Closes the icon box so that the spacer and column become its siblings in the
                    // row.
                    composer.end(true);
                    Spacers.spacer(composer, ModifierSizes.width(modifierCompanion, 16.0F));

                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberPolicy(UiHelpers.columnTop, ComposeConstants.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    UiModifier columnLayoutModifier = LayoutHelper.materialize(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, columnPolicy);
                    ComposerSlots.set(setLocals, composer, columnLocals);
                    NodeUpdates.setCompositeKey(columnKeyHash, composer, setHash, composer);
                    ComposerSlots.set(setModifier, composer, columnLayoutModifier);
                    // Title and value are resolved from the trip data's resource ids through the
                    // composer.
                    String title = StringResources.stringResource(tripData.title, composer);
                    CompositionLocalKey typographyKey = TypographyKeys.typography;
                    TextStyleSpec titleStyle = ((TypographySet) composer.consume(typographyKey)).style;
                    Texts.text(title, null, 0L, 0L, FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String value = StringResources.stringResource(tripData.value, composer);
                    // The value text uses the extended colors' primary text color at 16 sp; the
                    // title keeps the style's own color.
                    TextStyleSpec labelStyle = ((TypographySet) composer.consume(typographyKey)).style;
                    CompositionLocalKey colorKey = ColorKeys.colors;
                    Texts.text(value, null, ((ExtendedColors) composer.consume(colorKey)).textPrimary, 0L, null, 0L, null, Units.sp(16), 0, false, 0, 0, labelStyle, composer, 0, 48,
                            129018);
                    Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 12.0F));
                    LabelValue labelValue;
                    String label;
                    // Falls back to "---" when there is no label state, its value is null, or its
                    // text is null; the assignments in the condition short-circuit in that order.
                    if (hoverListener == null || (labelValue = (LabelValue) hoverListener.getValue()) == null || (label = labelValue.text) == null) {
                        label = "---";
                    }
                    // The button is disabled only when no label state was captured; a state
                    // holding null still leaves it enabled, showing "---".
                    boolean enabled = hoverListener != null;
                    UiModifier buttonModifier = ModifierSizes.height(modifierCompanion, 38.0F);
                    Padding contentPadding = new Padding(20.0F, 0.0F, 20.0F, 0.0F);
                    ShapeSpec shape = CornerShapes.of(10.0F);
                    Padding defaultPadding = SurfaceDefaults.CONTENT_PADDING;
                    // The button uses the extended colors' accent, 20 dp horizontal content
                    // padding and a 10 dp corner; its content is a LabelComposable showing the
                    // resolved label.
                    LayoutHelper.button(onClick, buttonModifier, enabled, shape, SurfaceDefaults.colors(((ExtendedColors) composer.consume(colorKey)).accent, 0L, composer, 14), null, contentPadding,
                            Coroutines.composableLambda(-330997829, new LabelComposable(label, 2), composer), composer, 817889328, 352);
                    // The first end closes the text column and the second closes the row, matching
                    // the two startReusableNode calls still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
