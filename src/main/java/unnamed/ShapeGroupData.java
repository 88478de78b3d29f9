/*
 * Immutable value describing a named vector group: pivot, scale, rotation and translation floats,
 * plus clip paths and a list of children. Equality and hashing cover all ten fields, so two groups
 * match only when every field matches. Iterating a group walks it through a VectorGroupIterator
 * built over this instance.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.List;

public final class ShapeGroupData extends VectorNode implements Iterable, KMappedMarker {
    public final ArrayList childs;
    public final List clipPaths;
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;

    public ShapeGroupData(String name, float pivotX, float pivotY, float scaleX, float scaleY, float rotation, float translationX, float translationY, List clipPaths, ArrayList childs) {
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
        this.translationX = translationX;
        this.translationY = translationY;
        this.clipPaths = clipPaths;
        this.childs = childs;
    }

    /**
     * Floats are compared with ==, so a NaN field makes a group unequal to a copy of itself, while
     * 0.0f and -0.0f count as equal. name and clipPaths go through a null-tolerant check, but
     * childs is compared directly.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ShapeGroupData) {
            ShapeGroupData other = (ShapeGroupData) obj;
            return Intrinsics.areEqual(this.name, other.name) && this.pivotX == other.pivotX && this.pivotY == other.pivotY && this.scaleX == other.scaleX && this.scaleY == other.scaleY && this.rotation == other.rotation && this.translationX == other.translationX && this.translationY == other.translationY && Intrinsics.areEqual(this.clipPaths, other.clipPaths) && this.childs.equals(other.childs);
        }
        return false;
    }

    /**
     * Seeds with name's hash times 31, then folds in the seven floats from pivotX to translationY
     * through HashUtils.combineFloat. It adds clipPaths' hash, multiplies by 31 and adds childs'
     * hash, so name, clipPaths and childs must all be non-null here.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return this.childs.hashCode() + (this.clipPaths.hashCode() + HashUtils.combineFloat(this.translationY, HashUtils.combineFloat(this.translationX, HashUtils.combineFloat(this.rotation, HashUtils.combineFloat(this.scaleY, HashUtils.combineFloat(this.scaleX, HashUtils.combineFloat(this.pivotY, HashUtils.combineFloat(this.pivotX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new VectorGroupIterator(this);
    }
}
