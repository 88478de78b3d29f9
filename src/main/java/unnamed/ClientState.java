/*
 * Pairs an API client with a mutable count of attempts, which starts at 0.
 */
package unnamed;

/**
 * What a ClientManager keeps for one API: its client and the number of attempts made.
 */
public final class ClientState {
    public final ApiClient client;
    public int attemptCount;

    public ClientState(ApiClient client) {
        this.client = client;
    }
}
