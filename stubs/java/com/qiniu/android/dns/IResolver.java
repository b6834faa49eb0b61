// Stand-in for Qiniu happy-dns com.qiniu.android.dns.IResolver (happy-dns 1.x+ is not served).
package com.qiniu.android.dns;

import java.io.IOException;

public interface IResolver {
    Record[] resolve(String domain, NetworkInfo info) throws IOException;
}
