package unnamed;

/**
 * The activity's registry of calls started for a result (the file picker's answer goes through
 * BaseActivity.pendingResult).
 */
public final class ResultRegistry {
}
