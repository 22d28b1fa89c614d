/*
 * Both natives send over the listener's socket, found in the caller's native data: sendBytes to
 * the caller's remoteHost and remotePort fields, and sendDatagram to the address inside the
 * datagram, each returning nil or a udp Error.
 */
package io.ballerina.stdlib.udp.nativelistener;

import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.stdlib.udp.Utils;

import java.net.DatagramSocket;

/**
 * Natives of the udp:Caller, which answers over the listener's socket.
 */
public final class Caller {

    private Caller() {
    }

    public static Object sendBytes(BalEnvironment env, BObject caller, BArray data) {
        // env is never read, which lets Listener.dispatch pass null.
        return Utils.send((DatagramSocket) caller.getNativeData(Utils.SOCKET), (BString) caller.get(Utils.REMOTE_HOST),
                caller.get(Utils.REMOTE_PORT), data);
    }

    public static Object sendDatagram(BalEnvironment env, BObject caller, BMap datagram) {
        return Utils.sendDatagram((DatagramSocket) caller.getNativeData(Utils.SOCKET), datagram);
    }
}
