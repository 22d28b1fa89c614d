// Stand-in for the Ballerina runtime (not the real one): how a program's panics and errors end it.
package io.ballerina.runtime.internal.util;

import io.ballerina.runtime.api.values.BError;

public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    public static void handleBErrorAndExit(Throwable panic) {
        handleAllRuntimeErrorsAndExit(panic);
    }

    public static void handleAllRuntimeErrorsAndExit(Throwable error) {
        handleAllRuntimeErrors(error);
        Runtime.getRuntime().exit(1);
    }

    public static void handleAllRuntimeErrors(Throwable error) {
        // Prints only the message, unlike the runtime, which also prints the error's stack trace.
        System.err.println("error: " + error.getMessage());
    }

    public static void handleRuntimeReturnValues(Object returnValue) {
        if (returnValue instanceof BError error) {
            handleAllRuntimeErrorsAndExit(error);
        }
    }

    public static void handleRuntimeErrorReturns(Object returnValue) {
        if (returnValue instanceof BError error) {
            handleAllRuntimeErrors(error);
        }
    }
}
