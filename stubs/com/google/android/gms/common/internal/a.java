package com.google.android.gms.common.internal;

import unnamed.ApiClient;
import unnamed.ClientConfig;

/**
 * Stand-in for the Play services base client (play-services-basement 18.4.0 on the class path has
 * no such class): the telemetry configuration it was connected with (u, null for none), the
 * number of attempts (p), and whether it is connected through a first-party path (f()).
 */
public class a implements ApiClient {
    public ClientConfig u;
    public int p;

    public boolean f() {
        return false;
    }
}
