/*
 * Builds error values by name: createErrorValue forwards to createErrorValue0, which turns a known
 * name into an ErrorValue of the matching type reference.
 */
package ballerina.udp._1.creators;

import ballerina.udp._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $_errors {

    public static BError createErrorValue(final String errorName, final BString message, final BError cause,
                                          final Object details) {
        return createErrorValue0(errorName, message, cause, details);
    }

    public static BError createErrorValue0(final String errorName, final BString message, final BError cause,
                                           final Object details) {
        switch (errorName) {
            // Java string switches are case-sensitive, so only the exact name "Error" matches;
            // message, cause and details are passed through unchanged.
            case "Error": {
                 return new ErrorValue($_typeref_type_constants.$typeRefType$Error, message, cause, details);
            }
        }
        // Any other name, for example "error", is thrown rather than returned.
        throw new ErrorValue(StringUtils.fromString("No such error: " + errorName));
    }
}
