/*
 * Keeps the alignment line values of one layout node in a map and tracks when they are stale. kind
 * selects the source: 0 reads each coordinator's own measure result and position, and any other
 * value reads its lookahead delegate. applyModifier carries a line position from a given
 * coordinator up to owner's inner coordinator and merges it into the map, while copyInitialValues
 * rebuilds the map. invalidate and resolveAnchor pass staleness between this instance and its
 * parent's.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class LayoutNodeMeasure {
    public final AlignmentLinesOwner owner;
    /**
     * isDirty reads needsRemeasure, pendingLayout, pendingSize and pendingPosition; pendingMeasure
     * is read only by invalidate.
     */
    public boolean dirty;
    public boolean needsRemeasure;
    public boolean pendingMeasure;
    public boolean pendingLayout;
    public boolean pendingSize;
    public boolean pendingPosition;
    public final HashMap values;
    public AlignmentLinesOwner anchor;
    public final int kind;

    public LayoutNodeMeasure(AlignmentLinesOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        // dirty starts true and is cleared only by copyInitialValues.
        this.dirty = true;
        this.values = new HashMap();
    }

	public final void applyModifier(AlignmentLine alignmentLine, int position, NodeCoordinator lookahead) {
		float start = position;
		// The position is stored in both halves as the same float, so either half reads it back;
		// example: 12 packs 12.0f twice.
		long l = ((long) Float.floatToRawIntBits(start) << 32) | (Float.floatToRawIntBits(start) & 0xFFFFFFFFL);

		NodeCoordinator layoutDelegate = lookahead;
		// Walks up the wrapper chain from lookahead and maps the value into each parent's space until
		// owner.innerCoordinator() is reached. The body runs at least once, and a null wrapper before
		// that point throws at getClass().
		while (true) {
			// Map the offset into the parent's coordinate space
			switch (kind) {
				case 0: {
					CoordinatorLayer layer = layoutDelegate.layer;
					if (layer != null) {
						TransformLayer graphicsLayer = (TransformLayer) layer;
						float[] matrix = graphicsLayer.getMatrix();
						// A layer's matrix is applied only when the layer is not the identity; the
						// coordinator's own position is then added.
						if (!graphicsLayer.isIdentity) {
							l = MatrixOps.mapPoint(l, matrix);
						}
					}
					l = PackedOffset.plusIntOffset(l, layoutDelegate.packedPosition);
					break;
				}
				default: {
					LookaheadDelegate delegate = layoutDelegate.lookaheadDelegate();
					delegate.getClass();
					long delegatePosition = delegate.packedPosition;
					// delegate.A holds integer x in its high half and y in its low half; each is
					// turned into a float before the halves are repacked for PackedOffset.plus.
					long xBits = Float.floatToRawIntBits((int) (delegatePosition >> 32));
					l = PackedOffset.plus(Float.floatToRawIntBits((int) (delegatePosition & 0xFFFFFFFFL)) & 0xFFFFFFFFL | xBits << 32, l);
					break;
				}
			}
			layoutDelegate = layoutDelegate.wrapper;
			layoutDelegate.getClass();
			if (layoutDelegate.equals(this.owner.innerCoordinator())) {
				break;
			}
			// A coordinator that defines the line itself replaces the mapped value with its own
			// position in both halves, and mapping continues upward from there.
			if (linesOf(layoutDelegate).containsKey(alignmentLine)) {
				float lineValue = linePosition(layoutDelegate, alignmentLine);
				l = ((long) Float.floatToRawIntBits(lineValue) << 32) | (Float.floatToRawIntBits(lineValue) & 0xFFFFFFFFL);
			}
		}

		// HorizontalAlignmentLine lines read the low half, all other lines the high half; Math.round rounds halves
		// upward, e.g. 2.5 gives 3.
		int rounded = Math.round(alignmentLine instanceof HorizontalAlignmentLine
				? Float.intBitsToFloat((int) (l & 0xFFFFFFFFL))
				: Float.intBitsToFloat((int) (l >> 32)));

		// An existing entry is merged rather than overwritten: merger receives the stored value
		// first and the new rounded value second.
		HashMap lines = this.values;
		if (lines.containsKey(alignmentLine)) {
			int intValue = ((Number) MapsKt.getValue(lines, alignmentLine)).intValue();
			HorizontalAlignmentLine defaultLine = FirstBaseline.LINE;
			rounded = ((Number) alignmentLine.merger.invoke(Integer.valueOf(intValue), Integer.valueOf(rounded))).intValue();
		}
		lines.put(alignmentLine, rounded);
	}

    /**
     * This method and linePosition follow kind in the same way; for a nonzero kind, a missing
     * lookahead delegate fails with NullPointerException at getClass().
     */
    public final Map linesOf(NodeCoordinator coordinator) {
        switch (kind) {
            case 0:
                return coordinator.measureResult().alignmentLines();
            default: {
                LookaheadDelegate delegate = coordinator.lookaheadDelegate();
                delegate.getClass();
                return delegate.measureResult().alignmentLines();
            }
        }
    }

    public final int linePosition(NodeCoordinator coordinator, AlignmentLine alignmentLine) {
        switch (kind) {
            case 0:
                return coordinator.alignmentLinePosition(alignmentLine);
            default: {
                LookaheadCapablePlaceable delegate = coordinator.lookaheadDelegate();
                delegate.getClass();
                return delegate.alignmentLinePosition(alignmentLine);
            }
        }
    }

    public final boolean isDirty() {
        return this.needsRemeasure || this.pendingLayout || this.pendingSize || this.pendingPosition;
    }

    /**
     * Resolves first, so the answer reflects the current dirty flags.
     */
    public final boolean hasResolvedAnchor() {
        resolveAnchor();
        return this.anchor != null;
    }

    /**
     * dirty is set even when there is no parent. needsRemeasure takes precedence, so the parent
     * gets requestMeasure instead of requestLayout when both apply. The last step calls invalidate
     * on the parent's instance, so the marking repeats up to the root.
     */
    public final void invalidate() {
        this.dirty = true;
        AlignmentLinesOwner layoutNode = this.owner;
        AlignmentLinesOwner parent = layoutNode.parentAlignmentLinesOwner();
        if (parent == null) {
            return;
        }

        if (needsRemeasure) {
            parent.requestMeasure();
        } else if (pendingLayout || pendingMeasure) {
            parent.requestLayout();
        }
        if (pendingSize) layoutNode.requestMeasure();
        if (pendingPosition) layoutNode.requestLayout();

        parent.alignmentLines().invalidate();
    }

    /**
     * dirty is cleared only after the map has been rebuilt from scratch and refilled from
     * owner.innerCoordinator().
     */
    public final void copyInitialValues() {
        HashMap lines = this.values;
        lines.clear();
        AlignmentLinesOwner layoutNode = this.owner;
        layoutNode.forEachChildAlignmentLinesOwner(new ChildAlignmentLinesBlock(3, this));
        // putAll runs after the child pass, so any key already in lines takes the inner
        // coordinator's value.
        lines.putAll(linesOf(layoutNode.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * A dirty node is its own anchor, and with no parent the anchor is left as it is. Otherwise
     * the parent's anchor is adopted when it exists and is dirty. Failing that, a stored anchor
     * that is null or dirty is kept unchanged, and a clean stored anchor is replaced by the anchor
     * its parent resolves to, or by null when it has no parent.
     */
    public final void resolveAnchor() {
        boolean dirty = isDirty();
        AlignmentLinesOwner layoutNode = owner;
        if (dirty) {
            anchor = layoutNode;
            return;
        }
        AlignmentLinesOwner parent = layoutNode.parentAlignmentLinesOwner();
        if (parent == null) return;

        AlignmentLinesOwner anchor = parent.alignmentLines().anchor;
        if (anchor == null || !anchor.alignmentLines().isDirty()) {
            anchor = this.anchor;
            if (anchor == null || anchor.alignmentLines().isDirty()) {
                return;
            }
            AlignmentLinesOwner anchorParent = anchor.parentAlignmentLinesOwner();
            if (anchorParent != null) {
                LayoutNodeMeasure parentLines = anchorParent.alignmentLines();
                if (parentLines != null) parentLines.resolveAnchor();
            }
            AlignmentLinesOwner anchorParent2 = anchor.parentAlignmentLinesOwner();
            LayoutNodeMeasure parentLines2 = anchorParent2 != null ? anchorParent2.alignmentLines() : null;
            anchor = parentLines2 != null ? parentLines2.anchor : null;
        }
        this.anchor = anchor;
    }
}
