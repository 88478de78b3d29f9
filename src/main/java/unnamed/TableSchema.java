/*
 * Equality is by value over all four fields, each compared with its own equals, so two schemas
 * match only when every column, foreign key and index matches too. hashCode uses the same four
 * fields.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A table as the schema check compares it: its columns by name, its foreign keys and its indices.
 */
public final class TableSchema {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableSchema)) {
            return false;
        }
        TableSchema other = (TableSchema) o;
        // Map and set equality ignore order, so the same columns or indices read in a different
        // order still match.
        return this.name.equals(other.name) && this.columns.equals(other.columns) && this.foreignKeys.equals(other.foreignKeys)
                && this.indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.columns, this.foreignKeys, this.indices);
    }

    @Override
    public String toString() {
        // Only the column values are listed; the map keys are left out.
        return "TableInfo{name='" + this.name + "', columns=" + this.columns.values() + ", foreignKeys=" + this.foreignKeys
                + ", indices=" + this.indices + "}";
    }
}
