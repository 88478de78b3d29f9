/*
 * Describes one foreign key of a table as five values, compared and hashed field by field.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A foreign key of a table: the referenced table, its ON DELETE and ON UPDATE actions, and the
 * columns on both sides in order.
 */
public final class ForeignKeyInfo {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    /**
     * columnNames and referenceColumnNames pair up by position: the first local column refers to
     * the first referenced column, and so on.
     */
    public final List columnNames;
    public final List referenceColumnNames;

    public ForeignKeyInfo(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ForeignKeyInfo)) {
            return false;
        }
        ForeignKeyInfo other = (ForeignKeyInfo) o;
        // List equality depends on order, so columns [a, b] and [b, a] make different keys.
        return this.referenceTable.equals(other.referenceTable) && this.onDelete.equals(other.onDelete)
                && this.onUpdate.equals(other.onUpdate) && this.columnNames.equals(other.columnNames)
                && this.referenceColumnNames.equals(other.referenceColumnNames);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal keys hash alike.
        return Objects.hash(this.referenceTable, this.onDelete, this.onUpdate, this.columnNames, this.referenceColumnNames);
    }

    @Override
    public String toString() {
        // For example, table users with CASCADE and NO ACTION on columns [user_id] and [id] prints
        // ForeignKey{referenceTable='users', onDelete='CASCADE', onUpdate='NO ACTION',
        // columnNames=[user_id], referenceColumnNames=[id]}.
        return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate
                + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
    }
}
