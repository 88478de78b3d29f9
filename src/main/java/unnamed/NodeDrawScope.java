/*
 * Handed to a drawing modifier node's draw code. It bundles the canvas painter with a callback
 * that draws the content underneath.
 */
package unnamed;

/**
 * What a drawing modifier node draws with: the painter of its layout node, and drawContent, which
 * draws the layout node's own content under what the node adds.
 */
public final class NodeDrawScope {
    public final ShadowPainter painter;
    public final Provider content;

    public NodeDrawScope(ShadowPainter painter, Provider content) {
        this.painter = painter;
        this.content = content;
    }

    public void drawContent() {
        // Without a content callback, drawContent does nothing instead of failing.
        if (content != null) {
            content.run();
        }
    }
}
