/*
 * FunctionFrame for the ClientConfiguration timeout function; it holds one DecimalValue local, _0,
 * with the state and functionInvocation ints.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.DecimalValue;

public class $frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout extends FunctionFrame {

	public DecimalValue _0;
	public int state;
	public int functionInvocation;
}
