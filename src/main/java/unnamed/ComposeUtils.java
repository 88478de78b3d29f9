/*
 * Reads a string resource's text straight from its field.
 */
package unnamed;

/**
 * Static helpers gathered under one name; here the text of a library string resource.
 */
public final class ComposeUtils {
    public static String stringResource(StringResource resource, Composer composer) {
        return resource.text;
    }
}
