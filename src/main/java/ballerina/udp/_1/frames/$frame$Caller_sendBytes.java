/*
 * FunctionFrame for Caller sendBytes. It keeps two ArrayValue locals, _2 and _5, an object _3 and
 * an untyped _1, together with the state and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;

public class $frame$Caller_sendBytes extends FunctionFrame {

	public Object _1;
	public ArrayValue _2;
	public BObject _3;
	public ArrayValue _5;
	public int state;
	public int functionInvocation;
}
