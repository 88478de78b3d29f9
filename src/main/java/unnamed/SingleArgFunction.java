/*
 * A marker interface that adds no members to FunctionMarker.
 */
package unnamed;

public interface SingleArgFunction extends FunctionMarker {}
