/*
 * Wraps a single string so that it can be passed around as a label.
 */
package unnamed;

/**
 * A value shown as a label: its text.
 */
public final class LabelValue {
    public final String text;

    public LabelValue(String text) {
        this.text = text;
    }
}
