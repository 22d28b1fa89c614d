/*
 * Offers two static hooks that do nothing; the private constructor blocks instances.
 */
package ballerina.udp._1.constants;

public class $_tuple_type_constants {
    private $_tuple_type_constants() {
    }

    public static void $tuple_type_init() {
    }

    public static void $populate_tuple_types() {
    }
}
