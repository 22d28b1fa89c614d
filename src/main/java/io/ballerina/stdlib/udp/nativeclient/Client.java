/*
 * Backs a UDP client object. init opens a socket through Utils, applies the configured read
 * timeout and stores the socket as native data under Utils.SOCKET. send, receive and close then
 * fetch that stored socket to do their work. Utils performs the I/O and builds the returned
 * records and errors.
 */
package io.ballerina.stdlib.udp.nativeclient;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.stdlib.udp.Utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;

/**
 * Natives of the connectionless udp:Client.
 */
public final class Client {

    private Client() {
    }

    public static Object init(BalEnvironment env, BObject client, BMap config) {
        // Both exception types become a returned udp error; if setting the timeout failed,
        // keepSocket has already closed the socket.
        try {
            return keepSocket(client, config, Utils.openSocket(config, 0, null));
        } catch (IOException | IllegalArgumentException e) {
            return Utils.createUdpError("Failed to initialize the client: " + e.getMessage());
        }
    }

    public static Object send(BalEnvironment env, BObject client, BMap datagram) {
        return Utils.sendDatagram(getSocket(client), datagram);
    }

    public static Object receive(BalEnvironment env, BObject client) {
        Object received = Utils.receive(getSocket(client));
        // A DatagramPacket is turned into a Datagram record; any other result from Utils.receive
        // is returned as it is.
        return received instanceof DatagramPacket packet ? Utils.createDatagram(packet) : received;
    }

    public static Object close(BalEnvironment env, BObject client) {
        getSocket(client).close();
        return null;
    }

    /** Keeps the socket on the client, reading with the configuration's timeout in seconds; else closes it. */
    static Object keepSocket(BObject client, BMap config, DatagramSocket socket) throws SocketException {
        BigDecimal timeout = ((DecimalValue) config.get(Utils.TIMEOUT)).decimalValue();
        try {
            // Converts seconds to milliseconds and truncates the result, so 0.5 gives 500 and 5
            // gives 5000. A negative value makes setSoTimeout throw, so the socket is closed
            // before the exception is rethrown.
            socket.setSoTimeout(timeout.multiply(BigDecimal.valueOf(1000)).intValue());
        } catch (SocketException | IllegalArgumentException e) {
            socket.close();
            throw e;
        }
        // The socket is stored only after the timeout is set, so a rejected configuration leaves
        // no socket on the client.
        client.addNativeData(Utils.SOCKET, socket);
        return null;
    }

    static DatagramSocket getSocket(BObject client) {
        return (DatagramSocket) client.getNativeData(Utils.SOCKET);
    }
}
