/*
 * Implements a Ballerina listener object whose lifecycle methods the runtime reaches by name
 * through call. init, attach, detach, start and gracefulStop each pass this listener, plus the
 * service or the port and config where they apply, to a matching static method on listener and
 * return its result unchanged. $init$ routes through call to init, and immediateStop makes no call
 * at all. Each method is a small resumable state machine: when the external call leaves the strand
 * yielded, it pushes a frame with its locals and state onto the strand and returns. When the
 * strand resumes with a positive resumeIndex, it pops that frame and re-enters at state 1.
 */
package ballerina.udp._1;

import ballerina.udp._1.frames.$frame$Listener_$init$;
import ballerina.udp._1.frames.$frame$Listener_attach;
import ballerina.udp._1.frames.$frame$Listener_detach;
import ballerina.udp._1.frames.$frame$Listener_gracefulStop;
import ballerina.udp._1.frames.$frame$Listener_immediateStop;
import ballerina.udp._1.frames.$frame$Listener_init;
import ballerina.udp._1.frames.$frame$Listener_start;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.RepositoryImpl;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Declares no Ballerina fields, so the field accessors below reject every name, and all behaviour
 * is reached through the methods that call dispatches.
 */
public class $value$Listener extends AbstractObjectValue implements BObject {

    public $value$Listener(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String fname, Object... args) {
        switch (fname) {
            case "attach":
                var attach_result = this.attach(strand, ((BObject) args[0]), args[1]);
                // Registration with the repository runs after attach returns, whatever attach
                // returned, including an error value.
                RepositoryImpl.addServiceListener(this, ((BObject) args[0]), args[1]);
                return attach_result;
            case "detach":
                return this.detach(strand, ((BObject) args[0]));
            case "init":
                // anyToInt turns the boxed port back into a long, e.g. a Long 9000 becomes 9000L;
                // the config must be a MapValueImpl or the cast throws.
                return this.init(strand, TypeChecker.anyToInt(args[0]), ((MapValueImpl) args[1]));
            case "start":
                return this.start(strand);
            case "gracefulStop":
                return this.gracefulStop(strand);
            case "immediateStop":
                return this.immediateStop(strand);
            case "$init$":
                return this.$init$(strand, TypeChecker.anyToInt(args[0]), ((MapValueImpl) args[1]));
            default:
                break;
        }
        // Any name not matched above, e.g. "stop", falls out of the switch and ends here.
        throw new ErrorValue(StringUtils.fromString("No such method: " + fname));
    }

    /**
     * With no declared fields, every lookup throws.
     */
    public Object get(BString fieldName) {
        String name = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    public void set(BString fieldName, Object value) {
        String name = fieldName.getValue();
        // The update check runs first, so any error it raises is reported instead of the
        // missing-field error.
        super.checkFieldUpdate(name, value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Initialisation-time writes are rejected the same way, without the update check.
     */
    public void setOnInitialization(BString fieldName, Object value) {
        String name = fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    /**
     * Hands this listener and the service to listener.externAttach; the name argument is carried
     * through the frame across a yield.
     */
    public Object attach(Strand __strand, BObject service, Object name) {
        BObject thisListener_stmt_2 = null;
        BObject service_stmt_2 = null;
        Object $ret_jobject_var_stmt_6 = null;
        int state = 0;
        int next = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int $__funcInvocation;
        // A non-positive resumeIndex marks a fresh call, which takes the next invocation number
        // from the strand's counter, e.g. 4 here leaves the counter at 5.
        if (__strand.resumeIndex <= 0) {
            $__funcInvocation = __strand.functionInvocation++;
        } else {
            // resume from the frame saved when the strand yielded
            __strand.resumeIndex--;
            // The popped frame must be this method's own, which holds because frames are pushed
            // and popped in call order; the slots read here must match those written on save.
            $frame$Listener_attach $frame = ($frame$Listener_attach) __strand.frames.pop();
            $ret_jobject_var_stmt_6 = $frame._1;
            service = $frame._2;
            name = $frame._3;
            thisListener_stmt_2 = $frame._4;
            service_stmt_2 = $frame._6;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        // Checked on both fresh and resumed entry, so a cancelled strand throws before any
        // external call is made.
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        // The loop makes at most one pass: next is cleared at once and never set again, so the
        // continue after saving a frame leaves the loop.
        while (next != 0) {
            next = 0;
            switch (state) {
                // State 0 copies the arguments into locals and falls through; a resumed call
                // starts at state 1 and skips the copy, since its locals came from the frame.
                case 0:
                    thisListener_stmt_2 = this;
                    service_stmt_2 = service;
                case 1:
                    // state is set before the call so a frame saved after a yield re-enters here
                    // and repeats the call to externAttach.
                    state = 1;
                    $ret_jobject_var_stmt_6 = listener.externAttach(__strand, thisListener_stmt_2, service_stmt_2);
                    // If the strand was not yielded the result is final and the switch ends at the
                    // return below.
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:attach(listener.bal:45)";
                    yieldStatus = "BLOCKED";
                // Reached by falling through after a yield, or directly for any unlisted state; it
                // stores every local, the state and the yield details. Example: a yield at state 1
                // pushes a frame with state 1 and raises resumeIndex from 0 to 1, so the next
                // entry restores instead of starting over.
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_attach $frame = new $frame$Listener_attach();
                    $frame._1 = $ret_jobject_var_stmt_6;
                    $frame._2 = service;
                    $frame._3 = name;
                    $frame._4 = thisListener_stmt_2;
                    $frame._6 = service_stmt_2;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    // Because next is 0 this exits the loop and returns the result held so far,
                    // which is not the final value while the strand is yielded.
                    continue;
                }
                // States 2 and 3 make no call and return whatever result is held.
                case 2:
                    break;
                case 3:
                    break;
            }
            return $ret_jobject_var_stmt_6;
        }
        return $ret_jobject_var_stmt_6;
    }

    /**
     * Follows the same pattern as attach, passing only this listener to listener.externStart and
     * keeping the result and listener in frame slots _1 and _2 across a yield.
     */
    public Object start(Strand __strand) {
        BObject thisListener_stmt_10 = null;
        Object $ret_jobject_var_stmt_13 = null;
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
            // Restores slots _1 and _2 exactly as the save branch below writes them.
            $frame$Listener_start $frame = ($frame$Listener_start) __strand.frames.pop();
            $ret_jobject_var_stmt_13 = $frame._1;
            thisListener_stmt_10 = $frame._2;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    thisListener_stmt_10 = this;
                // A resumed call lands here with state 1 and calls externStart again.
                case 1:
                    state = 1;
                    $ret_jobject_var_stmt_13 = listener.externStart(__strand, thisListener_stmt_10);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:start(listener.bal:53)";
                    yieldStatus = "BLOCKED";
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_start $frame = new $frame$Listener_start();
                    $frame._1 = $ret_jobject_var_stmt_13;
                    $frame._2 = thisListener_stmt_10;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
                case 3:
                    break;
            }
            return $ret_jobject_var_stmt_13;
        }
        return $ret_jobject_var_stmt_13;
    }

    /**
     * Mirrors start, calling listener.externGracefulStop with this listener and returning its
     * result unchanged.
     */
    public Object gracefulStop(Strand __strand) {
        BObject thisListener_stmt_16 = null;
        Object $ret_jobject_var_stmt_19 = null;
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
            $frame$Listener_gracefulStop $frame = ($frame$Listener_gracefulStop) __strand.frames.pop();
            $ret_jobject_var_stmt_19 = $frame._1;
            thisListener_stmt_16 = $frame._2;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    thisListener_stmt_16 = this;
                case 1:
                    state = 1;
                    // On resume this call is repeated, since the saved state is 1 and state 0 is
                    // skipped.
                    $ret_jobject_var_stmt_19 = listener.externGracefulStop(__strand, thisListener_stmt_16);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:gracefulStop(listener.bal:62)";
                    yieldStatus = "BLOCKED";
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_gracefulStop $frame = new $frame$Listener_gracefulStop();
                    $frame._1 = $ret_jobject_var_stmt_19;
                    $frame._2 = thisListener_stmt_16;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
                case 3:
                    break;
            }
            return $ret_jobject_var_stmt_19;
        }
        return $ret_jobject_var_stmt_19;
    }

    /**
     * Makes no external call, so it does not yield on its own: a fresh call runs state 0, falls
     * into state 1 and returns null.
     */
    public Object immediateStop(Strand __strand) {
        Object $ret_jobject_var_stmt_25 = null;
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
            $frame$Listener_immediateStop $frame = ($frame$Listener_immediateStop) __strand.frames.pop();
            $ret_jobject_var_stmt_25 = $frame._1;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    // nothing to stop; always returns nil
                    $ret_jobject_var_stmt_25 = null;
                case 1:
                    break;
                case 2:
                    break;
                // A frame is pushed only for a state other than 0, 1 or 2, which the fresh path
                // never produces since state stays 0.
                default: {
                    $frame$Listener_immediateStop $frame = new $frame$Listener_immediateStop();
                    $frame._1 = $ret_jobject_var_stmt_25;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
            }
            return $ret_jobject_var_stmt_25;
        }
        return $ret_jobject_var_stmt_25;
    }

    /**
     * Calls listener.externDetach with this listener only; the service argument is kept across a
     * yield in frame slot _2.
     */
    public Object detach(Strand __strand, BObject service) {
        BObject thisListener_stmt_29 = null;
        Object $ret_jobject_var_stmt_32 = null;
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
            $frame$Listener_detach $frame = ($frame$Listener_detach) __strand.frames.pop();
            $ret_jobject_var_stmt_32 = $frame._1;
            service = $frame._2;
            thisListener_stmt_29 = $frame._3;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    thisListener_stmt_29 = this;
                case 1:
                    state = 1;
                    // Only the listener is passed, so the external method works from the listener
                    // alone.
                    $ret_jobject_var_stmt_32 = listener.externDetach(__strand, thisListener_stmt_29);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:detach(listener.bal:81)";
                    yieldStatus = "BLOCKED";
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_detach $frame = new $frame$Listener_detach();
                    $frame._1 = $ret_jobject_var_stmt_32;
                    $frame._2 = service;
                    $frame._3 = thisListener_stmt_29;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
                case 3:
                    break;
            }
            return $ret_jobject_var_stmt_32;
        }
        return $ret_jobject_var_stmt_32;
    }

    /**
     * Runs initialisation by dispatching "init" through call rather than invoking init directly,
     * so the port is boxed to a Long and turned back by anyToInt, and config passes through the
     * MapValueImpl cast on the way.
     */
    public Object $init$(Strand __strand, long port_stmt_1, MapValue config_stmt_1) {
        long port_stmt_3 = 0L;
        MapValue config_stmt_3 = null;
        Object $ret_jobject_var_stmt_7 = null;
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
            $frame$Listener_$init$ $frame = ($frame$Listener_$init$) __strand.frames.pop();
            $ret_jobject_var_stmt_7 = $frame._1;
            port_stmt_1 = $frame._2;
            config_stmt_1 = $frame._3;
            port_stmt_3 = $frame._4;
            config_stmt_3 = $frame._6;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    port_stmt_3 = port_stmt_1;
                    config_stmt_3 = config_stmt_1;
                case 1: {
                    state = 1;
                    // If init yields, its frame is pushed first and this method's frame on top; on
                    // resume this method pops its own frame, then calls init again, which pops the
                    // one beneath.
                    $ret_jobject_var_stmt_7 = this.call(__strand, "init", port_stmt_3, config_stmt_3);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:$init$";
                    yieldStatus = "BLOCKED";
                }
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_$init$ $frame = new $frame$Listener_$init$();
                    $frame._1 = $ret_jobject_var_stmt_7;
                    $frame._2 = port_stmt_1;
                    $frame._3 = config_stmt_1;
                    $frame._4 = port_stmt_3;
                    $frame._6 = config_stmt_3;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
            }
            return $ret_jobject_var_stmt_7;
        }
        return $ret_jobject_var_stmt_7;
    }

    /**
     * Passes this listener, the port and the config to listener.initListener and returns its
     * result unchanged.
     */
    public Object init(Strand __strand, long port_stmt_1, MapValue config_stmt_1) {
        BObject thisListener_stmt_4 = null;
        long port_stmt_4 = 0L;
        MapValue config_stmt_4 = null;
        Object $ret_jobject_var_stmt_8 = null;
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
            // Slots _4, _6 and _8 hold the copied locals and _2 and _3 the original arguments;
            // restore and save must use the same slots.
            $frame$Listener_init $frame = ($frame$Listener_init) __strand.frames.pop();
            $ret_jobject_var_stmt_8 = $frame._1;
            port_stmt_1 = $frame._2;
            config_stmt_1 = $frame._3;
            thisListener_stmt_4 = $frame._4;
            port_stmt_4 = $frame._6;
            config_stmt_4 = $frame._8;
            state = $frame.state;
            $__funcInvocation = $frame.functionInvocation;
        }
        if (__strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        while (next != 0) {
            next = 0;
            switch (state) {
                case 0:
                    thisListener_stmt_4 = this;
                    port_stmt_4 = port_stmt_1;
                    config_stmt_4 = config_stmt_1;
                case 1:
                    state = 1;
                    // On resume this call is repeated with the restored port and config, since the
                    // saved state is 1.
                    $ret_jobject_var_stmt_8 = listener.initListener(__strand, thisListener_stmt_4, port_stmt_4,
                            config_stmt_4);
                    if (!__strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:init(listener.bal:32)";
                    yieldStatus = "BLOCKED";
                default: {
                    // save the state so the strand can resume here
                    $frame$Listener_init $frame = new $frame$Listener_init();
                    $frame._1 = $ret_jobject_var_stmt_8;
                    $frame._2 = port_stmt_1;
                    $frame._3 = config_stmt_1;
                    $frame._4 = thisListener_stmt_4;
                    $frame._6 = port_stmt_4;
                    $frame._8 = config_stmt_4;
                    $frame.state = state;
                    $frame.functionInvocation = $__funcInvocation;
                    $frame.yieldLocation = yieldLocation;
                    $frame.yieldStatus = yieldStatus;
                    __strand.frames.push($frame);
                    __strand.resumeIndex++;
                    continue;
                }
                case 2:
                    break;
                case 3:
                    break;
            }
            return $ret_jobject_var_stmt_8;
        }
        return $ret_jobject_var_stmt_8;
    }

}
