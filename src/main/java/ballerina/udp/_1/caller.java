/*
 * Bridges two Ballerina functions to the UDP library's native Caller: externSendBytes passes a
 * caller object and a byte array to Caller.sendBytes, and externSendDatagram passes a caller
 * object and a datagram map to Caller.sendDatagram. Both share one shape: a fresh call invokes the
 * native method with a BalEnvironment naming the module and function. If that leaves the strand
 * yielded, they push a frame and return; when resumed, they read the finished result or panic from
 * the strand instead of calling again. The native result is wrapped as a handle if it is a plain
 * Java object, then checked against one union type before return.
 */
package ballerina.udp._1;

import ballerina.udp._1.constants.$_union_type_constants;
import ballerina.udp._1.frames.$frame$externSendBytes;
import ballerina.udp._1.frames.$frame$externSendDatagram;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.udp.nativelistener.Caller;

/**
 * Holds only static methods, so no state survives between calls except what each method saves on
 * the strand.
 */
public class caller {
    /**
     * Sends raw bytes through Caller.sendBytes, returning its checked result, or a placeholder
     * when the strand yields.
     */
    public static Object externSendBytes(Strand __strand, BObject caller_stmt_0, ArrayValue data_stmt_0) {
        BObject caller_stmt_2 = null;
        BArray data_stmt_2 = null;
        Object $ret_jobject_var_stmt_1 = null;
        Object $ret_jobject_var_stmt_3 = null;
        int state = 0;
        int next = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int $__funcInvocation;
        // A fresh call takes the next invocation number; a positive resumeIndex means a frame of
        // this method sits on top of the strand's stack.
        if (__strand.resumeIndex <= 0) {
            $__funcInvocation = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$externSendBytes $frame = ($frame$externSendBytes) __strand.frames.pop();
            $ret_jobject_var_stmt_3 = $frame._0;
            caller_stmt_0 = $frame._1;
            data_stmt_0 = $frame._2;
            caller_stmt_2 = $frame.$_param_jobject_var0_$;
            data_stmt_2 = $frame.$_param_jobject_var1_$;
            $ret_jobject_var_stmt_1 = $frame.$_ret_jobject_var_$;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            // Leaving block done skips to the return, while leaving block yielded skips past it to
            // the frame save. State 0 copies the arguments, 1 re-enters the call, 2 returns the
            // held result, 3 returns at once, and any other value saves a frame without calling.
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            caller_stmt_2 = caller_stmt_0;
                            data_stmt_2 = data_stmt_0;
                            break;
                        case 1:
                            break;
                        case 2:
                            break done;
                        case 3:
                            return $ret_jobject_var_stmt_3;
                        default:
                            break yielded;
                    }
                    try {
                        // state becomes 1 before the call so a yield resumes inside this try and
                        // takes the blocked-on-extern branch.
                        state = 1;
                        // On a resumed entry this flag shows the native call already finished, so
                        // Caller.sendBytes is not called a second time.
                        if (__strand.isBlockedOnExtern()) {
                            // the native call completed asynchronously; take its result
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                // The panic is cleared before it is thrown so a later entry on the
                                // same strand does not throw it again.
                                __strand.panic = null;
                                throw panic;
                            }
                            $ret_jobject_var_stmt_1 = __strand.returnValue;
                        } else {
                            // A fresh BalEnvironment wraps the strand, module name and function
                            // name, with an empty parameter list, for the native method.
                            $ret_jobject_var_stmt_1 = Caller.sendBytes(new BalEnvironment(__strand,
                                    $_init.$moduleName, "externSendBytes", new Parameter[0]), caller_stmt_2,
                                    data_stmt_2);
                        }
                        // A yield here means the result is not ready; breaking to the frame save
                        // keeps state 1, so the next entry reads strand.returnValue.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externSendBytes(caller.bal:51)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }
                        Object result = $ret_jobject_var_stmt_1;
                        // wrap plain Java objects as handles
                        if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null
                                && !(result instanceof BRefValue)) {
                            result = new HandleValue(result);
                        }
                        // checkCast tests the value against the declared union return type and
                        // raises an error if it is not a member.
                        $ret_jobject_var_stmt_3 = TypeChecker.checkCast(result, $_union_type_constants.$unionType0);
                    } catch (ErrorValue cause) {
                        throw cause;
                    } catch (Throwable cause) {
                        throw ErrorUtils.createInteropError(cause);
                    }
                }
                // Reached when the call completed without yielding, or through state 2.
                return $ret_jobject_var_stmt_3;
            }
            // save the state so the strand can resume here
            $frame$externSendBytes $frame = new $frame$externSendBytes();
            $frame._0 = $ret_jobject_var_stmt_3;
            $frame._1 = caller_stmt_0;
            $frame._2 = data_stmt_0;
            $frame.$_param_jobject_var0_$ = caller_stmt_2;
            $frame.$_param_jobject_var1_$ = data_stmt_2;
            $frame.$_ret_jobject_var_$ = $ret_jobject_var_stmt_1;
            $frame.state = state;
            $frame.functionInvocation = $__funcInvocation;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return $ret_jobject_var_stmt_3;
    }

    /**
     * Same flow as externSendBytes, with a datagram map in place of the byte array and
     * Caller.sendDatagram as the native call.
     */
    public static Object externSendDatagram(Strand __strand, BObject caller_stmt_0, MapValue datagram_stmt_0) {
        BObject caller_stmt_3 = null;
        BMap datagram_stmt_3 = null;
        Object $ret_jobject_var_stmt_1 = null;
        Object $ret_jobject_var_stmt_4 = null;
        int state = 0;
        int next = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int $__funcInvocation;
        if (__strand.resumeIndex <= 0) {
            $__funcInvocation = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            $frame$externSendDatagram $frame = ($frame$externSendDatagram) __strand.frames.pop();
            $ret_jobject_var_stmt_4 = $frame._0;
            caller_stmt_0 = $frame._1;
            datagram_stmt_0 = $frame._2;
            caller_stmt_3 = $frame.$_param_jobject_var0_$;
            datagram_stmt_3 = $frame.$_param_jobject_var1_$;
            $ret_jobject_var_stmt_1 = $frame.$_ret_jobject_var_$;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            caller_stmt_3 = caller_stmt_0;
                            datagram_stmt_3 = datagram_stmt_0;
                            break;
                        case 1:
                            break;
                        case 2:
                            break done;
                        case 3:
                            return $ret_jobject_var_stmt_4;
                        default:
                            break yielded;
                    }
                    try {
                        state = 1;
                        // When the strand resumes after an asynchronous completion, this branch
                        // supplies the result and skips Caller.sendDatagram.
                        if (__strand.isBlockedOnExtern()) {
                            // the native call completed asynchronously; take its result
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            $ret_jobject_var_stmt_1 = __strand.returnValue;
                        } else {
                            $ret_jobject_var_stmt_1 = Caller.sendDatagram(new BalEnvironment(__strand,
                                    $_init.$moduleName, "externSendDatagram", new Parameter[0]), caller_stmt_3,
                                    datagram_stmt_3);
                        }
                        // After a yield the frame keeps state 1, so the next entry comes back
                        // through the blocked-on-extern branch.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externSendDatagram(caller.bal:56)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }
                        Object result = $ret_jobject_var_stmt_1;
                        // wrap plain Java objects as handles
                        if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean)
                                && !(result instanceof SimpleValue) && result != null
                                && !(result instanceof BRefValue)) {
                            result = new HandleValue(result);
                        }
                        // The value must belong to the same union type used by externSendBytes, or
                        // the cast raises an error.
                        $ret_jobject_var_stmt_4 = TypeChecker.checkCast(result, $_union_type_constants.$unionType0);
                    } catch (ErrorValue cause) {
                        throw cause;
                    } catch (Throwable cause) {
                        throw ErrorUtils.createInteropError(cause);
                    }
                }
                return $ret_jobject_var_stmt_4;
            }
            // save the state so the strand can resume here
            $frame$externSendDatagram $frame = new $frame$externSendDatagram();
            $frame._0 = $ret_jobject_var_stmt_4;
            $frame._1 = caller_stmt_0;
            $frame._2 = datagram_stmt_0;
            $frame.$_param_jobject_var0_$ = caller_stmt_3;
            $frame.$_param_jobject_var1_$ = datagram_stmt_3;
            $frame.$_ret_jobject_var_$ = $ret_jobject_var_stmt_1;
            $frame.state = state;
            $frame.functionInvocation = $__funcInvocation;
            $frame.yieldLocation = yieldLocation;
            $frame.yieldStatus = yieldStatus;
            __strand.frames.push($frame);
            __strand.resumeIndex++;
        }
        return $ret_jobject_var_stmt_4;
    }

}
