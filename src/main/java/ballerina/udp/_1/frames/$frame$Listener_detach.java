/*
 * FunctionFrame for Listener detach, keeping an untyped _1 and two objects, _2 and _3, plus the
 * state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$Listener_detach extends FunctionFrame {

	public Object _1;
	public BObject _2;
	public BObject _3;
	public int state;
	public int functionInvocation;
}
