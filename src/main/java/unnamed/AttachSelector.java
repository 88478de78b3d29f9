package unnamed;

/**
 * What a layer capability receives when it is attached; no caller reads members from it yet.
 */
public final class AttachSelector {
}
