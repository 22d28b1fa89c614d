/*
 * Builds six anonymous two-member union types in two phases. First, $union_type_init creates each
 * BUnionType with no members. Later, $populate_union_types fills in each union's member list and
 * original member list. Members come from predefined types, the references in
 * $_typeref_type_constants, the byte array types in $_array_type_constants and $_init's readonly
 * Datagram type, so all of those must exist before population. Init must also run first, or the
 * populate methods dereference null fields.
 */
package ballerina.udp._1.constants;

import ballerina.udp._1.$_init;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BUnionType;

public class $_union_type_constants {
    public static BUnionType $unionType0;

    public static BUnionType $unionType1;

    public static BUnionType $unionType2;

    public static BUnionType $unionType3;

    public static BUnionType $unionType4;

    public static BUnionType $unionType5;

    private $_union_type_constants() {
    }

    /**
     * Every union gets an empty name and 32L. The third argument is 1 for the two error-or-nil
     * unions, 0 for the two value-or-Error unions and 7 for string-or-nil and int-or-nil.
     */
    public static void $union_type_init() {
        $unionType0 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType1 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType2 = new BUnionType("", $_module_constants.$module0, 1, false, 32L);
        $unionType3 = new BUnionType("", $_module_constants.$module0, 0, false, 32L);
        $unionType4 = new BUnionType("", $_module_constants.$module0, 7, false, 32L);
        $unionType5 = new BUnionType("", $_module_constants.$module0, 7, false, 32L);
    }

    /**
     * Gives $unionType0 the Error reference and nil as members; setMemberTypes and
     * setOriginalMemberTypes each get their own freshly filled array, so the two lists never share
     * an array object.
     */
    static void $populate$unionType0() {
        BUnionType type = $unionType0;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType00(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType00(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    /**
     * The array must have length two, matching the allocation in $populate$unionType0; a shorter
     * one would throw ArrayIndexOutOfBoundsException.
     */
    static void createMembers$$unionType00(Type[] types) {
        types[0] = $_typeref_type_constants.$typeRefType$Error;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembers$original$unionType00(Type[] types) {
        types[0] = $_typeref_type_constants.$typeRefType$Error;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void $populate$unionType1() {
        BUnionType type = $unionType1;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType10(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType10(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    /**
     * Intersects the Datagram reference with readonly, giving $_init's readonly Datagram type as
     * the effective type, then adds the Error reference, so the union reads as (Datagram &
     * readonly) | Error.
     */
    static void createMembers$$unionType10(Type[] types) {
        Module module = $_module_constants.$module0;
        Type[] memberTypes = new Type[2];
        memberTypes[0] = $_typeref_type_constants.$typeRefType$Datagram;
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        types[0] = new BIntersectionType("", module, memberTypes, $_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_, 6, true);
        types[1] = $_typeref_type_constants.$typeRefType$Error;
    }

    /**
     * Repeats the construction instead of reusing the member array, so the original list holds a
     * separate BIntersectionType instance with the same contents.
     */
    static void createMembers$original$unionType10(Type[] types) {
        Module module = $_module_constants.$module0;
        Type[] memberTypes = new Type[2];
        memberTypes[0] = $_typeref_type_constants.$typeRefType$Datagram;
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        types[0] = new BIntersectionType("", module, memberTypes, $_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_, 6, true);
        types[1] = $_typeref_type_constants.$typeRefType$Error;
    }

    static void $populate$unionType2() {
        BUnionType type = $unionType2;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType20(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType20(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    /**
     * Uses the predefined error type here, unlike $unionType0, which uses the module's Error
     * reference.
     */
    static void createMembers$$unionType20(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ERROR;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembers$original$unionType20(Type[] types) {
        types[0] = PredefinedTypes.TYPE_ERROR;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void $populate$unionType3() {
        BUnionType type = $unionType3;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType30(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType30(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    /**
     * Same shape as $unionType1 but with a byte array: $arrayType0 intersected with readonly takes
     * $arrayType1 as its effective type, giving (byte[] & readonly) | Error.
     */
    static void createMembers$$unionType30(Type[] types) {
        Module module = $_module_constants.$module0;
        Type[] memberTypes = new Type[2];
        memberTypes[0] = $_array_type_constants.$arrayType0;
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        types[0] = new BIntersectionType("", module, memberTypes, $_array_type_constants.$arrayType1, 6, true);
        types[1] = $_typeref_type_constants.$typeRefType$Error;
    }

    static void createMembers$original$unionType30(Type[] types) {
        Module module = $_module_constants.$module0;
        Type[] memberTypes = new Type[2];
        memberTypes[0] = $_array_type_constants.$arrayType0;
        memberTypes[1] = PredefinedTypes.TYPE_READONLY;
        types[0] = new BIntersectionType("", module, memberTypes, $_array_type_constants.$arrayType1, 6, true);
        types[1] = $_typeref_type_constants.$typeRefType$Error;
    }

    static void $populate$unionType4() {
        BUnionType type = $unionType4;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType40(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType40(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    /**
     * Makes string-or-nil; $unionType5 has the same form with int.
     */
    static void createMembers$$unionType40(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembers$original$unionType40(Type[] types) {
        types[0] = PredefinedTypes.TYPE_STRING;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void $populate$unionType5() {
        BUnionType type = $unionType5;
        Type[] types = new Type[2];
        $_union_type_constants.createMembers$$unionType50(types);
        type.setMemberTypes(types);
        Type[] originalTypes = new Type[2];
        $_union_type_constants.createMembers$original$unionType50(originalTypes);
        type.setOriginalMemberTypes(originalTypes);
    }

    static void createMembers$$unionType50(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    static void createMembers$original$unionType50(Type[] types) {
        types[0] = PredefinedTypes.TYPE_INT;
        types[1] = PredefinedTypes.TYPE_NULL;
    }

    /**
     * Fills all six unions in order; no populate method reads another union, so reordering these
     * calls does not change the result.
     */
    public static void $populate_union_types() {
        $_union_type_constants.$populate$unionType0();
        $_union_type_constants.$populate$unionType1();
        $_union_type_constants.$populate$unionType2();
        $_union_type_constants.$populate$unionType3();
        $_union_type_constants.$populate$unionType4();
        $_union_type_constants.$populate$unionType5();
    }
}
