/*
 * Runs module setup on a strand: init calls setModule, which calls the native Utils.setModule with
 * a BalEnvironment. Both methods save a frame and increment resumeIndex when the strand yields. If
 * the native call yields, setModule pushes its frame first and init pushes its own on top. On the
 * resumed call, init pops its frame, calls setModule again, and setModule then pops the frame
 * beneath.
 */
package ballerina.udp._1;

import ballerina.udp._1.frames.$frame$init;
import ballerina.udp._1.frames.$frame$setModule;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.stdlib.udp.Utils;

public class init {

    /**
     * Always returns null. It returns as soon as setModule completes without yielding the strand.
     */
    public static Object init(Strand arg$strand) {
        Object ret$var = null;
        int var$state = 0;
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        int var$functionInvocation;
        $frame$init currentFrame;
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            currentFrame = ($frame$init) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            var$state = currentFrame.state;
            var$functionInvocation = currentFrame.functionInvocation;
        }
        if (arg$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (var$repeat) {
            var$repeat = false;
            switch (var$state) {
            case 0:
            case 1:
                var$state = 1;

                // This call is made on resumed passes too, which is how setModule's own saved
                // frame gets popped and finished.
                setModule(arg$strand);

                if (!arg$strand.isYielded()) {
                    ret$var = null;
                    return ret$var;
                }
                // After a yield the frame keeps state 1, so the resumed call re-enters the
                // setModule call rather than skipping it.
                var$frame$yl = "ballerina.udp.1.11.0:init(init.bal:20)";
                var$frame$ys = "BLOCKED";
                break;

            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            currentFrame = new $frame$init();
            currentFrame._0 = ret$var;
            currentFrame.state = var$state;
            currentFrame.functionInvocation = var$functionInvocation;
            currentFrame.yieldLocation = var$frame$yl;
            currentFrame.yieldStatus = var$frame$ys;
            arg$strand.frames.push(currentFrame);
            arg$strand.resumeIndex++;
        }
        return ret$var;
    }

    /**
     * Calls Utils.setModule once and returns null. Any value the native call leaves on the strand
     * is not read.
     */
    public static Object setModule(Strand arg$strand) {
        Object ret$var = null;
        int var$state = 0;
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        int var$functionInvocation;
        $frame$setModule currentFrame;
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            currentFrame = ($frame$setModule) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            var$state = currentFrame.state;
            var$functionInvocation = currentFrame.functionInvocation;
        }
        if (arg$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (var$repeat) {
            var$repeat = false;
            switch (var$state) {
            case 0:
            case 1:
                var$state = 1;

                // On a resumed pass only a panic matters. It is cleared and rethrown, and no
                // return value is taken because the native call produces none here.
                if (arg$strand.isBlockedOnExtern()) {
                    arg$strand.blockedOnExtern = false;
                    if (arg$strand.panic != null) {
                        BError panic = arg$strand.panic;
                        arg$strand.panic = null;
                        throw panic;
                    }
                } else {
                    Utils.setModule(new BalEnvironment(arg$strand, $_init.$moduleName, "setModule", new Parameter[0]));
                }

                // Returning here leaves no frame behind. Only a yielded strand reaches the frame
                // save below.
                if (!arg$strand.isYielded()) {
                    return ret$var;
                }
                var$frame$yl = "ballerina.udp.1.11.0:setModule(init.bal:23)";
                var$frame$ys = "BLOCKED";
                break;

            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            currentFrame = new $frame$setModule();
            currentFrame._0 = ret$var;
            currentFrame.state = var$state;
            currentFrame.functionInvocation = var$functionInvocation;
            currentFrame.yieldLocation = var$frame$yl;
            currentFrame.yieldStatus = var$frame$ys;
            // When both methods yield, resumeIndex goes from 0 to 1 here and to 2 in init. The
            // resumed passes unwind it from 2 to 1 to 0 in reverse order.
            arg$strand.frames.push(currentFrame);
            arg$strand.resumeIndex++;
        }
        return ret$var;
    }
}
