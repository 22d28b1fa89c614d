/*
 * FunctionFrame for Listener attach, holding three object locals (_2, _4 and _6), two untyped
 * locals (_1 and _3) and the state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$Listener_attach extends FunctionFrame {

	public Object _1;
	public BObject _2;
	public Object _3;
	public BObject _4;
	public BObject _6;
	public int state;
	public int functionInvocation;
}
