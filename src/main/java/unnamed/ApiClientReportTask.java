/*
 * Builds a telemetry report when an API task completes and posts it to the ClientManager's
 * handler. onComplete stops early unless the manager is active, remote config is absent or
 * enabled, a ClientState exists for the key, and that state's client is an instance of a. It then
 * merges defaults with the remote config and, where one applies, with a per-client RetryConfig
 * picked by findRetryEntry. Next it derives status codes from the task outcome and optionally
 * measures timing. Finally it sends everything as a ReportMessage in a handler message with what
 * 18.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.a;

/**
 * Task callback for ClientManager that processes telemetry and retry configuration.
 */
public final class ApiClientReportTask implements TaskCallback {
    public final ClientManager manager;
    public final int clientId;
    public final ApiKey key;
    public final long timeoutMs;
    public final long startTimeMs;

    public ApiClientReportTask(ClientManager clientManager, int clientId, ApiKey key, long timeoutMs, long startTimeMs) {
        this.manager = clientManager;
        this.clientId = clientId;
        this.key = key;
        this.timeoutMs = timeoutMs;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns the client's RetryConfig only if it is enabled, clientId passes its code lists and
     * the ClientState has made fewer attempts than maxAttempts; otherwise it returns null. A
     * non-null includedCodes acts as an allow-list, and excludedCodes is then ignored; otherwise
     * every id passes unless it appears in excludedCodes. Example: included {3, 7}, clientId 7,
     * attemptCount 1 and maxAttempts 2 give the config, while attemptCount 2 gives null.
     */
    public static RetryConfig findRetryEntry(ClientState clientState, a baseClient, int clientId) {
        ClientConfig config = baseClient.u;
        RetryConfig retryConfig = config == null ? null : config.retryConfig;
        if (retryConfig != null && retryConfig.enabled) {
            int[] included = retryConfig.includedCodes;
            boolean shouldRetry = false;
            if (included != null) {
                int[] codes = included;
                int index = 0;
                while (true) {
                    if (index >= codes.length) {
                        shouldRetry = false;
                        break;
                    }
                    if (codes[index] == clientId) {
                        shouldRetry = true;
                        break;
                    }
                    index++;
                }
            } else {
                shouldRetry = true;
                int[] excluded = retryConfig.excludedCodes;
                if (excluded != null) {
                    int[] codes = excluded;
                    int index = 0;
                    while (true) {
                        if (index >= codes.length) {
                            break;
                        }
                        if (codes[index] == clientId) {
                            shouldRetry = false;
                            break;
                        }
                        index++;
                    }
                }
            }
            if (shouldRetry && clientState.attemptCount < retryConfig.maxAttempts) {
                return retryConfig;
            }
        }
        return null;
    }

    @Override
    public void onComplete(Task task) {
        if (!manager.isActive()) return;

        RemoteConfig remoteConfig = RemoteConfig.getInstance();
        ConfigResponse configResponse = (ConfigResponse) remoteConfig.config;
        if (configResponse != null && !configResponse.enabled) return;

        ClientState clientState = (ClientState) manager.clientMap.get(key);
        if (clientState == null) return;

        ApiClient client = clientState.client;
        if (!(client instanceof a)) return;

        a baseClient = (a) client;
        // Timing starts enabled only for a positive timeoutMs; useBackoff can only narrow it, but
        // a retry entry recomputes it from its own timingEnabled.
        boolean timingEnabled = timeoutMs > 0;
        int maxAttempts;
        // Defaults used when no ConfigResponse is loaded: 5000 for the timeout, 0 for the minimum
        // delay and 100 for the multiplier.
        int timeout = 5000;
        int minRetryDelay = 0;
        int retryMultiplier = 100;
        int attemptCount = baseClient.p;

        if (configResponse != null) {
            timingEnabled = timingEnabled && configResponse.useBackoff;
            timeout = configResponse.timeoutMs;
            retryMultiplier = configResponse.percent;
            minRetryDelay = configResponse.minDelay;

            // In this branch a matching retry entry is required: when findRetryEntry yields null,
            // no report is sent at all.
            if (baseClient.u != null && !baseClient.f()) {
                RetryConfig retryConfig = findRetryEntry(clientState, baseClient, clientId);
                if (retryConfig == null) return;

                timingEnabled = retryConfig.timingEnabled && timeoutMs > 0;
                maxAttempts = retryConfig.maxAttempts;
                // The entry's maxAttempts goes into the report's multiplier slot, replacing the
                // configured percent.
                retryMultiplier = maxAttempts;
            }
        }

        // Extract status code
        int statusCode;
        int apiCode;
        // Success reports 0 and 0. A StatusException reports its status code and the connection
        // result's error code, or -1 when there is no connection result. Any other failure reports
        // 101 and -1.
        if (task.isSuccessful()) {
            statusCode = 0;
            apiCode = 0;
        } else {
            Exception exception = task.getException();
            if (exception instanceof StatusException) {
                Status apiStatus = ((StatusException) exception).status;
                statusCode = apiStatus.getStatusCode();
                com.google.android.gms.common.ConnectionResult resolution = apiStatus.getConnectionResult();
                apiCode = resolution != null ? resolution.getErrorCode() : -1;
            } else {
                statusCode = 101;
                apiCode = -1;
            }
        }

        // Calculate timing
        long requestTimeMs = 0;
        long responseTimeMs = 0;
        int elapsedMs = -1;
        // With timing off, the three values keep 0, 0 and -1. With timing on, elapsedMs is the
        // realtime clock minus startTimeMs, narrowed to int.
        if (timingEnabled) {
            requestTimeMs = timeoutMs;
            responseTimeMs = System.currentTimeMillis();
            long elapsed = SystemClock.elapsedRealtime() - startTimeMs;
            elapsedMs = (int) elapsed;
        }

        TelemetryReport telemetry = new TelemetryReport(
                clientId,
                statusCode,
                apiCode,
                requestTimeMs,
                responseTimeMs,
                null,
                null,
                attemptCount,
                elapsedMs
        );

        ReportMessage message = new ReportMessage(telemetry, minRetryDelay, timeout, retryMultiplier);
        Handler handler = manager.handler;
        // The report is handed to the manager's handler instead of being processed here, so it is
        // handled on that handler's thread in queue order.
        handler.sendMessage(handler.obtainMessage(18, message));
    }
}
