/*
 * Carries a label, a stroke width, a visibility flag and eighteen Expression values, and on invoke
 * pushes each one into the composer of the given Updater through ComposerSlots.set, keyed by
 * either a NodeProperty or a ShapeProperty. The constructor only stores its arguments, so nothing
 * is looked at until invoke runs. Each call makes twenty-two writes in a fixed order, one of them
 * a constant rather than a field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Writes a fixed set of style values into the composer carried by an Updater argument, each under its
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
    /**
     * The only primitive float field; invoke boxes it with Float.valueOf before writing it under
     * NodeProperty 25.
     */
    public final float strokeWidth;
    public final Expression strokeOpacity;
    public final Expression strokeColor;
    public final Expression transformX;
    public final Expression transformY;
    public final Expression trimEnd;
    public final Expression trimOffset;
    public final Expression trimStart;
    public final boolean visible;

    /**
     * Stores every argument as given, with no null or range checks; a null Expression is handed to
     * ComposerSlots.set unchanged when invoke runs.
     */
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
        // The argument must be an Updater; any other type throws ClassCastException.
        Composer composer = ((Updater) obj).composer;
        // Throws NullPointerException when the Updater holds no composer, before any property is
        // written, so that failure never leaves the composer partly updated by this call.
        composer.getClass();
        ComposerSlots.set(new NodeProperty(20, (byte) 0), composer, this.label);
        // NodeProperty 22 has no backing field and receives 0.0f on every call, whatever the
        // constructor was given.
        ComposerSlots.set(new NodeProperty(22, (byte) 0), composer, Float.valueOf(0.0f));
        ComposerSlots.set(new NodeProperty(25, (byte) 0), composer, Float.valueOf(this.strokeWidth));
        ComposerSlots.set(new NodeProperty(26, (byte) 0), composer, this.fillColor);
        ComposerSlots.set(new NodeProperty(27, (byte) 0), composer, Boolean.valueOf(this.visible));
        ComposerSlots.set(new NodeProperty(28, (byte) 0), composer, this.strokeColor);
        ComposerSlots.set(new NodeProperty(29, (byte) 0), composer, this.strokeOpacity);
        // ShapeProperty keys are not written in numeric order: 0, 2 and 3 come first, then 1, then
        // 4 to 11. Reordering these calls changes the sequence in which the composer receives the
        // writes.
        ComposerSlots.set(new ShapeProperty(0), composer, this.fillOpacity);
        ComposerSlots.set(new ShapeProperty(2), composer, this.dashArray);
        ComposerSlots.set(new ShapeProperty(3), composer, this.dashOffset);
        ComposerSlots.set(new ShapeProperty(1), composer, this.lineCap);
        ComposerSlots.set(new ShapeProperty(4), composer, this.lineJoin);
        ComposerSlots.set(new ShapeProperty(5), composer, this.miterLimit);
        ComposerSlots.set(new ShapeProperty(6), composer, this.trimStart);
        ComposerSlots.set(new ShapeProperty(7), composer, this.trimEnd);
        ComposerSlots.set(new ShapeProperty(8), composer, this.trimOffset);
        ComposerSlots.set(new ShapeProperty(9), composer, this.blendMode);
        ComposerSlots.set(new ShapeProperty(10), composer, this.transformX);
        ComposerSlots.set(new ShapeProperty(11), composer, this.transformY);
        // The three anchor values go under NodeProperty 21, 23 and 24 after all the ShapeProperty
        // writes, so the NodeProperty keys 20 to 29 are split between the start and the end of the
        // call.
        ComposerSlots.set(new NodeProperty(21, (byte) 0), composer, this.anchorX);
        ComposerSlots.set(new NodeProperty(23, (byte) 0), composer, this.anchorY);
        ComposerSlots.set(new NodeProperty(24, (byte) 0), composer, this.anchorZ);
        // Always returns UnitValue.INSTANCE, whatever values were written.
        return UnitValue.INSTANCE;
    }
}
