package unnamed;

/**
 * Tells remembered values that they entered or left the composition while operations are applied.
 */
public interface RememberManager {
}
