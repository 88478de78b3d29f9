/*
 * A pair of two values used as a key, with a null-safe hash built by multiplying by 31 and with
 * pairwise equality checked by objectsEqual.
 */
package unnamed;

public final class KeyPair {
    public final Object first;
    public final Object second;

    public KeyPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike equals, this calls equals on the arguments, so a null argument throws
     * NullPointerException. A mismatch on first stops the check before second is compared.
     */
    public final boolean matches(Object first, Object second) {
        return first.equals(this.first) && second.equals(this.second);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyPair) && TrackDetailKt.objectsEqual(this.first, ((KeyPair) obj).first) && TrackDetailKt.objectsEqual(this.second, ((KeyPair) obj).second);
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int firstHash = firstValue != null ? firstValue.hashCode() : 0;
        Object secondValue = this.second;
        return (firstHash * 31) + (secondValue != null ? secondValue.hashCode() : 0);
    }
}
