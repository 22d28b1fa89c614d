// Stand-in for the Ballerina runtime (not the real one): errors the runtime itself raises.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.ErrorValue;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static BError createCancelledFutureError() {
        return new ErrorValue(StringUtils.fromString("future is already cancelled"));
    }

    public static BError createInteropError(Throwable cause) {
        return new ErrorValue(StringUtils.fromString(String.valueOf(cause)));
    }
}
