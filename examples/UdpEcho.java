/*
 * Sets up and starts the udp module on a scheduler, runs a Listener on PORT with EchoService
 * attached, and sends each MESSAGE through a Client, printing the echo and the address it came
 * from. The first MESSAGE is then sent once more through a ConnectClient. A Client with a short
 * timeout shows the error a receive gives when there is nothing to read. All calls run on one main
 * strand, any error result ends the program through check and fail, and the three clients are
 * closed before the listener is stopped.
 */
import ballerina.udp._1.$_init;
import ballerina.udp._1.$configurationMapper;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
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
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;

/**
 * Does the host's part for a program that uses ballerina/udp: an echo service on a Listener, and a Client and a
 * ConnectClient that talk to it. Run after the build: java -cp target/classes examples/UdpEcho.java PORT MESSAGE...
 */
@SuppressWarnings("unchecked")
public class UdpEcho {

    /** The program's service: onDatagram returns the datagram it gets, so the listener sends it back. */
    static class EchoService extends AbstractObjectValue {
        EchoService() {
            super(serviceType());
        }

        private static BServiceType serviceType() {
            BServiceType type = new BServiceType("EchoService", null, 0);
            // The type declares one remote method, onDatagram, which is the name Listener.dispatch
            // looks for when it chooses between onDatagram and onBytes.
            type.setMethods(new BMethodType[]{new BRemoteMethodType("onDatagram", null, type, null, 0)});
            return type;
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            // Returns its first argument whatever the name; for onDatagram that is the received
            // Datagram, which the listener then sends to that Datagram's remoteHost and
            // remotePort, that is, back to the sender.
            return args[0];
        }

        @Override
        public Object get(BString fieldName) {
            return null;
        }

        @Override
        public void set(BString fieldName, Object value) {
        }

        @Override
        public void setOnInitialization(BString fieldName, Object value) {
        }
    }

    public static void main(String[] args) {
        // Only digits pass, so a sign or an empty PORT is refused here; a digit string too long
        // for a long still makes parseLong below throw NumberFormatException.
        if (args.length == 0 || !args[0].matches("\\d+")) {
            fail("usage: UdpEcho PORT MESSAGE...");
        }
        long port = Long.parseLong(args[0]);

        // The runtime's part: types and value creator, then the module's init and start on a scheduler.
        $configurationMapper.$configureInit(new HashMap<>(), args, new Path[0], null);
        Scheduler scheduler = new Scheduler(false);
        // Init is queued ahead of start so that module initialisation comes first.
        scheduler.scheduleFunction(new Object[1], new FPValue(params -> $_init.$moduleInit((Strand) params[0]),
                null, null, false), null, PredefinedTypes.TYPE_NULL, "init", null);
        scheduler.scheduleFunction(new Object[1], new FPValue(params -> $_init.$moduleStart((Strand) params[0]),
                null, null, false), null, PredefinedTypes.TYPE_NULL, "start", null);
        scheduler.start();
        // The value creator is looked up by the module name after init and start are scheduled,
        // and it creates every udp object and record below.
        ValueCreator udp = ValueCreator.getValueCreator($_init.$moduleName);
        Strand strand = new Strand("main", null, scheduler, null, null, null);

        BObject listener = udp.createObjectValue("Listener", scheduler, strand, null,
                new Object[]{port, udp.createRecordValue("ListenerConfiguration")});
        listener.call(strand, "attach", new EchoService(), null);
        // check ends the program when start returns an error, such as when the port cannot be
        // bound.
        check(listener.call(strand, "start"));

        BObject client = udp.createObjectValue("Client", scheduler, strand, null,
                new Object[]{udp.createRecordValue("ClientConfiguration")});
        // Each message is sent and its echo read before the next goes out, so every printed reply
        // belongs to the message just sent.
        for (int i = 1; i < args.length; i++) {
            BMap datagram = udp.createRecordValue("Datagram");
            datagram.put(StringUtils.fromString("remoteHost"), StringUtils.fromString("localhost"));
            datagram.put(StringUtils.fromString("remotePort"), port);
            // Encoded as UTF-8, the same charset text decodes with, so the printed echo matches
            // the argument.
            datagram.put(StringUtils.fromString("data"), new ArrayValue(args[i].getBytes(StandardCharsets.UTF_8)));
            check(client.call(strand, "sendDatagram", datagram));
            BMap reply = (BMap) check(client.call(strand, "receiveDatagram"));
            System.out.println("Client got '" + text(reply.get(StringUtils.fromString("data"))) + "' from "
                    + reply.get(StringUtils.fromString("remoteHost")) + ":"
                    + reply.get(StringUtils.fromString("remotePort")));
        }

        BObject connectClient = udp.createObjectValue("ConnectClient", scheduler, strand, null, new Object[]{
                StringUtils.fromString("localhost"), port, udp.createRecordValue("ConnectClientConfiguration")});
        // Needs at least one MESSAGE; the ConnectClient resends args[1], the first one.
        if (args.length > 1) {
            check(connectClient.call(strand, "writeBytes", new ArrayValue(args[1].getBytes(StandardCharsets.UTF_8))));
            System.out.println("ConnectClient got '" + text(check(connectClient.call(strand, "readBytes"))) + "'");
        }

        BMap shortTimeout = udp.createRecordValue("ClientConfiguration");
        shortTimeout.put(StringUtils.fromString("timeout"), new DecimalValue("0.5"));
        BObject idle = udp.createObjectValue("Client", scheduler, strand, null, new Object[]{shortTimeout});
        // Nothing is ever sent to this client, so receiveDatagram is expected to return an error;
        // the cast fails if anything else comes back.
        System.out.println("Nothing sent: " + ((BError) idle.call(strand, "receiveDatagram")).getMessage());

        idle.call(strand, "close");
        client.call(strand, "close");
        connectClient.call(strand, "close");
        // Stopped last, after its clients are closed; gracefulStop closes the socket and joins the
        // listener thread.
        listener.call(strand, "gracefulStop");
    }

    private static Object check(Object result) {
        if (result instanceof BError error) {
            fail("error: " + error.getMessage());
        }
        return result;
    }

    private static String text(Object bytes) {
        return new String(((ArrayValue) bytes).getBytes(), StandardCharsets.UTF_8);
    }

    private static void fail(String message) {
        System.err.println(message);
        // Never returns, so check only ever returns results that are not errors.
        System.exit(1);
    }
}
