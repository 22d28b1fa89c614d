/*
 * FunctionFrame for Caller init, keeping a single untyped local, _1.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$Caller_init extends FunctionFrame {

	public Object _1;
	public int state;
	public int functionInvocation;
}
