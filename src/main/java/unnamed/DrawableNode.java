/*
 * Lets a modifier node draw in the scope it is given; onStart is optional and does nothing by
 * default.
 */
package unnamed;

/**
 * A modifier node that draws over its layout node's content; onStart runs when it is attached.
 */
public interface DrawableNode {
    void draw(NodeDrawScope scope);

    default void onStart() {
    }
}
