/*
 * Frame object that holds a suspended initConnectClient call: numbered locals, its four
 * parameters, a return slot, and the resume state and invocation number that are restored when the
 * call picks up again.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$initConnectClient extends FunctionFrame {
   public Object _0;
   public BObject _1;
   public BString _2;
   public long _3;
   public MapValue _4;
   public BObject $_param_jobject_var0_$;
   public BString $_param_jobject_var1_$;
   public int $_param_jobject_var2_$;
   public BMap $_param_jobject_var3_$;
   public Object $_ret_jobject_var_$;
   public int state;
   public int functionInvocation;
}
