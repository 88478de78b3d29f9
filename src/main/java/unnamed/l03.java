package unnamed;

/**
 * The receiver pf0.f keeps across its wait and hands to its next step; nothing reads its members
 * yet.
 */
public final class l03 {
}
