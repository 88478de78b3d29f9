/*
 * Immutable value for a span from start to end with a right-to-left flag; equals, hashCode and
 * toString all use the same three fields.
 */
package unnamed;

public final class BidiRun
{
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(final int start, final int end, final boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof BidiRun)) {
                return false;
            }
            final BidiRun bidiRun = (BidiRun)o;
            if (this.start != bidiRun.start) {
                return false;
            }
            if (this.end != bidiRun.end) {
                return false;
            }
            if (this.isRtl != bidiRun.isRtl) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds start, then end, with multiplier 31 and then adds the flag's hash, so runs that
        // are equal by equals also hash alike.
        return Boolean.hashCode(this.isRtl) + StringUtil.hashInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + this.start + ", end=" + this.end + ", isRtl=" + this.isRtl + ")";
    }
}
