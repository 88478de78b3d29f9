/*
 * Stores every argument of MapScreens.tripDetailsContent so the call can be replayed as a
 * two-argument composable lambda with whatever composer is passed in. Each replay sends the same
 * captured values, so a change in any of them needs a new instance. The fields hold locations, map
 * view floats, lists, text and index values, and the callbacks the screen wires to its controls.
 */
package unnamed;

import android.location.Location;

import java.util.List;

public final class MapScreenContent implements ComposableLambda {
    public final SettingsState settingsState;
    public final Location location;
    public final Location lastLocation;
    public final boolean active;
    public final boolean expanded;
    public final float zoom;
    public final float bearing;
    public final float tilt;
    public final int count;
    public final List points;
    public final List pins;
    public final String title;
    public final TextCallback onTextChange;
    public final ClickHandler content;
    public final int selectedIndex;
    public final TextCallback onSelect;
    public final Provider onBack;
    public final Provider onLocate;
    public final Provider onStart;
    public final Provider onStop;
    public final UiModifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast throws ClassCastException if the composer or the changed value has another
        // type, and the null check on the second argument throws on null. The changed value itself
        // has no effect on the flags.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags sent to tripDetailsContent are computed from the constant 9 through
        // updateChangedFlags, so every replay uses the same flags.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(9);
        MapScreens.tripDetailsContent(this.settingsState, this.location, this.lastLocation, this.active, this.expanded, this.zoom, this.bearing, this.tilt, this.count, this.points, this.pins, this.title, this.onTextChange, this.content, this.selectedIndex, this.onSelect, this.onBack, this.onLocate, this.onStart, this.onStop, this.modifier, composer, updateChangedFlags);
        return UnitValue.INSTANCE;
    }

    /**
     * The argument order must match the field order used in invoke. tripDetailsContent takes its
     * values by position, and several share a type (three floats, two TextCallbacks and four
     * Providers), so a swap still compiles.
     */
    public MapScreenContent(SettingsState settingsState, Location location, Location location2, boolean z, boolean z2, float f, float f2, float f3, int i, List list, List list2, String str, TextCallback textCallback, ClickHandler key, int i2, TextCallback textCallback2, Provider provider, Provider provider2, Provider provider3, Provider provider4, UiModifier modifier, int i3) {
        this.settingsState = settingsState;
        this.location = location;
        this.lastLocation = location2;
        this.active = z;
        this.expanded = z2;
        this.zoom = f;
        this.bearing = f2;
        this.tilt = f3;
        this.count = i;
        this.points = list;
        this.pins = list2;
        this.title = str;
        this.onTextChange = textCallback;
        this.content = key;
        this.selectedIndex = i2;
        this.onSelect = textCallback2;
        this.onBack = provider;
        this.onLocate = provider2;
        this.onStart = provider3;
        this.onStop = provider4;
        this.modifier = modifier;
    }
}
