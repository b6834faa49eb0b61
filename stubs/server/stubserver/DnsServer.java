// Part of the backend stand-in (see StubServer): the DNS server the app asks for its API host.
package stubserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.function.Supplier;
import org.xbill.DNS.DClass;
import org.xbill.DNS.Flags;
import org.xbill.DNS.Message;
import org.xbill.DNS.Name;
import org.xbill.DNS.Rcode;
import org.xbill.DNS.Record;
import org.xbill.DNS.Section;
import org.xbill.DNS.TXTRecord;
import org.xbill.DNS.Type;

/**
 * UDP on 127.0.0.1: the TXT record of {@code api.example} is the stand-in's base URL (the app's
 * LoadingActivity strips the quotes and uses the text as its API base URL). Other record types of
 * that name get an empty answer, every other name NXDOMAIN.
 */
final class DnsServer {
    static final String API_HOST = "api.example.";

    private final DatagramSocket socket;
    private final Supplier<String> text;
    private final Thread thread;

    DnsServer(int port, Supplier<String> text) throws IOException {
        this.socket = new DatagramSocket(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
        this.text = text;
        this.thread = new Thread(this::serve, "stub-dns");
        thread.setDaemon(true);
        thread.start();
    }

    int port() {
        return socket.getLocalPort();
    }

    void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[4096];
        while (!socket.isClosed()) {
            DatagramPacket in = new DatagramPacket(buf, buf.length);
            try {
                socket.receive(in);
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                continue;
            }
            try {
                byte[] query = new byte[in.getLength()];
                System.arraycopy(in.getData(), in.getOffset(), query, 0, query.length);
                byte[] out = answer(query);
                if (out != null) socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (IOException | RuntimeException | LinkageError e) {
                System.out.println("[stub] dns: no answer: " + e);
            }
        }
    }

    private byte[] answer(byte[] wire) throws IOException {
        Message query = new Message(wire);
        Record q = query.getQuestion();
        Message resp = new Message(query.getHeader().getID());
        resp.getHeader().setFlag(Flags.QR);
        resp.getHeader().setFlag(Flags.AA);
        if (query.getHeader().getFlag(Flags.RD)) resp.getHeader().setFlag(Flags.RD);
        if (q == null) {
            resp.getHeader().setRcode(Rcode.FORMERR);
            return resp.toWire();
        }
        resp.addRecord(q, Section.QUESTION);
        Name name = q.getName();
        if (name.equals(Name.fromString(API_HOST))) {
            if (q.getType() == Type.TXT || q.getType() == Type.ANY)
                resp.addRecord(new TXTRecord(name, DClass.IN, 0, text.get()), Section.ANSWER); // TTL 0: the address changes with each start
        } else {
            resp.getHeader().setRcode(Rcode.NXDOMAIN);
        }
        return resp.toWire(512);
    }
}
