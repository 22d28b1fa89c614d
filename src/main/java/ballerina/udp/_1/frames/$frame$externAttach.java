/*
 * FunctionFrame for externAttach. It keeps locals _0, _1 and _2, the BObject fields
 * $_param_jobject_var0_$ and $_param_jobject_var1_$, and the untyped $_ret_jobject_var_$, plus the
 * state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$externAttach extends FunctionFrame {

	public Object _0;
	public BObject _1;
	public BObject _2;
	public BObject $_param_jobject_var0_$;
	public BObject $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
	public int functionInvocation;
}
