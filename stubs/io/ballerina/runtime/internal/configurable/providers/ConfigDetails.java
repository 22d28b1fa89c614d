// Stand-in for the Ballerina runtime (not the real one): where configuration would come from; nothing here.
package io.ballerina.runtime.internal.configurable.providers;

import java.nio.file.Path;

public class ConfigDetails {
    public Path[] paths = new Path[0];
    public String configContent;
}
