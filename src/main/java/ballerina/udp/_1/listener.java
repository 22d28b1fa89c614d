/*
 * Connects a UDP listener's lifecycle to native Java methods on Listener: init with a port and
 * config, registering a service, start, graceful stop and detach, each run on a Ballerina Strand.
 * Each extern wrapper runs the same state machine. On first entry it takes an invocation number,
 * copies its arguments into locals, calls the native method, wraps plain Java results in a
 * HandleValue and casts them to a union type. If the native call leaves the strand yielded, the
 * wrapper saves its locals in a frame pushed on strand.frames and returns; when called again with
 * a positive resumeIndex it pops that frame and reads the outcome the strand holds instead of
 * calling native code again. The last method returns null as a service's attach name without any
 * native call.
 */
package ballerina.udp._1;

import ballerina.udp._1.constants.$_union_type_constants;
import ballerina.udp._1.frames.$frame$$Listener_Listener_attach_name;
import ballerina.udp._1.frames.$frame$externAttach;
import ballerina.udp._1.frames.$frame$externDetach;
import ballerina.udp._1.frames.$frame$externGracefulStop;
import ballerina.udp._1.frames.$frame$externStart;
import ballerina.udp._1.frames.$frame$initListener;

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
import io.ballerina.stdlib.udp.nativelistener.Listener;

/**
 * Holds only static entry points and no fields, so all per-call state lives in locals and in the
 * frames kept on the Strand passed in.
 */
public class listener {
    /**
     * Calls Listener.init with the listener object, the port narrowed to int and the config map,
     * then casts the outcome to the first union constant; it can suspend and resume as described
     * for the whole class.
     */
    public static Object initListener(Strand __strand, BObject listenerObj, long localPort, MapValue config) {
        BObject listenerArg = null;
        int portArg = 0;
        BMap configArg = null;
        Object externResult = null;
        Object result = null;
        // State 0 means a fresh entry and 1 means the native call was issued; on entry, 2 skips
        // the call and cast, 3 returns the saved result, and any other value saves a frame without
        // calling.
        int state = 0;
        // Cleared at the top of the loop and not set again below, so the loop body runs once per
        // entry.
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        // Kept in the frame so a resumed call reports the same invocation number as its first
        // entry.
        int invocation;
        // A resumeIndex of zero or less means a fresh call; a positive one means this call's frame
        // is on top of strand.frames.
        if (__strand.resumeIndex <= 0) {
            // Post-increment: if the strand counter is 5, this call gets 5 and the counter becomes
            // 6.
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // The cast must match the frame type pushed at the end of this method; a different
            // frame on top would fail with ClassCastException.
            $frame$initListener frame = ($frame$initListener) __strand.frames.pop();
            result = frame._0;
            listenerObj = frame._1;
            localPort = frame._2;
            config = frame._3;
            listenerArg = frame.$_param_jobject_var0_$;
            portArg = frame.$_param_jobject_var1_$;
            configArg = frame.$_param_jobject_var2_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any restore, so a cancelled strand stops before the native call on both
        // fresh and resumed entries.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            suspend: {
                convert: {
                    switch (state) {
                        // Copies the parameters into the locals that are passed to native code and
                        // saved in the frame.
                        case 0:
                            try {
                                listenerArg = listenerObj;
                                // Narrowing cast keeps the low 32 bits: 9000 stays 9000, but
                                // 4294967297 becomes 1.
                                portArg = (int) localPort;
                                configArg = config;
                                break;
                            } catch (ErrorValue error) {
                                throw error;
                            } catch (Throwable e) {
                                throw ErrorUtils.createInteropError(e);
                            }
                        // Resumed after a yield; falls through to the call block, where the
                        // blockedOnExtern branch supplies the result.
                        case 1:
                            break;
                        // Leaves the convert block, so the stored result is returned without
                        // calling native code or casting.
                        case 2:
                            break convert;
                        case 3:
                            return result;
                        // Any unknown state goes straight to saving a frame.
                        default:
                            break suspend;
                    }
                    try {
                        // Set before the call so that a yield during the call is saved as state 1
                        // and resumes through the branch below.
                        state = 1;
                        // When the strand is blocked on an extern, the native call already ran
                        // before the yield and its outcome is on the strand; calling Listener.init
                        // again would repeat it.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            // The panic is cleared before it is thrown so a later resume of the
                            // same strand does not raise it a second time.
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            externResult = __strand.returnValue;
                        } else {
                            externResult = Listener.init(listenerArg, portArg, configArg);
                        }
                        // A yield means the native call has not finished; the location and status
                        // are recorded in the frame and control leaves through the suspend label.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:initListener(listener.bal:97)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        Object value = externResult;
                        // Plain Java objects are wrapped in a handle
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // The cast rejects values outside the union, so the result returned is
                        // always a member of it.
                        result = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                // Normal completion; only a yield or the default state reaches the frame-saving
                // code below.
                return result;
            }
            // Snapshot of every local the resume branch restores, pushed so the next entry can
            // carry on from the same state.
            $frame$initListener frame = new $frame$initListener();
            frame._0 = result;
            frame._1 = listenerObj;
            frame._2 = localPort;
            frame._3 = config;
            frame.$_param_jobject_var0_$ = listenerArg;
            frame.$_param_jobject_var1_$ = portArg;
            frame.$_param_jobject_var2_$ = configArg;
            frame.$_ret_jobject_var_$ = externResult;
            // After a yield this is 1, so the resumed entry takes the blockedOnExtern path instead
            // of calling init again.
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Push and increment go together; without the increment the next entry would take the
            // fresh path and leave this frame on the stack.
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        // Reached only after saving a frame; result is still null on a yield during the first
        // call, since it is set only after the cast.
        return result;
    }

    /**
     * Registers a service with the listener through Listener.register, passing a BalEnvironment
     * bound to this strand, and casts the outcome to the second union constant, the same one used
     * by start, graceful stop and detach.
     */
    public static Object externAttach(Strand __strand, BObject listenerObj, BObject service) {
        BObject listenerArg = null;
        BObject serviceArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            // Takes a fresh invocation number; on resume the number comes from the frame instead.
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // Restores both objects and the argument copies, so a resumed call passes the same
            // listener and service it started with.
            $frame$externAttach frame = ($frame$externAttach) __strand.frames.pop();
            result = frame._0;
            listenerObj = frame._1;
            service = frame._2;
            listenerArg = frame.$_param_jobject_var0_$;
            serviceArg = frame.$_param_jobject_var1_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            suspend: {
                convert: {
                    switch (state) {
                        case 0:
                            try {
                                listenerArg = listenerObj;
                                // Both objects are kept twice, as parameters and as argument
                                // copies, and both sets go into the frame.
                                serviceArg = service;
                                break;
                            } catch (ErrorValue error) {
                                throw error;
                            } catch (Throwable e) {
                                throw ErrorUtils.createInteropError(e);
                            }
                        case 1:
                            break;
                        case 2:
                            break convert;
                        case 3:
                            return result;
                        default:
                            break suspend;
                    }
                    try {
                        state = 1;
                        // Resume path: the outcome of the register call made before the yield is
                        // read from the strand, not obtained by registering again.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            externResult = __strand.returnValue;
                        } else {
                            // The environment is built only on the fresh path, with the module
                            // name, this wrapper's name and an empty parameter array.
                            externResult = Listener.register(new BalEnvironment(__strand, $_init.$moduleName,
                                    "externAttach", new Parameter[0]), listenerArg, serviceArg);
                        }
                        // Yielding here saves the frame with state 1, so the next entry goes
                        // through the blockedOnExtern branch.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externAttach(listener.bal:102)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        Object value = externResult;
                        // Plain Java objects are wrapped in a handle
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // Same wrapping and cast as initListener, but against the second union
                        // constant.
                        result = TypeChecker.checkCast(value, $_union_type_constants.$unionType2);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                return result;
            }
            // Saves the listener and service alongside the return slot so the resumed call can
            // rebuild its locals exactly.
            $frame$externAttach frame = new $frame$externAttach();
            frame._0 = result;
            frame._1 = listenerObj;
            frame._2 = service;
            frame.$_param_jobject_var0_$ = listenerArg;
            frame.$_param_jobject_var1_$ = serviceArg;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Starts the listener through Listener.start with a strand-bound BalEnvironment and the
     * listener object, following the same suspend and resume steps as externAttach.
     */
    public static Object externStart(Strand __strand, BObject listenerObj) {
        BObject listenerArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // Only the listener, its copy, the return slot, state and invocation are saved, as
            // this wrapper takes one argument.
            $frame$externStart frame = ($frame$externStart) __strand.frames.pop();
            result = frame._0;
            listenerObj = frame._1;
            listenerArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            suspend: {
                convert: {
                    switch (state) {
                        case 0:
                            try {
                                listenerArg = listenerObj;
                                break;
                            } catch (ErrorValue error) {
                                throw error;
                            } catch (Throwable e) {
                                throw ErrorUtils.createInteropError(e);
                            }
                        case 1:
                            break;
                        case 2:
                            break convert;
                        case 3:
                            return result;
                        default:
                            break suspend;
                    }
                    try {
                        state = 1;
                        // A strand blocked on this extern already carries the start outcome or a
                        // panic, set while the strand was suspended.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            externResult = __strand.returnValue;
                        } else {
                            // Called only on a fresh entry or state 0; a resumed entry never
                            // reaches this call.
                            externResult = Listener.start(new BalEnvironment(__strand, $_init.$moduleName,
                                    "externStart", new Parameter[0]), listenerArg);
                        }
                        // On a yield, result is still null and is what the caller gets back once
                        // the frame is saved.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externStart(listener.bal:107)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        Object value = externResult;
                        // Plain Java objects are wrapped in a handle
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // The start outcome is cast to the same union as attach, graceful stop and
                        // detach.
                        result = TypeChecker.checkCast(value, $_union_type_constants.$unionType2);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                return result;
            }
            // Same frame layout as externDetach and externGracefulStop, but a distinct class, so
            // the pop on resume must use this type.
            $frame$externStart frame = new $frame$externStart();
            frame._0 = result;
            frame._1 = listenerObj;
            frame.$_param_jobject_var0_$ = listenerArg;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Stops the listener through Listener.gracefulStop with a strand-bound BalEnvironment, with
     * the same state handling and result cast as externStart.
     */
    public static Object externGracefulStop(Strand __strand, BObject listenerObj) {
        BObject listenerArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // Popped before the cancel check, so a cancelled resumed call still removes its own
            // frame from the stack.
            $frame$externGracefulStop frame = ($frame$externGracefulStop) __strand.frames.pop();
            result = frame._0;
            listenerObj = frame._1;
            listenerArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            suspend: {
                convert: {
                    switch (state) {
                        case 0:
                            try {
                                listenerArg = listenerObj;
                                break;
                            } catch (ErrorValue error) {
                                throw error;
                            } catch (Throwable e) {
                                throw ErrorUtils.createInteropError(e);
                            }
                        case 1:
                            break;
                        case 2:
                            break convert;
                        case 3:
                            return result;
                        default:
                            break suspend;
                    }
                    try {
                        state = 1;
                        // As in the other wrappers, a panic left on the strand by the suspended
                        // stop is thrown here instead of a result being returned.
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            externResult = __strand.returnValue;
                        } else {
                            // The environment is named for this wrapper, so the native side
                            // receives a different function name than it does for start or attach.
                            externResult = Listener.gracefulStop(new BalEnvironment(__strand, $_init.$moduleName,
                                    "externGracefulStop", new Parameter[0]), listenerArg);
                        }
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externGracefulStop(listener.bal:112)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        Object value = externResult;
                        // Plain Java objects are wrapped in a handle
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // A stop outcome outside the second union fails the cast and propagates as
                        // an error.
                        result = TypeChecker.checkCast(value, $_union_type_constants.$unionType2);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                return result;
            }
            // Saved only when the stop call yielded or the state was unknown on entry.
            $frame$externGracefulStop frame = new $frame$externGracefulStop();
            frame._0 = result;
            frame._1 = listenerObj;
            frame.$_param_jobject_var0_$ = listenerArg;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Detaches through Listener.detach, which, like Listener.init, is passed only its value
     * argument and no BalEnvironment; the suspend and resume steps match the other wrappers.
     */
    public static Object externDetach(Strand __strand, BObject listenerObj) {
        BObject listenerArg = null;
        Object externResult = null;
        Object result = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // The frame type matches the one pushed below; a frame from any other wrapper on top
            // would fail this cast.
            $frame$externDetach frame = ($frame$externDetach) __strand.frames.pop();
            result = frame._0;
            listenerObj = frame._1;
            listenerArg = frame.$_param_jobject_var0_$;
            externResult = frame.$_ret_jobject_var_$;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            suspend: {
                convert: {
                    switch (state) {
                        case 0:
                            try {
                                listenerArg = listenerObj;
                                break;
                            } catch (ErrorValue error) {
                                throw error;
                            } catch (Throwable e) {
                                throw ErrorUtils.createInteropError(e);
                            }
                        case 1:
                            break;
                        case 2:
                            break convert;
                        case 3:
                            return result;
                        default:
                            break suspend;
                    }
                    try {
                        state = 1;
                        if (__strand.isBlockedOnExtern()) {
                            __strand.blockedOnExtern = false;
                            if (__strand.panic != null) {
                                BError panic = __strand.panic;
                                __strand.panic = null;
                                throw panic;
                            }
                            externResult = __strand.returnValue;
                        } else {
                            // Only the listener object is passed; no environment is built for this
                            // call.
                            externResult = Listener.detach(listenerArg);
                        }
                        // Even without an environment, the wrapper still checks for a yield and
                        // can save its state.
                        if (__strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externDetach(listener.bal:117)";
                            yieldStatus = "BLOCKED";
                            break suspend;
                        }
                        Object value = externResult;
                        // Plain Java objects are wrapped in a handle
                        if (!(value instanceof BError) && !(value instanceof Number) && !(value instanceof Boolean)
                                && !(value instanceof SimpleValue) && value != null && !(value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // Same handle wrapping and cast to the second union constant as the other
                        // lifecycle wrappers.
                        result = TypeChecker.checkCast(value, $_union_type_constants.$unionType2);
                    } catch (ErrorValue error) {
                        throw error;
                    } catch (Throwable e) {
                        throw ErrorUtils.createInteropError(e);
                    }
                }
                return result;
            }
            // Unlike the other lifecycle wrappers, this frame's yieldLocation names detach, so a
            // suspended strand reports where it stopped.
            $frame$externDetach frame = new $frame$externDetach();
            frame._0 = result;
            frame._1 = listenerObj;
            frame.$_param_jobject_var0_$ = listenerArg;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            __strand.frames.push(frame);
            __strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Returns null as the attach name for any service, with no native call and no cast.
     */
    public static Object $Listener_Listener_attach_name(Strand __strand, BObject service) {
        Object result = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (__strand.resumeIndex <= 0) {
            invocation = __strand.functionInvocation++;
        } else {
            // Resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // Restores only the result, the service and the state, because this method has no
            // argument copies or return slot.
            $frame$$Listener_Listener_attach_name frame = ($frame$$Listener_Listener_attach_name) __strand.frames.pop();
            result = frame._0;
            service = frame._1;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // A cancelled strand throws here even though the method does no other work.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (pending != 0) {
            pending = 0;
            switch (state) {
                case 0:
                    // Fresh entry: sets result to null, then falls into case 1 and returns it.
                    result = null;
                    // falls through
                case 1:
                    break;
                case 2:
                    // State 2 returns the result restored from the frame, which is null unless a
                    // saved frame held another value.
                    break;
                // Unknown states push a frame so the state survives for a later entry.
                default:
                    {
                        $frame$$Listener_Listener_attach_name frame = new $frame$$Listener_Listener_attach_name();
                        frame._0 = result;
                        frame._1 = service;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        __strand.frames.push(frame);
                        __strand.resumeIndex++;
                        // Since pending is already 0, this continue ends the loop and the method
                        // returns result from the last line.
                        continue;
                    }
            }
            // Reached from states 0, 1 and 2, always with the value currently in result.
            return result;
        }
        // Reached only after saving a frame in the default case, returning the same result that
        // was stored.
        return result;
    }
}
