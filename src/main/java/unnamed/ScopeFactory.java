/*
 * Dispatches one three-argument invoke to 29 numbered behaviours plus a default, chosen by the
 * kind fixed at construction. Each behaviour casts the three Object arguments to the types it
 * needs. Kinds 0 and 1 are measure blocks that shrink a child by a double gap and place it through
 * GapPlacement. Kind 2 computes a common x-step for chart data. Every other kind emits UI through
 * the Composer passed as the second argument and returns the unit instance. The only state kept
 * between calls is the final kind.
 */
package unnamed;

import com.fenvatix.gps.R;

import java.util.Iterator;
import java.util.List;

public final class ScopeFactory implements ClickHandler {
   /**
    * Selects the branch in invoke. Any value outside 0 to 28, negatives included, falls through to
    * the default spacer branch.
    */
   public final int kind;

   public ScopeFactory(int kind) {
      this.kind = kind;
   }

   /**
    * Casts src, dst and delta to whatever the chosen branch expects, so callers must pass the
    * shapes that kind needs or a ClassCastException results. The UI branches read delta as a boxed
    * Integer of change bits.
    */
   @Override
   public final Object invoke(Object src, Object dst, Object delta) {
      // These values are fetched once for whichever branch needs them. factory builds nodes in
      // kinds 3 and 25, modifierCompanion seeds the modifiers of kinds 5, 9 and the default, and
      // unit is what every UI kind returns.
      LayoutNodeFactory factory = EmptyLayoutNode.CONSTRUCTOR;
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      switch (this.kind) {
         case 0: {
            MeasureContext scope = (MeasureContext)src;
            Measurable measurable = (Measurable)dst;
            ConstraintMath constraints = (ConstraintMath)delta;
            // roundToPx turns the fixed 10-unit gap into whole pixels, and the inset is twice
            // that, one gap per side.
            int baseGap = scope.roundToPx(10.0F);
            long packedConstraints = constraints.value;
            int inset = baseGap * 2;
            // Horizontal layout: the gap is taken from the width on both sides
            Placeable measuredArea = measurable.measure(ConstraintOffsets.offset(inset, 0, packedConstraints));
            int height = measuredArea.height;
            // Worked example: with a 10 px gap the inset is 20, so a child measured 300 wide gives
            // a 280-wide layout while its height passes through unchanged.
            int width = measuredArea.width - inset;
            // The middle argument is 1 here and 0 in kind 1; that is the only difference
            // GapPlacement receives between the two orientations.
            GapPlacement placement = new GapPlacement(baseGap, 1, measuredArea);
            return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
         }
         case 1: {
            MeasureContext scope = (MeasureContext)src;
            Measurable measurable = (Measurable)dst;
            ConstraintMath constraints = (ConstraintMath)delta;
            int baseGap = scope.roundToPx(10.0F);
            long packedConstraints = constraints.value;
            int inset = baseGap * 2;
            // Vertical layout: the gap is taken from the height on both sides
            Placeable measuredArea = measurable.measure(ConstraintOffsets.offset(0, inset, packedConstraints));
            // Mirror of kind 0 with the offset on the vertical axis: a 200-high child with a 20 px
            // inset gives height 180, and the width is kept.
            int height = measuredArea.height - inset;
            int width = measuredArea.width;
            GapPlacement placement = new GapPlacement(baseGap, 0, measuredArea);
            return scope.layout(width, height, EmptyAlignmentLines.INSTANCE, placement);
         }
         case 2: {
            // Finds the largest step that divides every gap between x-values and the distance to the origin
            ChartData data = (ChartData)src;
            // dst carries the reference x as a boxed Double, so a null here fails on unboxing.
            double originX = (Double)dst;
            List seriesList = data.series;
            Iterator iterator = seriesList.iterator();
            // step stays null until the first series has been processed, which lets that series
            // seed it directly instead of being combined with an arbitrary start value.
            Double step = null;
            double result;
            while (true) {
               boolean hasNext = iterator.hasNext();
               // result is reset to 1.0 before each series. A series that is empty, has one entry
               // or only repeats one x-value therefore contributes 1.0, and the loop exits with
               // result still at 1.0.
               result = 1.0;
               if (!hasNext) {
                  break;
               }

               List entries = ((ChartSeries)iterator.next()).entries;
               if (!entries.isEmpty()) {
                  Iterator entryIterator = entries.iterator();
                  // entries is known to be non-empty here, so the first next() cannot fail; that
                  // entry seeds prevX.
                  double prevX = ((ChartEntry)entryIterator.next()).x;
                  Double seriesStep = null;
                  while (entryIterator.hasNext()) {
                     double nextX = ((ChartEntry)entryIterator.next()).x;
                     double gap = Math.abs(nextX - prevX);
                     // Repeated x-values give a zero gap and are skipped so they never enter the
                     // divisor. For x-values 2, 2, 3 the first gap is skipped and 1 becomes the
                     // series step.
                     if (gap == 0.0) {
                        prevX = nextX;
                        continue;
                     }

                     // The first non-zero gap is taken as the series step unchanged, and later
                     // gaps are folded in through gcd. A zero result is reported through
                     // Errors.illegalArgument as too precise, with null returned if that call
                     // comes back.
                     if (seriesStep != null) {
                        double common = ExpressionConverter.gcd(seriesStep, gap);
                        seriesStep = common;
                        if (common == 0.0) {
                           Errors.illegalArgument("The x-values are too precise. The maximum precision is four decimal places.");
                           return null;
                        }
                     } else {
                        seriesStep = gap;
                     }

                     prevX = nextX;
                  }

                  if (seriesStep != null) {
                     result = seriesStep;
                  }
               }

               // Series steps are combined across series through the same gcd, and the first
               // series seeds step directly.
               if (step != null) {
                  result = ExpressionConverter.gcd(step, result);
               }

               step = result;
            }

            // With no series at all, step is still null and the value returned is 1.0.
            if (step != null) {
               result = step;
            }

            // The origin step applies only when there are series; minX is the smallest per-series
            // minX among them.
            if (!seriesList.isEmpty()) {
               Iterator it = seriesList.iterator();
               if (!it.hasNext()) {
                  Errors.failEmpty("Collection is empty.");
                  return null;
               }

               double minX = ((ChartSeries)it.next()).minX;
               while (it.hasNext()) {
                  minX = Math.min(minX, ((ChartSeries)it.next()).minX);
               }

               // The distance from the lowest x to originX is folded into the step. A zero
               // distance leaves the step unchanged, and Math.abs passes the distance whichever
               // side of originX minX lies on.
               double offset = minX - originX;
               if (offset != 0.0) {
                  result = ExpressionConverter.gcd(result, Math.abs(offset));
                  if (result == 0.0) {
                     Errors.illegalArgument("The x-values are too precise. The maximum precision is four decimal places.");
                     return null;
                  }
               }
            }

            // Returned as a boxed Double through the Object return type.
            return result;
         }
         case 3: {
            // src is the click callback, dst the Composer and delta the caller's change bits.
            Provider onClick = (Provider)src;
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // When neither bit 2 nor bit 4 is set, the composer is asked whether onClick changed
            // and the branch records 4 for a changed instance or 2 otherwise. For example, a
            // changed value of 0 with a new instance becomes 4.
            if ((changed & 6) == 0) {
               changed |= composer.changedInstance(onClick) ? 4 : 2;
            }

            // shouldExecute receives bit 1 and whether the bits under mask 0x13 differ from 18. A
            // value of 4 gives 4 & 0x13 = 0, so true is passed, while 18 passes false; when
            // shouldExecute returns false the group is skipped and nothing is emitted.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               UiModifier modifier = ModifierSizes.size(40.0F);
               ShapeSpec circle = ShapeConstants.CIRCLE;
               float corner = 50.0F;
               // A 40-unit box clipped with ShapeSpec(50, true) and made clickable; the click
               // forwards to onClick.invoke through a method reference.
               UiModifier content = UiHelpers.clickableModifier(WeightModifierKt.clip(modifier, new ShapeSpec(corner, true)), false, null, new Role(0), onClick::invoke, 11);
               BoxLayoutPolicy alignment = AlignmentFactory.create(ComposeConstants.CENTER, false);
               // The key hash, the current local map and the materialized modifier are all
               // captured before startReusableNode and written into the node's slots afterwards.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
               UiModifier materialized = LayoutHelper.materialize(composer, content);
               composer.startReusableNode();
               // A node is created only while the composer is inserting; otherwise the node
               // already at this position is used.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // The measure policy, local map and key hash are set, endUpdate is called, and then
               // the modifier is set; kind 25 follows the same sequence.
               ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, alignment);
               ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, currentCompositionLocalMap);
               Integer keyHash = hashCode;
               ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHash);
               ComposerSlots.endUpdate(composer);
               ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
               // The icon is tinted with the accent of the colors read from ColorKeys.colors, and
               // its description comes from the attribution string.
               ExtendedColors iconStyle = (ExtendedColors)composer.consume(ColorKeys.colors);
               android.graphics.Path painter = SequenceUtilsKt.infoIcon();
               String description = StringResources.stringResource(R.string.attribution, composer);
               UiModifier iconModifier = ModifierSizes.size(24.0F);
               long tint = iconStyle.accent;
               long colorFilter = tint;
               IconViews.icon(painter, description, iconModifier, colorFilter, composer, 0, 0);
               // Closes the node opened by startReusableNode after the icon has been emitted
               // inside it.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 4: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // Emits nothing in either branch; it only lets the composer skip the group when
            // shouldExecute returns false.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            BarState state = (BarState)src;
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // The same change probe as kind 3, here using composer.changed on the BarState.
            if ((changed & 6) == 0) {
               changed |= composer.changed(state) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // A full-width spacer of Dimens.BAR_HEIGHT, padded on top by
               // Dimens.VERTICAL_PADDING and filled with state.color in a rectangle shape; the
               // color is read each time this branch runs.
               Spacers.spacer(composer, Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(ComposableHelper.paddedWithTop(modifierCompanion, 0.0F, Dimens.VERTICAL_PADDING, 1), 1.0F), Dimens.BAR_HEIGHT), state.color, LayoutHelper.RECTANGLE_SHAPE));
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 6: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // The label kinds ignore src and skip the change probe. With delta 16, (16 & 0x11)
            // equals 16, so shouldExecute receives false as its second argument, while 17 gives
            // true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The delete label takes the warning color from ColorKeys.colors; kind 27 emits the
               // same label.
               Texts.text(StringResources.stringResource(R.string.delete, composer), null, ((ExtendedColors)composer.consume(ColorKeys.colors)).warning, 0L, null, 0L, null, 0L, 0, false,
                       0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 7: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // A plain cancel label with default styling; kinds 12, 19 and 28 emit the same
               // text.
               Texts.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 8: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // Shows the no_trips string with default styling.
               Texts.text(StringResources.stringResource(R.string.no_trips, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // A fixed 16-unit vertical gap; the default branch emits the same spacer.
               Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 10: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The continue_btn label; kind 21 emits the same text.
               Texts.text(StringResources.stringResource(R.string.continue_btn, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                       composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 11: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The settings label with default styling.
               Texts.text(StringResources.stringResource(R.string.settings, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 12: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 13: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The later label; kinds 14 and 22 emit the same text.
               Texts.text(StringResources.stringResource(R.string.later, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 14: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.later, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 15: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The stop label at 16 sp in bold. It passes 1597440 and 262062 as its trailing
               // ints where the plain labels pass 0 and 262142.
               Texts.text(StringResources.stringResource(R.string.stop, composer), null, 0L, Units.sp(16), FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null,
                       composer, 1597440, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 16: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The start label at 18 sp in bold, with the same trailing ints as kind 15.
               Texts.text(StringResources.stringResource(R.string.start, composer), null, 0L, Units.sp(18), FontWeightValue.bold, 0L, null, 0L, 0, false, 0, 0, null,
                       composer, 1597440, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 17: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The back label with default styling.
               Texts.text(StringResources.stringResource(R.string.back, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 18: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The confirm label; kind 20 emits the same text.
               Texts.text(StringResources.stringResource(R.string.confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 19: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 20: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.confirm, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                       0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 21: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.continue_btn, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                       composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 22: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.later, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 23: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The allow label with default styling.
               Texts.text(StringResources.stringResource(R.string.allow, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The close label with default styling.
               Texts.text(StringResources.stringResource(R.string.close, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 25: {
            MapOverlayScope scope = (MapOverlayScope)src;
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // scope.map is read before the change probe, and the probe tests the whole scope
            // rather than the map.
            FlingStateHolder map = scope.map;
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // While the node cache holds no position, the scale bar is drawn for latitude 0.0;
               // zoom always comes from the map config.
               GeoPoint position = (GeoPoint)map.getNodeCache().getValue();
               double latitude = position != null ? position.latitude : 0.0;
               double mapZoom = map.getConfig().zoom;
               BoxAlignment scaleBarAlignment = ComposeConstants.TOP_START;
               // Places the scale bar in the top-start corner and the map control in the top-end
               // corner, then a full-width bottom row.
               ComposeSupport.scaleBar(latitude, mapZoom, new AlignModifier(scaleBarAlignment), null, 0L, 0L, 0.0F, 0.0F, null, null, 0L, null, null, composer, 0);
               FlingStateHolder controlMap = scope.map;
               BoxAlignment controlAlignment = ComposeConstants.TOP_END;
               EmptyValue.mapControl(controlMap, new AlignModifier(controlAlignment), null, null, null, 0.0F, null, null, 0L, null, null, null, 0.0, composer, 8);
               FlingStateHolder attributionMap = scope.map;
               StyleContext style = scope.style;
               BoxAlignment rowAlignment = ComposeConstants.BOTTOM_START;
               UiModifier rowModifier = ModifierSizes.fillMaxWidth(new AlignModifier(rowAlignment), 1.0F);
               // The row's measure policy comes from rememberPolicy with spaceBetween and vertical
               // centring.
               RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(UiHelpers.spaceBetween, ComposeConstants.CENTER_VERTICAL, composer, 54);
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
               UiModifier materialized = LayoutHelper.materialize(composer, rowModifier);
               composer.startReusableNode();
               // Uses the same node creation and slot-writing sequence as kind 3.
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, rowPolicy);
               ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, currentCompositionLocalMap);
               Integer keyHash = hashCode;
               ComposerSlots.set(ComposeConstants.setCompositeKeyHash, composer, keyHash);
               ComposerSlots.endUpdate(composer);
               ComposerSlots.set(ComposeConstants.setModifier, composer, materialized);
               // The logo is emitted first and the attribution second inside the row node, which
               // end(true) then closes.
               ThrowableUtils.logo(0, null, composer, null, null);
               ComposeRuntime.attribution(attributionMap, style, null, null, null, null, null, null, null, null, composer, 72);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 26: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            // Same as kind 4: no content is emitted, and only the skip is honoured.
            if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 27: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.delete, composer), null, ((ExtendedColors)composer.consume(ColorKeys.colors)).warning, 0L, null, 0L, null, 0L, 0, false,
                       0, 0, null, composer, 0, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 28: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Texts.text(StringResources.stringResource(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                       0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Handles every kind not listed above, including any value above 28 or below 0, by
         // emitting the same 16-unit spacer as kind 9.
         default: {
            Composer composer = (Composer)dst;
            int changed = (Integer)delta;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Spacers.spacer(composer, ModifierSizes.height(modifierCompanion, 16.0F));
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
