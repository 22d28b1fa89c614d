// Stand-in for the Ballerina runtime (not the real one): casts checked by the kind of value, and ints.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Arrays;

public final class TypeChecker {
    private TypeChecker() {
    }

    public static Object checkCast(Object value, Type type) {
        if (fits(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString("incompatible types: '" + value + "' cannot be cast to '"
                + type + "'"));
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    private static boolean fits(Object value, Type type) {
        if (type instanceof BUnionType union) {
            return Arrays.stream(union.getMemberTypes()).anyMatch(member -> fits(value, member));
        }
        if (type instanceof BTypeReferenceType reference) {
            return fits(value, reference.getReferredType());
        }
        if (type instanceof BIntersectionType intersection) {
            return fits(value, intersection.getEffectiveType());
        }
        if (type instanceof BErrorType) {
            return value instanceof BError;
        }
        // Any BMap fits any record type in this stub, with its fields unchecked; the runtime also
        // checks the record's fields.
        if (type instanceof BRecordType) {
            return value instanceof BMap;
        }
        if (type instanceof BArrayType) {
            return value instanceof BArray;
        }
        // Other types accept only null here, so an int never fits, unlike the runtime.
        return value == null && type == PredefinedTypes.TYPE_NULL;
    }
}
