package unnamed;

/**
 * An animation a ViewAnimationSource builds for a view; no caller reads members from it yet.
 */
public interface ViewAnimation {
}
