package unnamed;

/**
 * Where an operation that failed came from, for the error report.
 */
public interface OperationErrorContext {
}
