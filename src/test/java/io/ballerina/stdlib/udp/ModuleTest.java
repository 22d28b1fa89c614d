/*
 * Checks the udp module as a whole. First it runs the module's $_init class as a program in a
 * separate JVM and expects a clean exit. It then creates each record, error and object by name
 * with default values and calls a default-value function directly. Finally it confirms that names
 * the module does not define raise BError.
 */
package io.ballerina.stdlib.udp;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.values.DecimalValue;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import static io.ballerina.stdlib.udp.ModuleSupport.UDP;
import static io.ballerina.stdlib.udp.ModuleSupport.assertUdpError;
import static io.ballerina.stdlib.udp.ModuleSupport.call;
import static io.ballerina.stdlib.udp.ModuleSupport.object;
import static io.ballerina.stdlib.udp.ModuleSupport.strand;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleTest {

    @Test
    void moduleStartsAndStopsCleanly() throws Exception {
        // Runs $_init as the main class with only target/classes on the classpath.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", "ballerina.udp._1.$_init").start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        // Empty stderr plus exit code 0 means the module ran and ended without printing any error.
        assertEquals("", new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(0, process.exitValue());
    }

    @Test
    void valuesByName() {
        for (String name : new String[]{"ClientConfiguration", "ConnectClientConfiguration"}) {
            // Both client configuration records must default their timeout to 300 seconds.
            Object timeout = UDP.createRecordValue(name).get(StringUtils.fromString("timeout"));
            assertEquals(new BigDecimal("300"), ((DecimalValue) timeout).decimalValue());
        }
        BMap listenerConfig = UDP.createRecordValue("ListenerConfiguration");
        assertNull(UDP.createRecordValue("Datagram").get(Utils.DATA));
        assertUdpError(UDP.createErrorValue("Error", StringUtils.fromString("boom"), null, null), "boom");

        // A listener on port 0 with a default configuration that was never started must still stop
        // and return null.
        BObject listener = object("Listener", 0L, listenerConfig);
        assertNull(call(listener, "gracefulStop"));
        BObject caller = object("Caller");
        // A Caller created with no arguments has no remote host yet.
        assertNull(caller.get(Utils.REMOTE_HOST));
        BObject client = object("Client", UDP.createRecordValue("ClientConfiguration"));
        assertNull(call(client, "close"));
        BObject connectClient = object("ConnectClient", StringUtils.fromString("localhost"), 9L,
                UDP.createRecordValue("ConnectClientConfiguration"));
        assertNull(call(connectClient, "close"));

        // Calls the timeout default function by name through the value creator; it is the same
        // function that the first lambda in $_generated1udp forwards to.
        Object timeout = UDP.call(strand(), "$ClientConfiguration_$rec$ClientConfiguration$rec$timeout",
                new Object[0]);
        assertEquals(new BigDecimal("300"), ((DecimalValue) timeout).decimalValue());

        // Each lookup of an undefined name must throw BError instead of returning null. This
        // covers records, objects, errors, functions and anonymous types.
        assertThrows(BError.class, () -> UDP.createRecordValue("Server"));
        assertThrows(BError.class, () -> object("Server"));
        assertThrows(BError.class, () -> UDP.createErrorValue("Failure", StringUtils.fromString("x"), null, null));
        assertThrows(BError.class, () -> UDP.call(strand(), "connect", new Object[0]));
        assertThrows(BError.class, () -> UDP.getAnonType(0, "$anonType$0"));
    }
}
