/*
 * Gives the Error type held in $_init a type-id set holding the one id Error of module
 * ballerina/udp; $_init.$type$Error must already be a BErrorType.
 */
package ballerina.udp._1.types;

import ballerina.udp._1.$_init;
import ballerina.udp._1.constants.$_module_constants;

import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BTypeIdSet;

public class $_error_types {
   public static void $populate$type$Error() {
      BErrorType type = (BErrorType)$_init.$type$Error;
      BTypeIdSet typeIdSet = new BTypeIdSet();
      typeIdSet.add($_module_constants.$module0, "Error", true);
      type.setTypeIdSet(typeIdSet);
   }
}
