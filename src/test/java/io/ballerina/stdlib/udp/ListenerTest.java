/*
 * Tests the Listener object end to end. Each test takes a free port, attaches a
 * ModuleSupport.Service whose remote methods are lambdas, starts the listener and talks to it
 * through loopback JDK sockets. The cases cover echoing an onDatagram result, answering through
 * the Caller, passing a returned error to onError, and a second listener failing on a taken port.
 * They also cover detach and a remote-address filter, and each test ends with gracefulStop.
 */
package io.ballerina.stdlib.udp;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import org.junit.jupiter.api.Test;

import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static io.ballerina.stdlib.udp.ModuleSupport.UDP;
import static io.ballerina.stdlib.udp.ModuleSupport.assertUdpError;
import static io.ballerina.stdlib.udp.ModuleSupport.bytes;
import static io.ballerina.stdlib.udp.ModuleSupport.call;
import static io.ballerina.stdlib.udp.ModuleSupport.datagram;
import static io.ballerina.stdlib.udp.ModuleSupport.freePort;
import static io.ballerina.stdlib.udp.ModuleSupport.object;
import static io.ballerina.stdlib.udp.ModuleSupport.peer;
import static io.ballerina.stdlib.udp.ModuleSupport.receive;
import static io.ballerina.stdlib.udp.ModuleSupport.send;
import static io.ballerina.stdlib.udp.ModuleSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ListenerTest {

    /**
     * Declares only onDatagram and returns its first argument, the received datagram, which the
     * listener then sends back to the sender.
     */
    private static final ModuleSupport.Service ECHO = new ModuleSupport.Service((method, args) -> args[0],
            "onDatagram");

    /**
     * Attaches before starting, passing null as attach's second argument; both calls must return
     * null.
     */
    private static BObject startListener(int port, BMap config, BObject service) {
        BObject listener = object("Listener", (long) port, config);
        assertNull(call(listener, "attach", service, null));
        assertNull(call(listener, "start"));
        return listener;
    }

    @Test
    void onDatagramReturnIsSentBack() throws Exception {
        int port = freePort();
        BObject listener = startListener(port, UDP.createRecordValue("ListenerConfiguration"), ECHO);
        try (DatagramSocket peer = peer()) {
            send(peer, port, "ping");
            assertEquals("ping", receive(peer));
        } finally {
            call(listener, "gracefulStop");
        }
    }

    @Test
    void callerAnswersTheSenderAndAnyAddress() throws Exception {
        int port = freePort();
        try (DatagramSocket peer = peer(); DatagramSocket third = peer()) {
            // args[0] is the received bytes and args[1] is the Caller. sendDatagram reaches any
            // address, here the third socket, while sendBytes answers the original sender.
            ModuleSupport.Service service = new ModuleSupport.Service((method, args) -> {
                BObject caller = (BObject) args[1];
                call(caller, "sendDatagram", datagram("localhost", third.getLocalPort(), "copy " + text(args[0])));
                return call(caller, "sendBytes", bytes("got " + text(args[0])));
            }, "onBytes");
            BObject listener = startListener(port, UDP.createRecordValue("ListenerConfiguration"), service);
            send(peer, port, "hello");
            assertEquals("got hello", receive(peer));
            assertEquals("copy hello", receive(third));
            call(listener, "gracefulStop");
        }
    }

    @Test
    void listenerErrorsAndStops() throws Exception {
        int port = freePort();
        BlockingQueue<Object> errors = new LinkedBlockingQueue<>();
        // onError puts its argument on the queue. onBytes returns a udp Error value, which must
        // arrive at onError.
        ModuleSupport.Service failing = new ModuleSupport.Service((method, args) -> method.equals("onError")
                ? errors.add(args[0]) : UDP.createErrorValue("Error", StringUtils.fromString("refused"), null, null),
                "onBytes", "onError");
        BObject listener = startListener(port, UDP.createRecordValue("ListenerConfiguration"), failing);
        try (DatagramSocket peer = peer()) {
            send(peer, port, "x");
            // Polls with a 5 s wait, since the datagram is handled after send has returned.
            assertUdpError(errors.poll(5, TimeUnit.SECONDS), "refused");

            BObject second = object("Listener", (long) port, UDP.createRecordValue("ListenerConfiguration"));
            // The first listener still holds the port, so starting a second one there returns an
            // error rather than throwing.
            assertUdpError(call(second, "start"), "Failed to start the listener");

            assertNull(call(listener, "detach", failing));
            send(peer, port, "y");
            // After detach the listener is still running but has no service, so nothing may reach
            // onError within 500 ms.
            assertNull(errors.poll(500, TimeUnit.MILLISECONDS));

            assertNull(call(listener, "gracefulStop"));
            // Binding the port again succeeds only if gracefulStop released it; otherwise the
            // constructor throws.
            new DatagramSocket(port).close();
        }
    }

    @Test
    void remoteAddressAdmitsOnlyThatPeer() throws Exception {
        int port = freePort();
        try (DatagramSocket peer = peer(); DatagramSocket stranger = peer()) {
            BMap config = UDP.createRecordValue("ListenerConfiguration");
            config.put(Utils.REMOTE_HOST, StringUtils.fromString("localhost"));
            config.put(Utils.REMOTE_PORT, (long) peer.getLocalPort());
            BObject listener = startListener(port, config, ECHO);
            // Shortens the stranger's 2 s read wait to 500 ms, because its read is expected to
            // time out.
            stranger.setSoTimeout(500);
            // The stranger sends first, so any echo to it would already be under way by the time
            // the peer's reply arrives.
            send(stranger, port, "let me in");
            send(peer, port, "friend");
            assertEquals("friend", receive(peer));
            assertThrows(SocketTimeoutException.class, () -> receive(stranger));
            call(listener, "gracefulStop");
        }
    }
}
