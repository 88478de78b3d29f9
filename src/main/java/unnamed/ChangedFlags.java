package unnamed;

/**
 * Static helpers gathered under one name.
 */
public final class ChangedFlags {
    /**
     * Runs one SQL statement that takes no values and returns no rows.
     */
    public static void execSql(DbConnection connection, String sql) {
        DbStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * The changed flags a restarted group passes on; this composer runs every group, so they pass
     * as they are.
     */
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
