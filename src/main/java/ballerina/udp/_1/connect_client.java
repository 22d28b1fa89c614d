/*
 * Bridges four UDP connect-client operations (init, close, read and write) from the Ballerina
 * runtime to the native ConnectClient methods, each as a step that can pause and resume on a
 * Strand. Each method either starts fresh, taking a new invocation number from the strand, or
 * resumes by popping its saved frame and restoring its locals and state. It then calls the native
 * method once. If the strand comes back from a blocked native call, it instead takes the strand's
 * return value or rethrows its pending panic. A result that is not already a runtime value is
 * wrapped in a handle and cast to the expected union type. If the strand yielded instead, the
 * locals are pushed as a frame and resumeIndex is raised so that the next entry resumes here.
 */
package ballerina.udp._1;

import ballerina.udp._1.constants.$_union_type_constants;
import ballerina.udp._1.frames.$frame$externConnectClientClose;
import ballerina.udp._1.frames.$frame$externConnectClientRead;
import ballerina.udp._1.frames.$frame$externConnectClientWrite;
import ballerina.udp._1.frames.$frame$initConnectClient;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.stdlib.udp.nativeclient.ConnectClient;

/**
 * Holds only static entry points and no fields; all per-call state lives in locals or in frames
 * pushed onto the strand.
 */
public class connect_client {

    /**
     * Runs ConnectClient.init with the client, host, port and config and returns the cast result.
     * When the strand yields, it returns early after saving a frame, and the value returned then
     * is whatever retValue held, not a finished result.
     */
    public static Object initConnectClient(Strand strand, BObject connectClient, BString host,
            long remotePort, MapValue config) {

        // Copies of the arguments as handed to the native call, kept apart from the parameters so
        // that both sets are stored in the frame across a yield.
        BObject param1 = null;
        BString param2 = null;
        int param3 = 0;
        BMap param4 = null;
        Object externResult = null;
        Object retValue = null;
        // state drives the switch below: 0 on first entry, 1 once the native call has been
        // started, 2 and 3 return at once, and any other value jumps straight to saving the frame.
        int state = 0;
        boolean runOnce = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        // A positive resumeIndex means this call's frame is on top of strand.frames. The decrement
        // here balances the single increment made when the frame was pushed at the end of the
        // method.
        if (strand.resumeIndex <= 0) {
            // not resuming
            functionInvocation = strand.functionInvocation++;
        } else {
            // restore the locals saved when the strand yielded
            strand.resumeIndex--;
            $frame$initConnectClient f = ($frame$initConnectClient) strand.frames.pop();
            retValue = f._0;
            connectClient = f._1;
            host = f._2;
            remotePort = f._3;
            config = f._4;
            param1 = f.$_param_jobject_var0_$;
            param2 = f.$_param_jobject_var1_$;
            param3 = f.$_param_jobject_var2_$;
            param4 = f.$_param_jobject_var3_$;
            externResult = f.$_ret_jobject_var_$;
            state = f.state;
            functionInvocation = f.functionInvocation;
        }

        // Checked after restoring, so a cancelled strand stops both fresh and resumed calls before
        // any native work is done.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The body runs once; the loop only gives the labelled blocks a scope. Breaking out of
        // done reaches the plain return, and breaking out of yielded reaches the frame-saving
        // code.
        while (runOnce) {
            runOnce = false;
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            param1 = connectClient;
                            param2 = host;
                            // The long port is narrowed without a range check, so values outside
                            // int wrap: 4294967349 becomes 53. A value like 65536 passes through
                            // unchanged for the native side to handle.
                            param3 = (int) remotePort;
                            param4 = config;
                            break;
                        case 1:
                            break;
                        case 2:
                            // States 2 and 3 both return retValue without calling the native
                            // method again; state 2 gets there through the done label.
                            break done;
                        case 3:
                            return retValue;
                        default:
                            break yielded;
                    }
                    try {
                        // Set before the call so that a frame saved after a yield records state 1.
                        // The resumed call then skips argument setup and re-enters this block.
                        state = 1;

                        // True when the strand is resuming after a blocked native call, whose
                        // outcome is already on the strand, so the native method is not called a
                        // second time. The flag and any panic are cleared before use so that a
                        // later call on the same strand does not see them again.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = ConnectClient.init(new BalEnvironment(strand, $_init.$moduleName, "initConnectClient", new Parameter[]{}), param1, param2, param3, param4);
                        }

                        // The native method may have suspended the strand instead of finishing, so
                        // its return value here is not final. The frame is saved, and the real
                        // result arrives through the blocked-on-extern branch on resume.
                        if (strand.isYielded()) {
                            // Stored in the frame together with the status; the restore code at
                            // the top of the method does not read either back.
                            yieldLocation = "ballerina.udp.1.11.0:initConnectClient(connect_client.bal:82)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }

                        Object value = externResult;
                        // wrap plain Java objects as handles
                        if (!(value instanceof BError || value instanceof Number || value instanceof Boolean || value instanceof SimpleValue || value == null || value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        // The cast sits inside the try, so anything it throws goes through the
                        // same catch clauses as a failure of the native call.
                        retValue = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                    } catch (ErrorValue eo) {
                        throw eo;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return retValue;
            }

            // Reached only through break yielded. The originals, the copies, the native result,
            // the state and the invocation number are stored with the yield location and status,
            // in the layout the pop at the top reads back.
            $frame$initConnectClient frame = new $frame$initConnectClient();
            frame._0 = retValue;
            frame._1 = connectClient;
            frame._2 = host;
            frame._3 = remotePort;
            frame._4 = config;
            frame.$_param_jobject_var0_$ = param1;
            frame.$_param_jobject_var1_$ = param2;
            frame.$_param_jobject_var2_$ = param3;
            frame.$_param_jobject_var3_$ = param4;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // After a yield this returns the current retValue, which on a first call is still null.
        return retValue;
    }

    /**
     * Follows the same resume protocol as initConnectClient around ConnectClient.close, with the
     * client as the only argument. The result is cast to the same union constant that init and
     * write use.
     */
    public static Object externConnectClientClose(Strand strand, BObject connectClient) {

        BObject param1 = null;
        Object externResult = null;
        Object retValue = null;
        int state = 0;
        boolean runOnce = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (strand.resumeIndex <= 0) {
            // not resuming
            functionInvocation = strand.functionInvocation++;
        } else {
            // restore the locals saved when the strand yielded
            strand.resumeIndex--;
            // Only retValue, the client, its copy, the native result, state and invocation number
            // are restored; the saved yield location and status are not read back.
            $frame$externConnectClientClose f = ($frame$externConnectClientClose) strand.frames.pop();
            retValue = f._0;
            connectClient = f._1;
            param1 = f.$_param_jobject_var0_$;
            externResult = f.$_ret_jobject_var_$;
            state = f.state;
            functionInvocation = f.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (runOnce) {
            runOnce = false;
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            param1 = connectClient;
                            break;
                        case 1:
                            break;
                        case 2:
                            break done;
                        case 3:
                            return retValue;
                        default:
                            break yielded;
                    }
                    try {
                        state = 1;

                        // On resume after a blocked close, the stored return value or panic is
                        // used, and close is not called a second time.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = ConnectClient.close(new BalEnvironment(strand, $_init.$moduleName, "externConnectClientClose", new Parameter[]{}), param1);
                        }

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externConnectClientClose(connect_client.bal:88)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }

                        Object value = externResult;
                        // wrap plain Java objects as handles
                        if (!(value instanceof BError || value instanceof Number || value instanceof Boolean || value instanceof SimpleValue || value == null || value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        retValue = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                    } catch (ErrorValue eo) {
                        throw eo;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return retValue;
            }

            // The fields set here must match the ones popped at the top of the method; adding a
            // parameter means extending both places and the frame class.
            $frame$externConnectClientClose frame = new $frame$externConnectClientClose();
            frame._0 = retValue;
            frame._1 = connectClient;
            frame.$_param_jobject_var0_$ = param1;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retValue;
    }

    /**
     * Reads through ConnectClient.read with the same yield and resume handling. Its result is cast
     * to a different union constant from the other three methods.
     */
    public static Object externConnectClientRead(Strand strand, BObject connectClient) {

        BObject param1 = null;
        Object externResult = null;
        Object retValue = null;
        int state = 0;
        boolean runOnce = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (strand.resumeIndex <= 0) {
            // not resuming
            functionInvocation = strand.functionInvocation++;
        } else {
            // restore the locals saved when the strand yielded
            strand.resumeIndex--;
            $frame$externConnectClientRead f = ($frame$externConnectClientRead) strand.frames.pop();
            retValue = f._0;
            connectClient = f._1;
            param1 = f.$_param_jobject_var0_$;
            externResult = f.$_ret_jobject_var_$;
            state = f.state;
            functionInvocation = f.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (runOnce) {
            runOnce = false;
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            param1 = connectClient;
                            break;
                        case 1:
                            break;
                        case 2:
                            break done;
                        case 3:
                            return retValue;
                        default:
                            break yielded;
                    }
                    try {
                        state = 1;

                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = ConnectClient.read(new BalEnvironment(strand, $_init.$moduleName, "externConnectClientRead", new Parameter[]{}), param1);
                        }

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externConnectClientRead(connect_client.bal:94)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }

                        Object value = externResult;
                        // wrap plain Java objects as handles
                        if (!(value instanceof BError || value instanceof Number || value instanceof Boolean || value instanceof SimpleValue || value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        retValue = TypeChecker.checkCast(value, $_union_type_constants.$unionType3);
                    } catch (ErrorValue eo) {
                        throw eo;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return retValue;
            }

            $frame$externConnectClientRead frame = new $frame$externConnectClientRead();
            frame._0 = retValue;
            frame._1 = connectClient;
            frame.$_param_jobject_var0_$ = param1;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return retValue;
    }

    /**
     * Writes data through ConnectClient.write and keeps both the client and the data array in the
     * frame, so a resumed call can restore them.
     */
    public static Object externConnectClientWrite(Strand strand, BObject connectClient, ArrayValue data) {

        BObject param1 = null;
        BArray param2 = null;
        Object externResult = null;
        Object retValue = null;
        int state = 0;
        boolean runOnce = true;
        String yieldLocation = null;
        String yieldStatus = null;
        int functionInvocation;

        if (strand.resumeIndex <= 0) {
            // not resuming
            functionInvocation = strand.functionInvocation++;
        } else {
            // restore the locals saved when the strand yielded
            strand.resumeIndex--;
            $frame$externConnectClientWrite f = ($frame$externConnectClientWrite) strand.frames.pop();
            retValue = f._0;
            connectClient = f._1;
            data = f._2;
            param1 = f.$_param_jobject_var0_$;
            param2 = f.$_param_jobject_var1_$;
            externResult = f.$_ret_jobject_var_$;
            state = f.state;
            functionInvocation = f.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (runOnce) {
            runOnce = false;
            yielded: {
                done: {
                    switch (state) {
                        case 0:
                            param1 = connectClient;
                            // The BArray handed to the native call is the same array object the
                            // caller passed; it is assigned here, not copied.
                            param2 = data;
                            break;
                        case 1:
                            break;
                        case 2:
                            break done;
                        case 3:
                            return retValue;
                        default:
                            break yielded;
                    }
                    try {
                        state = 1;

                        // As in init, a resumed write takes the stored outcome instead of calling
                        // write again, so the data is not handed to the native side twice.
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            if (strand.panic != null) {
                                BError t = strand.panic;
                                strand.panic = null;
                                throw t;
                            }
                            externResult = strand.returnValue;
                        } else {
                            externResult = ConnectClient.write(new BalEnvironment(strand, $_init.$moduleName, "externConnectClientWrite", new Parameter[]{}), param1, param2);
                        }

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.udp.1.11.0:externConnectClientWrite(connect_client.bal:100)";
                            yieldStatus = "BLOCKED";
                            break yielded;
                        }

                        Object value = externResult;
                        // wrap plain Java objects as handles
                        if (!(value instanceof BError || value instanceof Number || value instanceof Boolean || value instanceof SimpleValue || value == null || value instanceof BRefValue)) {
                            value = new HandleValue(value);
                        }
                        retValue = TypeChecker.checkCast(value, $_union_type_constants.$unionType0);
                    } catch (ErrorValue eo) {
                        throw eo;
                    } catch (Throwable t) {
                        throw ErrorUtils.createInteropError(t);
                    }
                }
                return retValue;
            }

            $frame$externConnectClientWrite frame = new $frame$externConnectClientWrite();
            frame._0 = retValue;
            frame._1 = connectClient;
            frame._2 = data;
            frame.$_param_jobject_var0_$ = param1;
            frame.$_param_jobject_var1_$ = param2;
            frame.$_ret_jobject_var_$ = externResult;
            frame.state = state;
            frame.functionInvocation = functionInvocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            // Incremented once per push, which matches the single decrement and pop made the next
            // time this method is entered with a positive resumeIndex.
            strand.resumeIndex++;
        }
        return retValue;
    }
}
