/*
 * FunctionFrame for Caller sendDatagram. It keeps two MapValue locals, _2 and _5, an object _3 and
 * an untyped _1, together with the state and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$Caller_sendDatagram extends FunctionFrame {

	public Object _1;
	public MapValue _2;
	public BObject _3;
	public MapValue _5;
	public int state;
	public int functionInvocation;
}
