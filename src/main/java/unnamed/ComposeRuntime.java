/*
 * Provides list helpers and an attribution composable. listOf copies the array before wrapping it,
 * so later writes to elements do not reach the list. build sets the builder's read-only flag and
 * returns the same object, so adds must all come before build. attribution collects the active
 * style's source credits and emits them as one small line inside a replaceable group.
 */
package unnamed;

import android.text.Html;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Static helpers gathered under one name; here lists: one-element lists and lists built by adding
 * and then frozen.
 */
public final class ComposeRuntime {
    /**
     * A read-only list holding only element.
     */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * A read-only list of the elements, in order.
     */
    public static List listOf(Object[] elements) {
        return Collections.unmodifiableList(java.util.Arrays.asList(elements.clone()));
    }

    public static BuilderList newListBuilder() {
        return new BuilderList();
    }

    /**
     * Freezes the builder and returns it as the built list; adding to it afterwards throws.
     */
    public static List build(BuilderList builder) {
        builder.isReadOnly = true;
        return builder;
    }

    /**
     * The attributions of the style's sources (null while it loads), as plain text in small type;
     * nothing when it names none. The values after style are the library's options the app leaves
     * at their defaults (null).
     */
    public static void attribution(FlingStateHolder map, StyleContext style, Object colors, Object contentDescription, Object shape,
            Object border, Object elevation, Object contentPadding, Object textStyle, Object expanded, Composer composer, int changed) {
        // LinkedHashSet drops repeated credits while keeping first-seen order, so two sources with
        // the same credit yield one entry.
        LinkedHashSet<String> texts = new LinkedHashSet<>();
        if (style != null && style.isActive()) {
            for (Object id : style.map.listStyleSourceIds()) {
                StyleSourceInfo info = style.map.getStyleSource((String) id);
                if (info != null && info.attribution != null && !info.attribution.trim().isEmpty()) {
                    // The credit is converted from HTML to plain text and trimmed again after
                    // conversion.
                    texts.add(Html.fromHtml(info.attribution, Html.FROM_HTML_MODE_LEGACY).toString().trim());
                }
            }
        }
        // The group opens even when no text follows, so the slot layout has the same shape either
        // way.
        composer.startReplaceGroup(1306422857);
        if (!texts.isEmpty()) {
            UiModifier ground = ComposableHelper.paddedWithSides(Backgrounds.background(ModifierCompanion.INSTANCE, 0xB3FFFFFFL, new ShapeSpec(4, false)), 4, 1);
            // The credits are joined by single spaces into one line of black text.
            Texts.text(String.join(" ", texts), ground, 0xFF000000L, Units.sp(10), null, 0L, null, 0L, 0, false, 2, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(false);
    }
}
