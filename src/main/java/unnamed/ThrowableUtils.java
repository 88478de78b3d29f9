/*
 * Groups unrelated helpers: suppressed-exception bookkeeping, a divider, a padded box, the map
 * logo and a class-descriptor builder. The composables each emit or open one node through Spacers,
 * and every node they open is closed again with composer.endGroup(true) before returning.
 */
package unnamed;

/**
 * Kotlin's addSuppressed, and the horizontal divider composable.
 */
public final class ThrowableUtils {
    /**
     * Adds the suppressed exception unless it is the throwable itself.
     */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        // Throwable.addSuppressed throws IllegalArgumentException when a throwable would suppress
        // itself, so this check avoids that.
        if (throwable != suppressed) {
            throwable.addSuppressed(suppressed);
        }
    }

    /**
     * A full-width line of thickness dp in the colour; bit 1 of defaults leaves the modifier empty.
     */
    public static void divider(UiModifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // A null modifier also falls back to the empty one.
        UiModifier base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        // Full width and thickness high, filled with the colour as a rectangle; e.g. thickness 1
        // gives a 1 dp line across the parent.
        Spacers.spacer(composer, Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(base, 1.0F), thickness), color, LayoutHelper.RECTANGLE_SHAPE));
    }

    /**
     * The library's padded content: a box with the padding (start, top, end, bottom) around the
     * first content, then the second over it.
     */
    public static void PaddedContent(ProvidableLocal first, ProvidableLocal second, Padding padding, Composer composer, int changed) {
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, ModifierCompanion.INSTANCE.then(UiModifier.PADDING, padding.start, padding.top, padding.end, padding.bottom, 0L, null));
        // First is composed before second, so second draws over it in the box.
        first.invoke(composer, 0);
        second.invoke(composer, 0);
        // Closes the box opened above; leaving it open would nest what follows inside it.
        composer.endGroup(true);
    }

    /**
     * The map library's logo: its name in small bold type on a light rounded ground. The values
     * after the composer are the library's options the app leaves at their defaults (null).
     */
    public static void logo(int changed, UiModifier modifier, Composer composer, Object colors, Object contentDescription) {
        UiModifier base = modifier != null ? modifier : ModifierCompanion.INSTANCE;
        // The ground is white with alpha 0xB3, about 70 percent opaque, in a 4-rounded shape
        // padded 4 and 1 on its sides.
        Spacers.open(composer, BoxLayoutPolicy.TOP_START, ComposableHelper.paddedWithSides(Backgrounds.background(base, 0xB3FFFFFFL, new ShapeSpec(4, false)), 4, 1));
        // Black 11 sp text on one line, drawn bold.
        Texts.text("MapLibre", null, 0xFF000000L, Units.sp(11), FontWeightValue.bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        composer.endGroup(true);
    }

    /**
     * Builds a class descriptor named serialName: builderAction is called once with a
     * DescriptorBuilder and adds the elements.
     */
    public static ClassDescriptor buildClassDescriptor(String serialName, SerialDescriptor[] typeParameters, kotlin.jvm.functions.Function1 builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(serialName);
        // The builder's names and descriptors are read right after this call, so builderAction
        // must add every element before returning.
        builderAction.invoke(builder);
        return new ClassDescriptor(serialName, StructuredKind.CLASS, builder.names, builder.descriptors);
    }
}
