/*
 * Fills in the record type descriptors that $_init pre-creates, by inserting fields into a
 * LinkedHashMap so their order is kept. ConnectClientConfiguration, ClientConfiguration and
 * ListenerConfiguration are open records whose rest fields may be any anydata value. Datagram is
 * closed, and it is linked to a separate read-only record type whose data field is an array
 * intersected with readonly. The read-only record descriptor has to be populated alongside
 * Datagram, since setImmutableType points at it through $_init.
 */
package ballerina.udp._1.types;

import ballerina.udp._1.$_init;
import ballerina.udp._1.constants.$_array_type_constants;
import ballerina.udp._1.constants.$_module_constants;
import ballerina.udp._1.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

public class $_record_types {
   public static void $populate$type$ConnectClientConfiguration() {
      BRecordType type = (BRecordType)$_init.$type$ConnectClientConfiguration;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$ConnectClientConfiguration$addField$(fields);
      type.setFields(fields);
      // An anydata rest type lets a configuration value carry extra fields beyond timeout and
      // localHost.
      type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
   }

   private static void $populate$type$ConnectClientConfiguration$addField$(LinkedHashMap fields) {
      // timeout is a decimal and localHost a string; the two fields are built with different flag
      // values.
      fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
      fields.put("localHost", new BField(PredefinedTypes.TYPE_STRING, "localHost", 274877911041L));
   }

   public static void $populate$type$_ballerina_0047udp_00581_0058Datagram___readonly_() {
      BRecordType type = (BRecordType)$_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$_ballerina_0047udp_00581_0058Datagram___readonly_$addField$(fields);
      type.setFields(fields);
      // A null rest type makes the read-only Datagram closed, so only remoteHost, remotePort and
      // data are allowed.
      type.restFieldType = null;
   }

   private static void $populate$type$_ballerina_0047udp_00581_0058Datagram___readonly_$addField$(LinkedHashMap fields) {
      fields.put("remoteHost", new BField(PredefinedTypes.TYPE_STRING, "remoteHost", 274877907233L));
      fields.put("remotePort", new BField(PredefinedTypes.TYPE_INT, "remotePort", 274877907233L));
      io.ballerina.runtime.api.Module module = $_module_constants.$module0;
      // data is typed as the intersection of arrayType0 and readonly, with arrayType1 as the
      // effective type of that intersection.
      Type[] constituentTypes = new Type[2];
      constituentTypes[0] = $_array_type_constants.$arrayType0;
      constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
      fields.put("data", new BField(new BIntersectionType("", module, constituentTypes, $_array_type_constants.$arrayType1, 6, true), "data", 274877907233L));
   }

   public static void $populate$type$Datagram() {
      BRecordType type = (BRecordType)$_init.$type$Datagram;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$Datagram$addField$(fields);
      type.setFields(fields);
      // Datagram is closed as well; its three fields use a flag value distinct from the read-only
      // variant's.
      type.restFieldType = null;
      io.ballerina.runtime.api.Module module = $_module_constants.$module0;
      Type[] constituentTypes = new Type[2];
      constituentTypes[0] = $_typeref_type_constants.$typeRefType$Datagram;
      constituentTypes[1] = PredefinedTypes.TYPE_READONLY;
      // The immutable type ties Datagram and readonly to the read-only record populated above, so
      // read-only Datagram values use that descriptor.
      type.setImmutableType(new BIntersectionType("", module, constituentTypes, $_init.$type$_ballerina_0047udp_00581_0058Datagram___readonly_, 6, true));
   }

   private static void $populate$type$Datagram$addField$(LinkedHashMap fields) {
      fields.put("remoteHost", new BField(PredefinedTypes.TYPE_STRING, "remoteHost", 274877907201L));
      fields.put("remotePort", new BField(PredefinedTypes.TYPE_INT, "remotePort", 274877907201L));
      fields.put("data", new BField($_array_type_constants.$arrayType0, "data", 274877907201L));
   }

   public static void $populate$type$ClientConfiguration() {
      BRecordType type = (BRecordType)$_init.$type$ClientConfiguration;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$ClientConfiguration$addField$(fields);
      type.setFields(fields);
      // ClientConfiguration has the same two fields and open anydata rest as
      // ConnectClientConfiguration.
      type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
   }

   private static void $populate$type$ClientConfiguration$addField$(LinkedHashMap fields) {
      fields.put("timeout", new BField(PredefinedTypes.TYPE_DECIMAL, "timeout", 274877906945L));
      fields.put("localHost", new BField(PredefinedTypes.TYPE_STRING, "localHost", 274877911041L));
   }

   public static void $populate$type$ListenerConfiguration() {
      BRecordType type = (BRecordType)$_init.$type$ListenerConfiguration;
      LinkedHashMap fields = new LinkedHashMap();
      $populate$type$ListenerConfiguration$addField$(fields);
      type.setFields(fields);
      type.restFieldType = PredefinedTypes.TYPE_ANYDATA;
   }

   /**
    * ListenerConfiguration declares remoteHost, remotePort and localHost, all with the same flag
    * value, in that order.
    */
   private static void $populate$type$ListenerConfiguration$addField$(LinkedHashMap fields) {
      fields.put("remoteHost", new BField(PredefinedTypes.TYPE_STRING, "remoteHost", 274877911041L));
      fields.put("remotePort", new BField(PredefinedTypes.TYPE_INT, "remotePort", 274877911041L));
      fields.put("localHost", new BField(PredefinedTypes.TYPE_STRING, "localHost", 274877911041L));
   }
}
