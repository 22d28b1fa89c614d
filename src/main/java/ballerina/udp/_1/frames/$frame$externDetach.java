/*
 * FunctionFrame for externDetach, holding locals _0 and _1, the BObject $_param_jobject_var0_$,
 * the untyped $_ret_jobject_var_$ and the state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$externDetach extends FunctionFrame {

	public Object _0;
	public BObject _1;
	public BObject $_param_jobject_var0_$;
	public Object $_ret_jobject_var_$;
	public int state;
	public int functionInvocation;
}
