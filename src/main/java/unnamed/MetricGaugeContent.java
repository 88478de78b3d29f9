package unnamed;

import java.util.Locale;

/**
 * Composable content lambda whose body is chosen by switching_field: 0 draws the altitude card, 1
 * the speed card, and any other value the trip row. The meaning of the three captured fields
 * depends on the mode. A constructor call whose field types don't match its mode fails with a
 * ClassCastException inside invoke.
 */
public final class MetricGaugeContent implements TernaryFunction {

    public final int switching_field;
    public final Object field_a;
    public final Object field_b;
    public final Object field_c;

    public MetricGaugeContent(Object a, Object b, Object c, int switchKey) {
        this.switching_field = switchKey;
        this.field_a = a;
        this.field_b = b;
        this.field_c = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.switching_field;
        EmptySlot empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        NodeFactory nodeFactory = EmptyLayoutNode.FACTORY;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object captured_c = this.field_c;
        Object captured_b = this.field_b;
        Object captured_a = this.field_a;
        switch (mode) {
            case 0: {
                SpeedUnit speedUnit = (SpeedUnit) captured_a;
                RememberedState chartState = (RememberedState) captured_b;
                ToggleState toggleState = (ToggleState) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The body runs unless the changed flags masked with 0x11 equal exactly 16.
                // Otherwise skipToGroupEnd leaves the group's slots untouched, so later runs still
                // line up.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = ComposableHelper.padding(modifierCompanion, 16.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ComposeConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = LayoutHelper.layoutModifier(composer, modifier);
                    // Opens the column node: a new node on first insertion, the existing one on
                    // recomposition. Every startReusableNode needs a matching end(true), or the
                    // node tree and the slot table go out of step.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order, with commit between the hash and the
                    // modifier. Keep the same order for every node emitted here.
                    ComposerSlots.set(ComposeConstants.NODE_KEY, composer, columnPolicy);
                    ComposerSlots.set(ComposeConstants.SCOPE_KEY, composer, locals);
                    ComposerSlots.set(ComposeConstants.HASH_KEY, composer, Integer.valueOf(keyHash));
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(ComposeConstants.MODIFIER_KEY, composer, layoutModifier);
                    // KMH selects metres and any other unit selects feet, giving "ALTITUDE (M)" or
                    // "ALTITUDE (FT)". Locale.ROOT keeps the upper-casing independent of the
                    // device language.
                    String unitText = (speedUnit == SpeedUnit.KMH ? "m" : "ft").toUpperCase(Locale.ROOT);
                    String title = "ALTITUDE (" + unitText + ")";
                    TextAppearance style = ((TypographyHolder) composer.consume(TypographyKeys.KEY)).textStyle;
                    FontWeightValue weight = FontWeightValue.EMPHASIZED;
                    NodeProvider[] providers = new NodeProvider[1];
                    TextRenderer.render(title, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    ThrowableUtils.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    // Filled only after the title and spacer, so the remember call keeps its
                    // position in the composition. Moving it shifts the slots of everything after
                    // it.
                    providers[0] = StateScope.rememberScope(composer);
                    // Weight 1 lets the chart take the height left over after the title, both
                    // spacers and the button.
                    ChartUtilsKt.drawChart(FlowUtils.collectState(providers, RememberHelper.rememberContext(composer), ContextHelper.localContext(composer), composer), chartState, ModifierSizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null, null,
                            null, false, null, composer, 0);
                    ThrowableUtils.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    // The action is built once, on first composition, and reused afterwards, so
                    // the click handler keeps the same identity across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateAction(toggleState, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onClick = (Action) remembered;
                    HorizontalAlignment alignment = ComposeConstants.CENTER_HORIZONTALLY;
                    LayoutHelper.clickable(onClick, new HorizontalAlignModifier(alignment), false, null, null, null, ClickCallbacks.ALTITUDE_BUTTON_CONTENT, composer, 805306374, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                SpeedUnit speedUnit = (SpeedUnit) captured_a;
                RememberedState chartState = (RememberedState) captured_b;
                ToggleState toggleState = (ToggleState) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = ComposableHelper.padding(modifierCompanion, 16.0F);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ComposeConstants.START, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues locals = composer.getCurrentCompositionLocalMap();
                    Modifier layoutModifier = LayoutHelper.layoutModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(ComposeConstants.NODE_KEY, composer, columnPolicy);
                    ComposerSlots.set(ComposeConstants.SCOPE_KEY, composer, locals);
                    ComposerSlots.set(ComposeConstants.HASH_KEY, composer, Integer.valueOf(keyHash));
                    ComposerSlots.commit(composer);
                    ComposerSlots.set(ComposeConstants.MODIFIER_KEY, composer, layoutModifier);
                    // The title comes from the unit's own label rather than from a unit check as
                    // in the altitude card.
                    String title = StringTemplate.format("VITESSE (", speedUnit.label, ")");
                    TextAppearance style = ((TypographyHolder) composer.consume(TypographyKeys.KEY)).textStyle;
                    FontWeightValue weight = FontWeightValue.EMPHASIZED;
                    NodeProvider[] providers = new NodeProvider[1];
                    TextRenderer.render(title, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
                    ThrowableUtils.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    providers[0] = StateScope.rememberScope(composer);
                    ChartUtilsKt.drawChart(FlowUtils.collectState(providers, RememberHelper.rememberContext(composer), ContextHelper.localContext(composer), composer), chartState, ModifierSizes.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), null, null,
                            null, false, null, composer, 0);
                    ThrowableUtils.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // Same once-only creation as the altitude card, but with 6 instead of 5.
                        remembered = new StateAction(toggleState, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onClick = (Action) remembered;
                    HorizontalAlignment alignment = ComposeConstants.CENTER_HORIZONTALLY;
                    LayoutHelper.clickable(onClick, new HorizontalAlignModifier(alignment), false, null, null, null, ClickCallbacks.SPEED_BUTTON_CONTENT, composer, 805306374, 508);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TripData tripData = (TripData) captured_a;
                AreaData hoverListener = (AreaData) captured_b;
                Action onClick = (Action) captured_c;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Modifier rowModifier = ModifierSizes.fillMaxWidth(ComposableHelper.padding(modifierCompanion, 16.0F), 1.0F);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    // The row centres its children vertically and spans the full padded width.
                    RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowLayoutModifier = LayoutHelper.layoutModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = ComposeConstants.NODE_KEY;
                    ComposerSlots.set(setPolicy, composer, rowPolicy);
                    NodeSetter setLocals = ComposeConstants.SCOPE_KEY;
                    ComposerSlots.set(setLocals, composer, rowLocals);
                    NodeSetter setHash = ComposeConstants.HASH_KEY;
                    ComposerSlots.set(setHash, composer, Integer.valueOf(rowKeyHash));
                    ComposerSlots.commit(composer);
                    NodeSetter setModifier = ComposeConstants.MODIFIER_KEY;
                    ComposerSlots.set(setModifier, composer, rowLayoutModifier);

                    // icon tile: tinted rounded background with the icon centered
                    Modifier iconBoxModifier = Backgrounds.background(ModifierSizes.size(56.0F), ColorUtils.withAlpha(tripData.color, 0.15F), CornerShapes.of(12.0F));
                    BoxPolicy boxPolicy = BoxLayout.boxMeasurePolicy(ComposeConstants.CENTER, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxLayoutModifier = LayoutHelper.layoutModifier(composer, iconBoxModifier);
                    // Nested box node inside the row. It is closed by the end(true) right after
                    // the icon, before the spacer.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, boxPolicy);
                    ComposerSlots.set(setLocals, composer, boxLocals);
                    // The inner nodes pass the hash to applyHash instead of using the
                    // set-then-commit pair the row uses.
                    StringTemplate.applyHash(boxKeyHash, composer, setHash, composer);
                    ComposerSlots.set(setModifier, composer, boxLayoutModifier);
                    IconImage icon = tripData.icon;
                    long color = tripData.color;
                    IconRenderer.icon(icon, null, ModifierSizes.size(28.0F), color, composer, 432, 0);
                    composer.end(true);
                    ThrowableUtils.spacer(composer, ModifierSizes.width(modifierCompanion, 16.0F));

                    // Weight 1 lets the text column fill the row width left after the 56 tile and
                    // the 16 spacer.
                    WeightModifier weightModifier = new WeightModifier(1.0F, true);
                    ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, ComposeConstants.START, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValues columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnLayoutModifier = LayoutHelper.layoutModifier(composer, weightModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, columnPolicy);
                    ComposerSlots.set(setLocals, composer, columnLocals);
                    StringTemplate.applyHash(columnKeyHash, composer, setHash, composer);
                    ComposerSlots.set(setModifier, composer, columnLayoutModifier);
                    String title = FragmentAccess.resolveString(tripData.title, composer);
                    LocalKey typographyKey = TypographyKeys.KEY;
                    TextAppearance titleStyle = ((TypographyHolder) composer.consume(typographyKey)).textStyle;
                    TextRenderer.render(title, null, 0L, 0L, FontWeightValue.EMPHASIZED, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
                    String value = FragmentAccess.resolveString(tripData.value, composer);
                    TextAppearance labelStyle = ((TypographyHolder) composer.consume(typographyKey)).labelStyle;
                    LocalKey colorKey = ColorKeys.LOCAL_KEY;
                    TextRenderer.render(value, null, ((ColorPalette) composer.consume(colorKey)).labelColor, 0L, null, 0L, null, ChangedFlags.toSp(16), 0, false, 0, 0, labelStyle, composer, 0, 48,
                            129018);
                    ThrowableUtils.spacer(composer, ModifierSizes.height(modifierCompanion, 12.0F));
                    LabelValue labelValue;
                    String label;
                    // Falls back to "---" when there is no listener, when it holds no value, or
                    // when that value has no text.
                    if (hoverListener == null || (labelValue = hoverListener.getValue()) == null || (label = labelValue.text) == null) {
                        label = "---";
                    }
                    // The button is enabled whenever a listener exists, even while it shows "---".
                    boolean enabled = hoverListener != null;
                    Modifier buttonModifier = ModifierSizes.height(modifierCompanion, 38.0F);
                    Padding contentPadding = new Padding(20.0F, 0.0F, 20.0F, 0.0F);
                    CornerShape shape = CornerShapes.of(10.0F);
                    Padding defaultPadding = SurfaceDefaults.CONTENT_PADDING;
                    LayoutHelper.button(onClick, buttonModifier, enabled, shape, SurfaceDefaults.colors(((ColorPalette) composer.consume(colorKey)).primary, 0L, composer, 14), null, contentPadding,
                            ComposableHelper.composableLambda(-330997829, new LabelComposable(label, 2), composer), composer, 817889328, 352);
                    // The first end closes the column and the second closes the row. The box was
                    // closed earlier.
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
