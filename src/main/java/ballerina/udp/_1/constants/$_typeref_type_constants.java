/*
 * Creates and links named type references for six of the module's types in two phases. First,
 * $typeref_type_init builds each BTypeReferenceType from only a name and the module. Later,
 * $populate_typeref_types points each reference at its referred type held in $_init. Because of
 * this split, unions and the annotation pass can hold these reference objects before their targets
 * exist. Calling populate before init throws NullPointerException on the still-null fields, and
 * the $_init type fields must be set before populate runs.
 */
package ballerina.udp._1.constants;

import ballerina.udp._1.$_init;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {
    public static BTypeReferenceType $typeRefType$ConnectClientConfiguration;

    public static BTypeReferenceType $typeRefType$Datagram;

    public static BTypeReferenceType $typeRefType$ClientConfiguration;

    public static BTypeReferenceType $typeRefType$ListenerConfiguration;

    public static BTypeReferenceType $typeRefType$Service;

    public static BTypeReferenceType $typeRefType$Error;

    private $_typeref_type_constants() {
    }

    /**
     * All six references use $module0 from $_module_constants, so that module constant must exist
     * first; Service and Error pass 0 where the others pass 6, and only Error passes true as the
     * last argument.
     */
    public static void $typeref_type_init() {
        $typeRefType$ConnectClientConfiguration = new BTypeReferenceType("ConnectClientConfiguration", $_module_constants.$module0, 6, false);
        $typeRefType$Datagram = new BTypeReferenceType("Datagram", $_module_constants.$module0, 6, false);
        $typeRefType$ClientConfiguration = new BTypeReferenceType("ClientConfiguration", $_module_constants.$module0, 6, false);
        $typeRefType$ListenerConfiguration = new BTypeReferenceType("ListenerConfiguration", $_module_constants.$module0, 6, false);
        $typeRefType$Service = new BTypeReferenceType("Service", $_module_constants.$module0, 0, false);
        $typeRefType$Error = new BTypeReferenceType("Error", $_module_constants.$module0, 0, true);
    }

    static void $populate$typeRefType$ConnectClientConfiguration() {
        $typeRefType$ConnectClientConfiguration.setReferredType($_init.$type$ConnectClientConfiguration);
    }

    static void $populate$typeRefType$Datagram() {
        $typeRefType$Datagram.setReferredType($_init.$type$Datagram);
    }

    static void $populate$typeRefType$ClientConfiguration() {
        $typeRefType$ClientConfiguration.setReferredType($_init.$type$ClientConfiguration);
    }

    static void $populate$typeRefType$ListenerConfiguration() {
        $typeRefType$ListenerConfiguration.setReferredType($_init.$type$ListenerConfiguration);
    }

    static void $populate$typeRefType$Service() {
        $typeRefType$Service.setReferredType($_init.$type$Service);
    }

    static void $populate$typeRefType$Error() {
        $typeRefType$Error.setReferredType($_init.$type$Error);
    }

    /**
     * Each setter touches only its own reference field, so the order among the six calls does not
     * change the result.
     */
    public static void $populate_typeref_types() {
        $_typeref_type_constants.$populate$typeRefType$ConnectClientConfiguration();
        $_typeref_type_constants.$populate$typeRefType$Datagram();
        $_typeref_type_constants.$populate$typeRefType$ClientConfiguration();
        $_typeref_type_constants.$populate$typeRefType$ListenerConfiguration();
        $_typeref_type_constants.$populate$typeRefType$Service();
        $_typeref_type_constants.$populate$typeRefType$Error();
    }
}
