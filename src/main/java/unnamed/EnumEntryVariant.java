/*
 * Enum entry subclass that passes its name, ordinal and int value straight to EnumBase.
 */
package unnamed;

public final class EnumEntryVariant extends EnumBase {
    public EnumEntryVariant(String name, int ordinal, int value) {
        super(name, ordinal, value);
    }
}
