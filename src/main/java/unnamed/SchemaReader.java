package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Reads a table's description from the database file through PRAGMA table_info, foreign_key_list,
 * index_list and index_xinfo. Only indices made by CREATE INDEX are read, not those SQLite makes
 * for a PRIMARY KEY or UNIQUE constraint.
 */
public final class SchemaReader {
    /**
     * tableName is one of the DAO's fixed table names, never outside input: PRAGMA takes no bound
     * values, so the name is quoted into the statement.
     */
    public static TableSchema read(DbConnection connection, String tableName) {
        return new TableSchema(tableName, readColumns(connection, tableName), readForeignKeys(connection, tableName),
                readIndices(connection, tableName));
    }

    private static Map readColumns(DbConnection connection, String tableName) {
        // Keyed by column name, in cid order.
        Map columns = new LinkedHashMap();
        // Columns: cid, name, type, notnull, dflt_value, pk.
        DbStatement statement = connection.prepare("PRAGMA table_info(" + quote(tableName) + ")");
        try {
            while (statement.step()) {
                String name = statement.getText(1);
                // notnull becomes a boolean. pk is the column's 1-based place in the primary key,
                // or 0 when it is not part of it. A NULL default stays null.
                columns.put(name, new TableColumn(name, statement.getText(2), statement.getLong(3) != 0, (int) statement.getLong(5),
                        statement.isNull(4) ? null : statement.getText(4), 2));
            }
        } finally {
            statement.close();
        }
        return columns;
    }

    private static LinkedHashSet readForeignKeys(DbConnection connection, String tableName) {
        // Columns: id, seq, table, from, to, on_update, on_delete, match; one row per column pair,
        // in seq order within each key.
        LinkedHashMap<Long, Object[]> keys = new LinkedHashMap<>();
        DbStatement statement = connection.prepare("PRAGMA foreign_key_list(" + quote(tableName) + ")");
        try {
            while (statement.step()) {
                long id = statement.getLong(0);
                // Rows that share an id belong to one key: a composite key with rows a to x and b
                // to y yields from [a, b] and to [x, y].
                Object[] key = keys.get(id);
                if (key == null) {
                    // The slots are the referenced table, on_delete, on_update, then the from and
                    // to column lists, with the first three read off the key's first row.
                    key = new Object[] {statement.getText(2), statement.getText(6), statement.getText(5), new ArrayList(), new ArrayList()};
                    keys.put(id, key);
                }
                ((List) key[3]).add(statement.getText(3));
                ((List) key[4]).add(statement.getText(4));
            }
        } finally {
            statement.close();
        }
        LinkedHashSet foreignKeys = new LinkedHashSet();
        for (Object[] key : keys.values()) {
            foreignKeys.add(new ForeignKeyInfo((String) key[0], (String) key[1], (String) key[2], (List) key[3], (List) key[4]));
        }
        return foreignKeys;
    }

    private static LinkedHashSet readIndices(DbConnection connection, String tableName) {
        // Columns: seq, name, unique, origin, partial; origin "c" marks CREATE INDEX.
        ArrayList<String> names = new ArrayList<>();
        ArrayList<Boolean> uniques = new ArrayList<>();
        DbStatement statement = connection.prepare("PRAGMA index_list(" + quote(tableName) + ")");
        try {
            while (statement.step()) {
                if ("c".equals(statement.getText(3))) {
                    names.add(statement.getText(1));
                    uniques.add(statement.getLong(2) != 0);
                }
            }
        } finally {
            statement.close();
        }
        LinkedHashSet indices = new LinkedHashSet();
        // The list statement is already closed here, so each index_xinfo runs with no other
        // statement of this reader open.
        for (int i = 0; i < names.size(); i++) {
            ArrayList columns = new ArrayList();
            ArrayList orders = new ArrayList();
            // Columns: seqno, cid, name, desc, coll, key; key 1 marks the indexed columns, in
            // seqno order.
            DbStatement info = connection.prepare("PRAGMA index_xinfo(" + quote(names.get(i)) + ")");
            try {
                while (info.step()) {
                    // index_xinfo also lists the rowid and other auxiliary columns with key 0;
                    // these rows are skipped.
                    if (info.getLong(5) != 0) {
                        columns.add(info.getText(2));
                        orders.add(info.getLong(3) != 0 ? "DESC" : "ASC");
                    }
                }
            } finally {
                info.close();
            }
            // names and uniques were filled together, so position i in each describes the same
            // index.
            indices.add(new IndexInfo(names.get(i), uniques.get(i), columns, orders));
        }
        return indices;
    }

    private static String quote(String name) {
        // Backticks inside the name are doubled: a`b becomes `a``b`.
        return "`" + name.replace("`", "``") + "`";
    }
}
