/*
 * Loads the udp module once per test JVM in the static initializer. It also gives the tests short
 * helpers: creating objects and records by name, calling methods on fresh strands, converting
 * between strings and byte arrays, checking udp errors, and driving plain loopback sockets.
 * SCHEDULER and UDP are static state shared by every test class that uses these helpers.
 */
package io.ballerina.stdlib.udp;

import ballerina.udp._1.$_init;
import ballerina.udp._1.$configurationMapper;
import ballerina.udp._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.function.BiFunction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The module initialised once, as its host does it, and what the tests make through it.
 */
@SuppressWarnings("unchecked")
final class ModuleSupport {
    /**
     * One scheduler for every object and call the tests make; it exists before the static block
     * queues init on it.
     */
    static final Scheduler SCHEDULER = new Scheduler(false);
    static final ValueCreator UDP;

    static {
        // Configuration is mapped first, with an empty map and no arguments or files, and only
        // then is module init scheduled.
        $configurationMapper.$configureInit(new HashMap<>(), new String[0], new Path[0], null);
        // Wraps $moduleInit in a function pointer whose params[0] is the strand that the scheduler
        // supplies. The one-slot array holds that strand, and nil is the declared return type.
        SCHEDULER.scheduleFunction(new Object[1], new FPValue(params -> $_init.$moduleInit((Strand) params[0]),
                null, null, false), null, PredefinedTypes.TYPE_NULL, "init", null);
        SCHEDULER.start();
        // The value creator is looked up by module name only after the scheduler has started with
        // init queued.
        UDP = ValueCreator.getValueCreator($_init.$moduleName);
    }

    private ModuleSupport() {
    }

    /**
     * Each call gets a new strand on the shared scheduler with every other argument null, so no
     * strand state carries over between calls.
     */
    static Strand strand() {
        return new Strand(null, null, SCHEDULER, null, null, null);
    }

    static BObject object(String name, Object... args) {
        // Creates an object by its type name in the udp module and passes args to its init.
        // ModuleTest checks that a name the module lacks throws BError.
        return UDP.createObjectValue(name, SCHEDULER, strand(), null, args);
    }

    static Object call(BObject object, String method, Object... args) {
        return object.call(strand(), method, args);
    }

    /**
     * Builds a named record with only its timeout set. The timeout is exact decimal text in
     * seconds, so "0.5" becomes 500 ms in Client.
     */
    static BMap config(String name, String timeout) {
        BMap config = UDP.createRecordValue(name);
        config.put(StringUtils.fromString("timeout"), new DecimalValue(timeout));
        return config;
    }

    static BMap datagram(String host, long port, String text) {
        BMap datagram = UDP.createRecordValue("Datagram");
        datagram.put(Utils.REMOTE_HOST, StringUtils.fromString(host));
        datagram.put(Utils.REMOTE_PORT, port);
        datagram.put(Utils.DATA, bytes(text));
        return datagram;
    }

    static ArrayValue bytes(String text) {
        // Encodes as UTF-8 and wraps the result as a Ballerina byte array; text reverses this.
        return new ArrayValue(text.getBytes(StandardCharsets.UTF_8));
    }

    static String text(Object bytes) {
        return new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    static void assertUdpError(Object result, String message) {
        ErrorValue error = assertInstanceOf(ErrorValue.class, result);
        // Requires the module's own Error type reference, not just any ErrorValue, and a message
        // that contains the given text.
        assertEquals($_typeref_type_constants.$typeRefType$Error, error.getType());
        assertTrue(error.getMessage().contains(message), error.getMessage());
    }

    /** A plain JDK socket on loopback that reads with a short timeout. */
    static DatagramSocket peer() throws IOException {
        DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        // Reads wait at most 2 s, so a datagram that never arrives fails the test instead of
        // hanging it.
        socket.setSoTimeout(2000);
        return socket;
    }

    static void send(DatagramSocket from, int port, String text) throws IOException {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        from.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), port));
    }

    static String receive(DatagramSocket socket) throws IOException {
        // The buffer holds Utils.MAX_DATAGRAM_SIZE bytes, so the largest datagram the tests send
        // is read whole; anything longer would be cut to the buffer length.
        DatagramPacket packet = new DatagramPacket(new byte[Utils.MAX_DATAGRAM_SIZE], Utils.MAX_DATAGRAM_SIZE);
        socket.receive(packet);
        return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
    }

    static int freePort() throws IOException {
        // Binding port 0 lets the OS pick a free port; the socket is closed so the test can bind
        // that number itself.
        try (DatagramSocket socket = new DatagramSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The program's service: its type declares the given remote methods, each answered by the handler. */
    static final class Service extends AbstractObjectValue {
        /**
         * Receives the remote method name and its arguments; its result is what call returns.
         */
        private final BiFunction<String, Object[], Object> handler;

        Service(BiFunction<String, Object[], Object> handler, String... methods) {
            super(serviceType(methods));
            this.handler = handler;
        }

        /**
         * Each given name becomes a remote method on a new service type, so the type declares
         * exactly those methods and no others.
         */
        private static BServiceType serviceType(String... methods) {
            BServiceType type = new BServiceType("TestService", null, 0);
            BMethodType[] methodTypes = new BMethodType[methods.length];
            for (int i = 0; i < methods.length; i++) {
                methodTypes[i] = new BRemoteMethodType(methods[i], null, type, null, 0);
            }
            type.setMethods(methodTypes);
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Every call, whatever its name, goes to the handler, and the strand is ignored.
            return handler.apply(funcName, args);
        }

        @Override
        public Object get(BString fieldName) {
            // The service has no fields: reads give null and writes are dropped.
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }

        @Override
        public void setOnInitialization(BString fieldName, Object value) {
        }
    }
}
