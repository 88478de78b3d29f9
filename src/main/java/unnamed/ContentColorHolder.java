/*
 * Unprovided, this local reads as its default 0L through Composer.consume.
 */
package unnamed;

/**
 * The content colour composition local: the ARGB colour (a Long; 0 = unspecified) of what is drawn
 * inside a control.
 */
public final class ContentColorHolder {
    public static final CompositionLocalKey local = new CompositionLocalKey(Long.valueOf(0L));
}
