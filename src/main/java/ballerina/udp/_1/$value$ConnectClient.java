/*
 * Wraps a client tied to one remote host and port as a runtime object. writeBytes, readBytes,
 * close and init each forward to one static connect_client function, and call maps method names to
 * them. Each method runs as a resumable state machine: if the forwarded call leaves the strand
 * yielded, the method pushes a frame with its locals and increments strand.resumeIndex, and the
 * next entry pops the frame and repeats the call from state 1. Construction starts at $init$,
 * which passes the host, port and config through call to init, and since no fields exist, all
 * field access throws.
 */
package ballerina.udp._1;

import ballerina.udp._1.frames.$frame$ConnectClient_$init$;
import ballerina.udp._1.frames.$frame$ConnectClient_close;
import ballerina.udp._1.frames.$frame$ConnectClient_init;
import ballerina.udp._1.frames.$frame$ConnectClient_readBytes;
import ballerina.udp._1.frames.$frame$ConnectClient_writeBytes;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Each method works only on its own locals, the strand and a connect_client call, so the object's
 * behaviour rests on the functions it forwards to.
 */
public class $value$ConnectClient extends AbstractObjectValue implements BObject {


    // Description: Writes bytes to the remote host
    public Object writeBytes(Strand strand, ArrayValue data) {
        // writeBytes keeps res as _1, data as _2, self as _3 and dataArg as _5 in its frame so a
        // resumed call sees the same byte array.
        BObject self = null;
        ArrayValue dataArg = null;
        Object res = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // Fresh entries draw a new invocation number from the strand counter; resumed ones reuse
        // the saved number, so one logical call keeps one number however often it yields.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            // This pop relies on last-in first-out order: an outer method that yields after
            // writeBytes pushes later and so pops earlier, leaving this frame on top by the time
            // writeBytes is re-entered.
            $frame$ConnectClient_writeBytes writeBytesFrame = (($frame$ConnectClient_writeBytes) strand.frames.pop());
            res = writeBytesFrame._1;
            data = writeBytesFrame._2;
            self = writeBytesFrame._3;
            dataArg = writeBytesFrame._5;
            state = writeBytesFrame.state;
            invocation = writeBytesFrame.functionInvocation;
        }
        // Cancellation is tested after restoring, so a cancelled strand throws here before the
        // write is repeated.
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            // State 0 copies the arguments and falls through; state 1 is the only value ever
            // saved, so a resumed call jumps past the copying.
            switch (state) {
                case 0 :
                    {
                        self = this;
                        dataArg = data;
                    }
                case 1 :
                    state = 1;
                    // A resumed call re-runs this write with the restored dataArg.
                    res = connect_client.externConnectClientWrite(strand, self, dataArg);
                    // Without a yield the result is final and is returned after the switch.
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Records where the strand blocked before the fall-through into default saves
                    // the frame.
                    yieldLocation = "ballerina.udp.1.11.0:writeBytes(connect_client.bal:44)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$ConnectClient_writeBytes writeBytesFrame = new $frame$ConnectClient_writeBytes();
                        writeBytesFrame._1 = res;
                        writeBytesFrame._2 = data;
                        writeBytesFrame._3 = self;
                        writeBytesFrame._5 = dataArg;
                        writeBytesFrame.state = state;
                        writeBytesFrame.functionInvocation = invocation;
                        writeBytesFrame.yieldLocation = yieldLocation;
                        writeBytesFrame.yieldStatus = yieldStatus;
                        strand.frames.push(writeBytesFrame);
                        strand.resumeIndex++;
                        // With pending already 0 this continue ends the loop, so res is returned
                        // even though the strand is still yielded.
                        continue;
                    }
                case 2 :
                    break;
                case 3 :
                    break;
            }
            return res;
        }
        return res;
    }

    // Description: Read data from the remote host
    public Object readBytes(Strand strand) {
        // readBytes keeps only res (_1) and self (_2) across a yield.
        BObject self = null;
        Object res = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            // A resumed readBytes pops its frame here; its state was saved as 1, so it goes
            // straight back to the read.
            $frame$ConnectClient_readBytes readBytesFrame = (($frame$ConnectClient_readBytes) strand.frames.pop());
            res = readBytesFrame._1;
            self = readBytesFrame._2;
            state = readBytesFrame.state;
            invocation = readBytesFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                case 0 :
                    {
                        self = this;
                    }
                case 1 :
                    state = 1;
                    // On resume state 1 enters here directly and the read is issued again with the
                    // restored self.
                    res = connect_client.externConnectClientRead(strand, self);
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Blocked read: the location and status go into the frame built in default.
                    yieldLocation = "ballerina.udp.1.11.0:readBytes(connect_client.bal:55)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$ConnectClient_readBytes readBytesFrame = new $frame$ConnectClient_readBytes();
                        readBytesFrame._1 = res;
                        readBytesFrame._2 = self;
                        readBytesFrame.state = state;
                        readBytesFrame.functionInvocation = invocation;
                        readBytesFrame.yieldLocation = yieldLocation;
                        readBytesFrame.yieldStatus = yieldStatus;
                        strand.frames.push(readBytesFrame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2 :
                    break;
                case 3 :
                    break;
            }
            return res;
        }
        return res;
    }

    // Description: closes the client
    public Object close(Strand strand) {
        // close saves and restores res and self the same way as readBytes.
        BObject self = null;
        Object res = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            // Each close call, fresh or resumed, holds one invocation number for its whole life.
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$ConnectClient_close closeFrame = (($frame$ConnectClient_close) strand.frames.pop());
            res = closeFrame._1;
            self = closeFrame._2;
            state = closeFrame.state;
            invocation = closeFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                case 0 :
                    {
                        self = this;
                    }
                case 1 :
                    state = 1;
                    // A yielded close is repeated on resume rather than treated as done.
                    res = connect_client.externConnectClientClose(strand, self);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:close(connect_client.bal:65)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$ConnectClient_close closeFrame = new $frame$ConnectClient_close();
                        closeFrame._1 = res;
                        closeFrame._2 = self;
                        closeFrame.state = state;
                        closeFrame.functionInvocation = invocation;
                        closeFrame.yieldLocation = yieldLocation;
                        closeFrame.yieldStatus = yieldStatus;
                        strand.frames.push(closeFrame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2 :
                    break;
                case 3 :
                    break;
            }
            return res;
        }
        return res;
    }



    public Object $init$(Strand strand, BString remoteHost, long remotePort, MapValue config) {
        // portArg starts at 0L because a primitive long cannot be null; case 0 overwrites it on a
        // fresh call and the frame restores it on resume.
        BString hostArg = null;
        long portArg = 0L;
        MapValue configArg = null;
        Object res = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            // The $init$ frame stores remoteHost, remotePort and config as _2, _3 and _4 and the
            // copies hostArg, portArg and configArg as _5, _7 and _9, with res as _1.
            $frame$ConnectClient_$init$ $init$Frame = (($frame$ConnectClient_$init$) strand.frames.pop());
            res = $init$Frame._1;
            remoteHost = $init$Frame._2;
            remotePort = $init$Frame._3;
            config = $init$Frame._4;
            hostArg = $init$Frame._5;
            portArg = $init$Frame._7;
            configArg = $init$Frame._9;
            state = $init$Frame.state;
            invocation = $init$Frame.functionInvocation;
        }
        // The cancel check comes after the restore, so a cancelled construction throws before init
        // is called again.
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                // Fresh entry copies the three parameters, then falls through to case 1 with no
                // break.
                case 0 :
                    {
                        hostArg = remoteHost;
                        portArg = remotePort;
                        configArg = config;
                    }
                case 1 :
                    {
                        state = 1;
                        // portArg is boxed to a Long for the varargs call; for example
                        // $init$(strand, host, 5000, config) reaches call with args of host, 5000
                        // as Long and config, and the init branch converts the port back with
                        // TypeChecker.anyToInt before invoking init.
                        res = this.call(strand, "init", hostArg, portArg, configArg);
                        if (!strand.isYielded()) {
                            break;
                        }
                        // Only this method's location is recorded; init stores its own when its
                        // forwarded call is the one that blocked.
                        yieldLocation = "ballerina.udp.1.11.0:$init$";
                        yieldStatus = "BLOCKED";
                    }
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$ConnectClient_$init$ $init$Frame = new $frame$ConnectClient_$init$();
                        $init$Frame._1 = res;
                        $init$Frame._2 = remoteHost;
                        $init$Frame._3 = remotePort;
                        $init$Frame._4 = config;
                        $init$Frame._5 = hostArg;
                        $init$Frame._7 = portArg;
                        $init$Frame._9 = configArg;
                        $init$Frame.state = state;
                        $init$Frame.functionInvocation = invocation;
                        $init$Frame.yieldLocation = yieldLocation;
                        $init$Frame.yieldStatus = yieldStatus;
                        strand.frames.push($init$Frame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2 :
                    break;
            }
            return res;
        }
        return res;
    }

    // Description: Initialize the client
    public Object init(Strand strand, BString remoteHost, long remotePort, MapValue config) {
        // init's frame uses _5 for self and _7, _9 and _11 for hostArg, portArg and configArg,
        // with the raw parameters at _2 to _4 and res at _1.
        BObject self = null;
        BString hostArg = null;
        long portArg = 0L;
        MapValue configArg = null;
        Object res = null;
        int state = 0;
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            $frame$ConnectClient_init connectClientFrame = (($frame$ConnectClient_init) strand.frames.pop());
            res = connectClientFrame._1;
            remoteHost = connectClientFrame._2;
            remotePort = connectClientFrame._3;
            config = connectClientFrame._4;
            self = connectClientFrame._5;
            hostArg = connectClientFrame._7;
            portArg = connectClientFrame._9;
            configArg = connectClientFrame._11;
            state = connectClientFrame.state;
            invocation = connectClientFrame.functionInvocation;
        }
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                case 0 :
                    {
                        self = this;
                        hostArg = remoteHost;
                        portArg = remotePort;
                        configArg = config;
                    }
                case 1 :
                    state = 1;
                    // self is passed along with host, port and config; a resumed call repeats this
                    // initialisation with the restored values.
                    res =
                        connect_client.initConnectClient(strand, self, hostArg, portArg,
                            configArg);
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Records the blocking point before falling into default, where the
                    // parameters, their copies, self and res are saved.
                    yieldLocation = "ballerina.udp.1.11.0:init(connect_client.bal:33)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$ConnectClient_init connectClientFrame = new $frame$ConnectClient_init();
                        connectClientFrame._1 = res;
                        connectClientFrame._2 = remoteHost;
                        connectClientFrame._3 = remotePort;
                        connectClientFrame._4 = config;
                        connectClientFrame._5 = self;
                        connectClientFrame._7 = hostArg;
                        connectClientFrame._9 = portArg;
                        connectClientFrame._11 = configArg;
                        connectClientFrame.state = state;
                        connectClientFrame.functionInvocation = invocation;
                        connectClientFrame.yieldLocation = yieldLocation;
                        connectClientFrame.yieldStatus = yieldStatus;
                        strand.frames.push(connectClientFrame);
                        strand.resumeIndex++;
                        continue;
                    }
                case 2 :
                    break;
                case 3 :
                    break;
            }
            return res;
        }
        return res;
    }

    public $value$ConnectClient(Type type){
        // The type goes straight to the AbstractObjectValue constructor; nothing else is set up
        // here.
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Names must match exactly; init and $init$ expect a BString, a port value passed through
        // TypeChecker.anyToInt and a MapValueImpl in that order, and writeBytes expects an
        // ArrayValue, so a wrong type fails its cast with ClassCastException and too few arguments
        // fail with ArrayIndexOutOfBoundsException.
        switch (name) {
            case "readBytes":
                return readBytes(strand);
            case "writeBytes":
                return writeBytes(strand, ((ArrayValue) args[0]));
            case "init":
                return init(strand,  ((BString) args[0]), TypeChecker.anyToInt(args[1]), ((MapValueImpl) args[2]));
            case "close":
                return close(strand);
            case "$init$":
                return $init$(strand, ((BString) args[0]), TypeChecker.anyToInt(args[1]), ((MapValueImpl) args[2]));
        }
        // Unknown names end here with a runtime error naming the method.
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString fieldName) {
        // There are no fields, so every lookup throws with the requested name.
        String name =  fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name;
        // checkFieldUpdate runs before the throw, so any error it raises reaches the caller
        // instead.
        checkFieldUpdate(name = fieldName.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void setOnInitialization(BString fieldName, Object value) {
        // Initialization-time writes fail the same way.
        String name =  fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
}
