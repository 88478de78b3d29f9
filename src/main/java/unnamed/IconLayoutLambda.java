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
        // The second argument is false only when the low two flag bits are exactly 2, as with
        // flags 2 or 6. When the body does not run, the group is skipped.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ShapeValue shape = IconDefaults.shape;
            float f = this.size;
            Modifier applyDefaults = CommonPartsKt.applyDefaults(ModifierSizes.sizeIn(ModifierCompanion.INSTANCE, 40.0f, 24.0f, f, 8), IconDefaults.shape);
            MultiAlignNodeElement center = AlignmentFactory.center(ComposeConstants.defaultAlignment, false);
            int keyHash = SequenceUtilsKt.currentCompositeKeyHash(composer);
            CompositionScope scope = composer.currentScope();
            Modifier modifierResolve = LayoutHelper.resolve(composer, applyDefaults);
            // A node is created when inserting and reused otherwise. The setters below must run
            // between this call and finishNode.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(EmptyLayoutNode.factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeConstants.measurePolicySetter, composer, center);
            NodeUpdater.set(ComposeConstants.localsSetter, composer, scope);
            NodeSetter keyHashSetter = ComposeConstants.keyHashSetter;
            // The key hash is rewritten only when inserting or when the remembered value differs,
            // which avoids a redundant update.
            if (composer.inserting || !TrackDetailKt.equalsNullable(composer.rememberedValue(), keyHash)) {
                CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(ComposeConstants.modifierSetter, composer, modifierResolve);
            // The content sees the given color as content color and the resolved text style.
            LocalValue[] values = new LocalValue[2];
            TextStyleValue style = StyleResolver.resolve(MapViews.textStyleToken, composer);
            values[0] = ContentColorHolder.local.provides(new ColorValue(colorValue));
            values[1] = TextStyleHolder.local.provides(style);
            LocalProviders.provide(values, content, composer, 8);
            // Closes the node started above.
            composer.finishNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
