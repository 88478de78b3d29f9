/*
 * Three horizontal anchor positions, declared in the order Left, Middle, Right.
 */
package unnamed;

/**
 * Where a text handle's point sits on it: left, middle or right.
 */
public enum HandleAnchor {
    Left,
    Middle,
    Right
}
