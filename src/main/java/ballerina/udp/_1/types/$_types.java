/*
 * Builds the udp module's runtime type model and stores each type in a static field of $_init:
 * record types, a service type, an error type, client and object types, the method signatures of
 * four object types, and typedesc values for the record types. $createTypes is the entry point and
 * fixes the order of work. It first creates bare type instances, then the shared type-reference,
 * array, tuple, union and error constants, and then fills each type with its fields or methods.
 * The attachedFunctions helpers read their owner types back from $_init and their parameter and
 * return types from the constant classes, so both earlier phases must have run first.
 */
package ballerina.udp._1.types;

import ballerina.udp._1.$_init;
import ballerina.udp._1.$typedesc$ClientConfiguration;
import ballerina.udp._1.$typedesc$ConnectClientConfiguration;
import ballerina.udp._1.$typedesc$Datagram;
import ballerina.udp._1.$typedesc$ListenerConfiguration;
import ballerina.udp._1.$typedesc$_ballerina_0047udp_00581_0058Datagram___readonly_;
import ballerina.udp._1.constants.$_array_type_constants;
import ballerina.udp._1.constants.$_error_type_constants;
import ballerina.udp._1.constants.$_module_constants;
import ballerina.udp._1.constants.$_tuple_type_constants;
import ballerina.udp._1.constants.$_typeref_type_constants;
import ballerina.udp._1.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;

public class $_types {
    /**
     * Runs in two phases: every init call comes before every populate call. A populate step of one
     * kind can therefore refer to constants of any other kind created in the first phase.
     */
    public static void $createTypeConstants() {
        $_typeref_type_constants.$typeref_type_init();
        $_array_type_constants.$array_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_union_type_constants.$union_type_init();
        $_error_type_constants.$error_type_init();
        $_typeref_type_constants.$populate_typeref_types();
        $_array_type_constants.$populate_array_types();
        $_tuple_type_constants.$populate_tuple_types();
        $_union_type_constants.$populate_union_types();
        $_error_type_constants.$populate_error_types();
    }

    /**
     * Each type is built as an empty shell and published to $_init at once. The populate calls in
     * $createTypes fill in its fields and methods later.
     */
    public static void $createTypeInstances0() {
        io.ballerina.runtime.internal.types.BRecordType $type$ConnectClientConfiguration =
                new io.ballerina.runtime.internal.types.BRecordType("ConnectClientConfiguration",
                        "ConnectClientConfiguration", $_module_constants.$module0, 1, false, 6);
        $_init.$type$ConnectClientConfiguration = $type$ConnectClientConfiguration;
        // The typedesc wraps the same instance stored on the line above, so both $_init fields
        // share one type object. Every typedesc built here passes null as its second argument.
        $_init.$typedesce$ConnectClientConfiguration = new $typedesc$ConnectClientConfiguration(
                $type$ConnectClientConfiguration, null);
        // A separate record type for the intersection of Datagram with readonly, whose display
        // name and internal name are the same string. It passes true for the boolean argument, as
        // Datagram does, while the three configuration records pass false.
        io.ballerina.runtime.internal.types.BRecordType $type$_ballerina_0047udp_00581_0058Datagram___readonly_ =
                new io.ballerina.runtime.internal.types.BRecordType(
                        "(ballerina/udp:1:Datagram & readonly)",
                        "(ballerina/udp:1:Datagram & readonly)",
                        $_module_constants.$module0, 33, true, 6);
        $_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_ =
                $type$_ballerina_0047udp_00581_0058Datagram___readonly_;
        $_init.$typedesce$_ballerina_0047udp_00581_0058Datagram___readonly_ =
                new $typedesc$_ballerina_0047udp_00581_0058Datagram___readonly_(
                        $type$_ballerina_0047udp_00581_0058Datagram___readonly_, null);
        io.ballerina.runtime.internal.types.BRecordType $type$Datagram =
                new io.ballerina.runtime.internal.types.BRecordType("Datagram", "Datagram",
                        $_module_constants.$module0, 1, true, 6);
        $_init.$type$Datagram = $type$Datagram;
        $_init.$typedesce$Datagram = new $typedesc$Datagram($type$Datagram, null);
        io.ballerina.runtime.internal.types.BRecordType $type$ClientConfiguration =
                new io.ballerina.runtime.internal.types.BRecordType("ClientConfiguration",
                        "ClientConfiguration", $_module_constants.$module0, 1, false, 6);
        $_init.$type$ClientConfiguration = $type$ClientConfiguration;
        $_init.$typedesce$ClientConfiguration = new $typedesc$ClientConfiguration($type$ClientConfiguration, null);
        io.ballerina.runtime.internal.types.BRecordType $type$ListenerConfiguration =
                new io.ballerina.runtime.internal.types.BRecordType(
                        "ListenerConfiguration", "ListenerConfiguration", $_module_constants.$module0, 1, false,
                        6);
        $_init.$type$ListenerConfiguration = $type$ListenerConfiguration;
        $_init.$typedesce$ListenerConfiguration = new $typedesc$ListenerConfiguration(
                $type$ListenerConfiguration, null);
        // Service, Error, Caller, ConnectClient, Client and Listener get no typedesc here. Only
        // the five record types above get one.
        io.ballerina.runtime.internal.types.BServiceType $type$Service =
                new io.ballerina.runtime.internal.types.BServiceType("Service", $_module_constants.$module0,
                        134479873);
        $_init.$type$Service = $type$Service;
        // The Error type takes only a name and the module; its details are filled in last by
        // $_error_types in $createTypes.
        io.ballerina.runtime.internal.types.BErrorType $type$Error =
                new io.ballerina.runtime.internal.types.BErrorType("Error", $_module_constants.$module0);
        $_init.$type$Error = $type$Error;
        io.ballerina.runtime.internal.types.BClientType $type$Caller =
                new io.ballerina.runtime.internal.types.BClientType("Caller", $_module_constants.$module0,
                        268500993);
        $_init.$type$Caller = $type$Caller;
        // ConnectClient and Client are built with the same flag value, which differs from the
        // value passed for Caller.
        io.ballerina.runtime.internal.types.BClientType $type$ConnectClient =
                new io.ballerina.runtime.internal.types.BClientType("ConnectClient", $_module_constants.$module0,
                        805371905);
        $_init.$type$ConnectClient = $type$ConnectClient;
        io.ballerina.runtime.internal.types.BClientType $type$Client =
                new io.ballerina.runtime.internal.types.BClientType("Client", $_module_constants.$module0,
                        805371905);
        $_init.$type$Client = $type$Client;
        // Listener is a plain BObjectType rather than a client or service type, and its methods
        // below are built as BMethodType instead of BRemoteMethodType.
        io.ballerina.runtime.internal.types.BObjectType $type$Listener =
                new io.ballerina.runtime.internal.types.BObjectType("Listener", $_module_constants.$module0,
                        268435457);
        $_init.$type$Listener = $type$Listener;
    }

    /**
     * Wraps $createTypeInstances0 as the single instance-creation step that $createTypes calls.
     */
    public static void $createTypeInstances() {
        $createTypeInstances0();
    }

    /**
     * Writes slots 0 and 1, so the array must hold at least two entries or the store throws
     * ArrayIndexOutOfBoundsException. The cast reads $_init.$type$Caller, which is null until
     * $createTypeInstances0 has run.
     */
    public static void $populate$type$Caller$attachedFunctions0(
            io.ballerina.runtime.internal.types.BMethodType[] $attachedFuncs) {
        // sendBytes and sendDatagram each take one parameter passed as false with a null third
        // argument, and both return $unionType0. Caller therefore exposes two remote sends and no
        // receive.
        $attachedFuncs[0] = new io.ballerina.runtime.internal.types.BRemoteMethodType("sendBytes",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Caller),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {
                                new io.ballerina.runtime.api.types.Parameter("data", false, null,
                                        $_array_type_constants.$arrayType0) },
                        null, $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
        $attachedFuncs[1] = new io.ballerina.runtime.internal.types.BRemoteMethodType("sendDatagram",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Caller),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter(
                                "datagram", false, null,
                                $_typeref_type_constants.$typeRefType$Datagram) },
                        null, $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
    }

    /**
     * Needs at least three slots, for writeBytes, readBytes and close in that order. Each slot
     * names ConnectClient as its owner through the cast of $_init.$type$ConnectClient.
     */
    public static void $populate$type$ConnectClient$attachedFunctions0(
            io.ballerina.runtime.internal.types.BMethodType[] $attachedFuncs) {
        // writeBytes takes a single data parameter of the shared $arrayType0 type, the same
        // parameter type Caller's sendBytes uses.
        $attachedFuncs[0] = new io.ballerina.runtime.internal.types.BRemoteMethodType("writeBytes",
                $_module_constants.$module0,
                ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$ConnectClient),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {
                                new io.ballerina.runtime.api.types.Parameter("data", false, null,
                                        $_array_type_constants.$arrayType0) },
                        null, $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
        // readBytes takes no parameters, and its return type is $unionType3 rather than the
        // $unionType0 used by the send and close methods.
        $attachedFuncs[1] = new io.ballerina.runtime.internal.types.BRemoteMethodType("readBytes",
                $_module_constants.$module0,
                ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$ConnectClient),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType3, 536870944, ""),
                536903693);
        $attachedFuncs[2] = new io.ballerina.runtime.internal.types.BRemoteMethodType("close",
                $_module_constants.$module0,
                ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$ConnectClient),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
    }

    /**
     * Client has the same three-slot layout as ConnectClient, with a send at 0, a receive at 1 and
     * close at 2. Its send takes a Datagram type reference instead of the $arrayType0 array.
     */
    public static void $populate$type$Client$attachedFunctions0(
            io.ballerina.runtime.internal.types.BMethodType[] $attachedFuncs) {
        $attachedFuncs[0] = new io.ballerina.runtime.internal.types.BRemoteMethodType("sendDatagram",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {
                                new io.ballerina.runtime.api.types.Parameter("datagram", false, null,
                                        $_typeref_type_constants.$typeRefType$Datagram) },
                        null, $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
        // receiveDatagram returns $unionType1; no other method in this class uses that constant.
        $attachedFuncs[1] = new io.ballerina.runtime.internal.types.BRemoteMethodType("receiveDatagram",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType1, 536870944, ""),
                536903693);
        // close has the same empty parameter list and $unionType0 return as ConnectClient's close,
        // but its owner is Client.
        $attachedFuncs[2] = new io.ballerina.runtime.internal.types.BRemoteMethodType("close",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Client),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType0, 536870944, ""),
                536903693);
    }

    /**
     * Needs at least five slots. All five Listener methods return $unionType2 and pass 536870925
     * as their last argument, where the remote methods above pass 536903693.
     */
    public static void $populate$type$Listener$attachedFunctions0(
            io.ballerina.runtime.internal.types.BMethodType[] $attachedFuncs) {
        // attach takes two parameters. The first is s, typed through the Service type reference.
        // The second is name, the only parameter in this class passed as true with a non-null
        // string ("$Listener_Listener_attach_name") in the slot every other parameter leaves null,
        // and it is declared as PredefinedTypes.TYPE_NULL.
        $attachedFuncs[0] = new io.ballerina.runtime.internal.types.BMethodType("attach",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {
                                new io.ballerina.runtime.api.types.Parameter("s", false, null,
                                        $_typeref_type_constants.$typeRefType$Service),
                                new io.ballerina.runtime.api.types.Parameter("name", true,
                                        "$Listener_Listener_attach_name", PredefinedTypes.TYPE_NULL) },
                        null, $_union_type_constants.$unionType2, 536870944, ""),
                536870925);
        // start, gracefulStop and immediateStop share one shape: no parameters and $unionType2 as
        // the return type.
        $attachedFuncs[1] = new io.ballerina.runtime.internal.types.BMethodType("start",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType2, 536870944, ""),
                536870925);
        $attachedFuncs[2] = new io.ballerina.runtime.internal.types.BMethodType("gracefulStop",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType2, 536870944, ""),
                536870925);
        $attachedFuncs[3] = new io.ballerina.runtime.internal.types.BMethodType("immediateStop",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] {}, null,
                        $_union_type_constants.$unionType2, 536870944, ""),
                536870925);
        // detach takes the same s parameter as attach but without the optional name.
        $attachedFuncs[4] = new io.ballerina.runtime.internal.types.BMethodType("detach",
                $_module_constants.$module0, ((io.ballerina.runtime.internal.types.BObjectType) $_init.$type$Listener),
                new io.ballerina.runtime.internal.types.BFunctionType($_module_constants.$module0,
                        new io.ballerina.runtime.api.types.Parameter[] { new io.ballerina.runtime.api.types.Parameter(
                                "s", false, null,
                                $_typeref_type_constants.$typeRefType$Service) },
                        null, $_union_type_constants.$unionType2, 536870944, ""),
                536870925);
    }

    /**
     * The single entry point for building the module's types. It must finish before any code reads
     * a type, typedesc or method type stored in $_init.
     */
    public static void $createTypes() {
        // Instances come first so that the $_init type fields are non-null by the time the
        // constant and populate steps read them.
        $createTypeInstances();
        // The constants must exist before any populate call, because the attachedFunctions helpers
        // read $arrayType0, the union constants and the type references directly.
        $createTypeConstants();
        // From here on, each type created in $createTypeInstances0 is populated through
        // $_record_types, $_object_types or $_error_types. Every populate call runs after both
        // earlier phases.
        $_record_types.$populate$type$ConnectClientConfiguration();
        $_object_types.$populate$type$ConnectClient();
        $_record_types.$populate$type$_ballerina_0047udp_00581_0058Datagram___readonly_();
        $_object_types.$populate$type$Caller();
        // Service is populated like the client and object types even though it has no
        // attached-function helper or typedesc in this class.
        $_object_types.$populate$type$Service();
        $_object_types.$populate$type$Client();
        $_object_types.$populate$type$Listener();
        $_record_types.$populate$type$Datagram();
        $_record_types.$populate$type$ListenerConfiguration();
        $_record_types.$populate$type$ClientConfiguration();
        // Error is populated last, through its own error-types class.
        $_error_types.$populate$type$Error();
    }
}
