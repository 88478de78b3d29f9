/*
 * Wraps a String as a CharSequence with content equality, so TextValues can serve as map keys and
 * compare by characters.
 */
package unnamed;

/**
 * A piece of text as a value; texts with equal characters are equal. It reads as its characters.
 */
public final class TextValue implements CharSequence {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // Only another TextValue can be equal; a String with the same characters is not.
        return other instanceof TextValue && text.equals(((TextValue) other).text);
    }

    @Override
    public int hashCode() {
        // Uses the string's hash, matching equals.
        return text.hashCode();
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        // Sub-sequences are TextValues too; String.substring checks the bounds.
        return new TextValue(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
