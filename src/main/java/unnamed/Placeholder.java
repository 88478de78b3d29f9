package unnamed;

/**
 * A placeholder of a text; no caller reads members from it yet.
 */
public final class Placeholder {
}
