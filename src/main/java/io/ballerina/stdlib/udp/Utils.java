/*
 * setModule stores the module from the environment in a static field that getValueCreator reads,
 * so it must run before createUdpError, before createDatagram, and before any send or receive that
 * fails. send and receive report failures as returned udp Error values instead of throwing.
 * receive gives either a DatagramPacket or such an error, and getData and createDatagram turn a
 * packet into a byte array or a Datagram record.
 */
package io.ballerina.stdlib.udp;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * What the udp natives share: the module's values, and sending and receiving on a socket.
 */
public final class Utils {

    public static final BString REMOTE_HOST = StringUtils.fromString("remoteHost");
    public static final BString REMOTE_PORT = StringUtils.fromString("remotePort");
    public static final BString LOCAL_HOST = StringUtils.fromString("localHost");
    public static final BString DATA = StringUtils.fromString("data");
    public static final BString TIMEOUT = StringUtils.fromString("timeout");
    public static final String SOCKET = "socket";
    /**
     * The largest UDP payload over IPv4: 65535 minus 20 bytes of IP header and 8 bytes of UDP
     * header; receive sizes its buffer to this, so no IPv4 datagram is cut short.
     */
    public static final int MAX_DATAGRAM_SIZE = 65507;

    private static Module udpModule;

    private Utils() {
    }

    public static void setModule(BalEnvironment env) {
        udpModule = env.getCurrentModule();
    }

    public static ValueCreator getValueCreator() {
        return ValueCreator.getValueCreator(udpModule);
    }

    public static BError createUdpError(String message) {
        return getValueCreator().createErrorValue("Error", StringUtils.fromString(message), null, null);
    }

    /** Opens a socket on the configuration's localHost, or on every interface; connected to peer when given. */
    public static DatagramSocket openSocket(BMap config, int port, InetSocketAddress peer) throws IOException {
        // A configuration without localHost binds the wildcard address; port 0 lets the system
        // choose a free port.
        BString localHost = (BString) config.get(LOCAL_HOST);
        DatagramSocket socket = new DatagramSocket(localHost == null ? new InetSocketAddress(port)
                : new InetSocketAddress(InetAddress.getByName(localHost.getValue()), port));
        if (peer != null) {
            // Once connected, send without an address goes to the peer, and receive takes
            // datagrams only from it.
            socket.connect(peer);
        }
        return socket;
    }

    /** Sends the bytes to host:port, or to the socket's peer when host is null; an error when it can't. */
    public static BError send(DatagramSocket socket, BString host, Object port, BArray data) {
        try {
            byte[] bytes = data.getBytes();
            DatagramPacket packet = new DatagramPacket(bytes, bytes.length);
            // With a null host the packet carries no address, which an unconnected socket rejects
            // with IllegalArgumentException; that case, an unknown host and a port outside 0 to
            // 65535 are all returned as an error.
            if (host != null) {
                packet.setSocketAddress(new InetSocketAddress(InetAddress.getByName(host.getValue()),
                        (int) TypeChecker.anyToInt(port)));
            }
            socket.send(packet);
            return null;
        } catch (IOException | IllegalArgumentException e) {
            return createUdpError("Failed to send data: " + e.getMessage());
        }
    }

    /** Sends the datagram's data to its remoteHost:remotePort. */
    public static BError sendDatagram(DatagramSocket socket, BMap datagram) {
        return send(socket, (BString) datagram.get(REMOTE_HOST), datagram.get(REMOTE_PORT),
                (BArray) datagram.get(DATA));
    }

    /** Waits for the next datagram within the socket's timeout: the packet, or an error. */
    public static Object receive(DatagramSocket socket) {
        // A new buffer per call, since the returned packet keeps referring to it.
        DatagramPacket packet = new DatagramPacket(new byte[MAX_DATAGRAM_SIZE], MAX_DATAGRAM_SIZE);
        try {
            socket.receive(packet);
            return packet;
        } catch (SocketTimeoutException e) {
            return createUdpError("Read timed out");
        } catch (IOException e) {
            return createUdpError("Failed to read data: " + e.getMessage());
        }
    }

    public static BArray getData(DatagramPacket packet) {
        // Copies only the received part: a 5-byte datagram gives 5 bytes, not the 65507-byte
        // buffer.
        return new ArrayValue(Arrays.copyOfRange(packet.getData(), packet.getOffset(),
                packet.getOffset() + packet.getLength()));
    }

    public static BMap createDatagram(DatagramPacket packet) {
        BMap datagram = getValueCreator().createRecordValue("Datagram");
        datagram.put(REMOTE_HOST, StringUtils.fromString(packet.getAddress().getHostAddress()));
        datagram.put(REMOTE_PORT, (long) packet.getPort());
        datagram.put(DATA, getData(packet));
        return datagram;
    }
}
