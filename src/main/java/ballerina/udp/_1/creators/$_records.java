/*
 * Builds a new record value for a record type name by wrapping the matching type held in $_init in
 * a MapValueImpl; four names are known, and any other name throws an ErrorValue.
 */
package ballerina.udp._1.creators;

import ballerina.udp._1.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

public class $_records {

    /**
     * Only forwards to createRecordValue0, so both methods accept and reject the same names.
     */
    public static MapValue<String, Object> createRecordValue(final String recordTypeName) {
        return createRecordValue0(recordTypeName);
    }

    public static MapValue<String, Object> createRecordValue0(final String recordTypeName) {
        switch (recordTypeName) {
            case "ConnectClientConfiguration": {
                return new MapValueImpl<>($_init.$type$ConnectClientConfiguration);
            }
            case "Datagram": {
                return new MapValueImpl<>($_init.$type$Datagram);
            }
            case "ClientConfiguration": {
                return new MapValueImpl<>($_init.$type$ClientConfiguration);
            }
            case "ListenerConfiguration": {
                return new MapValueImpl<>($_init.$type$ListenerConfiguration);
            }
        }
        throw new ErrorValue(StringUtils.fromString("No such record: " + recordTypeName));
    }
}
