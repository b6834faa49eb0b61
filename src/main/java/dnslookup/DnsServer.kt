package dnslookup

import java.net.InetSocketAddress
import org.xbill.DNS.SimpleResolver

/**
 * A DNS server to ask (dnsjava's SimpleResolver). The server the code names as 223.6.6.6 is the
 * setting app.dns.server when that is set, in the form "host" or "host:port".
 */
class DnsServer(address: String) : SimpleResolver(serverAddress(address)) {

    companion object {
        const val CODE_SERVER = "223.6.6.6"

        fun serverAddress(address: String): InetSocketAddress {
            val server = if (address == CODE_SERVER) System.getProperty("app.dns.server", address) else address
            val colon = server.indexOf(':')
            return if (colon > 0 && colon == server.lastIndexOf(':')) {
                InetSocketAddress(server.substring(0, colon), server.substring(colon + 1).toInt())
            } else {
                InetSocketAddress(server, 53)
            }
        }
    }
}
