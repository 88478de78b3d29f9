/*
 * Lists the Material colour scheme roles that component tokens refer to.
 */
package unnamed;

/**
 * The roles of a Material colour scheme that the library's component tokens name.
 */
public enum ColorRole {
    Error,
    OnPrimary,
    OnPrimaryContainer,
    OnSurface,
    OnSurfaceVariant,
    Outline,
    Primary,
    SecondaryContainer,
    Surface,
    SurfaceContainer,
    SurfaceContainerHighest
}
