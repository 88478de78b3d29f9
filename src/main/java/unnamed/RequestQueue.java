package unnamed;

/**
 * The requests to bring bounds into view, oldest first.
 */
public final class RequestQueue {
    /**
     * The backing array starts with room for sixteen requests.
     */
    public final ObjectVector items = new ObjectVector(new ScrollRequest[16]);
}
