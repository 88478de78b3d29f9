/*
 * Marks how to draw; Fill is the one shared instance for filled shapes and text.
 */
package unnamed;

/**
 * How a shape or text is drawn: Fill fills it; a StrokeStyle outlines it.
 */
public class DrawStyle {
    public static final DrawStyle Fill = new DrawStyle();
}
