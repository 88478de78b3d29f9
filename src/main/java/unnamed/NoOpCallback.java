package unnamed;

/**
 * a() does nothing; usable wherever a zy2 is required.
 */
public final class NoOpCallback implements zy2
{
    @Override
    public final void a() {
    }
}
