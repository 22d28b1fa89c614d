/*
 * A TypedescValueImpl subclass with no members of its own; its constructor only passes the type
 * and closure maps to the superclass.
 */
package ballerina.udp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$_ballerina_0047udp_00581_0058Datagram___readonly_ extends TypedescValueImpl {
    public $typedesc$_ballerina_0047udp_00581_0058Datagram___readonly_(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
