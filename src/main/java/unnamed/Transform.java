/*
 * Declares one operation that maps a TransformTarget to another TransformTarget.
 */
package unnamed;

public interface Transform {
    TransformTarget transform(TransformTarget transform);
}
