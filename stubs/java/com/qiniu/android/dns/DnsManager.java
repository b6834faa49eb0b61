// Stand-in for Qiniu happy-dns com.qiniu.android.dns.DnsManager (happy-dns 1.x+ is not served).
package com.qiniu.android.dns;

import java.io.IOException;
import java.net.UnknownHostException;

/** Asks its resolvers in turn and returns the first non-empty answer. */
public final class DnsManager {
    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info == null ? NetworkInfo.normal : info;
        this.resolvers = resolvers;
    }

    public Record[] queryRecords(String domain) throws IOException {
        IOException last = null;
        for (IResolver resolver : resolvers) {
            try {
                Record[] records = resolver.resolve(domain, info);
                if (records != null && records.length > 0) {
                    return records;
                }
            } catch (IOException e) {
                last = e;
            }
        }
        throw last != null ? last : new UnknownHostException(domain);
    }
}
