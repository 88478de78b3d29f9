/*
 * A value key whose equality and hash come from a six-element list: width, height, ratio, two null
 * slots and the boxed timestamp.
 */
package unnamed;

import java.util.List;

public final class MetricKey {
    public Integer width;
    public Integer height;
    public Double ratio;
    public long timestamp;

    public final List getValues() {
        Object[] objArr = new Object[6];
        objArr[0] = this.width;
        objArr[1] = this.height;
        objArr[2] = this.ratio;
        // Slots 3 and 4 are always null, so they never change equality or the hash.
        objArr[3] = null;
        objArr[4] = null;
        long j = this.timestamp;
        objArr[5] = new LongBox(j);
        return ComposeRuntime.listOf(objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MetricKey) {
            return getValues().equals(((MetricKey) obj).getValues());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getValues().hashCode();
    }
}
