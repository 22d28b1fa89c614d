/*
 * Connects four UDP client operations from the Ballerina runtime to the native Client methods
 * init, close, receive and send, each as a call on a Strand that can be paused and resumed. Every
 * method copies its arguments into locals and calls the native method with a BalEnvironment. If
 * the strand yielded, the method saves every local into its own frame type, pushes that frame on
 * arg$strand.frames and increments resumeIndex. The next call on that strand with resumeIndex
 * above zero pops the frame, skips the native call and takes the result or panic left on the
 * strand. Results that are not runtime values are wrapped in HandleValue and checked against a
 * union type before return.
 */
package ballerina.udp._1;

import ballerina.udp._1.constants.$_union_type_constants;
import ballerina.udp._1.frames.$frame$externConectionlessClientClose;
import ballerina.udp._1.frames.$frame$externConnectionlessReceive;
import ballerina.udp._1.frames.$frame$externConnectionlessSend;
import ballerina.udp._1.frames.$frame$initConnectionlessClient;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.udp.nativeclient.Client;

public class connectionless_client {

    /**
     * Passes udpClient and config to Client.init and returns the result checked against
     * $unionType0. If the native call yields, it returns null, and the caller must call again on
     * the same strand to finish.
     */
    public static Object initConnectionlessClient(Strand arg$strand, BObject udpClient, MapValue config) {
        Object ret$var = null;
        BObject $_param_jobject_var0 = null;
        BMap $_param_jobject_var1 = null;
        Object $_ret_jobject_var = null;
        // State 0 is a fresh call and state 1 is the native call. States 2 and 3 return the saved
        // ret$var at once, and any other value falls to default and saves a frame again.
        int var$state = 0;
        // The loop body runs once because the flag is cleared at its top. The while exists so that
        // a break out of the switch reaches the frame-saving code.
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        // A fresh call takes the next value of the strand's counter. A resumed call reuses the
        // value stored in its frame.
        int var$functionInvocation;
        $frame$initConnectionlessClient currentFrame;
        // A positive resumeIndex means this call's frame is on top of the stack. The index is
        // decremented before the pop so that nested calls see how many frames remain; for example
        // 1 becomes 0 and this frame is popped.
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            currentFrame = ($frame$initConnectionlessClient) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            udpClient = currentFrame._1;
            config = currentFrame._2;
            $_param_jobject_var0 = currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1 = currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var = currentFrame.$_ret_jobject_var_$;
            var$state = currentFrame.state;
            var$functionInvocation = currentFrame.functionInvocation;
        }
        // This check comes after restoring state, so a cancelled strand throws on a fresh call and
        // on a resume alike.
        if (arg$strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (var$repeat) {
            var$repeat = false;
            switch (var$state) {
            // Case 0 has no break and falls into case 1. Its try only copies the parameters into
            // the locals the native call uses.
            case 0:
                try {
                    $_param_jobject_var0 = udpClient;
                    $_param_jobject_var1 = config;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 1:
                try {
                    // The state is set to 1 before the native call, so a saved frame resumes at
                    // the call and does not copy the parameters again.
                    var$state = 1;

                    // On a resumed call the outcome of the earlier native call is already on the
                    // strand. The flag and the panic are cleared before throwing, so a later pass
                    // does not see them again.
                    if (arg$strand.isBlockedOnExtern()) {
                        arg$strand.blockedOnExtern = false;
                        if (arg$strand.panic != null) {
                            BError panic = arg$strand.panic;
                            arg$strand.panic = null;
                            throw panic;
                        }
                        // The stored return value replaces a second call to Client.init, so the
                        // native init runs once per logical call.
                        $_ret_jobject_var = arg$strand.returnValue;
                    } else {
                        $_ret_jobject_var = Client.init(new BalEnvironment(arg$strand, $_init.$moduleName, "initConnectionlessClient", new Parameter[0]), $_param_jobject_var0, $_param_jobject_var1);
                    }

                    // A yield skips the conversion and return and breaks out to the frame-saving
                    // code below.
                    if (arg$strand.isYielded()) {
                        // The yield location and the BLOCKED status are stored in the frame
                        // together with the state.
                        var$frame$yl = "ballerina.udp.1.11.0:initConnectionlessClient(connectionless_client.bal:96)";
                        var$frame$ys = "BLOCKED";
                        break;
                    }

                    Object retValue = $_ret_jobject_var;
                    // Errors, numbers, booleans, SimpleValue, ref values and null pass through
                    // unchanged. Any other Java object is wrapped in HandleValue so it can be
                    // checked against the union type.
                    if (!(retValue instanceof BError || retValue instanceof Number || retValue instanceof Boolean || retValue instanceof SimpleValue || retValue == null || retValue instanceof BRefValue)) {
                        retValue = new HandleValue(retValue);
                    }

                    // checkCast validates the converted value against $unionType0 before it
                    // becomes the result.
                    ret$var = TypeChecker.checkCast(retValue, $_union_type_constants.$unionType0);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            // After a successful native call, case 1 falls through to this return. States 2 and 3
            // are reached only from a saved frame, and they return the stored result.
            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            // The frame stores the parameters, the copied arguments, the result, the state and the
            // invocation number. These must match the fields read in the restore block at the top.
            currentFrame = new $frame$initConnectionlessClient();
            currentFrame._0 = ret$var;
            currentFrame._1 = udpClient;
            currentFrame._2 = config;
            currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0;
            currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1;
            currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var;
            currentFrame.state = var$state;
            currentFrame.functionInvocation = var$functionInvocation;
            currentFrame.yieldLocation = var$frame$yl;
            currentFrame.yieldStatus = var$frame$ys;
            // The push and increment pair with the pop and decrement at the top. For example,
            // resumeIndex goes from 0 to 1 after a yield and back to 0 when the call resumes.
            arg$strand.frames.push(currentFrame);
            arg$strand.resumeIndex++;
        }
        // This line is reached only after a yield. On a first pass ret$var is still null.
        return ret$var;
    }

    /**
     * Passes udpClient to Client.close and returns the result checked against $unionType0. It uses
     * the same yield and resume pattern as the method above.
     */
    public static Object externConectionlessClientClose(Strand arg$strand, BObject udpClient) {
        Object ret$var = null;
        BObject $_param_jobject_var0 = null;
        Object $_ret_jobject_var = null;
        int var$state = 0;
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        int var$functionInvocation;
        $frame$externConectionlessClientClose currentFrame;
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            // The popped frame must be of this method's own frame type. If a different frame were
            // on top, the cast would fail.
            currentFrame = ($frame$externConectionlessClientClose) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            udpClient = currentFrame._1;
            $_param_jobject_var0 = currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var = currentFrame.$_ret_jobject_var_$;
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
                try {
                    $_param_jobject_var0 = udpClient;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 1:
                try {
                    var$state = 1;

                    if (arg$strand.isBlockedOnExtern()) {
                        arg$strand.blockedOnExtern = false;
                        if (arg$strand.panic != null) {
                            BError panic = arg$strand.panic;
                            arg$strand.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var = arg$strand.returnValue;
                    } else {
                        // On a fresh pass this is the only place Client.close is called. On a
                        // resumed pass the strand's return value is used instead.
                        $_ret_jobject_var = Client.close(new BalEnvironment(arg$strand, $_init.$moduleName, "externConectionlessClientClose", new Parameter[0]), $_param_jobject_var0);
                    }

                    if (arg$strand.isYielded()) {
                        var$frame$yl = "ballerina.udp.1.11.0:externConectionlessClientClose(connectionless_client.bal:102)";
                        var$frame$ys = "BLOCKED";
                        break;
                    }

                    Object retValue = $_ret_jobject_var;
                    // Null is exempt from wrapping here, so a null result from close reaches
                    // checkCast as null.
                    if (!(retValue instanceof BError || retValue instanceof Number || retValue instanceof Boolean || retValue instanceof SimpleValue || retValue == null || retValue instanceof BRefValue)) {
                        retValue = new HandleValue(retValue);
                    }

                    ret$var = TypeChecker.checkCast(retValue, $_union_type_constants.$unionType0);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            // Only the one parameter, its copy, the result and the state are saved, because close
            // takes no other argument.
            currentFrame = new $frame$externConectionlessClientClose();
            currentFrame._0 = ret$var;
            currentFrame._1 = udpClient;
            currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0;
            currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var;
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
     * Passes udpClient to Client.receive and returns the result checked against $unionType1, a
     * different union from the other three methods.
     */
    public static Object externConnectionlessReceive(Strand arg$strand, BObject udpClient) {
        Object ret$var = null;
        BObject $_param_jobject_var0 = null;
        Object $_ret_jobject_var = null;
        int var$state = 0;
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        int var$functionInvocation;
        $frame$externConnectionlessReceive currentFrame;
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            currentFrame = ($frame$externConnectionlessReceive) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            udpClient = currentFrame._1;
            $_param_jobject_var0 = currentFrame.$_param_jobject_var0_$;
            $_ret_jobject_var = currentFrame.$_ret_jobject_var_$;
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
                try {
                    $_param_jobject_var0 = udpClient;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 1:
                try {
                    var$state = 1;

                    // On a resumed pass, a panic left on the strand is rethrown here. Otherwise
                    // the received value is read from the strand's return value.
                    if (arg$strand.isBlockedOnExtern()) {
                        arg$strand.blockedOnExtern = false;
                        if (arg$strand.panic != null) {
                            BError panic = arg$strand.panic;
                            arg$strand.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var = arg$strand.returnValue;
                    } else {
                        // If the native receive yields, the strand is marked yielded and the state
                        // saved below lets the next call read the result.
                        $_ret_jobject_var = Client.receive(new BalEnvironment(arg$strand, $_init.$moduleName, "externConnectionlessReceive", new Parameter[0]), $_param_jobject_var0);
                    }

                    if (arg$strand.isYielded()) {
                        var$frame$yl = "ballerina.udp.1.11.0:externConnectionlessReceive(connectionless_client.bal:108)";
                        var$frame$ys = "BLOCKED";
                        break;
                    }

                    Object retValue = $_ret_jobject_var;
                    // Unlike the other three methods, null is not in this exemption list. A null
                    // result is therefore wrapped in HandleValue before the cast.
                    if (!(retValue instanceof BError || retValue instanceof Number || retValue instanceof Boolean || retValue instanceof SimpleValue || retValue instanceof BRefValue)) {
                        retValue = new HandleValue(retValue);
                    }

                    // The result is checked against $unionType1 rather than $unionType0.
                    ret$var = TypeChecker.checkCast(retValue, $_union_type_constants.$unionType1);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            // The saved frame mirrors the restore block at the top of this method field for field.
            currentFrame = new $frame$externConnectionlessReceive();
            currentFrame._0 = ret$var;
            currentFrame._1 = udpClient;
            currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0;
            currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var;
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
     * Passes udpClient and datagram to Client.send and returns the result checked against
     * $unionType0, following the same resumable pattern.
     */
    public static Object externConnectionlessSend(Strand arg$strand, BObject udpClient, MapValue datagram) {
        Object ret$var = null;
        BObject $_param_jobject_var0 = null;
        BMap $_param_jobject_var1 = null;
        Object $_ret_jobject_var = null;
        int var$state = 0;
        boolean var$repeat = true;
        String var$frame$yl = null;
        String var$frame$ys = null;
        int var$functionInvocation;
        $frame$externConnectionlessSend currentFrame;
        if (arg$strand.resumeIndex <= 0) {
            var$functionInvocation = arg$strand.functionInvocation++;
        } else {
            // resuming after a yield: restore the saved locals
            arg$strand.resumeIndex--;
            currentFrame = ($frame$externConnectionlessSend) arg$strand.frames.pop();
            ret$var = currentFrame._0;
            udpClient = currentFrame._1;
            // The datagram map is restored from the frame, so a resumed call still refers to the
            // same argument.
            datagram = currentFrame._2;
            $_param_jobject_var0 = currentFrame.$_param_jobject_var0_$;
            $_param_jobject_var1 = currentFrame.$_param_jobject_var1_$;
            $_ret_jobject_var = currentFrame.$_ret_jobject_var_$;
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
                try {
                    $_param_jobject_var0 = udpClient;
                    $_param_jobject_var1 = datagram;
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 1:
                try {
                    var$state = 1;

                    if (arg$strand.isBlockedOnExtern()) {
                        arg$strand.blockedOnExtern = false;
                        if (arg$strand.panic != null) {
                            BError panic = arg$strand.panic;
                            arg$strand.panic = null;
                            throw panic;
                        }
                        $_ret_jobject_var = arg$strand.returnValue;
                    } else {
                        // The native send runs only on a fresh pass. A resumed pass takes its
                        // result or panic from the strand.
                        $_ret_jobject_var = Client.send(new BalEnvironment(arg$strand, $_init.$moduleName, "externConnectionlessSend", new Parameter[0]), $_param_jobject_var0, $_param_jobject_var1);
                    }

                    if (arg$strand.isYielded()) {
                        var$frame$yl = "ballerina.udp.1.11.0:externConnectionlessSend(connectionless_client.bal:114)";
                        var$frame$ys = "BLOCKED";
                        break;
                    }

                    Object retValue = $_ret_jobject_var;
                    // Values that are not runtime values are wrapped in HandleValue, and null
                    // passes through unchanged as in init and close.
                    if (!(retValue instanceof BError || retValue instanceof Number || retValue instanceof Boolean || retValue instanceof SimpleValue || retValue == null || retValue instanceof BRefValue)) {
                        retValue = new HandleValue(retValue);
                    }

                    ret$var = TypeChecker.checkCast(retValue, $_union_type_constants.$unionType0);
                } catch (ErrorValue e) {
                    throw e;
                } catch (Throwable e) {
                    throw ErrorUtils.createInteropError(e);
                }

            case 2:
            case 3:
                return ret$var;

            default:
                break;
            }
            currentFrame = new $frame$externConnectionlessSend();
            currentFrame._0 = ret$var;
            currentFrame._1 = udpClient;
            // The datagram is saved along with udpClient so the restore block can reassign both
            // parameters.
            currentFrame._2 = datagram;
            currentFrame.$_param_jobject_var0_$ = $_param_jobject_var0;
            currentFrame.$_param_jobject_var1_$ = $_param_jobject_var1;
            currentFrame.$_ret_jobject_var_$ = $_ret_jobject_var;
            currentFrame.state = var$state;
            currentFrame.functionInvocation = var$functionInvocation;
            currentFrame.yieldLocation = var$frame$yl;
            currentFrame.yieldStatus = var$frame$ys;
            arg$strand.frames.push(currentFrame);
            arg$strand.resumeIndex++;
        }
        // This line is reached only when the native call yielded, so the caller receives null and
        // must resume.
        return ret$var;
    }
}
