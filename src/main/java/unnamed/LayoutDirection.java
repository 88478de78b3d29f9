/*
 * Enum with exactly two constants, Ltr then Rtl, in that ordinal order.
 */
package unnamed;

public enum LayoutDirection {
   Ltr,
   Rtl;
}
