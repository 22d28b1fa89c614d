/*
 * init, register and detach only store the port, configuration and service in the listener's
 * native data. start then opens the socket from them and starts a thread running serve, which
 * loops on receive until the socket is closed. For each datagram, serve takes whatever service is
 * stored at that moment, and dispatch calls onDatagram when the service type declares it and
 * onBytes otherwise. A returned Datagram or byte array is sent back through a fresh Caller, and
 * errors go to onError when the service has one.
 */
package io.ballerina.stdlib.udp.nativelistener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.stdlib.udp.Utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

/**
 * Natives of the udp:Listener: a socket read on a thread of its own, each datagram handed to the attached service.
 */
public final class Listener {

    private static final String PORT = "localPort";
    private static final String CONFIG = "config";
    private static final String SERVICE = "service";
    private static final String THREAD = "thread";

    private Listener() {
    }

    public static Object init(BObject listener, int localPort, BMap config) {
        // start reads both values back, so init must run first; the port is stored boxed as an
        // Integer, which start's int cast expects.
        listener.addNativeData(PORT, localPort);
        listener.addNativeData(CONFIG, config);
        return null;
    }

    public static Object register(BalEnvironment env, BObject listener, BObject service) {
        listener.addNativeData(SERVICE, service);
        return null;
    }

    public static Object detach(BObject listener) {
        // Stores null rather than removing the key; serve keeps reading but drops datagrams while
        // no service is attached.
        listener.addNativeData(SERVICE, null);
        return null;
    }

    public static Object start(BalEnvironment env, BObject listener) {
        BMap config = (BMap) listener.getNativeData(CONFIG);
        DatagramSocket socket;
        try {
            BString remoteHost = (BString) config.get(Utils.REMOTE_HOST);
            Object remotePort = config.get(Utils.REMOTE_PORT);
            // The socket is connected only when the configuration sets both remoteHost and
            // remotePort; it then receives only from that peer.
            InetSocketAddress peer = remoteHost == null || remotePort == null ? null : new InetSocketAddress(
                    InetAddress.getByName(remoteHost.getValue()), (int) TypeChecker.anyToInt(remotePort));
            // Binding happens here, so a port that is in use or out of range comes back as a udp
            // Error rather than a throw.
            socket = Utils.openSocket(config, (int) listener.getNativeData(PORT), peer);
        } catch (IOException | IllegalArgumentException e) {
            return Utils.createUdpError("Failed to start the listener: " + e.getMessage());
        }
        listener.addNativeData(Utils.SOCKET, socket);
        Scheduler scheduler = env.getStrand().scheduler;
        // Named after the bound port, which with localPort 0 is the one the system chose.
        Thread thread = new Thread(() -> serve(listener, socket, scheduler), "udp-listener-" + socket.getLocalPort());
        listener.addNativeData(THREAD, thread);
        thread.start();
        return null;
    }

    /** Closes the socket and waits for the listener's thread to end, when it isn't the one stopping it. */
    public static Object gracefulStop(BalEnvironment env, BObject listener) throws InterruptedException {
        DatagramSocket socket = (DatagramSocket) listener.getNativeData(Utils.SOCKET);
        // A stop before start finds no socket and does nothing; a repeated stop closes an already
        // closed socket and joins a finished thread, and both return at once.
        if (socket == null) {
            return null;
        }
        socket.close();
        Thread thread = (Thread) listener.getNativeData(THREAD);
        // A service method running on the listener thread may stop the listener; a thread that
        // joins itself never returns, so the join is skipped in that case.
        if (thread != Thread.currentThread()) {
            thread.join();
        }
        return null;
    }

    private static void serve(BObject listener, DatagramSocket socket, Scheduler scheduler) {
        while (!socket.isClosed()) {
            Object received = Utils.receive(socket);
            BObject service = (BObject) listener.getNativeData(SERVICE);
            // A datagram that arrives with no service attached is dropped, as is the read error
            // caused by gracefulStop closing the socket mid-receive; the loop test then ends the
            // loop.
            if (service == null || socket.isClosed()) {
                continue;
            }
            if (received instanceof DatagramPacket packet) {
                dispatch(service, socket, packet, scheduler);
            } else {
                onError(service, (BError) received, scheduler);
            }
        }
    }

    /** Calls the service with the datagram and a Caller, and sends back what it returns. */
    private static void dispatch(BObject service, DatagramSocket socket, DatagramPacket packet, Scheduler scheduler) {
        BObject caller = Utils.getValueCreator().createObjectValue("Caller", scheduler, null, null, new Object[0]);
        caller.set(Utils.REMOTE_HOST, StringUtils.fromString(packet.getAddress().getHostAddress()));
        caller.set(Utils.REMOTE_PORT, (long) packet.getPort());
        caller.addNativeData(Utils.SOCKET, socket);
        // onDatagram wins when both methods are declared; each call runs on a new strand of the
        // listener's scheduler.
        Object result = hasMethod(service, "onDatagram")
                ? service.call(newStrand(scheduler), "onDatagram", Utils.createDatagram(packet), caller)
                : service.call(newStrand(scheduler), "onBytes", Utils.getData(packet), caller);
        // A returned Datagram goes to its own remoteHost:remotePort, and a byte array goes to the
        // sender; any other result, such as nil, sends nothing.
        if (result instanceof BMap datagram) {
            result = Caller.sendDatagram(null, caller, datagram);
        } else if (result instanceof BArray data) {
            result = Caller.sendBytes(null, caller, data);
        }
        // Errors returned by the service and failures of the reply send both reach onError.
        if (result instanceof BError error) {
            onError(service, error, scheduler);
        }
    }

    private static void onError(BObject service, BError error, Scheduler scheduler) {
        if (hasMethod(service, "onError")) {
            service.call(newStrand(scheduler), "onError", error);
        }
    }

    private static boolean hasMethod(BObject service, String name) {
        return Arrays.stream(((BObjectType) service.getType()).getMethods())
                .anyMatch(method -> method.getName().equals(name));
    }

    private static Strand newStrand(Scheduler scheduler) {
        return new Strand(null, null, scheduler, null, null, null);
    }
}
