// Stand-in for the Ballerina runtime (not the real one): an error value of a type, with its message.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

public class ErrorValue extends BError {
    private final Type type;

    public ErrorValue(BString message) {
        this(null, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, Object details) {
        super(message.getValue(), cause);
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
