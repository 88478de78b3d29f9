/*
 * One eagerly built instance holds the latest config; config is volatile, so a write on one thread
 * reaches readers on other threads.
 */
package unnamed;

/**
 * The one holder of the remote telemetry configuration; config is a ConfigResponse, null while
 * none has arrived.
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public volatile Object config;

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }
}
