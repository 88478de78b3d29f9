/*
 * Passes the current draw parameters to cached drawing. Density is read from params by converting
 * one dp, and onDrawWithContent only stores the block in drawBlock for whoever draws later.
 */
package unnamed;

/**
 * Where a drawing's cached parts (an outline) are made for the current size and layout direction
 * (params), and the block that draws with the content is set.
 */
public final class DrawCacheScope {
    public final ShadowPainter params;
    public TextCallback drawBlock;

    public DrawCacheScope(ShadowPainter params) {
        this.params = params;
    }

    /**
     * Pixels per dp.
     */
    public float getDensity() {
        // toPx(1) is the px of one dp, which is the density; for example, 2.0 on a screen with two
        // px per dp.
        return params.toPx(1.0f);
    }

    /**
     * Sets the block that draws with the content (it gets the ShadowPainter) and returns it.
     */
    public Object onDrawWithContent(TextCallback block) {
        this.drawBlock = block;
        return block;
    }
}
