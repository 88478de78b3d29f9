/*
 * Wraps a native integer code as a value object: two instances are equal exactly when their codes
 * match, and the hash and text form come from the code alone.
 */
package unnamed;

public final class RasterDemEncoding {
    public final int nativeValue;

    public RasterDemEncoding(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof RasterDemEncoding)) {
            return false;
        }
        return this.nativeValue == ((RasterDemEncoding) other).nativeValue;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.nativeValue);
    }

    @Override
    public final String toString() {
        return StringUtil.format("RasterDemEncoding(nativeValue=", ")", this.nativeValue);
    }
}
