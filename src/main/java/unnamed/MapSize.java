/*
 * Value holder for a width, a height and a scale factor, with value-based equality, hashing and
 * toString.
 */
package unnamed;

/**
 * Defines height and width with map scaling factor
 */
public final class MapSize {
    public final int width;
    public final int height;
    public final double scaleFactor;
    /**
     * The constructor takes scaleFactor first, before width and height, unlike the order in
     * toString.
     */
    public MapSize(double scaleFactor, int width, int height){
        this.width = width;
        this.height = height;
        this.scaleFactor = scaleFactor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MapSize)) return false;
        MapSize mapSize = (MapSize) obj;
        if (width != mapSize.width) return false;
        if (height != mapSize.height) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode below, so equal objects hash alike.
        return Double.compare(scaleFactor, mapSize.scaleFactor) == 0;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(width) * 31;
        result = StringUtil.hashInt(height, result, 31);
        result = Double.hashCode(scaleFactor) + result;
        return result;
    }

    @Override
    public String toString() {
        return StringTemplate.startBuilder("MapSize(width=", width, ", height=", height, ", scaleFactor=") + scaleFactor + ")";
    }
}
