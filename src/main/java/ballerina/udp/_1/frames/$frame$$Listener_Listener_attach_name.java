/*
 * FunctionFrame for Listener attach name: _0 holds an untyped value and _1 an object, next to
 * state and functionInvocation.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$Listener_Listener_attach_name extends FunctionFrame {

	public Object _0;
	public BObject _1;
	public int state;
	public int functionInvocation;
}
