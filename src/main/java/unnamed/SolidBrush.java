/*
 * Paints with one colour, stored packed in a long and never changed.
 */
package unnamed;

/** Brush of one packed colour. */
public final class SolidBrush extends Brush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
