/*
 * Drives the Client object through the loaded module. Two clients exchange datagrams, one of them
 * Utils.MAX_DATAGRAM_SIZE bytes long. A short timeout and a closed client must yield udp errors. A
 * negative timeout must fail construction without leaking file descriptors.
 */
package io.ballerina.stdlib.udp;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.ErrorValue;
import org.junit.jupiter.api.Test;

import java.lang.management.ManagementFactory;
import java.net.DatagramSocket;

import static io.ballerina.stdlib.udp.ModuleSupport.assertUdpError;
import static io.ballerina.stdlib.udp.ModuleSupport.call;
import static io.ballerina.stdlib.udp.ModuleSupport.config;
import static io.ballerina.stdlib.udp.ModuleSupport.datagram;
import static io.ballerina.stdlib.udp.ModuleSupport.object;
import static io.ballerina.stdlib.udp.ModuleSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ClientTest {

    /**
     * Reads the bound port straight from the native socket that init stored, since the tests never
     * pick a port themselves.
     */
    private static int port(BObject client) {
        return ((DatagramSocket) client.getNativeData(Utils.SOCKET)).getLocalPort();
    }

    @Test
    void clientsExchangeDatagrams() {
        BObject first = object("Client", config("ClientConfiguration", "5"));
        BObject second = object("Client", config("ClientConfiguration", "5"));
        assertNull(call(first, "sendDatagram", datagram("localhost", port(second), "hi")));
        BMap received = (BMap) call(second, "receiveDatagram");
        assertEquals("hi", text(received.get(Utils.DATA)));
        // The remote port comes back as a long, so the int port is widened before the comparison.
        assertEquals((long) port(first), received.get(Utils.REMOTE_PORT));

        // A payload of exactly the maximum size shows that neither send nor receive cuts the
        // datagram short. Replying to the received host and port also checks that the record
        // carries the sender's address.
        String large = "x".repeat(Utils.MAX_DATAGRAM_SIZE);
        assertNull(call(second, "sendDatagram", datagram(received.get(Utils.REMOTE_HOST).toString(),
                (long) received.get(Utils.REMOTE_PORT), large)));
        BMap reply = (BMap) call(first, "receiveDatagram");
        assertEquals(large, text(reply.get(Utils.DATA)));
        assertEquals((long) port(second), reply.get(Utils.REMOTE_PORT));
        call(first, "close");
        call(second, "close");
    }

    @Test
    void timeoutAndClosedClientAreErrors() {
        BObject client = object("Client", config("ClientConfiguration", "0.5"));
        long start = System.nanoTime();
        assertUdpError(call(client, "receiveDatagram"), "Read timed out");
        long millis = (System.nanoTime() - start) / 1_000_000;
        // With a 0.5 s timeout the wait should be about 500 ms. The 400 ms floor allows clock
        // slack, and the 3 s ceiling catches a timeout that was never applied.
        assertTrue(millis >= 400 && millis < 3000, millis + " ms");

        assertNull(call(client, "close"));
        assertUdpError(call(client, "sendDatagram", datagram("localhost", 9, "late")), "closed");
        assertUdpError(call(client, "receiveDatagram"), "closed");
    }

    @Test
    void rejectedTimeoutLeavesNoSocketOpen() {
        com.sun.management.UnixOperatingSystemMXBean system =
                (com.sun.management.UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
        // -1 seconds becomes -1000 ms, which setSoTimeout rejects. Construction then throws the
        // udp error that init returned.
        ErrorValue first = assertThrows(ErrorValue.class, () -> object("Client", config("ClientConfiguration", "-1")));
        assertUdpError(first, "Failed to initialize the client");
        // The count is taken after one failed attempt, so one-time allocations are excluded. Five
        // more failures must leave it unchanged, which holds only if each rejected socket is
        // closed.
        long open = system.getOpenFileDescriptorCount();
        for (int i = 0; i < 5; i++) {
            assertThrows(ErrorValue.class, () -> object("Client", config("ClientConfiguration", "-1")));
        }
        assertEquals(open, system.getOpenFileDescriptorCount());
    }
}
