/*
 * FunctionFrame for ConnectClient init. Its locals pair up by type: BString _2 and _7, long _3 and
 * _9, and MapValue _4 and _11. It also holds an object _5, an untyped _1 and the state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$ConnectClient_init extends FunctionFrame {

	public Object _1;
	public BString _2;
	public long _3;
	public MapValue _4;
	public BObject _5;
	public BString _7;
	public long _9;
	public MapValue _11;
	public int state;
	public int functionInvocation;
}
