/*
 * A value object for matching column descriptions in maps and sets. hashCode uses exactly the
 * fields equals compares, with the type going through the same upperType, so equal columns always
 * hash alike.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

/**
 * One column of a table as the schema check compares it. primaryKeyPosition is the column's
 * 1-based place in the primary key, 0 when it is not part of it; createdFrom says where the
 * description came from (1 the entity, 2 the database file).
 */
public final class TableColumn {
    public final String name;
    public final String type;
    public final boolean notNull;
    public final int primaryKeyPosition;
    public final String defaultValue;
    public final int createdFrom;

    public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.name = name;
        this.type = type;
        this.notNull = notNull;
        this.primaryKeyPosition = primaryKeyPosition;
        this.defaultValue = defaultValue;
        this.createdFrom = createdFrom;
    }

    /**
     * Equal columns have the same name, type (any case), NOT NULL flag, primary key place and
     * default value; where the descriptions came from does not count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableColumn)) {
            return false;
        }
        TableColumn other = (TableColumn) o;
        // name must match exactly, so Id and id differ, while the types integer and INTEGER match;
        // defaultValue may be null on either side, which Objects.equals allows.
        return this.name.equals(other.name) && upperType().equals(other.upperType()) && this.notNull == other.notNull
                && this.primaryKeyPosition == other.primaryKeyPosition && Objects.equals(this.defaultValue, other.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, upperType(), this.notNull, this.primaryKeyPosition, this.defaultValue);
    }

    private String upperType() {
        // A null type becomes the empty string, so it matches only another null or an empty type.
        // Locale.US fixes the case mapping, so integer becomes INTEGER even on a device set to
        // Turkish, where i maps to a dotted capital.
        return this.type == null ? "" : this.type.toUpperCase(Locale.US);
    }

    @Override
    public String toString() {
        // Shows the type as given rather than upper-cased, and leaves out createdFrom.
        return "Column{name='" + this.name + "', type='" + this.type + "', notNull=" + this.notNull + ", primaryKeyPosition="
                + this.primaryKeyPosition + ", defaultValue='" + this.defaultValue + "'}";
    }
}
