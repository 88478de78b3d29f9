package unnamed;

/**
 * A task of the Play services client that has completed, as its completion listeners receive it.
 */
public class CompletedTask {
}
