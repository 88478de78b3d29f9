/*
 * Computes a menu's x coordinate beside an anchor rectangle from two bias alignments and a pixel
 * offset, mirroring the offset outside left-to-right layouts. Equality, hashing and toString all
 * cover the same three fields.
 */
package unnamed;

public final class HorizontalAlignment implements HorizontalPosition {
    public final BiasAlignment menuAlignment;
    public final BiasAlignment anchorAlignment;
    public final int offset;

    public HorizontalAlignment(BiasAlignment menuAlignment, BiasAlignment anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int positionX(IntRect anchor, long popupWidth, int menuWidth, LayoutDirection layoutDirection) {
        int anchorWidth = anchor.getWidth();
        // This is where on the anchor the menu lines up: the anchor alignment's result within the
        // anchor's width, measured from its left edge.
        int anchorOffset = this.anchorAlignment.align(0, anchorWidth, layoutDirection);
        // The menu alignment's result is negated so the menu's own alignment point, not its left
        // edge, lands on the anchor point.
        int menuOffset = -this.menuAlignment.align(0, menuWidth, layoutDirection);
        LayoutDirection ltr = LayoutDirection.Ltr;
        int offsetValue = this.offset;
        // Example in LTR: anchor.left 100, anchorOffset 40, menu align result 30 and offset 8 give
        // 100 + 40 - 30 + 8 = 118. In any other direction the offset flips sign, giving 102.
        int directedOffset = layoutDirection != ltr ? -offsetValue : offsetValue;
        return anchor.left + anchorOffset + menuOffset + directedOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalAlignment)) {
            return false;
        }
        HorizontalAlignment other = (HorizontalAlignment) o;
        if (!this.menuAlignment.equals(other.menuAlignment)) {
            return false;
        }
        if (!this.anchorAlignment.equals(other.anchorAlignment)) {
            return false;
        }
        return this.offset == other.offset;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.menuAlignment.bias) * 31;
        int anchorHash = StringUtil.hashFloat(this.anchorAlignment.bias, hash, 31);
        return Integer.hashCode(this.offset) + anchorHash;
    }

    @Override
    public final String toString() {
        return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
    }
}
