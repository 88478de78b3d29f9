/*
 * Zero-argument lambda that saves index as the accent colour in both the live settings state and
 * SharedPreferences; kind is stored but not read.
 */
package unnamed;

/**
 * Selects by position: kind 1 the accent colour.
 */
public final class IndexedSelectLambda implements OnClickLambda {
    public final int index;
    public final int kind;
    public final SettingsState state;

    public IndexedSelectLambda(int index, int kind, SettingsState state) {
        this.index = index;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.accentColor.setIntValue(index);
        // The same index goes to the live state and, through apply, to SharedPreferences, which
        // writes asynchronously, so the choice persists.
        state.preferences.edit().putInt("accent_color", index).apply();
        return UnitValue.INSTANCE;
    }
}
