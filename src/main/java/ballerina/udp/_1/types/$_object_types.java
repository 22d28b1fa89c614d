/*
 * Fills in the object type descriptors for Service, Caller, ConnectClient, Client and Listener.
 * Each descriptor is fetched from $_init, where it must already exist, and the casts fail if it is
 * not the expected runtime class. Each one gets its fields in a LinkedHashMap so declaration order
 * is kept, and the client and listener types also get a generated $init$ method and an init
 * method. The method array length is fixed here and the slots are filled by the matching $_types
 * helper.
 */
package ballerina.udp._1.types;

import ballerina.udp._1.$_init;
import ballerina.udp._1.constants.$_module_constants;
import ballerina.udp._1.constants.$_typeref_type_constants;
import ballerina.udp._1.constants.$_union_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BServiceType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

import java.util.LinkedHashMap;

public class $_object_types {
   public static void $populate$type$Service() {
      // The service type gets an empty field map and empty method and resource arrays rather than
      // null, so code reading them sees zero entries.
      BObjectType type = (BObjectType)$_init.$type$Service;
      LinkedHashMap fields = new LinkedHashMap();
      type.setFields(fields);
      type.setMethods(new BMethodType[0]);
      ((BServiceType)type).setResourceMethods(new ResourceMethodType[0]);
      BTypeIdSet typeIdSet = new BTypeIdSet();
      // The type id set records the name Service under module0, which is how this type is
      // identified beyond its structure.
      typeIdSet.add($_module_constants.$module0, "Service", true);
      type.setTypeIdSet(typeIdSet);
   }

   public static void $populate$type$Caller() {
      BObjectType type = (BObjectType)$_init.$type$Caller;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$Caller$addField$(fields);
      type.setFields(fields);
      // Caller's $init$ and init are separate method types, but both take no parameters and return
      // nil.
      type.setGeneratedInitMethod(new BMethodType("$init$", $_module_constants.$module0, type, new BFunctionType($_module_constants.$module0, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
      type.setInitMethod(new BMethodType("init", $_module_constants.$module0, type, new BFunctionType($_module_constants.$module0, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870920L));
      // Room for exactly two attached methods, which $_types fills; the helper can only write
      // indexes 0 and 1.
      BMethodType[] methods = new BMethodType[2];
      $_types.$populate$type$Caller$attachedFunctions0(methods);
      type.setMethods(methods);
      ((BClientType)type).setResourceMethods(new ResourceMethodType[0]);
   }

   /**
    * remoteHost is put before remotePort, so it comes first in the field map's iteration order.
    */
   private static void $populate$type$Caller$addField$(LinkedHashMap fields) {
      fields.put("remoteHost", new BField($_union_type_constants.$unionType4, "remoteHost", 274877906945L));
      fields.put("remotePort", new BField($_union_type_constants.$unionType5, "remotePort", 274877906945L));
   }

   public static void $populate$type$ConnectClient() {
      BObjectType type = (BObjectType)$_init.$type$ConnectClient;
      LinkedHashMap fields = new LinkedHashMap();
      type.setFields(fields);
      io.ballerina.runtime.api.Module module = $_module_constants.$module0;
      // ConnectClient's constructor signature is remoteHost string, remotePort int, then a
      // ConnectClientConfiguration, and it returns unionType0.
      Parameter[] parameters = new Parameter[3];
      parameters[0] = new Parameter("remoteHost", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("remotePort", false, null, PredefinedTypes.TYPE_INT);
      parameters[2] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ConnectClientConfiguration);
      type.setGeneratedInitMethod(new BMethodType("$init$", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 9L));
      // A fresh array with the same three parameters is built for init, so the $init$ and init
      // function types hold distinct parameter arrays.
      parameters = new Parameter[3];
      parameters[0] = new Parameter("remoteHost", false, null, PredefinedTypes.TYPE_STRING);
      parameters[1] = new Parameter("remotePort", false, null, PredefinedTypes.TYPE_INT);
      parameters[2] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ConnectClientConfiguration);
      type.setInitMethod(new BMethodType("init", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 536870921L));
      BMethodType[] methods = new BMethodType[3];
      $_types.$populate$type$ConnectClient$attachedFunctions0(methods);
      type.setMethods(methods);
      ((BClientType)type).setResourceMethods(new ResourceMethodType[0]);
   }

   /**
    * Client's constructor takes only a ClientConfiguration, and both $init$ and init return
    * unionType0.
    */
   public static void $populate$type$Client() {
      BObjectType type = (BObjectType)$_init.$type$Client;
      LinkedHashMap fields = new LinkedHashMap();
      type.setFields(fields);
      io.ballerina.runtime.api.Module module = $_module_constants.$module0;
      Parameter[] parameters = new Parameter[1];
      parameters[0] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ClientConfiguration);
      type.setGeneratedInitMethod(new BMethodType("$init$", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 9L));
      parameters = new Parameter[1];
      parameters[0] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ClientConfiguration);
      type.setInitMethod(new BMethodType("init", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 536870921L));
      BMethodType[] methods = new BMethodType[3];
      $_types.$populate$type$Client$attachedFunctions0(methods);
      type.setMethods(methods);
      ((BClientType)type).setResourceMethods(new ResourceMethodType[0]);
   }

   /**
    * Listener takes an int localPort and a ListenerConfiguration. It has room for five methods
    * and, unlike the client types, gets no resource-method array.
    */
   public static void $populate$type$Listener() {
      BObjectType type = (BObjectType)$_init.$type$Listener;
      LinkedHashMap fields = new LinkedHashMap();
      type.setFields(fields);
      io.ballerina.runtime.api.Module module = $_module_constants.$module0;
      Parameter[] parameters = new Parameter[2];
      parameters[0] = new Parameter("localPort", false, null, PredefinedTypes.TYPE_INT);
      parameters[1] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ListenerConfiguration);
      type.setGeneratedInitMethod(new BMethodType("$init$", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 9L));
      parameters = new Parameter[2];
      parameters[0] = new Parameter("localPort", false, null, PredefinedTypes.TYPE_INT);
      parameters[1] = new Parameter("config", false, null, $_typeref_type_constants.$typeRefType$ListenerConfiguration);
      type.setInitMethod(new BMethodType("init", module, type, new BFunctionType(module, parameters, null, $_union_type_constants.$unionType0, 536870944L, ""), 536870921L));
      BMethodType[] methods = new BMethodType[5];
      $_types.$populate$type$Listener$attachedFunctions0(methods);
      type.setMethods(methods);
   }
}
