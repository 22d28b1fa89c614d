/*
 * FunctionFrame for Listener $init$, storing long locals _2 and _4, MapValue locals _3 and _6, and
 * an untyped _1 with the state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$Listener_$init$ extends FunctionFrame {

	public Object _1;
	public long _2;
	public MapValue _3;
	public long _4;
	public MapValue _6;
	public int state;
	public int functionInvocation;
}
