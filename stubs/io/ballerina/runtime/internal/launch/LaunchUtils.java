// Stand-in for the Ballerina runtime (not the real one): launch steps the module has nothing for.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.configurable.VariableKey;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;

import java.nio.file.Path;
import java.util.Map;

/**
 * Every step does nothing and no configuration is found, unlike the runtime, which reads
 * configuration files.
 */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    public static ConfigDetails getConfigurationDetails() {
        return new ConfigDetails();
    }

    public static void addModuleConfigData(Map configMap, Module module, VariableKey[] variableKeys) {
    }

    public static void initConfigurableVariables(Module rootModule, Map configMap, String[] args, Path[] paths,
                                                 String configContent) {
    }

    public static void startListenersAndSignalHandler(boolean isService) {
    }

    public static void stopListeners(boolean isService) {
    }
}
