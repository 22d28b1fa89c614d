/*
 * Two StrandMetadata constants, built when the class loads, that differ only in the last argument:
 * "main" or "createObjectValue".
 */
package ballerina.udp._1.constants;

import io.ballerina.runtime.api.async.StrandMetadata;

public class $_strand_metadata {
    public static StrandMetadata $strand_metadata$main$ = new StrandMetadata("ballerina", "udp", "1", null, "main");

    public static StrandMetadata $strand_metadata$createObjectValue$ = new StrandMetadata("ballerina", "udp", "1", null, "createObjectValue");

    private $_strand_metadata() {
    }
}
