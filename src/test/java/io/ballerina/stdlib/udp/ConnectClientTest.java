/*
 * Exercises the ConnectClient object against plain JDK loopback sockets. It writes to and reads
 * from the peer it was built for. A datagram from any other sender is not delivered, so the read
 * ends in a timeout. Writing after close is an error.
 */
package io.ballerina.stdlib.udp;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import org.junit.jupiter.api.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

import static io.ballerina.stdlib.udp.ModuleSupport.assertUdpError;
import static io.ballerina.stdlib.udp.ModuleSupport.bytes;
import static io.ballerina.stdlib.udp.ModuleSupport.call;
import static io.ballerina.stdlib.udp.ModuleSupport.config;
import static io.ballerina.stdlib.udp.ModuleSupport.object;
import static io.ballerina.stdlib.udp.ModuleSupport.peer;
import static io.ballerina.stdlib.udp.ModuleSupport.send;
import static io.ballerina.stdlib.udp.ModuleSupport.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class ConnectClientTest {

    /**
     * Builds a client aimed at the peer's port on localhost, with the timeout given as decimal
     * text in seconds.
     */
    private static BObject connectTo(DatagramSocket peer, String timeout) {
        return object("ConnectClient", StringUtils.fromString("localhost"), (long) peer.getLocalPort(),
                config("ConnectClientConfiguration", timeout));
    }

    @Test
    void writesToAndReadsFromItsPeer() throws Exception {
        try (DatagramSocket peer = peer()) {
            BObject client = connectTo(peer, "5");
            // Two messages of different lengths show that each read returns only that datagram's
            // bytes.
            for (String message : new String[]{"one", "second message"}) {
                assertNull(call(client, "writeBytes", bytes(message)));
                DatagramPacket packet = new DatagramPacket(new byte[100], 100);
                peer.receive(packet);
                assertEquals(message, new String(packet.getData(), 0, packet.getLength()));
                // Replies to the port the packet came from, which is the client's own port, so
                // readBytes receives the answer.
                send(peer, packet.getPort(), "re: " + message);
                assertEquals("re: " + message, text(call(client, "readBytes")));
            }
            call(client, "close");
        }
    }

    @Test
    void otherSendersTimeoutAndClosedClient() throws Exception {
        try (DatagramSocket peer = peer(); DatagramSocket stranger = peer()) {
            BObject client = connectTo(peer, "0.5");
            // The stranger writes to the client's own port, yet the read still times out. This
            // shows that only the connected peer's datagrams reach readBytes.
            send(stranger, ((DatagramSocket) client.getNativeData(Utils.SOCKET)).getLocalPort(), "not for you");
            assertUdpError(call(client, "readBytes"), "Read timed out");

            assertNull(call(client, "close"));
            assertUdpError(call(client, "writeBytes", bytes("late")), "closed");
        }
    }
}
