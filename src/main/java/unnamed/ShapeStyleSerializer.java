package unnamed;

/**
 * Writes a fixed set of style values into the composer carried by an se3 argument, each under its
 * own property key.
 */
public final class ShapeStyleSerializer implements Function1 {
    public final Expression anchorX;
    public final Expression anchorY;
    public final Expression anchorZ;
    public final Expression blendMode;
    public final Expression dashArray;
    public final Expression dashOffset;
    public final Expression fillColor;
    public final Expression fillOpacity;
    public final Expression lineCap;
    public final Expression lineJoin;
    public final String label;
    public final Expression miterLimit;
    public final float strokeWidth;
    public final Expression strokeOpacity;
    public final Expression strokeColor;
    public final Expression transformX;
    public final Expression transformY;
    public final Expression trimEnd;
    public final Expression trimOffset;
    public final Expression trimStart;
    public final boolean visible;

    public ShapeStyleSerializer(String label, float strokeWidth, Expression fillColor, boolean visible, Expression strokeColor, Expression strokeOpacity, Expression fillOpacity, Expression dashArray, Expression dashOffset, Expression lineCap, Expression lineJoin, Expression miterLimit, Expression trimStart, Expression trimEnd, Expression trimOffset, Expression blendMode, Expression transformX, Expression transformY, Expression anchorX, Expression anchorY, Expression anchorZ) {
        this.label = label;
        this.strokeWidth = strokeWidth;
        this.fillColor = fillColor;
        this.visible = visible;
        this.strokeColor = strokeColor;
        this.strokeOpacity = strokeOpacity;
        this.fillOpacity = fillOpacity;
        this.dashArray = dashArray;
        this.dashOffset = dashOffset;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.trimStart = trimStart;
        this.trimEnd = trimEnd;
        this.trimOffset = trimOffset;
        this.blendMode = blendMode;
        this.transformX = transformX;
        this.transformY = transformY;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.anchorZ = anchorZ;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // The argument must be an se3; any other type throws ClassCastException.
        ju0 composer = ((se3) obj).a;
        // Throws NullPointerException here if the composer is null, before any value is written.
        composer.getClass();
        se3.b(new NodeProperty(20, (byte) 0), composer, this.label);
        // Key 22 always gets 0.0f; no constructor argument feeds it.
        se3.b(new NodeProperty(22, (byte) 0), composer, Float.valueOf(0.0f));
        se3.b(new NodeProperty(25, (byte) 0), composer, Float.valueOf(this.strokeWidth));
        se3.b(new NodeProperty(26, (byte) 0), composer, this.fillColor);
        se3.b(new NodeProperty(27, (byte) 0), composer, Boolean.valueOf(this.visible));
        se3.b(new NodeProperty(28, (byte) 0), composer, this.strokeColor);
        se3.b(new NodeProperty(29, (byte) 0), composer, this.strokeOpacity);
        // Keys follow field order, not numeric order: key 1 holds lineCap and is written after
        // keys 2 and 3.
        se3.b(new ShapeProperty(0), composer, this.fillOpacity);
        se3.b(new ShapeProperty(2), composer, this.dashArray);
        se3.b(new ShapeProperty(3), composer, this.dashOffset);
        se3.b(new ShapeProperty(1), composer, this.lineCap);
        se3.b(new ShapeProperty(4), composer, this.lineJoin);
        se3.b(new ShapeProperty(5), composer, this.miterLimit);
        se3.b(new ShapeProperty(6), composer, this.trimStart);
        se3.b(new ShapeProperty(7), composer, this.trimEnd);
        se3.b(new ShapeProperty(8), composer, this.trimOffset);
        se3.b(new ShapeProperty(9), composer, this.blendMode);
        se3.b(new ShapeProperty(10), composer, this.transformX);
        se3.b(new ShapeProperty(11), composer, this.transformY);
        // The anchor values are written last, under node keys 21, 23 and 24, after all shape keys.
        se3.b(new NodeProperty(21, (byte) 0), composer, this.anchorX);
        se3.b(new NodeProperty(23, (byte) 0), composer, this.anchorY);
        se3.b(new NodeProperty(24, (byte) 0), composer, this.anchorZ);
        // Always returns be3.a, whatever values were written.
        return be3.a;
    }
}
