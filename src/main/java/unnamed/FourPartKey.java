/*
 * A value key made of four KeyPart slots, any of which may be null. Equality compares the slots in
 * order with objectsEqual, and the hash mixes them by multiplying by 31 at each step, so equal
 * keys hash alike.
 */
package unnamed;

public final class FourPartKey {
    public final KeyPart first;
    public final KeyPart second;
    public final KeyPart third;
    public final KeyPart fourth;

    public FourPartKey(KeyPart first, KeyPart second, KeyPart third, KeyPart fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        KeyPart otherFourth;
        KeyPart otherThird;
        KeyPart otherSecond;
        KeyPart otherFirst;
        if (this == other) {
            return true;
        }
        // Anything that is not a FourPartKey, null included, is unequal, and the first slot that
        // differs ends the comparison.
        if (other != null && (other instanceof FourPartKey)) {
            otherFirst = ((FourPartKey) other).first;
            otherSecond = ((FourPartKey) other).second;
            otherThird = ((FourPartKey) other).third;
            otherFourth = ((FourPartKey) other).fourth;
        } else {
            return false;
        }
        if (!TrackDetailKt.objectsEqual(this.first, otherFirst)) {
            return false;
        }
        if (!TrackDetailKt.objectsEqual(second, otherSecond)) {
            return false;
        }
        if (!TrackDetailKt.objectsEqual(third, otherThird)) {
            return false;
        }
        return TrackDetailKt.objectsEqual(fourth, otherFourth);
    }

    @Override
    public final int hashCode() {
        KeyPart keyPart = this.first;
        // A null slot counts as 0. For example, if only first is set and its hash is 1, the result
        // is 1 * 31 * 31 * 31 = 29791.
        int hash = keyPart != null ? keyPart.hashCode() : 0;
        int hashed = (hash * 31) +
            (second != null ? second.hashCode() : 0);
        int afterThird = (hashed * 31) +
            (third != null ? third.hashCode() : 0);
        return (afterThird * 31) +
            (fourth != null ? fourth.hashCode() : 0);
    }
}
