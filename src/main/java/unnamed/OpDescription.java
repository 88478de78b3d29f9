/*
 * Wraps a description string; toString returns it unchanged, so it prints as plain text.
 */
package unnamed;

/**
 * The description of an operation in an error report.
 */
public final class OpDescription {
    public final String text;

    public OpDescription(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
