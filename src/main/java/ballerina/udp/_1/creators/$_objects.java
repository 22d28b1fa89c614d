/*
 * Builds objects by class name: createObjectValue delegates to createObjectValue0, which picks one
 * of four value classes (ConnectClient, Listener, Caller or Client) and builds it with its type
 * from the init class. Every branch then runs the object's $init$ method with the given args on a
 * strand. The object is returned when $init$ succeeds, and the BError is thrown when it fails. An
 * unknown name ends in a thrown ErrorValue, so callers never receive null.
 */
package ballerina.udp._1.creators;

import ballerina.udp._1.$_init;
import ballerina.udp._1.$value$Caller;
import ballerina.udp._1.$value$Client;
import ballerina.udp._1.$value$ConnectClient;
import ballerina.udp._1.$value$Listener;
import ballerina.udp._1.constants.$_strand_metadata;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

public class $_objects {

    public static BObject createObjectValue(final String objectName, final Scheduler scheduler, final Strand strand,
                                            final Map properties, final Object[] args) {
        return createObjectValue0(objectName, scheduler, strand, properties, args);
    }

    /**
     * The caller's strand is used when there is one, so $init$ runs on the caller's strand;
     * properties are read only when a new strand has to be built.
     */
    public static BObject createObjectValue0(final String objectName, final Scheduler scheduler, final Strand strand,
                                             final Map properties, final Object[] args) {
        Object result;
        // The four cases repeat the same steps and differ only in the value class and the type
        // constant. A new object kind needs its own full case here.
        switch (objectName) {
            case "ConnectClient": {
                BObject object = new $value$ConnectClient((BObjectType) $_init.$type$ConnectClient);
                Strand callStrand = strand;
                // With no caller strand, a fresh Strand is made from the scheduler, the shared
                // createObjectValue metadata and the properties map, so $init$ always has a strand
                // to run on. The null strand value is passed along as one of its arguments.
                if (strand == null) {
                    callStrand = new Strand(null, $_strand_metadata.$strand_metadata$createObjectValue$, scheduler,
                            strand, properties, null);
                }
                // The arguments go to $init$ exactly as given; the Object[] is not checked here,
                // so its length and types must already suit that class's $init$.
                result = object.call(callStrand, "$init$", args);
                // Any result other than a BError is ignored. A BError is thrown so that an object
                // whose initializer failed is never handed back.
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return object;
            }
            case "Listener": {
                BObject object = new $value$Listener((BObjectType) $_init.$type$Listener);
                Strand callStrand = strand;
                if (strand == null) {
                    callStrand = new Strand(null, $_strand_metadata.$strand_metadata$createObjectValue$, scheduler,
                            strand, properties, null);
                }
                result = object.call(callStrand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return object;
            }
            case "Caller": {
                BObject object = new $value$Caller((BObjectType) $_init.$type$Caller);
                Strand callStrand = strand;
                if (strand == null) {
                    callStrand = new Strand(null, $_strand_metadata.$strand_metadata$createObjectValue$, scheduler,
                            strand, properties, null);
                }
                result = object.call(callStrand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return object;
            }
            case "Client": {
                BObject object = new $value$Client((BObjectType) $_init.$type$Client);
                Strand callStrand = strand;
                if (strand == null) {
                    callStrand = new Strand(null, $_strand_metadata.$strand_metadata$createObjectValue$, scheduler,
                            strand, properties, null);
                }
                result = object.call(callStrand, "$init$", args);
                if (result instanceof BError) {
                    throw (BError) result;
                }
                return object;
            }
        }
        // Names are matched exactly, so "listener" or "client" falls through to this throw.
        throw new ErrorValue(StringUtils.fromString("No such object: " + objectName));
    }
}
