/*
 * FunctionFrame for Listener init. It keeps long locals _2 and _6, MapValue locals _3 and _8, an
 * object _4 and an untyped _1, alongside the state and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$Listener_init extends FunctionFrame {

	public Object _1;
	public long _2;
	public MapValue _3;
	public BObject _4;
	public long _6;
	public MapValue _8;
	public int state;
	public int functionInvocation;
}
