/*
 * Runs configuration once per process: a static flag lets only the first call do work. That call
 * passes the same config map, arguments, file paths and key to each dependency module's
 * configuration mapper in a fixed order, then initializes this module. $initAndPopulateConfigData
 * runs $_init.$currentModuleInit and returns this module's configurable variable keys. Those keys
 * are added to the shared config map under $_init.$moduleName only when there is at least one.
 */
package ballerina.udp._1;

import java.util.Map;

public class $configurationMapper {

    /**
     * Public and static, so every caller in the process shares it; once true, $configureInit
     * returns without doing anything.
     */
    public static boolean $configureInitAttempted = false;

    private $configurationMapper() {
    }

    public static void $configureInit(Map configMap, String[] args,
               java.nio.file.Path[] filePaths, String moduleInitKey) {
        if ($configureInitAttempted) {
            return;
        }
        // Set before the dependency calls, so a call that comes back into this method while they
        // run returns at once instead of starting the whole sequence again.
        $configureInitAttempted = true;
        // Every dependency mapper is called first and in this order, so all of them have run
        // before this module's own initialization further down.
        ballerina.lang_0046annotations._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.jballerina_0046java._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046__internal._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046array._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046decimal._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046value._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046error._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046float._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046function._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046future._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046int._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046map._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046object._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046stream._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046regexp._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046string._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046table._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046xml._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046typedesc._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046boolean._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046query._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        ballerina.lang_0046transaction._0.$configurationMapper.$configureInit(configMap, args,
            filePaths, moduleInitKey);
        // This is the last step of $configureInit, so this module's initialization runs only after
        // every dependency mapper above has been called.
        io.ballerina.runtime.internal.configurable.VariableKey[] $configurationVars =
                $initAndPopulateConfigData();
        // A zero-length array, which is what $initAndPopulateConfigData returns here, skips the
        // registration step and leaves configMap untouched by this module.
        if ($configurationVars.length != 0) {
            io.ballerina.runtime.internal.launch.LaunchUtils.addModuleConfigData(
                    configMap, $_init.$moduleName, $configurationVars);
        }
    }


    public static io.ballerina.runtime.internal.configurable.VariableKey[] $initAndPopulateConfigData(){
        // Module initialization happens as a side effect of collecting the configuration keys, so
        // calling this method on its own also initializes the module.
        $_init.$currentModuleInit();
        // No configurable variables are declared for this module, so the returned array always has
        // length 0.
        return new io.ballerina.runtime.internal.configurable.VariableKey[0];
    }
}
