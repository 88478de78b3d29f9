/*
 * Draws one section of a settings screen per instance, picked by the stored section index, and
 * wires each control back to a shared settings state. `invoke` receives a content scope, a
 * composer and an int of change flags, and switches on the index: language, accent color, route
 * line width, speed unit, speed limit alerts, tracking options (in `drawTrackingSettings`) and,
 * for any other index, appearance and theme. Every branch reads current values from the same
 * `SettingsState`, so the controls show what that object holds at composition time. Each branch
 * emits layout nodes by hand in a fixed order: open a reusable node, create or reuse it, set
 * measure policy, composition locals, key hash and modifier, emit children, then close it.
 * Callbacks are cached in composer slots and rebuilt only on first composition or when the state
 * object is reported as changed.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import com.fenvatix.gps.R;


/**
 * One instance stands for one settings section; the pair of final fields fixes which section it
 * draws and which state it reads and writes. As a `ClickHandler`, its three-argument `invoke` is
 * the entry point, and a caller must pass a `ContentScope`, a `Composer` and a boxed `Integer` in
 * that order, or the casts inside fail with `ClassCastException`.
 */
public final class SettingsScreenContent implements ClickHandler {
    /**
     * Chooses the branch in `invoke`. Indices 0 to 5 each have their own case, and every other
     * value, negative ones included, falls to the default branch that draws the appearance
     * section.
     */
    public final int screenIndex;
    /**
     * Shared source of every value shown and the object handed to each callback. The remember
     * checks compare against it, so swapping in another state object makes each callback be
     * rebuilt on the next composition.
     */
    public final SettingsState state;

    /**
     * Only stores both arguments. Nothing is checked here, so a null state fails only later, when
     * a section reads from it during rendering.
     */
    public SettingsScreenContent(SettingsState state, int screenIndex) {
        this.screenIndex = screenIndex;
        this.state = state;
    }

    /**
     * Draws the tracking section for index 5: a title, then four rows for auto-pause, the
     * precision filter, the signal loss alert and the speed notification. The first, second and
     * fourth rows pair a text column with a toggle, while the third holds its label directly in
     * the row. The three arguments are cast exactly as in `invoke`, and the unit value is returned
     * whether the body ran or was skipped.
     */
    private final Object drawTrackingSettings(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer $composer = (Composer) obj2;
        // Change flags for this call. The check just below reads bit 1 and bit 16 of this value.
        int $dirty = (Integer) obj3;
        // The value is discarded; the call serves only to throw `NullPointerException` at once if
        // no content scope was passed.
        contentScope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
        // flags of 16 give 16 & 17 = 16, so it is false, while 17 gives 17 and 0 gives 0, both
        // true. When `shouldExecute` answers false, the whole body is skipped with
        // `skipToGroupEnd` and the earlier output is kept.
        if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
            $composer.skipToGroupEnd();
        } else {
            // Section title at 16 sp with the title weight. The other arguments are defaults, and
            // the two int constants after the composer are passed through unchanged.
            Texts.text(StringResources.stringResource(R.string.tracking_energy, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer($composer, ModifierSizes.height(modifier, 12.0f));
            SettingsState settingsState = this.state;
            // The unit is read again on each of the next lines rather than once. Each read returns
            // whatever unit the state holds at that moment, so all values in one pass agree as
            // long as nothing changes the unit mid-composition.
            String speedLabel = settingsState.speedUnit().label;
            int unitOrdinal = settingsState.speedUnit().ordinal();
            // converts a km/h value into the selected unit
            float factor = unitOrdinal != 1 ? unitOrdinal != 2 ? 1.0f : 0.5399568f : 0.621371f;
            // For km/h the text is the literal "1". For other units it is the factor times 1 with
            // one decimal: ordinal 1 gives 0.621371, shown as "0.6", and ordinal 2 gives
            // 0.5399568, shown as "0.5". `String.format` without a locale uses the default locale,
            // so the decimal separator follows the device settings.
            String autoPauseSpeed = settingsState.speedUnit() == SpeedUnit.KMH ? "1" : String.format("%.1f", factor * 1.0f);
            UiModifier fullWidth = ModifierSizes.fillMaxWidth(modifier, 1.0f);
            ArrangementSpec spaceBetween = UiHelpers.spaceBetween;
            VerticalAlignment centerVertical = ComposeConstants.CENTER_VERTICAL;
            // Row measure policy: children spread to the two ends and centered vertically. The
            // text column sits at the left and the toggle at the right. The same arrangement and
            // alignment are reused for every later row in this method.
            RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
            // Hash of the composer's current compound key, narrowed from long to int. It is stored
            // on the node below together with the policy and the locals.
            int keyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope = $composer.currentCompositionLocalMap();
            UiModifier materialized = LayoutHelper.materialize($composer, fullWidth);
            ApplierInfo.INSTANCE.getClass();
            // Opens the row node. Everything emitted until the matching `endGroup(true)` at the
            // close of the auto-pause row becomes a child of this node.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            LayoutNodeFactory nodeFactory = EmptyLayoutNode.CONSTRUCTOR;
            // On first composition a new node is made from the shared factory. On later passes the
            // existing node is reused, and only the properties set below are updated.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
            // Properties are applied in a fixed order: measure policy, composition locals, key
            // hash, then `endUpdate`, and only after that the modifier. Each later node in this
            // file follows the same order.
            ComposerSlots.set(setPolicy, $composer, rowPolicy);
            NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
            ComposerSlots.set(setScope, $composer, scope);
            Integer keyHashValue = keyHash;
            NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
            ComposerSlots.set(setKeyHash, $composer, keyHashValue);
            ComposerSlots.endUpdate($composer);
            NodeProperty setModifier = ComposeConstants.setModifier;
            ComposerSlots.set(setModifier, $composer, materialized);
            // A weight of 1 with fill set lets the text column take the width the toggle leaves,
            // which pushes the toggle to the far edge. The same pattern is used for each label
            // column below.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            VerticalArrangement columnTop = UiHelpers.columnTop;
            HorizontalAlignment centerHorizontal = ComposeConstants.CENTER_HORIZONTAL;
            // Column measure policy: children stacked from the top and centered horizontally. It
            // is created anew for each column, and the trailing 0 is passed where the row policies
            // pass 54.
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberPolicy(columnTop, centerHorizontal, $composer, 0);
            int keyHash2 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope2 = $composer.currentCompositionLocalMap();
            UiModifier materialized2 = LayoutHelper.materialize($composer, weightModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, columnPolicy);
            ComposerSlots.set(setScope, $composer, scope2);
            // Sets the key hash on the column node. It stands where the row used `set` followed by
            // `endUpdate`.
            NodeUpdates.setCompositeKey(keyHash2, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized2);
            String autoPauseTitle = StringResources.stringResource(R.string.auto_pause, $composer);
            // The argument array is allocated before the title is drawn and filled after it. It is
            // read only when the description string is built, so this ordering has no effect on
            // the output.
            Object[] autoPauseArgs = new Object[2];
            Texts.text(autoPauseTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            autoPauseArgs[0] = autoPauseSpeed;
            autoPauseArgs[1] = speedLabel;
            // The description gets two arguments: the auto-pause speed text from above and the
            // unit label. For mph that is "0.6" and the mph label.
            String autoPauseDesc = StringResources.stringResourceArgs(R.string.auto_pause_desc, autoPauseArgs, $composer);
            CompositionLocalKey typographyKey = TypographyKeys.typography;
            // Typography and colors are read from composition locals, so the description picks up
            // theme changes. The text color is the theme's primary text color.
            TextStyleSpec autoPauseStyle = ((TypographySet) $composer.consume(typographyKey)).style;
            CompositionLocalKey colorsKey = ColorKeys.colors;
            Texts.text(autoPauseDesc, null, ((ExtendedColors) $composer.consume(colorsKey)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, autoPauseStyle, $composer, 0, 0, 131066);
            // Closes the column node. The toggle that follows is therefore emitted into the row,
            // beside the column, not under the texts.
            $composer.endGroup(true);
            // Current auto-pause flag. The toggle shows this value and does not hold its own copy.
            boolean autoPause = (Boolean) settingsState.autoPauseEnabled.getValue();
            // Reads the cached callback first. A new `SettingsPersister` with selector 8 is stored
            // only if the state object changed or the slot still holds the empty marker. Otherwise
            // the same instance is reused, so the toggle is not handed a new callback on each
            // pass.
            boolean stateChanged = $composer.changed(settingsState);
            Object onAutoPauseChange = $composer.rememberedValue();
            Object empty = EmptySlot.empty;
            if (stateChanged || onAutoPauseChange == empty) {
                onAutoPauseChange = new SettingsPersister(settingsState, 8);
                $composer.updateRememberedValue(onAutoPauseChange);
            }
            // The toggle receives the cached object as its change callback. The remaining
            // arguments are nulls, false and 0.
            Toggles.toggle(autoPause, (TextCallback) onAutoPauseChange, null, false, null, $composer, 0);
            // Closes the auto-pause row.
            $composer.endGroup(true);
            Spacers.spacer($composer, ModifierSizes.height(modifier, 16.0f));
            UiModifier fullWidth2 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
            RowLayoutPolicy rowPolicy2 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
            int keyHash3 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope3 = $composer.currentCompositionLocalMap();
            UiModifier materialized3 = LayoutHelper.materialize($composer, fullWidth2);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, rowPolicy2);
            ComposerSlots.set(setScope, $composer, scope3);
            NodeUpdates.setCompositeKey(keyHash3, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized3);
            // The default of 1200 also covers any unit ordinal above 2, since the switch has no
            // default branch. Ordinals 1 and 2 give 745 and 648, which sit close to 1200 times the
            // two factors above (about 745.6 and 647.9).
            int gpsPrecision = 1200;
            SpeedUnit speedUnit2 = settingsState.speedUnit();
            switch (speedUnit2.ordinal()) {
                case 0:
                    gpsPrecision = 1200;
                    break;
                case 1:
                    gpsPrecision = 745;
                    break;
                case 2:
                    gpsPrecision = 648;
                    break;
            }
            // Label read again for this row's description. It comes from the same unit as
            // `gpsPrecision`.
            String speedLabel2 = settingsState.speedUnit().label;
            WeightModifier weightModifier2 = new WeightModifier(1.0f, true);
            ColumnLayoutPolicy columnPolicy2 = ColumnPolicies.rememberPolicy(columnTop, centerHorizontal, $composer, 0);
            int keyHash4 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope4 = $composer.currentCompositionLocalMap();
            UiModifier materialized4 = LayoutHelper.materialize($composer, weightModifier2);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, columnPolicy2);
            ComposerSlots.set(setScope, $composer, scope4);
            NodeUpdates.setCompositeKey(keyHash4, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized4);
            String gpsFilterTitle = StringResources.stringResource(R.string.gps_precision_filter, $composer);
            Object[] gpsFilterArgs = new Object[2];
            Texts.text(gpsFilterTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            // The number goes in as a boxed Integer, so the resource's placeholder must take an
            // integer. For mph it becomes 745 followed by the unit label.
            gpsFilterArgs[0] = gpsPrecision;
            gpsFilterArgs[1] = speedLabel2;
            String gpsFilterDesc = StringResources.stringResourceArgs(R.string.gps_precision_filter_desc, gpsFilterArgs, $composer);
            TextStyleSpec gpsFilterStyle = ((TypographySet) $composer.consume(typographyKey)).style;
            Texts.text(gpsFilterDesc, null, ((ExtendedColors) $composer.consume(colorsKey)).textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, gpsFilterStyle, $composer, 0, 0, 131066);
            $composer.endGroup(true);
            // Current filter flag for the toggle. Selector 9 builds this row's callback with the
            // same caching rule as the auto-pause row.
            boolean gpsFilter = (Boolean) settingsState.gpsPrecisionFilter.getValue();
            boolean stateChanged2 = $composer.changed(settingsState);
            Object onGpsFilterChange = $composer.rememberedValue();
            if (stateChanged2 || onGpsFilterChange == empty) {
                onGpsFilterChange = new SettingsPersister(settingsState, 9);
                $composer.updateRememberedValue(onGpsFilterChange);
            }
            Toggles.toggle(gpsFilter, (TextCallback) onGpsFilterChange, null, false, null, $composer, 0);
            // Closes the precision filter row, whose column was closed just before the toggle was
            // built.
            $composer.endGroup(true);
            Spacers.spacer($composer, ModifierSizes.height(modifier, 16.0f));
            UiModifier fullWidth3 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
            RowLayoutPolicy rowPolicy3 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
            int keyHash5 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope5 = $composer.currentCompositionLocalMap();
            UiModifier materialized5 = LayoutHelper.materialize($composer, fullWidth3);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, rowPolicy3);
            ComposerSlots.set(setScope, $composer, scope5);
            NodeUpdates.setCompositeKey(keyHash5, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized5);
            // This row has no column: the label text and the toggle are direct children of the
            // row, pushed to its two ends.
            Texts.text(StringResources.stringResource(R.string.gps_loss_alert, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            boolean gpsLossAlert = (Boolean) settingsState.gpsLossAlert.getValue();
            boolean stateChanged3 = $composer.changed(settingsState);
            Object onGpsLossAlertChange = $composer.rememberedValue();
            // Selector 10 is used for the signal loss alert toggle, cached the same way.
            if (stateChanged3 || onGpsLossAlertChange == empty) {
                onGpsLossAlertChange = new SettingsPersister(settingsState, 10);
                $composer.updateRememberedValue(onGpsLossAlertChange);
            }
            Toggles.toggle(gpsLossAlert, (TextCallback) onGpsLossAlertChange, null, false, null, $composer, 0);
            // Closes the signal loss alert row.
            $composer.endGroup(true);
            Spacers.spacer($composer, ModifierSizes.height(modifier, 16.0f));
            UiModifier fullWidth4 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
            RowLayoutPolicy rowPolicy4 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
            int keyHash6 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope6 = $composer.currentCompositionLocalMap();
            UiModifier materialized6 = LayoutHelper.materialize($composer, fullWidth4);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, rowPolicy4);
            ComposerSlots.set(setScope, $composer, scope6);
            NodeUpdates.setCompositeKey(keyHash6, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized6);
            // The last row again pairs a weighted column with a toggle, so the description can
            // wrap under the label.
            WeightModifier weightModifier3 = new WeightModifier(1.0f, true);
            ColumnLayoutPolicy columnPolicy3 = ColumnPolicies.rememberPolicy(columnTop, centerHorizontal, $composer, 0);
            int keyHash7 = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap scope7 = $composer.currentCompositionLocalMap();
            UiModifier materialized7 = LayoutHelper.materialize($composer, weightModifier3);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposerSlots.set(setPolicy, $composer, columnPolicy3);
            ComposerSlots.set(setScope, $composer, scope7);
            NodeUpdates.setCompositeKey(keyHash7, $composer, setKeyHash, $composer);
            ComposerSlots.set(setModifier, $composer, materialized7);
            Texts.text(StringResources.stringResource(R.string.speed_notification, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            // The description resource depends on the notification flag: the normal description
            // when it is on, and the warning text when it is off.
            String speedNotificationDesc = StringResources.stringResource((Boolean) settingsState.speedNotificationEnabled.getValue() ? R.string.speed_notification_desc : R.string.speed_notification_warning, $composer);
            TextStyleSpec speedNotificationStyle = ((TypographySet) $composer.consume(typographyKey)).style;
            long descColor;
            // The text color follows the same flag as the description. Each branch opens its own
            // keyed group before reading the color local, so switching the flag swaps one group
            // for the other and the composer's recorded positions stay in step.
            if ((Boolean) settingsState.speedNotificationEnabled.getValue()) {
                $composer.startReplaceGroup(-1540796312);
                descColor = ((ExtendedColors) $composer.consume(colorsKey)).textPrimary;
            } else {
                $composer.startReplaceGroup(-1540794787);
                descColor = ((ExtendedColors) $composer.consume(colorsKey)).warning;
            }
            // Closes whichever of the two keyed color groups was opened.
            $composer.endGroup(false);
            Texts.text(speedNotificationDesc, null, descColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, speedNotificationStyle, $composer, 0, 0, 131066);
            // Closes the notification column, so the toggle below sits in the row beside it.
            $composer.endGroup(true);
            // The flag is read a third time here. All three reads see the same value unless the
            // state changes during this pass.
            boolean speedNotificationOn = (Boolean) settingsState.speedNotificationEnabled.getValue();
            boolean stateChanged4 = $composer.changed(settingsState);
            Object onSpeedNotificationChange = $composer.rememberedValue();
            if (stateChanged4 || onSpeedNotificationChange == empty) {
                // Selector 11 builds the notification toggle's callback.
                onSpeedNotificationChange = new SettingsPersister(settingsState, 11);
                $composer.updateRememberedValue(onSpeedNotificationChange);
            }
            Toggles.toggle(speedNotificationOn, (TextCallback) onSpeedNotificationChange, null, false, null, $composer, 0);
            // Closes the last row. The 32-unit spacer after it is larger than the 16-unit gaps
            // between rows.
            $composer.endGroup(true);
            Spacers.spacer($composer, ModifierSizes.height(modifier, 32.0f));
        }
        // The unit value is returned both after drawing and after skipping.
        return UnitValue.INSTANCE;
    }

    /**
     * Entry point for every section. The three arguments are cast inside each case, not here, and
     * each case returns the unit value. Only the language and theme loops can return null, and
     * only for an option ordinal they do not handle.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Values every case may need are read once before the switch. The node factory and the
        // empty marker are the same objects `drawTrackingSettings` reads for itself.
        int screenIndex = this.screenIndex;
        LayoutNodeFactory nodeFactory = EmptyLayoutNode.CONSTRUCTOR;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = EmptySlot.empty;
        SettingsState state = this.state;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // Indices 0 to 4 are drawn inline, 5 is handed to the helper method, and every other value
        // draws the appearance section.
        switch (screenIndex) {
            case 0: {
                NodeProperty setModifier = ComposeConstants.setModifier;
                NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
                NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                contentScope.getClass();
                // Same skip rule as in `drawTrackingSettings`: with bit 16 set and bit 1 clear,
                // nothing is emitted.
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Language section title, styled like every other section title.
                    Texts.text(StringResources.stringResource(R.string.language, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    UiModifier fullWidth = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                    // Row with 8 units between children, aligned to the top. Together with the
                    // full-width modifier and the weight on each chip, it splits the width into
                    // equal chips.
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(new SpacedArrangement(8.0f, new ErrorThrower(0)), ComposeConstants.TOP, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope = $composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize($composer, fullWidth);
                    ApplierInfo.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy);
                    ComposerSlots.set(setScope, $composer, scope);
                    ComposerSlots.set(setKeyHash, $composer, keyHash);
                    ComposerSlots.endUpdate($composer);
                    ComposerSlots.set(setModifier, $composer, materialized);
                    // A keyed group wraps the whole loop, so a change in how many chips are
                    // emitted stays inside this group.
                    $composer.startReplaceGroup(1186401302);
                    // One chip per entry in `LanguageOption.ALL`, in the order that collection
                    // iterates.
                    for (LanguageOption langOption : (Iterable<LanguageOption>) LanguageOption.ALL) {
                        // Selection compares by reference, which for enum constants is the same as
                        // equality. Exactly one chip is highlighted when the stored language is
                        // one of the listed options.
                        boolean isSelected = (LanguageOption) state.language.getValue() == langOption;
                        int ordinal = langOption.ordinal();
                        String label;
                        // Ordinals 0, 1 and 2 map to the system, English and French labels. Each
                        // lookup sits in its own keyed group.
                        if (ordinal == 0) {
                            $composer.startReplaceGroup(1132945930);
                            label = StringResources.stringResource(R.string.lang_system, $composer);
                            $composer.endGroup(false);
                        } else if (ordinal == 1) {
                            $composer.startReplaceGroup(1132948582);
                            label = StringResources.stringResource(R.string.lang_en, $composer);
                            $composer.endGroup(false);
                        } else {
                            // Any other ordinal opens and closes an empty keyed group and calls
                            // `Errors.unreachable()`. If that call returns, `invoke` returns null
                            // and leaves the row and the loop group open.
                            if (ordinal != 2) {
                                $composer.startReplaceGroup(1132944006);
                                $composer.endGroup(false);
                                Errors.unreachable();
                                return null;
                            }
                            $composer.startReplaceGroup(1132951110);
                            label = StringResources.stringResource(R.string.lang_fr, $composer);
                            $composer.endGroup(false);
                        }
                        // Every chip gets weight 1 with fill, so the row's width is split evenly
                        // among the options. With three languages each chip takes about a third,
                        // less the two 8-unit gaps. The shape comes from the theme's shape local.
                        UiModifier clipped = WeightModifierKt.clip(new WeightModifier(1.0f, true), ((ShapeSet) $composer.consume(ShapeKeys.shapes)).itemShape);
                        CompositionLocalKey colorsKey;
                        long background;
                        // Selected chips take the accent color and others the secondary color.
                        // `colorsKey` is assigned in both branches because it is read again below
                        // for the unselected text color.
                        if (isSelected) {
                            $composer.startReplaceGroup(1132962893);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).accent;
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(1132965300);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).secondary;
                            $composer.endGroup(false);
                        }
                        // The background is drawn over the clipped chip, so the colored area
                        // follows the theme's item shape.
                        UiModifier withBackground = Backgrounds.background(clipped, background, LayoutHelper.RECTANGLE_SHAPE);
                        // The non-short-circuit `|` makes both comparisons run on every pass, so
                        // each records its value even when the first already reports a change. The
                        // callback is rebuilt when either the state or this option's ordinal
                        // differs from what was cached.
                        boolean changed = $composer.changed(state) | $composer.changedInt(langOption.ordinal());
                        Object onSelect = $composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            // The callback captures the state and this exact option, with selector
                            // 5, so a click on the chip acts on this language.
                            onSelect = new SelectOptionLambda(5, state, langOption);
                            $composer.updateRememberedValue(onSelect);
                        }
                        // The click handler is added after the background and before the padding.
                        // The whole colored area is therefore clickable, and the 10-unit padding
                        // insets the label inside it.
                        UiModifier padded = ComposableHelper.paddedWithTop(UiHelpers.clickableModifier(withBackground, false, null, null, (OnClickLambda) onSelect, 15), 0.0f, 10.0f, 1);
                        // Box policy that centers the single text child within the chip.
                        BoxLayoutPolicy boxPolicy = AlignmentFactory.create(ComposeConstants.CENTER, false);
                        int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap itemScope = $composer.currentCompositionLocalMap();
                        UiModifier itemMaterialized = LayoutHelper.materialize($composer, padded);
                        ApplierInfo.INSTANCE.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, boxPolicy);
                        ComposerSlots.set(setScope, $composer, itemScope);
                        ComposerSlots.set(setKeyHash, $composer, itemKeyHash);
                        ComposerSlots.endUpdate($composer);
                        ComposerSlots.set(setModifier, $composer, itemMaterialized);
                        // Selected chips use the fixed content-on-accent color. Unselected chips
                        // use the theme's primary text color through the `colorsKey` set above.
                        long textColor;
                        if (isSelected) {
                            $composer.startReplaceGroup(-859502127);
                            $composer.endGroup(false);
                            textColor = ColorValues.CONTENT_ON_ACCENT;
                        } else {
                            $composer.startReplaceGroup(-859500932);
                            textColor = ((ExtendedColors) $composer.consume(colorsKey)).textPrimary;
                            $composer.endGroup(false);
                        }
                        Texts.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                        // Closes the chip's box node. The next iteration opens a sibling node in
                        // the same row.
                        $composer.endGroup(true);
                    }
                    // The first call closes the keyed loop group and the second closes the row
                    // node, in that order.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 24.0f));
                }
                return unit;
            }
            case 1: {
                NodeProperty setModifier = ComposeConstants.setModifier;
                NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
                NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                contentScope.getClass();
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Accent color section. Its row gets only the plain modifier, so it is as wide
                    // as its swatches, with 12 units between them.
                    Texts.text(StringResources.stringResource(R.string.accent_color, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(new SpacedArrangement(12.0f, new ErrorThrower(0)), ComposeConstants.TOP, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope = $composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize($composer, modifier);
                    ApplierInfo.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy);
                    ComposerSlots.set(setScope, $composer, scope);
                    ComposerSlots.set(setKeyHash, $composer, keyHash);
                    ComposerSlots.endUpdate($composer);
                    ComposerSlots.set(setModifier, $composer, materialized);
                    $composer.startReplaceGroup(-1293079565);
                    // Swatches are drawn in the order the palette iterates. The position in that
                    // order is what gets stored, not the color value.
                    Iterable accentColors = AccentPalette.colors;
                    int index = 0;
                    for (Object entry : accentColors) {
                        // The next index is computed before the check. An index below zero can
                        // only come from int overflow after more than `Integer.MAX_VALUE` entries,
                        // and in that case the loop stops with an exception.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            SequenceUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        // The entry's value field gives the swatch's fill color.
                        long color = ((ColorValues) entry).value;
                        // A swatch is selected when the stored accent index equals its position. A
                        // stored index beyond the palette's size highlights nothing.
                        boolean isSelected = state.accentColor.getIntValue() == index;
                        // A 40-unit swatch clipped to a circle, so the fill and the border both
                        // follow the circle.
                        UiModifier sized = ModifierSizes.size(40.0f);
                        ShapeSpec circle = ShapeConstants.CIRCLE;
                        UiModifier withBackground = Backgrounds.background(WeightModifierKt.clip(sized, circle), color, LayoutHelper.RECTANGLE_SHAPE);
                        // A selected swatch gets a 3-unit border in the theme's border color.
                        // Others get a zero-width border, so all swatches keep the same size.
                        float borderWidth = isSelected ? 3.0f : 0.0f;
                        UiModifier bordered = UiHelpers.withBorderStroke(withBackground, borderWidth, ((ExtendedColors) $composer.consume(ColorKeys.colors)).border, circle);
                        // The cached callback is rebuilt when the state or the swatch's index
                        // changes. `|` ensures both comparisons run every time.
                        boolean changed = $composer.changed(state) | $composer.changedInt(index);
                        Object onSelect = $composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            // The callback captures this swatch's index, the constant 1 and the
                            // state.
                            onSelect = new IndexedSelectLambda(index, 1, state);
                            $composer.updateRememberedValue(onSelect);
                        }
                        UiModifier clickable = UiHelpers.clickableModifier(bordered, false, null, null, (OnClickLambda) onSelect, 15);
                        BoxLayoutPolicy boxPolicy = AlignmentFactory.create(ComposeConstants.CENTER, false);
                        int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap itemScope = $composer.currentCompositionLocalMap();
                        UiModifier itemMaterialized = LayoutHelper.materialize($composer, clickable);
                        ApplierInfo.INSTANCE.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, boxPolicy);
                        ComposerSlots.set(setScope, $composer, itemScope);
                        ComposerSlots.set(setKeyHash, $composer, itemKeyHash);
                        ComposerSlots.endUpdate($composer);
                        ComposerSlots.set(setModifier, $composer, itemMaterialized);
                        // The check icon is drawn only on the selected swatch. The other branch
                        // opens and closes an empty keyed group so that both branches keep
                        // separate, stable groups.
                        if (isSelected) {
                            $composer.startReplaceGroup(363269399);
                            IconViews.icon(SequenceUtilsKt.checkIcon(), null, null, ColorValues.CONTENT_ON_ACCENT, $composer, 3120, 4);
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(363400095);
                            $composer.endGroup(false);
                        }
                        // Closes the swatch's box node.
                        $composer.endGroup(true);
                        index = nextIndex;
                    }
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 24.0f));
                }
                return unit;
            }
            case 2: {
                // Route line width is stored as an int state. It is read twice below: once for the
                // label and once for the slider.
                IntStateHolder routeLine = state.routeLineWidth;
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                contentScope.getClass();
                // The test is the reverse of the other cases, with drawing first and the skip in
                // the else branch. The outcome for each flag value is the same.
                if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    Texts.text(StringResources.stringResource(R.string.map_settings, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    // The current width is formatted into the label as a boxed Integer.
                    Texts.text(StringResources.stringResourceArgs(R.string.route_line_width, new Object[]{routeLine.getIntValue()}, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    // The slider works in float, so the int width is widened here.
                    float width = routeLine.getIntValue();
                    boolean stateChanged = $composer.changed(state);
                    Object onWidthChange = $composer.rememberedValue();
                    if (stateChanged || onWidthChange == empty) {
                        // Selector 4 builds the callback the slider receives, cached with the same
                        // rule as the toggles.
                        onWidthChange = new SettingsPersister(state, 4);
                        $composer.updateRememberedValue(onWidthChange);
                    }
                    // The slider's range is 1 to 10. The 8 after the range is passed through
                    // unchanged.
                    Sliders.slider(width, (TextCallback) onWidthChange, null, false, new ValueRange(1.0f, 10.0f), 8, null, null, $composer, 196608);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 24.0f));
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                NodeProperty setModifier = ComposeConstants.setModifier;
                NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
                NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                // Top alignment is read once and shared by the outer row and each chip's inner
                // row.
                VerticalAlignment top = ComposeConstants.TOP;
                contentScope.getClass();
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.speed_unit, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    // Row of unit chips with 12 units between them and no width fill, so each chip
                    // is as wide as its label plus padding.
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(new SpacedArrangement(12.0f, new ErrorThrower(0)), top, $composer, 6);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope = $composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize($composer, modifier);
                    ApplierInfo.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy);
                    ComposerSlots.set(setScope, $composer, scope);
                    ComposerSlots.set(setKeyHash, $composer, keyHash);
                    ComposerSlots.endUpdate($composer);
                    ComposerSlots.set(setModifier, $composer, materialized);
                    $composer.startReplaceGroup(-1957071815);
                    // One chip per entry in `SpeedUnit.ALL`. The selected chip is the one equal to
                    // the unit the state returns now.
                    for (SpeedUnit speedUnit : (Iterable<SpeedUnit>) SpeedUnit.ALL) {
                        boolean isSelected = state.speedUnit() == speedUnit;
                        // Unlike the language and theme chips, there is no weight here, so chips
                        // are sized by content.
                        UiModifier clipped = WeightModifierKt.clip(modifier, ((ShapeSet) $composer.consume(ShapeKeys.shapes)).itemShape);
                        long background;
                        CompositionLocalKey colorsKey;
                        if (isSelected) {
                            $composer.startReplaceGroup(-2069395198);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).accent;
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(-2069392791);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).secondary;
                            $composer.endGroup(false);
                        }
                        UiModifier withBackground = Backgrounds.background(clipped, background, LayoutHelper.RECTANGLE_SHAPE);
                        // The callback cache is keyed on both the state and the unit's ordinal.
                        boolean changed = $composer.changed(state) | $composer.changedInt(speedUnit.ordinal());
                        Object onSelect = $composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            // Selector 3, with the state and this unit, builds the chip's click
                            // callback.
                            onSelect = new SelectOptionLambda(3, state, speedUnit);
                            $composer.updateRememberedValue(onSelect);
                        }
                        // Padding of 16 and 10 is applied inside the clickable, colored area.
                        UiModifier padded = ComposableHelper.paddedWithSides(UiHelpers.clickableModifier(withBackground, false, null, null, (OnClickLambda) onSelect, 15), 16.0f, 10.0f);
                        // Each chip holds a row starting at the left edge with one text child: the
                        // unit's label.
                        RowLayoutPolicy itemPolicy = MeasurePolicies.rememberPolicy(UiHelpers.start, top, $composer, 0);
                        int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap itemScope = $composer.currentCompositionLocalMap();
                        UiModifier itemMaterialized = LayoutHelper.materialize($composer, padded);
                        ApplierInfo.INSTANCE.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, itemPolicy);
                        ComposerSlots.set(setScope, $composer, itemScope);
                        ComposerSlots.set(setKeyHash, $composer, itemKeyHash);
                        ComposerSlots.endUpdate($composer);
                        ComposerSlots.set(setModifier, $composer, itemMaterialized);
                        String speedLabel = speedUnit.label;
                        long textColor;
                        if (isSelected) {
                            $composer.startReplaceGroup(1330002532);
                            $composer.endGroup(false);
                            textColor = ColorValues.CONTENT_ON_ACCENT;
                        } else {
                            $composer.startReplaceGroup(1330003727);
                            textColor = ((ExtendedColors) $composer.consume(colorsKey)).textPrimary;
                            $composer.endGroup(false);
                        }
                        Texts.text(speedLabel, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                        // Closes the chip's inner row node.
                        $composer.endGroup(true);
                    }
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                    // The spacer after this section is 32 units.
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 32.0f));
                }
                return unit;
            }
            case 4: {
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                contentScope.getClass();
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // Speed limit section. The enable toggle always shows, and the limit slider
                    // and the two alert toggles appear only while it is on.
                    Texts.text(StringResources.stringResource(R.string.speed_limit, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    UiModifier fullWidth = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                    ArrangementSpec spaceBetween = UiHelpers.spaceBetween;
                    VerticalAlignment centerVertical = ComposeConstants.CENTER_VERTICAL;
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope = $composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize($composer, fullWidth);
                    ApplierInfo.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                    ComposerSlots.set(setPolicy, $composer, rowPolicy);
                    NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
                    ComposerSlots.set(setScope, $composer, scope);
                    Integer keyHashValue = keyHash;
                    NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                    ComposerSlots.set(setKeyHash, $composer, keyHashValue);
                    ComposerSlots.endUpdate($composer);
                    NodeProperty setModifier = ComposeConstants.setModifier;
                    ComposerSlots.set(setModifier, $composer, materialized);
                    Texts.text(StringResources.stringResource(R.string.enable_alert, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    // Enable flag for the first toggle. Selector 0 builds its callback.
                    boolean alertEnabled = (Boolean) state.speedLimitEnabled.getValue();
                    // The limit is held as a float state. It is read for the converted label and,
                    // separately, as the raw slider value.
                    MutableFloatState speedLimit = state.speedLimitValue;
                    boolean stateChanged = $composer.changed(state);
                    Object onAlertChange = $composer.rememberedValue();
                    if (stateChanged || onAlertChange == empty) {
                        onAlertChange = new SettingsPersister(state, 0);
                        $composer.updateRememberedValue(onAlertChange);
                    }
                    Toggles.toggle(alertEnabled, (TextCallback) onAlertChange, null, false, null, $composer, 0);
                    // Closes the enable row.
                    $composer.endGroup(true);
                    // While alerts are enabled, the extra controls go inside a keyed group. When
                    // they are off, an empty group with another key is emitted instead.
                    if ((Boolean) state.speedLimitEnabled.getValue()) {
                        $composer.startReplaceGroup(-1847216882);
                        Spacers.spacer($composer, ModifierSizes.height(modifier, 16.0f));
                        String speedLabel = state.speedUnit().label;
                        int unitOrdinal = state.speedUnit().ordinal();
                        // converts a km/h value into the selected unit
                        float factor = unitOrdinal != 1 ? unitOrdinal != 2 ? 1.0f : 0.5399568f : 0.621371f;
                        // The stored limit is scaled by the unit factor and cut to an int, so
                        // fractions are dropped. A stored 120 shows as 120 in km/h, 74 in mph (120
                        // × 0.621371 = 74.56) and 64 for ordinal 2 (about 64.8).
                        Texts.text(StringResources.stringResourceArgs(R.string.limit_label, new Object[]{(int) (speedLimit.getFloatValue() * factor), speedLabel}, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        // The slider edits the stored, unconverted value. Only the label above is
                        // shown in the selected unit.
                        float limitValue = speedLimit.getFloatValue();
                        boolean stateChanged2 = $composer.changed(state);
                        Object onLimitChange = $composer.rememberedValue();
                        if (stateChanged2 || onLimitChange == empty) {
                            // Selector 1 builds the slider's callback.
                            onLimitChange = new SettingsPersister(state, 1);
                            $composer.updateRememberedValue(onLimitChange);
                        }
                        // The slider runs from 5 to 250 in the stored value, whatever unit is
                        // selected. The 48 after the range is passed through unchanged.
                        Sliders.slider(limitValue, (TextCallback) onLimitChange, null, false, new ValueRange(5.0f, 250.0f), 48, null, null, $composer, 196608);
                        Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                        UiModifier fullWidth2 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                        RowLayoutPolicy rowPolicy2 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
                        int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap scope2 = $composer.currentCompositionLocalMap();
                        UiModifier materialized2 = LayoutHelper.materialize($composer, fullWidth2);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, rowPolicy2);
                        ComposerSlots.set(setScope, $composer, scope2);
                        NodeUpdates.setCompositeKey(keyHash2, $composer, setKeyHash, $composer);
                        ComposerSlots.set(setModifier, $composer, materialized2);
                        // Audio alert row. Its label and toggle sit directly in the row, and
                        // selector 2 builds the toggle's callback.
                        Texts.text(StringResources.stringResource(R.string.audio_alert, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        boolean audioAlert = (Boolean) state.speedAlertAudio.getValue();
                        boolean stateChanged3 = $composer.changed(state);
                        Object onAudioAlertChange = $composer.rememberedValue();
                        if (stateChanged3 || onAudioAlertChange == empty) {
                            onAudioAlertChange = new SettingsPersister(state, 2);
                            $composer.updateRememberedValue(onAudioAlertChange);
                        }
                        Toggles.toggle(audioAlert, (TextCallback) onAudioAlertChange, null, false, null, $composer, 0);
                        // Closes the audio row. The vibration row starts right after it, with no
                        // spacer between them.
                        $composer.endGroup(true);
                        UiModifier fullWidth3 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                        RowLayoutPolicy rowPolicy3 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
                        int keyHash3 = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap scope3 = $composer.currentCompositionLocalMap();
                        UiModifier materialized3 = LayoutHelper.materialize($composer, fullWidth3);
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, rowPolicy3);
                        ComposerSlots.set(setScope, $composer, scope3);
                        NodeUpdates.setCompositeKey(keyHash3, $composer, setKeyHash, $composer);
                        ComposerSlots.set(setModifier, $composer, materialized3);
                        Texts.text(StringResources.stringResource(R.string.vibration_alert, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        // Vibration alert flag. Selector 3 builds its callback.
                        boolean vibrationAlert = (Boolean) state.speedAlertVibration.getValue();
                        boolean stateChanged4 = $composer.changed(state);
                        Object onVibrationAlertChange = $composer.rememberedValue();
                        if (stateChanged4 || onVibrationAlertChange == empty) {
                            onVibrationAlertChange = new SettingsPersister(state, 3);
                            $composer.updateRememberedValue(onVibrationAlertChange);
                        }
                        Toggles.toggle(vibrationAlert, (TextCallback) onVibrationAlertChange, null, false, null, $composer, 0);
                        // The first call closes the vibration row node. The second closes the
                        // keyed group opened when alerts were found enabled.
                        $composer.endGroup(true);
                        $composer.endGroup(false);
                    } else {
                        // An empty keyed group stands in for the hidden controls, so turning
                        // alerts on or off swaps one group for the other.
                        $composer.startReplaceGroup(-1845233378);
                        $composer.endGroup(false);
                    }
                    // A 32-unit spacer follows in either branch.
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 32.0f));
                }
                return unit;
            }
            case 5:
                // Index 5 is handed whole to the tracking section method, which does its own casts
                // and skip check.
                return drawTrackingSettings(obj, obj2, obj3);
            // Every index not matched above draws the appearance section: two toggles and a row of
            // theme chips.
            default: {
                NodeProperty setModifier = ComposeConstants.setModifier;
                NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                NodeProperty setScope = ComposeConstants.setCompositionLocalMap;
                NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                ContentScope contentScope = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $dirty = (Integer) obj3;
                contentScope.getClass();
                if (!$composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    Texts.text(StringResources.stringResource(R.string.appearance, $composer), null, 0L, Units.sp(16), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262062);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    UiModifier fullWidth = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                    ArrangementSpec spaceBetween = UiHelpers.spaceBetween;
                    VerticalAlignment centerVertical = ComposeConstants.CENTER_VERTICAL;
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
                    int keyHash = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope = $composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize($composer, fullWidth);
                    ApplierInfo.INSTANCE.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy);
                    ComposerSlots.set(setScope, $composer, scope);
                    NodeUpdates.setCompositeKey(keyHash, $composer, setKeyHash, $composer);
                    ComposerSlots.set(setModifier, $composer, materialized);
                    // The screen-always-on label and its toggle share one row. Selector 5 builds
                    // the toggle's callback.
                    Texts.text(StringResources.stringResource(R.string.screen_always_on, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    boolean screenAlwaysOn = (Boolean) state.screenAlwaysOn.getValue();
                    boolean stateChanged = $composer.changed(state);
                    Object onScreenAlwaysOnChange = $composer.rememberedValue();
                    if (stateChanged || onScreenAlwaysOnChange == empty) {
                        onScreenAlwaysOnChange = new SettingsPersister(state, 5);
                        $composer.updateRememberedValue(onScreenAlwaysOnChange);
                    }
                    Toggles.toggle(screenAlwaysOn, (TextCallback) onScreenAlwaysOnChange, null, false, null, $composer, 0);
                    $composer.endGroup(true);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 8.0f));
                    UiModifier fullWidth2 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                    RowLayoutPolicy rowPolicy2 = MeasurePolicies.rememberPolicy(spaceBetween, centerVertical, $composer, 54);
                    int keyHash2 = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope2 = $composer.currentCompositionLocalMap();
                    UiModifier materialized2 = LayoutHelper.materialize($composer, fullWidth2);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy2);
                    ComposerSlots.set(setScope, $composer, scope2);
                    NodeUpdates.setCompositeKey(keyHash2, $composer, setKeyHash, $composer);
                    ComposerSlots.set(setModifier, $composer, materialized2);
                    // Full-screen-in-landscape toggle. Selector 6 builds its callback.
                    Texts.text(StringResources.stringResource(R.string.full_screen_landscape, $composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                    boolean fullScreenLandscape = (Boolean) state.fullScreenLandscape.getValue();
                    boolean stateChanged2 = $composer.changed(state);
                    Object onFullScreenChange = $composer.rememberedValue();
                    if (stateChanged2 || onFullScreenChange == empty) {
                        onFullScreenChange = new SettingsPersister(state, 6);
                        $composer.updateRememberedValue(onFullScreenChange);
                    }
                    Toggles.toggle(fullScreenLandscape, (TextCallback) onFullScreenChange, null, false, null, $composer, 0);
                    $composer.endGroup(true);
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 16.0f));
                    UiModifier fullWidth3 = ModifierSizes.fillMaxWidth(modifier, 1.0f);
                    // Theme chips use the same 8-unit spaced, top-aligned row as the language
                    // chips and are split evenly by weight.
                    RowLayoutPolicy rowPolicy3 = MeasurePolicies.rememberPolicy(new SpacedArrangement(8.0f, new ErrorThrower(0)), ComposeConstants.TOP, $composer, 6);
                    int keyHash3 = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocalMap scope3 = $composer.currentCompositionLocalMap();
                    UiModifier materialized3 = LayoutHelper.materialize($composer, fullWidth3);
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, $composer, rowPolicy3);
                    ComposerSlots.set(setScope, $composer, scope3);
                    NodeUpdates.setCompositeKey(keyHash3, $composer, setKeyHash, $composer);
                    ComposerSlots.set(setModifier, $composer, materialized3);
                    // A keyed group wraps the theme loop, as it does for the language loop.
                    $composer.startReplaceGroup(-310693336);
                    // One chip per entry in `ThemeOption.ALL`. A chip is selected when the stored
                    // theme is that same constant.
                    for (ThemeOption theme : (Iterable<ThemeOption>) ThemeOption.ALL) {
                        boolean isSelected = (ThemeOption) state.theme.getValue() == theme;
                        int ordinal = theme.ordinal();
                        String label;
                        // Ordinals 0, 1 and 2 give the light, dark and system labels. Any other
                        // ordinal opens an empty group and calls `Errors.unreachable()`, and if
                        // that returns, `invoke` returns null with the open nodes left unclosed.
                        if (ordinal == 0) {
                            $composer.startReplaceGroup(-1017093594);
                            label = StringResources.stringResource(R.string.theme_light, $composer);
                            $composer.endGroup(false);
                        } else if (ordinal == 1) {
                            $composer.startReplaceGroup(-1017090971);
                            label = StringResources.stringResource(R.string.theme_dark, $composer);
                            $composer.endGroup(false);
                        } else {
                            if (ordinal != 2) {
                                $composer.startReplaceGroup(-1017095293);
                                $composer.endGroup(false);
                                Errors.unreachable();
                                return null;
                            }
                            $composer.startReplaceGroup(-1017088313);
                            label = StringResources.stringResource(R.string.theme_system, $composer);
                            $composer.endGroup(false);
                        }
                        UiModifier clipped = WeightModifierKt.clip(new WeightModifier(1.0f, true), ((ShapeSet) $composer.consume(ShapeKeys.shapes)).itemShape);
                        long background;
                        CompositionLocalKey colorsKey;
                        // Background is accent or secondary, depending on selection. `colorsKey`
                        // is kept for the unselected text color below.
                        if (isSelected) {
                            $composer.startReplaceGroup(-1017076375);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).accent;
                            $composer.endGroup(false);
                        } else {
                            $composer.startReplaceGroup(-1017073968);
                            colorsKey = ColorKeys.colors;
                            background = ((ExtendedColors) $composer.consume(colorsKey)).secondary;
                            $composer.endGroup(false);
                        }
                        UiModifier withBackground = Backgrounds.background(clipped, background, LayoutHelper.RECTANGLE_SHAPE);
                        // The callback cache is keyed on the state and this theme's ordinal, with
                        // `|` so that both comparisons run.
                        boolean changed = $composer.changed(state) | $composer.changedInt(theme.ordinal());
                        Object onSelect = $composer.rememberedValue();
                        if (changed || onSelect == empty) {
                            // Selector 4 with the state and this theme builds the click callback.
                            // The language chips use selector 5, and the unit chips use 3.
                            onSelect = new SelectOptionLambda(4, state, theme);
                            $composer.updateRememberedValue(onSelect);
                        }
                        UiModifier padded = ComposableHelper.paddedWithTop(UiHelpers.clickableModifier(withBackground, false, null, null, (OnClickLambda) onSelect, 15), 0.0f, 10.0f, 1);
                        BoxLayoutPolicy boxPolicy = AlignmentFactory.create(ComposeConstants.CENTER, false);
                        int itemKeyHash = Long.hashCode($composer.compoundKeyHash);
                        CompositionLocalMap itemScope = $composer.currentCompositionLocalMap();
                        UiModifier itemMaterialized = LayoutHelper.materialize($composer, padded);
                        ApplierInfo.INSTANCE.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposerSlots.set(setPolicy, $composer, boxPolicy);
                        ComposerSlots.set(setScope, $composer, itemScope);
                        // Key hash is set on the chip box. The language chips use `set` plus
                        // `endUpdate` for the same step.
                        NodeUpdates.setCompositeKey(itemKeyHash, $composer, setKeyHash, $composer);
                        ComposerSlots.set(setModifier, $composer, itemMaterialized);
                        long textColor;
                        // The selected chip's text uses the fixed content-on-accent color, and the
                        // others use the theme's primary text color.
                        if (isSelected) {
                            $composer.startReplaceGroup(-804272607);
                            $composer.endGroup(false);
                            textColor = ColorValues.CONTENT_ON_ACCENT;
                        } else {
                            $composer.startReplaceGroup(-804271412);
                            textColor = ((ExtendedColors) $composer.consume(colorsKey)).textPrimary;
                            $composer.endGroup(false);
                        }
                        Texts.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                        // Closes the theme chip box node.
                        $composer.endGroup(true);
                    }
                    // Closes the keyed loop group and then the theme row node.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                    // Closing spacer of the appearance section. As in every case, the unit value
                    // follows whether or not the body ran.
                    Spacers.spacer($composer, ModifierSizes.height(modifier, 24.0f));
                }
                return unit;
            }
        }
    }
}
