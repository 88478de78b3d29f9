package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Collections;

/**
 * The app's composable root: the theme from the settings around the settings screen.
 */
public final class TripComposables {
    public static final ComposableLambda appContent = (c, changed) -> {
        Composer composer = (Composer) c;
        Context context = (Context) composer.consume(AndroidLocals.localContext);
        SettingsState state = (SettingsState) SettingsRepository.provider.get(context).state.getValue();
        ThemeOption theme = (ThemeOption) state.theme.getValue();
        boolean systemDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        boolean dark = theme == ThemeOption.DARK || theme == ThemeOption.SYSTEM && systemDark;
        int accentIndex = RangeUtils.coerceIn(state.accentColor.getIntValue(), 0, AccentPalette.colors.size() - 1);
        long accent = AccentPalette.colors.get(accentIndex).value;
        ExtendedColors colors = dark
                ? new ExtendedColors(accent, 0xFF424242L, 0xFFEEEEEEL, 0xFFEF9A9AL, 0xFFFFFFFFL)
                : new ExtendedColors(accent, 0xFFE0E0E0L, 0xFF212121L, 0xFFC62828L, 0xFF212121L);
        composer.startProviders(Collections.singletonMap(ColorKeys.colors, colors));
        settingsScreen(composer, state, dark ? 0xFF121212L : 0xFFFFFFFFL);
        composer.endProviders();
        return UnitValue.INSTANCE;
    };

    /**
     * The settings screen: its title over its sections, scrolling.
     */
    public static void settingsScreen(Composer composer, SettingsState state, long background) {
        Object scroll = composer.rememberedValue();
        if (scroll == EmptySlot.empty) {
            scroll = new IntStateHolder(0);
            composer.updateRememberedValue(scroll);
        }
        UiModifier modifier = UiHelpers.verticalScroll(Backgrounds.background(ModifierSizes.fillMaxSize, background, LayoutHelper.RECTANGLE_SHAPE), (IntStateHolder) scroll);
        composer.startReusableNode();
        composer.createNode(EmptyLayoutNode.CONSTRUCTOR);
        ComposerSlots.set(ComposeConstants.setMeasurePolicy, composer, new ColumnLayoutPolicy(UiHelpers.columnTop, ComposeConstants.START));
        ComposerSlots.set(ComposeConstants.setModifier, composer, ComposableHelper.paddedWithSides(modifier, 16, 16));
        Texts.text(StringResources.stringResource(com.fenvatix.gps.R.string.settings, composer), null, 0L, Units.sp(22), TextWeights.title, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        Spacers.spacer(composer, ModifierSizes.height(ModifierCompanion.INSTANCE, 16));
        for (int section : new int[]{0, 6, 1, 3, 4, 2, 5}) {
            composer.startReplaceGroup(section);
            new SettingsScreenContent(state, section).invoke(ContentScope.INSTANCE, composer, 1);
            composer.endGroup(false);
        }
        composer.endGroup(true);
    }
}
