/*
 * A single method that answers a link's current styles.
 */
package unnamed;

/**
 * A link that gives its current styles (null when it has none).
 */
public interface StyleProvider {
    LinkStyles currentStyles();
}
