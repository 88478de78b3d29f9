package unnamed;

/**
 * Something that adjusts how a font is resolved, such as the platform's font weight adjustment.
 */
public interface FontResolveInterceptor {
}
