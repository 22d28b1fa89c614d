/*
 * FunctionFrame for moduleExecute, keeping the return value _ret and a boolean _2 beside the state
 * ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$moduleExecute extends FunctionFrame {

	public Object _ret;
	public boolean _2;
	public int state;
	public int functionInvocation;
}
