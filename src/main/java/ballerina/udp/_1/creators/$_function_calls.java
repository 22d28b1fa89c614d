/*
 * Maps a function name to a static method of the module's classes and calls it, taking the
 * arguments from args by position and casting each one to the parameter type that method declares.
 */
package ballerina.udp._1.creators;

import ballerina.udp._1.caller;
import ballerina.udp._1.connect_client;
import ballerina.udp._1.connectionless_client;
import ballerina.udp._1.functions.$_generated0;
import ballerina.udp._1.init;
import ballerina.udp._1.listener;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $_function_calls {

    public static Object call(final Strand strand, final String functionName, final Object[] args) {
        // Names are matched exactly by String.equals, so a name spelled in any way other than its
        // case label falls through to the throw below.
        switch (functionName) {
            case "init":
                // init and setModule read nothing from args, so for these two cases args may be
                // null.
                return init.init(strand);
            case "setModule":
                return init.setModule(strand);
            case "initListener":
                // Int parameters go through TypeChecker.anyToInt and the other arguments are plain
                // casts, so a value of the wrong kind throws ClassCastException, and an args array
                // that is too short throws ArrayIndexOutOfBoundsException.
                return listener.initListener(strand, (BObject) args[0], TypeChecker.anyToInt(args[1]), (MapValue) args[2]);
            case "externAttach":
                return listener.externAttach(strand, (BObject) args[0], (BObject) args[1]);
            case "externStart":
                return listener.externStart(strand, (BObject) args[0]);
            case "externGracefulStop":
                return listener.externGracefulStop(strand, (BObject) args[0]);
            case "externDetach":
                return listener.externDetach(strand, (BObject) args[0]);
            case "$Listener_Listener_attach_name":
                return listener.$Listener_Listener_attach_name(strand, (BObject) args[0]);
            case "externSendBytes":
                return caller.externSendBytes(strand, (BObject) args[0], (ArrayValue) args[1]);
            case "externSendDatagram":
                return caller.externSendDatagram(strand, (BObject) args[0], (MapValue) args[1]);
            case "initConnectClient":
                return connect_client.initConnectClient(strand, (BObject) args[0], (BString) args[1], TypeChecker.anyToInt(args[2]), (MapValue) args[3]);
            case "externConnectClientClose":
                return connect_client.externConnectClientClose(strand, (BObject) args[0]);
            case "externConnectClientRead":
                return connect_client.externConnectClientRead(strand, (BObject) args[0]);
            case "externConnectClientWrite":
                return connect_client.externConnectClientWrite(strand, (BObject) args[0], (ArrayValue) args[1]);
            case "initConnectionlessClient":
                return connectionless_client.initConnectionlessClient(strand, (BObject) args[0], (MapValue) args[1]);
            case "externConectionlessClientClose":
                return connectionless_client.externConectionlessClientClose(strand, (BObject) args[0]);
            case "externConnectionlessReceive":
                return connectionless_client.externConnectionlessReceive(strand, (BObject) args[0]);
            case "externConnectionlessSend":
                return connectionless_client.externConnectionlessSend(strand, (BObject) args[0], (MapValue) args[1]);
            // These two cases take only the strand and ignore args.
            case "$ClientConfiguration_$rec$ClientConfiguration$rec$timeout":
                return $_generated0.$ClientConfiguration_$rec$ClientConfiguration$rec$timeout(strand);
            case "$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout":
                return $_generated0.$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout(strand);
        }
        // An unknown name throws an ErrorValue rather than returning it as a result.
        throw new ErrorValue(StringUtils.fromString("No such function: " + functionName));
    }
}
