/*
 * FunctionFrame for ConnectClient $init$. Its locals pair up by type: BString _2 and _5, long _3
 * and _7, and MapValue _4 and _9. It also holds an untyped _1 and the state ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$ConnectClient_$init$ extends FunctionFrame {

	public Object _1;
	public BString _2;
	public long _3;
	public MapValue _4;
	public BString _5;
	public long _7;
	public MapValue _9;
	public int state;
	public int functionInvocation;
}
