/*
 * FunctionFrame for the ConnectClientConfiguration timeout function; it keeps a single
 * DecimalValue local in _0 alongside the state and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.DecimalValue;

public class $frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout extends FunctionFrame {

	public DecimalValue _0;
	public int state;
	public int functionInvocation;
}
