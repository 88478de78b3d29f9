/*
 * Value object describing one table index, with field-wise equals and hashCode and a readable
 * toString.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * An index of a table: its name, whether it is unique, its columns and each column's order
 * ("ASC" or "DESC").
 */
public final class IndexInfo {
    public final String name;
    public final boolean unique;
    public final List columns;
    public final List orders;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo other = (IndexInfo) o;
        // name and the two lists are dereferenced, so null in any of them throws
        // NullPointerException. List.equals compares by position, so the same columns in another
        // order give an unequal index.
        return this.name.equals(other.name) && this.unique == other.unique && this.columns.equals(other.columns)
                && this.orders.equals(other.orders);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields equals compares, so equal indexes get equal hashes; unique
        // is boxed as a Boolean.
        return Objects.hash(this.name, this.unique, this.columns, this.orders);
    }

    @Override
    public String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
    }
}
