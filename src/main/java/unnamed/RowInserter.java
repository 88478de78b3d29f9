/*
 * Takes the connection on each call rather than holding one.
 */
package unnamed;

/**
 * Writes one entity row through a database connection.
 */
public interface RowInserter {
    void insert(DbConnection connection, Object row);
}
