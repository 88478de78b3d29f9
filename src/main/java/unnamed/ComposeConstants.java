package unnamed;

/**
 * Constants of the composition: flags, node property keys and alignments.
 */
public final class ComposeConstants {
    public static final int VALUE = 0;
}
