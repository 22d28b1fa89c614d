/*
 * FunctionFrame for Caller $init$: two untyped locals, _1 and _3, and a BString _5, plus the state
 * and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$Caller_$init$ extends FunctionFrame {

	public Object _1;
	public Object _3;
	public BString _5;
	public int state;
	public int functionInvocation;
}
