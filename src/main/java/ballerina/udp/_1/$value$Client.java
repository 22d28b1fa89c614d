/*
 * Wraps connectionless client operations as a runtime object. sendDatagram, receiveDatagram, close
 * and init each forward to one static connectionless_client function, and call dispatches to them
 * by method name. Each method is a small state machine that survives a strand yield: on yield it
 * pushes a frame holding its locals and bumps strand.resumeIndex. When the strand runs again, the
 * method pops that frame, restores state 1 and repeats the forwarded call. Construction goes
 * through $init$, which reaches init via call, and because the object declares no fields, every
 * get, set and setOnInitialization throws.
 */
package ballerina.udp._1;

import ballerina.udp._1.frames.$frame$Client_$init$;
import ballerina.udp._1.frames.$frame$Client_close;
import ballerina.udp._1.frames.$frame$Client_init;
import ballerina.udp._1.frames.$frame$Client_receiveDatagram;
import ballerina.udp._1.frames.$frame$Client_sendDatagram;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

// Description: Client to send and receive datagrams to and from remote addresses
public class $value$Client extends AbstractObjectValue implements BObject {


    // Description: sends a datagram to the remote address
    public Object sendDatagram(Strand strand, MapValue datagram) {
        // Locals that must outlive a yield are mirrored in the frame: res as _1, datagram as _2,
        // self as _3 and datagramArg as _5.
        BObject self = null;
        MapValue datagramArg = null;
        Object res = null;
        // State 0 is a fresh entry that still has to copy the arguments; state 1 means the send is
        // being issued, and a resumed call restores 1 so the copying is skipped.
        int state = 0;
        // pending is cleared at the top of the loop and never set again, so the loop body runs at
        // most once.
        int pending = 1;
        String yieldLocation = null;
        String yieldStatus = null;
        int invocation;
        // A resumeIndex of zero or less means no saved frames wait on this strand, so this is a
        // fresh call and it takes the next invocation number; a resumed call keeps the number
        // stored in its frame.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand last yielded
            strand.resumeIndex--;
            // The frames stack is last-in first-out: when a callee yields it pushes first and its
            // caller pushes after, so on resume the outermost method pops first and each nested
            // call then finds its own frame on top; a frame of another type fails the cast with
            // ClassCastException.
            $frame$Client_sendDatagram sendDatagramFrame = (($frame$Client_sendDatagram) strand.frames.pop());
            res = sendDatagramFrame._1;
            datagram = sendDatagramFrame._2;
            self = sendDatagramFrame._3;
            datagramArg = sendDatagramFrame._5;
            state = sendDatagramFrame.state;
            invocation = sendDatagramFrame.functionInvocation;
        }
        // Checked on fresh and resumed entry alike, after restoring, so a cancelled strand throws
        // before the send is issued again.
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                // No break here: case 0 copies the arguments and falls through into case 1.
                case 0 :
                    {
                        self = this;
                        datagramArg = datagram;
                    }
                case 1 :
                    state = 1;
                    // On resume this line runs again with the restored self and datagramArg, so
                    // the send is re-invoked rather than its earlier result reused.
                    res = connectionless_client.externConnectionlessSend(strand, self, datagramArg);
                    // Not yielded means res is final: break leaves the switch and the method
                    // returns it.
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Yielded: record where and why the strand blocked, then fall through into
                    // default to save the frame.
                    yieldLocation = "ballerina.udp.1.11.0:sendDatagram(connectionless_client.bal:44)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$Client_sendDatagram sendDatagramFrame = new $frame$Client_sendDatagram();
                        sendDatagramFrame._1 = res;
                        sendDatagramFrame._2 = datagram;
                        sendDatagramFrame._3 = self;
                        sendDatagramFrame._5 = datagramArg;
                        sendDatagramFrame.state = state;
                        sendDatagramFrame.functionInvocation = invocation;
                        sendDatagramFrame.yieldLocation = yieldLocation;
                        sendDatagramFrame.yieldStatus = yieldStatus;
                        strand.frames.push(sendDatagramFrame);
                        // The push and the increment go together; the next entry decrements
                        // resumeIndex as it pops this frame.
                        strand.resumeIndex++;
                        // continue re-tests the loop with pending at 0, so the loop ends and res
                        // is returned while the strand is still yielded; callers such as $init$
                        // test strand.isYielded() rather than trusting that value.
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

    // Description: receives a datagram
    public Object receiveDatagram(Strand strand) {
        // Only res and self survive a yield here, as frame fields _1 and _2; the flow otherwise
        // matches sendDatagram.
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
            $frame$Client_receiveDatagram receiveDatagramFrame = (($frame$Client_receiveDatagram) strand.frames.pop());
            res = receiveDatagramFrame._1;
            self = receiveDatagramFrame._2;
            state = receiveDatagramFrame.state;
            invocation = receiveDatagramFrame.functionInvocation;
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
                    // Re-issued on resume with the restored self, since state 1 skips straight to
                    // this call.
                    res = connectionless_client.externConnectionlessReceive(strand, self);
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Save point for a blocked receive; the frame keeps state 1 so the next entry
                    // repeats the receive.
                    yieldLocation = "ballerina.udp.1.11.0:receiveDatagram(connectionless_client.bal:55)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$Client_receiveDatagram receiveDatagramFrame = new $frame$Client_receiveDatagram();
                        receiveDatagramFrame._1 = res;
                        receiveDatagramFrame._2 = self;
                        receiveDatagramFrame.state = state;
                        receiveDatagramFrame.functionInvocation = invocation;
                        receiveDatagramFrame.yieldLocation = yieldLocation;
                        receiveDatagramFrame.yieldStatus = yieldStatus;
                        strand.frames.push(receiveDatagramFrame);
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
        // Same shape as receiveDatagram: res and self are kept as frame fields _1 and _2 across a
        // yield.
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
            $frame$Client_close closeFrame = (($frame$Client_close) strand.frames.pop());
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
                    // A resumed close calls externConectionlessClientClose again with the restored
                    // self.
                    res = connectionless_client.externConectionlessClientClose(strand, self);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:close(connectionless_client.bal:65)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$Client_close closeFrame = new $frame$Client_close();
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


    public Object $init$(Strand strand, MapValue config) {
        // $init$ holds no self; it keeps res as _1, config as _2 and configArg as _3, and routes
        // construction through call rather than calling init directly.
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
            $frame$Client_$init$ $init$Frame = (($frame$Client_$init$) strand.frames.pop());
            res = $init$Frame._1;
            config = $init$Frame._2;
            configArg = $init$Frame._3;
            state = $init$Frame.state;
            invocation = $init$Frame.functionInvocation;
        }
        if (strand.cancel) {
            throw  ErrorUtils.createCancelledFutureError();
        }

        while (pending != 0) {
            pending = 0;
            switch (state) {
                case 0 :
                    {
                        configArg = config;
                    }
                case 1 :
                    {
                        state = 1;
                        // Dispatch through call by the name init casts configArg to MapValueImpl
                        // and runs init, which may itself yield and push its own frame before this
                        // one.
                        res = this.call(strand, "init", configArg);
                        if (!strand.isYielded()) {
                            break;
                        }
                        // Only this frame's location is recorded here; init records its own when
                        // it is the one that blocked.
                        yieldLocation = "ballerina.udp.1.11.0:$init$";
                        yieldStatus = "BLOCKED";
                    }
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$Client_$init$ $init$Frame = new $frame$Client_$init$();
                        $init$Frame._1 = res;
                        $init$Frame._2 = config;
                        $init$Frame._3 = configArg;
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
    public Object init(Strand strand, MapValue config) {
        // init keeps res as _1, config as _2, self as _3 and configArg as _5 across a yield, and
        // hands self with the config to initConnectionlessClient.
        BObject self = null;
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
            $frame$Client_init initFrame = (($frame$Client_init) strand.frames.pop());
            res = initFrame._1;
            config = initFrame._2;
            self = initFrame._3;
            configArg = initFrame._5;
            state = initFrame.state;
            invocation = initFrame.functionInvocation;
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
                        configArg = config;
                    }
                case 1 :
                    state = 1;
                    // On resume state 1 lands here and the initialisation call runs again with the
                    // restored arguments.
                    res = connectionless_client.initConnectionlessClient(strand, self, configArg);
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.udp.1.11.0:init(connectionless_client.bal:31)";
                    yieldStatus = "BLOCKED";
                default :
                    {
                        // Save the locals so the call can resume after the strand yields
                        $frame$Client_init initFrame = new $frame$Client_init();
                        initFrame._1 = res;
                        initFrame._2 = config;
                        initFrame._3 = self;
                        initFrame._5 = configArg;
                        initFrame.state = state;
                        initFrame.functionInvocation = invocation;
                        initFrame.yieldLocation = yieldLocation;
                        initFrame.yieldStatus = yieldStatus;
                        strand.frames.push(initFrame);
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

    public $value$Client(Type type){
        // The type goes to the AbstractObjectValue constructor; this class adds no fields of its
        // own.
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Matching is on the exact method name; args[0] is cast to MapValueImpl for sendDatagram,
        // init and $init$, so a map of another class raises ClassCastException and an empty args
        // array raises ArrayIndexOutOfBoundsException, while receiveDatagram and close ignore
        // args.
        switch (name) {
            case "sendDatagram":
                return sendDatagram(strand, ((MapValueImpl) args[0]));
            case "receiveDatagram":
                return receiveDatagram(strand);
            case "init":
                return init(strand, ((MapValueImpl) args[0]));
            case "close":
                return close(strand);
            case "$init$":
                return $init$(strand, ((MapValueImpl) args[0]));
        }
        // Any name not listed, including one differing only in letter case, ends here.
        throw new ErrorValue(StringUtils.fromString("No such method: " + name));
    }

    @Override
    public Object get(BString fieldName) {
        // The class declares no fields, so every read fails, naming the requested field in the
        // message.
        String name =  fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void set(BString fieldName, Object value) {
        String name;
        // checkFieldUpdate runs before the throw, so an error it raises is the one the caller
        // sees.
        checkFieldUpdate(name = fieldName.getValue(), value);
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }

    @Override
    public void setOnInitialization(BString fieldName, Object value) {
        // Writes during initialization are rejected the same way as later ones.
        String name =  fieldName.getValue();
        throw new ErrorValue(StringUtils.fromString("No such field: " + name));
    }
}
