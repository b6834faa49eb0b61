// Stand-in for Qiniu happy-dns com.qiniu.android.dns.NetworkInfo (happy-dns 1.x+ is not served).
package com.qiniu.android.dns;

/** The network the query goes out on; only the default is used. */
public final class NetworkInfo {
    public static final NetworkInfo normal = new NetworkInfo();

    private NetworkInfo() {
    }
}
