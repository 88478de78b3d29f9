/*
 * The three ways a database transaction may begin, from least to most locking.
 */
package unnamed;

/**
 * How a transaction takes its lock: DEFERRED at its first statement, IMMEDIATE (the write lock) at
 * once, EXCLUSIVE with no readers either.
 */
public enum TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
}
