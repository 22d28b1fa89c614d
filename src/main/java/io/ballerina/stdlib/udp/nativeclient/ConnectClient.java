/*
 * init opens a socket on a system-chosen local port, connected to remoteHost:remotePort, and
 * leaves keeping, fetching and closing it to Client. write sends with no address so the bytes
 * reach that peer, and read returns only the payload bytes, or the error that receive gave.
 */
package io.ballerina.stdlib.udp.nativeclient;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.stdlib.udp.Utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Natives of the udp:ConnectClient, whose socket is connected to one peer.
 */
public final class ConnectClient {

    private ConnectClient() {
    }

    public static Object init(BalEnvironment env, BObject client, BString remoteHost, int remotePort, BMap config) {
        try {
            // An unknown host, or a port outside 0 to 65535, throws here and is returned as a udp
            // Error.
            InetSocketAddress peer = new InetSocketAddress(InetAddress.getByName(remoteHost.getValue()), remotePort);
            return Client.keepSocket(client, config, Utils.openSocket(config, 0, peer));
        } catch (IOException | IllegalArgumentException e) {
            return Utils.createUdpError("Failed to initialize the client: " + e.getMessage());
        }
    }

    public static Object write(BalEnvironment env, BObject client, BArray data) {
        return Utils.send(Client.getSocket(client), null, null, data);
    }

    public static Object read(BalEnvironment env, BObject client) {
        Object received = Utils.receive(Client.getSocket(client));
        return received instanceof DatagramPacket packet ? Utils.getData(packet) : received;
    }

    public static Object close(BalEnvironment env, BObject client) {
        return Client.close(env, client);
    }
}
