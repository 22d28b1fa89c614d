/*
 * Holds two byte array types that $array_type_init creates and that differ only in the boolean
 * constructor argument. $populate_array_types is empty, so these types need no second pass.
 */
package ballerina.udp._1.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class $_array_type_constants {
    public static BArrayType $arrayType0;

    public static BArrayType $arrayType1;

    private $_array_type_constants() {
    }

    public static void $array_type_init() {
        $arrayType0 = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, false, 6);
        // $arrayType1 becomes the effective type of the byte-array-and-readonly intersection in
        // $_union_type_constants.
        $arrayType1 = new BArrayType(PredefinedTypes.TYPE_BYTE, -1, true, 6);
    }

    public static void $populate_array_types() {
    }
}
