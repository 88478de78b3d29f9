package unnamed;

/**
 * invoke() does nothing; usable wherever a VoidCallback is required.
 */
public final class NoOpCallback implements VoidCallback
{
    @Override
    public final void invoke() {
    }
}
