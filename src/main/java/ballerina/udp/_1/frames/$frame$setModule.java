/*
 * Frame for a suspended setModule call: one local, plus resume state and invocation number.
 */
package ballerina.udp._1.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$setModule extends FunctionFrame {
   public Object _0;
   public int state;
   public int functionInvocation;
}
