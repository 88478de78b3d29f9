/*
 * Layout child contract: parent data, four intrinsic sizes, and measuring long constraints into a
 * Placeable.
 */
package unnamed;

public interface Measurable {
    Object parentData();

    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicWidth(int height);

    int maxIntrinsicHeight(int width);
}
