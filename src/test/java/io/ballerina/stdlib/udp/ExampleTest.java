/*
 * Runs examples/UdpEcho.java in a separate JVM with the compiled module on the classpath and
 * checks what it prints. A normal run must echo each argument through Client and ConnectClient and
 * report a read timeout. A port that is already taken must end with a non-zero exit code and a
 * single error line.
 */
package io.ballerina.stdlib.udp;

import org.junit.jupiter.api.Test;

import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import static io.ballerina.stdlib.udp.ModuleSupport.freePort;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ExampleTest {

    /**
     * The command is the current JDK's java with -cp target/classes, the example source file and
     * then the test's arguments. The 60 s wait makes a hung example fail the test instead of
     * blocking it.
     */
    private static Process runExample(String... args) throws Exception {
        String[] command = new String[args.length + 4];
        command[0] = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        command[1] = "-cp";
        command[2] = "target/classes";
        command[3] = "examples/UdpEcho.java";
        System.arraycopy(args, 0, command, 4, args.length);
        Process process = new ProcessBuilder(command).start();
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return process;
    }

    private static String read(java.io.InputStream stream) throws Exception {
        return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    void echoExampleRuns() throws Exception {
        Process process = runExample(String.valueOf(freePort()), "hello", "udp");
        String out = read(process.getInputStream());
        // The error stream is the failure message, so a crash shows why the exit code was not 0.
        assertEquals(0, process.exitValue(), read(process.getErrorStream()));
        assertTrue(out.contains("Client got 'hello'") && out.contains("Client got 'udp'"), out);
        assertTrue(out.contains("ConnectClient got 'hello'"), out);
        assertTrue(out.contains("Read timed out"), out);
    }

    @Test
    void portInUseEndsWithOneLine() throws Exception {
        // The port stays bound for the whole run, so the example's own bind on it must fail.
        try (DatagramSocket taken = new DatagramSocket(0)) {
            Process process = runExample(String.valueOf(taken.getLocalPort()), "hello");
            assertNotEquals(0, process.exitValue());
            String err = read(process.getErrorStream()).strip();
            // The error must be one line starting with "error: ", so no stack trace may reach
            // stderr.
            assertTrue(err.startsWith("error: ") && !err.contains("\n"), err);
        }
    }
}
