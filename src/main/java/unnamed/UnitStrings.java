/*
 * Each resource is built once, on first read, and that same instance is returned afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The symbols of the scale bar's units (StringResources), made when first read.
 */
public final class UnitStrings {
    public static final Lazy meters = LazyKt.lazy(() -> new StringResource("m"));
    public static final Lazy kilometers = LazyKt.lazy(() -> new StringResource("km"));
}
