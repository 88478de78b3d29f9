package unnamed;

import kotlin.Unit;

/**
 * The app's composable root.
 */
public final class TripComposables {
    public static final ComposableLambda appContent = (composer, changed) -> Unit.INSTANCE;
}
