/*
 * Holds one candidate scale-bar length in dp together with the distance text shown beside it.
 */
package unnamed;

/**
 * One measure of a scale bar: the bar's length in dp and the distance it stands for, as text.
 */
public final class LabelSpec {
    public final float width;
    public final String text;

    public LabelSpec(float width, String text) {
        this.width = width;
        this.text = text;
    }
}
