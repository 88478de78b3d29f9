package unnamed;

/**
 * Density whose sp values are converted through a font scale converter.
 */
public final class DensityWithConverter implements ScaledDensity
{
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(final float density, final float fontScale, final FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    /**
     * fontScale is only reported through getFontScale(). toDp and toSp go through the converter alone.
     */
    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DensityWithConverter) {
            final DensityWithConverter densityWithConverter = (DensityWithConverter)o;
            if (Float.compare(this.density, densityWithConverter.density) == 0) {
                if (Float.compare(this.fontScale, densityWithConverter.fontScale) == 0) {
                    if (this.converter.equals(densityWithConverter.converter)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines exactly the fields equals compares, so equal instances hash equal.
        return this.converter.hashCode() + StringUtil.hashFloat(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    // Only sp values (unit type 4294967296L) can be converted; other units fail.
    @Override
    public final float toDp(final long value) {
        float converted = 0.0F;
        convert: {
            if (TextUnitType.equals(TextUnit.type(value), 4294967296L)) {
                converted = this.converter.convertSpToDp(TextUnit.value(value));
                break convert;
            }
            // If Errors.fail returns instead of throwing, 0 is the result.
            Errors.fail("Only Sp can convert to Px");
            converted = 0.0F;
        }
        return converted;
    }

    @Override
    public final long toSp(final float value) {
        // The result is always tagged with the sp unit type 4294967296L, the same type toDp accepts.
        return TextUnitPacking.pack(4294967296L, this.converter.convertDpToSp(value));
    }
}
