/*
 * Two-argument callbacks that dispatch on kind to one of thirty branches. Kind 0 runs
 * ComposerHelper.initialize with the composer. Kinds 1 to 10 push a value onto the view held by an
 * EmptyLayoutNode. Kinds 11 to 27 set root, layout or paint properties on the StyleLayerImpl
 * inside a LayerWrapper. Kind 28 and the default branch join filter or field parts with ", " and
 * return the text or builder. Most branches return UnitValue.INSTANCE.
 */
package unnamed;

import android.view.View;

public final class PropertySetter implements ComposableLambda {
    /**
     * Chooses the branch in invoke; any value outside 0 to 28 falls through to the string-builder
     * branch.
     */
    public final int kind;

    // Always selects the first variant; the two-argument constructor picks any other.
    public PropertySetter(int kind) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int direction = 1;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The flags argument is only checked for null; initialize always receives
                // updateChangedFlags(1).
                ComposerHelper.initialize(ChangedFlags.updateChangedFlags(1), composer);
                return UnitValue.INSTANCE;
            }
            case 1: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                LifecycleOwner owner = (LifecycleOwner) o2;
                // Kinds 1 to 10 cast o to EmptyLayoutNode and act on the view returned by
                // SequenceUtilsKt.viewOf, passing o2 cast to the type each setter needs.
                SequenceUtilsKt.viewOf(node).setLifecycleOwner(owner);
                return UnitValue.INSTANCE;
            }
            case 2: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                SavedStateRegistryOwner owner = (SavedStateRegistryOwner) o2;
                SequenceUtilsKt.viewOf(node).setSavedStateRegistryOwner(owner);
                return UnitValue.INSTANCE;
            }
            case 3: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                LayoutDirection layoutDirection = (LayoutDirection) o2;
                View view = SequenceUtilsKt.viewOf(node);
                // Ordinal 0 maps to direction 0 and ordinal 1 keeps 1, which match View's LTR (0)
                // and RTL (1) constants. Any other ordinal calls Errors.unexpectedValue and
                // returns null without touching the view.
                int ordinal = layoutDirection.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.unexpectedValue();
                        return null;
                    }
                } else {
                    direction = 0;
                }
                view.setLayoutDirection(direction);
                return UnitValue.INSTANCE;
            }
            case 4: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                TextCallback block = (TextCallback) o2;
                SequenceUtilsKt.viewOf(node).setResetBlock(block);
                return UnitValue.INSTANCE;
            }
            case 5: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                TextCallback block = (TextCallback) o2;
                // Kinds 5 and 7 both call setUpdateBlock, and kinds 6 and 8 both call
                // setReleaseBlock, so the two kinds in each pair have the same effect.
                SequenceUtilsKt.viewOf(node).setUpdateBlock(block);
                return UnitValue.INSTANCE;
            }
            case 6: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                TextCallback block = (TextCallback) o2;
                SequenceUtilsKt.viewOf(node).setReleaseBlock(block);
                return UnitValue.INSTANCE;
            }
            case 7: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                TextCallback block = (TextCallback) o2;
                SequenceUtilsKt.viewOf(node).setUpdateBlock(block);
                return UnitValue.INSTANCE;
            }
            case 8: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                TextCallback block = (TextCallback) o2;
                SequenceUtilsKt.viewOf(node).setReleaseBlock(block);
                return UnitValue.INSTANCE;
            }
            case 9: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                UiModifier modifier = (UiModifier) o2;
                SequenceUtilsKt.viewOf(node).setModifier(modifier);
                return UnitValue.INSTANCE;
            }
            case 10: {
                EmptyLayoutNode node = (EmptyLayoutNode) o;
                Source density = (Source) o2;
                SequenceUtilsKt.viewOf(node).setDensity(density);
                return UnitValue.INSTANCE;
            }
            case 11: {
                LayerWrapper wrapper = (LayerWrapper) o;
                String str = (String) o2;
                // Kinds 11 to 27 cast the wrapped layer to StyleLayerImpl, so a wrapper that holds
                // any other layer type throws ClassCastException.
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                // source-layer is written at the root of the layer object rather than under layout
                // or paint, as minzoom and maxzoom are in kinds 26 and 27.
                layer.setRootProperty("source-layer", JsonValues.string(str));
                return UnitValue.INSTANCE;
            }
            case 12: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                // The expression is converted once, and the same value is stored in rootProperties
                // and sent to the registry under the layer id, so the two stay in step.
                LayerValue value = ExpressionConverter.toLayerValue(expression);
                layer.rootProperties.put("filter", value);
                layer.registry.setFilter(layer.id, value);
                return UnitValue.INSTANCE;
            }
            case 13: {
                LayerWrapper wrapper = (LayerWrapper) o;
                // Unboxing a null Boolean throws NullPointerException. true is written as visible
                // and false as none.
                boolean booleanValue = (Boolean) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setLayoutValue("visibility", JsonValues.string(booleanValue ? "visible" : "none"));
                return UnitValue.INSTANCE;
            }
            case 14: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                // circle-sort-key is a layout property, while kinds 15 to 25 set circle paint
                // properties from the given expression.
                layer.setLayoutProperty("circle-sort-key", expression);
                return UnitValue.INSTANCE;
            }
            case 15: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-radius", expression);
                return UnitValue.INSTANCE;
            }
            case 16: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-color", expression);
                return UnitValue.INSTANCE;
            }
            case 17: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-blur", expression);
                return UnitValue.INSTANCE;
            }
            case 18: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-opacity", expression);
                return UnitValue.INSTANCE;
            }
            case 19: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-translate", expression);
                return UnitValue.INSTANCE;
            }
            case 20: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-translate-anchor", expression);
                return UnitValue.INSTANCE;
            }
            case 21: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-pitch-scale", expression);
                return UnitValue.INSTANCE;
            }
            case 22: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-pitch-alignment", expression);
                return UnitValue.INSTANCE;
            }
            case 23: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-stroke-width", expression);
                return UnitValue.INSTANCE;
            }
            case 24: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-stroke-color", expression);
                return UnitValue.INSTANCE;
            }
            case 25: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Expression expression = (Expression) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setPaintProperty("circle-stroke-opacity", expression);
                return UnitValue.INSTANCE;
            }
            case 26: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Float zoom = (Float) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                // Zoom limits are root properties written as JSON numbers.
                layer.setRootProperty("minzoom", JsonValues.number(zoom));
                return UnitValue.INSTANCE;
            }
            case 27: {
                LayerWrapper wrapper = (LayerWrapper) o;
                Float zoom = (Float) o2;
                StyleLayer layer = (StyleLayerImpl) wrapper.layer;
                layer.setRootProperty("maxzoom", JsonValues.number(zoom));
                return UnitValue.INSTANCE;
            }
            case 28: {
                String str2 = (String) o;
                str2.getClass();
                FilterPart filterPart = (FilterPart) o2;
                filterPart.getClass();
                // Works as a fold step. Starting from an empty string, the first part is turned
                // into text on its own, and each later part is appended after ", ". For example,
                // parts A and B give A, then A, B.
                return str2.length() == 0 ? filterPart.toString() : str2 + ", " + filterPart;
            }
            default: {
                StringBuilder sb = (StringBuilder) o;
                FieldPart part = (FieldPart) o2;
                // The separator is skipped while the builder holds at most one character, so an
                // opening character stays right before the first part. For example, starting from
                // "(", adding x gives "(x" and then adding y gives "(x, y".
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(part);
            }
        }
    }

    public PropertySetter(int kind, byte marker) {
        // Stores kind as given, which lets callers reach any branch of invoke.
        this.kind = kind;
    }
}
