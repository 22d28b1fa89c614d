/*
 * FunctionFrame for moduleStart, holding the return value _ret and a boolean _1 with the state
 * ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$moduleStart extends FunctionFrame {

	public Object _ret;
	public boolean _1;
	public int state;
	public int functionInvocation;
}
