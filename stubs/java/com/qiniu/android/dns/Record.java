// Stand-in for Qiniu happy-dns com.qiniu.android.dns.Record (happy-dns 1.x+ is not served).
package com.qiniu.android.dns;

/** One answer: for TXT the text itself (no quotes), else the record data as text. */
public final class Record {
    public final String value;
    public final int type;
    public final int ttl;

    public Record(String value, int type, int ttl) {
        this.value = value;
        this.type = type;
        this.ttl = ttl;
    }
}
