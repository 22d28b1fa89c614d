/*
 * A typedesc value class that adds nothing of its own: the constructor hands the type and closures
 * to TypedescValueImpl.
 */
package ballerina.udp._1;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $typedesc$ConnectClientConfiguration extends TypedescValueImpl {
    public $typedesc$ConnectClientConfiguration(Type type, MapValue[] closures) {
        super(type, closures);
    }
}
