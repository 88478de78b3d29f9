/*
 * Tracks Play services clients by API key and owns the handler that their reports are posted to.
 * The active flag is plain state, read through isActive.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the state of the app's Play services clients by ApiKey and takes their reports on its
 * handler; active is false while reports are not wanted.
 */
public final class ClientManager {
    /**
     * A concurrent map, so clients can be looked up and added from several threads without extra
     * locking.
     */
    public final Map clientMap = new ConcurrentHashMap<ApiKey, ClientState>();
    public final Handler handler;
    public boolean active;

    public ClientManager(Looper looper) {
        // Anything posted to this handler runs on the thread of the given looper.
        this.handler = new Handler(looper);
    }

    public boolean isActive() {
        return active;
    }
}
