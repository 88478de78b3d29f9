/*
 * An immutable holder of one resource's text.
 */
package unnamed;

/**
 * A string of the map library's own resources, by its text: the unit symbols, the same in every
 * language the app offers.
 */
public final class StringResource {
    public final String text;

    public StringResource(String text) {
        this.text = text;
    }
}
