/*
 * A composable body that emits one layout node. The node's modifier is sized with sizeIn and
 * clipped to a circle, its content is centered, and the content is composed with colorValue
 * provided as the content color and the current typography's style as the text style. When the
 * composer allows a skip, the body jumps to the end of its group instead.
 */
package unnamed;

public final class IconLayoutLambda implements ComposableLambda {
    public final float size;
    public final long colorValue;
    public final ProvidableLocal content;

    public IconLayoutLambda(float size, long colorValue, ProvidableLocal content) {
        this.size = size;
        this.colorValue = colorValue;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2. For
        // example, flags 2 gives (0, false).
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ShapeSpec shape = ShapeConstants.CIRCLE;
            float f = this.size;
            UiModifier applyDefaults = WeightModifierKt.clip(ModifierSizes.sizeIn(ModifierCompanion.INSTANCE, 40.0f, 24.0f, f, 8), shape);
            BoxLayoutPolicy center = AlignmentFactory.create(ComposeConstants.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap scope = composer.currentCompositionLocalMap();
            UiModifier modifierResolve = LayoutHelper.materialize(composer, applyDefaults);
            composer.startReusableNode();
            // While inserting, a new node is created from EmptyLayoutNode.CONSTRUCTOR. During
            // recomposition the existing node is reused, so the setters below run on it in both
            // cases.
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, center);
            ComposerSlots.set(ComposeConstants.setCompositionLocalMap, composer, scope);
            NodeProperty keyHashSetter = ComposeConstants.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered value differs,
            // which avoids needless node updates.
            if (composer.inserting || !TrackDetailKt.objectsEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.setCompositeKey(keyHash, composer, keyHashSetter, composer);
            }
            ComposerSlots.set(ComposeConstants.setModifier, composer, modifierResolve);
            java.util.Map[] values = new java.util.Map[2];
            TextStyleSpec style = ((TypographySet) composer.consume(TypographyKeys.typography)).style;
            values[0] = ContentColorHolder.local.provides(Long.valueOf(colorValue));
            values[1] = TextStyleHolder.local.provides(style);
            // Both provided values apply only inside content. endGroup(true) then closes the node
            // group opened by startReusableNode.
            SurfaceKt.provide(values, content, composer, 8);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
