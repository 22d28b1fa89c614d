/*
 * Defines the runtime object value for a Caller, with two fields, remoteHost and remotePort, and
 * four methods written as resumable state machines on a Strand. Each method either starts fresh
 * and takes a new invocation number from strand.functionInvocation, or, when strand.resumeIndex is
 * positive, pops its own frame from strand.frames and restores its locals and state. If called
 * code yields, the method saves its locals into a new frame, pushes it and raises resumeIndex so
 * the next entry restores it. The call, get and set methods dispatch by name and throw an
 * ErrorValue for unknown names.
 */
package ballerina.udp._1;

import ballerina.udp._1.constants.$_string_constants_0;
import ballerina.udp._1.frames.$frame$Caller_$init$;
import ballerina.udp._1.frames.$frame$Caller_init;
import ballerina.udp._1.frames.$frame$Caller_sendBytes;
import ballerina.udp._1.frames.$frame$Caller_sendDatagram;

public class $value$Caller extends io.ballerina.runtime.internal.values.AbstractObjectValue implements io.ballerina.runtime.api.values.BObject {

    /**
     * Holds whatever value set or setOnInitialization stores under the name remoteHost; no cast is
     * applied in this class.
     */
    Object remoteHost;

    /**
     * A per-instance lock object for remoteHost; none of the methods in this class acquire it.
     */
    public io.ballerina.runtime.internal.BLock $lockremoteHost= new io.ballerina.runtime.internal.BLock();

    /**
     * Holds whatever value is stored under the name remotePort, with no cast applied in this
     * class.
     */
    Object remotePort;

    public io.ballerina.runtime.internal.BLock $lockremotePort= new io.ballerina.runtime.internal.BLock();

    /**
     * Sends data through caller.externSendBytes and returns that call's result. One call can enter
     * this method more than once: after a yield the strand re-enters it, and the restored state 1
     * makes it call externSendBytes again with the restored self and dataValue.
     */
    public  Object sendBytes (io.ballerina.runtime.internal.scheduling.Strand strand, io.ballerina.runtime.internal.values.ArrayValue data) {
        io.ballerina.runtime.api.values.BObject self = null;
        io.ballerina.runtime.internal.values.ArrayValue dataValue = null;
        Object __temp_result_var = null;
        int state = 0;
        boolean repeat = true;
        java.lang.String yieldLocation = null;
        java.lang.String yieldStatus = null;
        int __temp_fp_var = 0;
        // A resumeIndex of zero or less means a fresh call, which takes the next invocation
        // number. Otherwise this is a resume, and the top frame must be this method's frame or the
        // cast throws ClassCastException.
        if (strand.resumeIndex <= 0) {
            __temp_fp_var = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex -= 1;
            $frame$Caller_sendBytes sendBytes = ($frame$Caller_sendBytes) strand
                .frames.pop();
            __temp_result_var = sendBytes._1;
            // The parameter is overwritten from the saved frame, so any argument passed on resume
            // is ignored.
            data = sendBytes._2;
            self = sendBytes._3;
            dataValue = sendBytes._5;
            state = sendBytes.state;
            __temp_fp_var = sendBytes.functionInvocation;
        }
        // Checked on fresh entry and on resume alike, before any work, so a cancelled strand
        // raises the cancelled-future error instead of reaching the extern call.
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils
                .createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                // State 0 has no break and falls into state 1, so a fresh call goes straight on to
                // the extern call.
                self = this;
                dataValue = data;
                case 1 :
                state = 1;
                __temp_result_var = caller.externSendBytes(strand, self, dataValue);
                // On success, continue with repeat already false ends the loop, so the result
                // returns through the statement after the loop rather than through case 2.
                if (!strand.isYielded()) {
                    state = 2;
                    continue;
                }
                // Yield path: record where and why the strand blocked, then fall into default to
                // save the frame.
                yieldLocation = "ballerina.udp.1.11.0:sendBytes(caller.bal:37)";
                yieldStatus = "BLOCKED";
                default:
                $frame$Caller_sendBytes frame = new $frame$Caller_sendBytes();
                frame._1 = __temp_result_var;
                frame._2 = data;
                frame._3 = self;
                frame._5 = dataValue;
                // State is 1 at this point, so the resumed call repeats the extern call rather
                // than continuing past it.
                frame.state = state;
                frame.functionInvocation = __temp_fp_var;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                // Raising resumeIndex tells the next entry to restore instead of starting fresh.
                // The continue then exits the loop, and the method returns the result it has so
                // far.
                strand.resumeIndex++;
                continue;
                case 2:
                state = 2;
                case 3 :
                state = 3;
                return __temp_result_var;
            }
        }
        return __temp_result_var;
    }

    /**
     * Same structure as sendBytes, but it passes the map-valued datagram to
     * caller.externSendDatagram. Its frame stores _1, _2, _3 and _5 the same way sendBytes does.
     */
    public  Object sendDatagram (io.ballerina.runtime.internal.scheduling.Strand strand, io.ballerina.runtime.internal.values.MapValue datagram) {
        io.ballerina.runtime.api.values.BObject self = null;
        io.ballerina.runtime.internal.values.MapValue datagramValue = null;
        Object __temp_result_var = null;
        int state = 0;
        boolean repeat = true;
        java.lang.String yieldLocation = null;
        java.lang.String yieldStatus = null;
        int __temp_fp_var = 0;
        if (strand.resumeIndex <= 0) {
            __temp_fp_var = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex -= 1;
            $frame$Caller_sendDatagram sendDatagram = ($frame$Caller_sendDatagram) strand
                .frames.pop();
            __temp_result_var = sendDatagram._1;
            datagram = sendDatagram._2;
            self = sendDatagram._3;
            datagramValue = sendDatagram._5;
            state = sendDatagram.state;
            __temp_fp_var = sendDatagram.functionInvocation;
        }
        // As in sendBytes, cancellation is checked before the switch on every entry, including
        // resumes.
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils
                .createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                self = this;
                datagramValue = datagram;
                case 1 :
                state = 1;
                // This value, whether it is the final result or whatever is present when the
                // strand yields, is what the method returns.
                __temp_result_var = caller.externSendDatagram(strand, self, datagramValue);
                if (!strand.isYielded()) {
                    state = 2;
                    continue;
                }
                yieldLocation = "ballerina.udp.1.11.0:sendDatagram(caller.bal:47)";
                yieldStatus = "BLOCKED";
                default:
                $frame$Caller_sendDatagram frame = new $frame$Caller_sendDatagram();
                frame._1 = __temp_result_var;
                frame._2 = datagram;
                frame._3 = self;
                frame._5 = datagramValue;
                frame.state = state;
                frame.functionInvocation = __temp_fp_var;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
                case 2:
                state = 2;
                case 3 :
                state = 3;
                return __temp_result_var;
            }
        }
        return __temp_result_var;
    }

    /**
     * Initializes a new Caller by storing null in the two fields named by the string constants,
     * then running init through call by name. The stores go through setOnInitialization, so
     * checkFieldUpdate is not run for them.
     */
    public  Object $init$ (io.ballerina.runtime.internal.scheduling.Strand strand) {
        Object fieldValue = null;
        io.ballerina.runtime.api.values.BString fieldName = null;
        Object __temp_result_var = null;
        int state = 0;
        boolean repeat = true;
        java.lang.String yieldLocation = null;
        java.lang.String yieldStatus = null;
        int __temp_fp_var = 0;
        if (strand.resumeIndex <= 0) {
            __temp_fp_var = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex -= 1;
            $frame$Caller_$init$ $init$ = ($frame$Caller_$init$) strand
                .frames.pop();
            __temp_result_var = $init$._1;
            fieldValue = $init$._3;
            fieldName = $init$._5;
            state = $init$.state;
            __temp_fp_var = $init$.functionInvocation;
        }
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils
                .createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                case 0:
                // These stores run only on a fresh entry at state 0; a resume at state 1 skips
                // them and repeats only the init call.
                this.setOnInitialization($_string_constants_0.$bString0, null);
                fieldValue = null;
                fieldName = $_string_constants_0.$bString1;
                this.setOnInitialization(fieldName, fieldValue);
                case 1 :
                state = 1;
                // The call method returns null for "init" whatever init itself returns, so
                // __temp_result_var is null here unless init throws.
                __temp_result_var = this.call(strand, "init", new java.lang.Object[0]);
                if (!strand.isYielded()) {
                    state = 2;
                    continue;
                }
                yieldLocation = "ballerina.udp.1.11.0:$init$";
                yieldStatus = "BLOCKED";
                default:
                $frame$Caller_$init$ frame = new $frame$Caller_$init$();
                frame._1 = __temp_result_var;
                frame._3 = fieldValue;
                frame._5 = fieldName;
                frame.state = state;
                frame.functionInvocation = __temp_fp_var;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
                case 2:
                state = 2;
                return __temp_result_var;
            }
        }
        return __temp_result_var;
    }

    /**
     * Body of init: it sets the result to null and returns it.
     */
    public  Object init (io.ballerina.runtime.internal.scheduling.Strand strand) {
        Object __temp_result_var = null;
        int state = 0;
        boolean repeat = true;
        java.lang.String yieldLocation = null;
        java.lang.String yieldStatus = null;
        int __temp_fp_var = 0;
        if (strand.resumeIndex <= 0) {
            __temp_fp_var = strand.functionInvocation++;
        }
        else {
            strand.resumeIndex -= 1;
            $frame$Caller_init init = ($frame$Caller_init) strand
                .frames.pop();
            __temp_result_var = init._1;
            state = init.state;
            __temp_fp_var = init.functionInvocation;
        }
        if (strand.cancel) {
            throw io.ballerina.runtime.internal.ErrorUtils
                .createCancelledFutureError();
        }
        while (repeat) {
            repeat = false;
            switch (state) {
                // State 0 falls through to case 2 and returns, so a fresh call never reaches the
                // frame-saving default branch.
                case 0:
                __temp_result_var = null;
                case 1:
                case 2 :
                state = 2;
                return __temp_result_var;
                default:
                $frame$Caller_init frame = new $frame$Caller_init();
                frame._1 = __temp_result_var;
                frame.state = state;
                frame.functionInvocation = __temp_fp_var;
                frame.yieldLocation = yieldLocation;
                frame.yieldStatus = yieldStatus;
                strand.frames.push(frame);
                strand.resumeIndex++;
                continue;
            }
        }
        return __temp_result_var;
    }

    public $value$Caller(io.ballerina.runtime.api.types.Type type) {
        super(type);
    }

    /**
     * Dispatches a method by name with its arguments in args. The send methods read args[0], so
     * they need at least one argument of a matching runtime class; sendDatagram requires a
     * MapValueImpl. Any unknown name throws an ErrorValue naming the method.
     */
    public Object call(io.ballerina.runtime.internal.scheduling.Strand strand, java.lang.String $functionName, java.lang.Object ... args){
                switch ($functionName) {
                    // Both init and $init$ give null back to the caller, dropping any result of
                    // their own.
                    case "init" :
                        this.init(strand);
                        return null;
                    case "$init$" :
                        this.$init$(strand);
                        return null;
                    case "sendBytes" :
                        return this.sendBytes(strand, ((io.ballerina.runtime.internal.values.ArrayValue) args[0]));
                    case "sendDatagram" :
                        return this.sendDatagram(strand, ((io.ballerina.runtime.internal.values.MapValueImpl) args[0]));
                }
                throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such method: " + $functionName));
    }

    /**
     * Converts the runtime string to a Java string and uses the String overload.
     */
    public Object get(io.ballerina.runtime.api.values.BString $fieldName){
        return get(($fieldName).getValue());
    }

    /**
     * Only remoteHost and remotePort are known names; any other name throws an ErrorValue.
     */
    public Object get(java.lang.String $fieldName){
        switch ($fieldName) {
            case "remoteHost" :
                return this.remoteHost;
            case "remotePort" :
                return this.remotePort;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + $fieldName));
    }

    /**
     * Public write path: the store happens only after the inherited checkFieldUpdate has run on
     * the name and value, and the BString is passed along with its Java form.
     */
    public void set(io.ballerina.runtime.api.values.BString $fieldName, Object $fieldValue){
        java.lang.String fieldName = ($fieldName).getValue();
        checkFieldUpdate(fieldName, $fieldValue);
        set(fieldName, $fieldName, $fieldValue);
    }

    /**
     * Stores the value without any check; an unknown name throws an ErrorValue, and
     * $fieldNameBstring is not read in this body.
     */
    protected void set(java.lang.String $fieldName, io.ballerina.runtime.api.values.BString $fieldNameBstring, Object $fieldValue){
        switch ($fieldName) {
            case "remoteHost" :
                this.remoteHost = ($fieldValue);
                return;
            case "remotePort" :
                this.remotePort = ($fieldValue);
                return;
        }
        throw new io.ballerina.runtime.internal.values.ErrorValue(io.ballerina.runtime.api.utils.StringUtils.fromString("No such field: " + $fieldName));
    }

    /**
     * Used by $init$ while the object is being built; it goes straight to the protected set,
     * skipping the checkFieldUpdate step that the public set performs.
     */
    public void setOnInitialization(io.ballerina.runtime.api.values.BString $fieldName, Object $fieldValue){
        set(($fieldName).getValue(), $fieldName, $fieldValue);
    }
}
