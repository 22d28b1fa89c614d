/*
 * Default-value functions for the timeout fields of ConnectClientConfiguration and
 * ClientConfiguration, each producing the decimal 300. Both follow the strand resume protocol. A
 * positive strand.resumeIndex means a saved frame is popped from strand.frames to restore the
 * value, state and invocation number. Otherwise a fresh invocation number is taken. A state
 * outside 0 to 2 pushes a new frame and raises resumeIndex, so the next entry restores it. A
 * cancelled strand throws before any work is done.
 */
package ballerina.udp._1.functions;

import ballerina.udp._1.frames.$frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout;
import ballerina.udp._1.frames.$frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout;

import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;

public class $_generated0 {
   public static DecimalValue $ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout(Strand strand) {
      DecimalValue value = null;
      int state = 0;
      boolean running = true;
      String yieldLocation = null;
      String yieldStatus = null;
      int invocation;
      // Zero or below means this is a fresh call. It takes the current invocation number, and the
      // post-increment leaves the next number for the next call on this strand.
      if (strand.resumeIndex <= 0) {
         invocation = strand.functionInvocation++;
      } else {
         // The index is decremented before popping, so it keeps counting the frames still waiting
         // to be restored further down the call chain.
         --strand.resumeIndex;
         $frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout frame = (
            $frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout)strand.frames.pop();
         value = frame._0;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      } else {
         while(running) {
            running = false;
            // Case 0 has no break and falls into case 1. A fresh call therefore runs 0, sets value
            // to 300, leaves the switch at case 1 and returns 300.
            switch (state) {
               case 0:
                  value = new DecimalValue("300");
               case 1:
                  break;
               case 2:
                  break;
               // Any other state saves value, state and invocation into a new frame on
               // strand.frames and bumps resumeIndex. Because running is already false, continue
               // ends the loop and the method returns value below.
               default:
                  $frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout newFrame = new $frame$$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout();
                  newFrame._0 = value;
                  newFrame.state = state;
                  newFrame.functionInvocation = invocation;
                  newFrame.yieldLocation = yieldLocation;
                  newFrame.yieldStatus = yieldStatus;
                  strand.frames.push(newFrame);
                  ++strand.resumeIndex;
                  continue;
            }

            return value;
         }

         return value;
      }
   }

   /**
    * Same resume and cancellation protocol as the function above, but with its own frame type; the
    * default it builds is also the decimal 300.
    */
   public static DecimalValue $ClientConfiguration_$rec$ClientConfiguration$rec$timeout(Strand strand) {
      DecimalValue value = null;
      int state = 0;
      boolean running = true;
      String yieldLocation = null;
      String yieldStatus = null;
      int invocation;
      if (strand.resumeIndex <= 0) {
         invocation = strand.functionInvocation++;
      } else {
         --strand.resumeIndex;
         $frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout frame = (
            $frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout)strand.frames.pop();
         value = frame._0;
         state = frame.state;
         invocation = frame.functionInvocation;
      }

      if (strand.cancel) {
         throw ErrorUtils.createCancelledFutureError();
      } else {
         while(running) {
            running = false;
            switch (state) {
               case 0:
                  value = new DecimalValue("300");
               case 1:
                  break;
               case 2:
                  break;
               default:
                  $frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout newFrame = new $frame$$ClientConfiguration_$rec$ClientConfiguration$rec$timeout();
                  newFrame._0 = value;
                  newFrame.state = state;
                  newFrame.functionInvocation = invocation;
                  newFrame.yieldLocation = yieldLocation;
                  newFrame.yieldStatus = yieldStatus;
                  strand.frames.push(newFrame);
                  ++strand.resumeIndex;
                  continue;
            }

            return value;
         }

         return value;
      }
   }
}
