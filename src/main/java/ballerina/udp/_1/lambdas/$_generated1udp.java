/*
 * Adapts three functions to the Object[] parameter shape that function pointers call with. Each
 * method reads params[0] as the calling Strand and forwards to a static function in $_generated0
 * or listener, returning that result unchanged. The third method also casts params[1] to BObject
 * before forwarding it.
 */
package ballerina.udp._1.lambdas;

import ballerina.udp._1.functions.$_generated0;
import ballerina.udp._1.listener;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class $_generated1udp {
    public static Object $ClientConfiguration_$rec$ClientConfiguration$rec$timeout$lambda0$(Object[] params) {
        return $_generated0.$ClientConfiguration_$rec$ClientConfiguration$rec$timeout((Strand) params[0]);
    }

    public static Object $ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout$lambda1$(Object[] params) {
        return $_generated0.$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout((Strand) params[0]);
    }

    public static Object $Listener_Listener_attach_name$lambda2$(Object[] params) {
        return listener.$Listener_Listener_attach_name((Strand) params[0], (BObject) params[1]);
    }
}
