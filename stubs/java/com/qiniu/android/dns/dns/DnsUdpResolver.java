// Stand-in for Qiniu happy-dns com.qiniu.android.dns.dns.DnsUdpResolver (happy-dns 1.x+ is not served); the query goes through dnsjava.
package com.qiniu.android.dns.dns;

import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.Record;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

import org.xbill.DNS.Lookup;
import org.xbill.DNS.SimpleResolver;
import org.xbill.DNS.TXTRecord;

/**
 * Asks one DNS server for records of one type. The server the app names as 223.6.6.6 is the
 * setting app.dns.server when that is set ("host" or "host:port").
 */
public class DnsUdpResolver implements IResolver {
    private final String serverIP;
    private final int recordType;
    private final int timeout;

    public DnsUdpResolver(String serverIP, int recordType, int timeout) {
        this.serverIP = serverIP;
        this.recordType = recordType;
        this.timeout = timeout;
    }

    @Override
    public Record[] resolve(String domain, NetworkInfo info) throws IOException {
        SimpleResolver resolver = new SimpleResolver(serverAddress(serverIP));
        resolver.setTimeout(Duration.ofSeconds(timeout));
        Lookup lookup = new Lookup(domain, recordType);
        lookup.setResolver(resolver);
        org.xbill.DNS.Record[] answers = lookup.run();
        if (answers == null) {
            throw new IOException(domain + ": " + lookup.getErrorString());
        }
        Record[] records = new Record[answers.length];
        for (int i = 0; i < answers.length; i++) {
            org.xbill.DNS.Record answer = answers[i];
            String value;
            if (answer instanceof TXTRecord) {
                StringBuilder text = new StringBuilder();
                for (Object part : (List<?>) ((TXTRecord) answer).getStrings()) {
                    text.append(part);
                }
                value = text.toString();
            } else {
                value = answer.rdataToString();
            }
            records[i] = new Record(value, answer.getType(), (int) answer.getTTL());
        }
        return records;
    }

    private static InetSocketAddress serverAddress(String address) {
        String server = "223.6.6.6".equals(address) ? System.getProperty("app.dns.server", address) : address;
        int colon = server.indexOf(':');
        if (colon > 0 && colon == server.lastIndexOf(':')) {
            return new InetSocketAddress(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)));
        }
        return new InetSocketAddress(server, 53);
    }
}
