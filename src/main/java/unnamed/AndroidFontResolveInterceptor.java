/*
 * Immutable holder of a single int adjustment that acts as a font-resolve interceptor. Equality,
 * hashing and the string form all depend on that int alone, so two instances with the same value
 * are interchangeable.
 */
package unnamed;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) obj).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        // Hashes the same int that equals compares, so equal instances always share a hash code.
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return StringFormatter.wrapNumber("AndroidFontResolveInterceptor(fontWeightAdjustment=", ")", this.fontWeightAdjustment);
    }
}
