/*
 * Draws one or two labelled outline shapes onto the receiver, cast to ShadowPainter. It converts
 * dp values to pixels and builds a four-point path and a text layout for each label, held in two
 * parallel lists. Painting then runs in three passes: an optional wider highlight stroke under
 * every path, the paths in backgroundColor, and finally each label, aligned horizontally, with an
 * optional highlight stroke before its fill. The highlight passes run only when cornerSize
 * converts to more than zero pixels and highlightColor is not ColorValues.Unspecified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardDrawFunction implements TextCallback {
    public final float thickness;
    public final long size;
    public final LabelSpec primaryLabel;
    public final BiasAlignment alignment;
    public final TextStyleProvider textStyle;
    public final android.graphics.Typeface fontFamily;
    public final LabelSpec secondaryLabel;
    public final long backgroundColor;
    public final long highlightColor;
    public final float spacing;
    public final float cornerSize;

    public CardDrawFunction(float thickness, long size, LabelSpec primaryLabel, BiasAlignment alignment,
                            TextStyleProvider textStyle, android.graphics.Typeface fontFamily, LabelSpec secondaryLabel,
                            long backgroundColor, long highlightColor, float spacing, float cornerSize) {
        this.thickness = thickness;
        this.size = size;
        this.primaryLabel = primaryLabel;
        this.alignment = alignment;
        this.textStyle = textStyle;
        this.fontFamily = fontFamily;
        this.secondaryLabel = secondaryLabel;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        this.spacing = spacing;
        this.cornerSize = cornerSize;
    }

    @Override
    public Object invoke(Object receiver) {
        ShadowPainter shadowPainter = (ShadowPainter) receiver;
        float linePx = shadowPainter.toPx(thickness);
        // Only the low 32 bits of size are used, read as an int rather than as float bits.
        int side = (int) (size & 0xFFFFFFFFL);
        float padPx = shadowPainter.toPx(4.0f);
        float shadowPx = shadowPainter.toPx(0.0f);
        float halfSide = side / 2.0f;
        // centerPx is toPx(0.0f) plus half of side plus half the line thickness; with toPx(0.0f)
        // at 0, side 40 and a 2px line give 21.
        float centerPx = shadowPainter.toPx(0.0f) + halfSide + linePx / 2.0f;
        List pathList = new ArrayList(2);
        List labelList = new ArrayList(2);
        // The canvas width is the high 32 bits of getSize() read as a float; the line thickness is
        // subtracted and the result rounded up, so width 300.5 and a 2px line give 299.
        int maxWidth = (int) (float) Math.ceil(Float.intBitsToFloat((int) (shadowPainter.getSize() >> 32)) - linePx);
        LabelSpec label = primaryLabel;
        int labelWidth = Math.round(shadowPainter.toPx(label.width));
        // The converted label width serves as both dimensions, and only that width is passed to
        // align.
        int labelHeight = labelWidth;
        LayoutDirection layoutDirection = shadowPainter.getLayoutDirection();
        BiasAlignment alignmentPolicy = alignment;
        float alignOffset = alignmentPolicy.align(labelHeight, maxWidth, layoutDirection);
        float basePathX = alignOffset + linePx / 2.0f;
        // Each Offset packs x as float bits in the high 32 bits and y in the low 32 bits; the
        // label loop below unpacks the same layout.
        Offset startOffset = new Offset((((long) Float.floatToRawIntBits(basePathX)) << 32) | (Float.floatToRawIntBits(halfSide + 0.0f) & 0xFFFFFFFFL));
        // Besides the start point, the offsets are (0, centerPx), (labelWidth, 0) and (0,
        // -centerPx), and pathOf receives all four in this order.
        Offset endOffset = new Offset((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(centerPx) & 0xFFFFFFFFL));
        Offset nextOffset = new Offset((((long) Float.floatToRawIntBits(labelWidth)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL));
        Offset closeOffset = new Offset((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(-centerPx) & 0xFFFFFFFFL));
        Object firstPath = SequenceUtilsKt.pathOf(startOffset, endOffset, nextOffset, closeOffset);
        pathList.add(firstPath);
        // Text starts past the padding and the line; for example, 8px of padding plus a 2px line
        // gives x = 10.
        float labelStartX = padPx + linePx;
        Offset labelOffset = new Offset((((long) Float.floatToRawIntBits(labelStartX)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL));
        TextStyleProvider textProvider = textStyle;
        String labelText = label.text;
        android.graphics.Typeface labelFont = fontFamily;
        TextLayout firstLayout = TextStyleProvider.createLayout(textProvider, labelText, labelFont);
        LabelEntry labelEntry = new LabelEntry(labelOffset, firstLayout);
        labelList.add(labelEntry);
        // Vertical start of the optional second section: side plus toPx(0.0f).
        float sectionOffsetY = side + shadowPx + 0.0f;
        LabelSpec secondLabel = secondaryLabel;
        if (secondLabel != null) {
            int secondLabelWidth = Math.round(shadowPainter.toPx(secondLabel.width));
            int secondLabelHeight = secondLabelWidth;
            float secondAlign = alignmentPolicy.align(secondLabelHeight, maxWidth, shadowPainter.getLayoutDirection());
            float secondPathX = secondAlign + linePx / 2.0f;
            // Compared with the first path, this one starts lower by sectionOffsetY, and the order
            // of its vertical offsets is swapped: -centerPx comes before centerPx.
            Offset secondStart = new Offset((((long) Float.floatToRawIntBits(secondPathX)) << 32) | (Float.floatToRawIntBits(sectionOffsetY + linePx / 2.0f + centerPx) & 0xFFFFFFFFL));
            Offset secondNext = new Offset((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(-centerPx) & 0xFFFFFFFFL));
            Offset secondTopRight = new Offset((((long) Float.floatToRawIntBits(secondLabelWidth)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL));
            Offset secondBottom = new Offset((((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(centerPx) & 0xFFFFFFFFL));
            Object secondPathObj = SequenceUtilsKt.pathOf(secondStart, secondNext, secondTopRight, secondBottom);
            pathList.add(secondPathObj);

            // The second label shares the first label's x and sits at sectionOffsetY plus shadowPx
            // plus the line thickness.
            Offset secondLabelOffset = new Offset((((long) Float.floatToRawIntBits(labelStartX)) << 32) | (Float.floatToRawIntBits(sectionOffsetY + shadowPx + linePx) & 0xFFFFFFFFL));
            TextLayout secondLayout = TextStyleProvider.createLayout(textProvider, secondLabel.text, labelFont);
            LabelEntry secondEntry = new LabelEntry(secondLabelOffset, secondLayout);
            labelList.add(secondEntry);
        }
        float spacingPx = shadowPainter.toPx(spacing);
        float shadowRadiusPx = shadowPainter.toPx(cornerSize);

        long highlight = highlightColor;
        // Highlights are drawn before the background pass so the spacingPx-wide strokes are
        // painted over them; the highlight is 2 × shadowRadiusPx wider, so spacing 2px and corner
        // 1px give a 4px stroke under a 2px one.
        if (shadowRadiusPx > 0.0f) {
            if (!java.util.Objects.equals(highlight, ColorValues.Unspecified)) {
                Iterator highlightIterator = pathList.iterator();
                while (highlightIterator.hasNext()) {
                    Object path = highlightIterator.next();
                    float highlightThickness = spacingPx + 2.0f * shadowRadiusPx;
                    StateFactory.drawPaths(shadowPainter, highlight, (List) path, highlightThickness);
                }
            }
        }

        Iterator pathIterator = pathList.iterator();
        while (pathIterator.hasNext()) {
            Object path = pathIterator.next();
            StateFactory.drawPaths(shadowPainter, backgroundColor, (List) path, spacingPx);
        }

        Iterator labelIterator = labelList.iterator();
        while (labelIterator.hasNext()) {
            Object entryObj = labelIterator.next();
            LabelEntry entry = (LabelEntry) entryObj;
            Offset entryOffset = (Offset) entry.offset;
            long entryPacked = entryOffset.packed;
            TextLayout layout = (TextLayout) entry.layout;
            long layoutPacked = layout.packedSize;
            // The layout width is the high 32 bits of packedSize, read as an int.
            int layoutWidth = (int) (layoutPacked >> 32);
            float totalWidth = Float.intBitsToFloat((int) (shadowPainter.getSize() >> 32));
            float entryStartX = Float.intBitsToFloat((int) (entryPacked >> 32));
            // Each label is aligned within the canvas width minus twice its own start x and then
            // shifted by that x; with width 300 and x 10, align gets the layout width and 280, and
            // 10 is added to the result.
            float availableWidth = totalWidth - 2.0f * entryStartX;
            int ceilWidth = (int) (float) Math.ceil(availableWidth);
            float alignedX = alignmentPolicy.align(layoutWidth, ceilWidth, shadowPainter.getLayoutDirection());
            float xOffset = alignedX + Float.intBitsToFloat((int) (entryPacked >> 32));
            float yOffset = Float.intBitsToFloat((int) (entryPacked & 0xFFFFFFFFL));
            long offset = (((long) Float.floatToRawIntBits(xOffset)) << 32) | (Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL);

            float shadowRadius = shadowPainter.toPx(cornerSize);
            if (shadowRadius > 0.0f) {
                if (!java.util.Objects.equals(highlight, ColorValues.Unspecified)) {
                    // The halo stroke is 2 × shadowRadius wide and is drawn before the
                    // DrawStyle.Fill pass, so the fill is painted over it.
                    StrokeStyle stroke = new StrokeStyle(2.0f * shadowRadius, 0.0f, 1, 1, 18);
                    DrawUtils.drawTextLayout(shadowPainter, layout, highlight, offset, stroke);
                }
            }

            DrawUtils.drawTextLayout(shadowPainter, layout, backgroundColor, offset, DrawStyle.Fill);
        }

        return UnitValue.INSTANCE;
    }
}
