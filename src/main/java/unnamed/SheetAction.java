package unnamed;

/**
 * A step of a bottom sheet's show or hide, run on the main thread.
 */
public abstract class SheetAction implements Runnable {
}
