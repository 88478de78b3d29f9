package unnamed;

import java.util.UUID;

/**
 * A work item known by its id e.
 */
public final class wu {
    public final UUID e;

    public wu(UUID e) {
        this.e = e;
    }
}
