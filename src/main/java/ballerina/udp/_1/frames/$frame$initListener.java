/*
 * Frame for a suspended initListener call; besides numbered locals it keeps the object, int and
 * map parameters, the return slot, and the state and invocation number used when the call resumes.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$initListener extends FunctionFrame {
   public Object _0;
   public BObject _1;
   public long _2;
   public MapValue _3;
   public BObject $_param_jobject_var0_$;
   public int $_param_jobject_var1_$;
   public BMap $_param_jobject_var2_$;
   public Object $_ret_jobject_var_$;
   public int state;
   public int functionInvocation;
}
