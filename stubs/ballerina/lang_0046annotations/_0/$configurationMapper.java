// Stand-in for the distribution's lang.annotations module (not the real one): it has nothing to configure.
package ballerina.lang_0046annotations._0;

import java.nio.file.Path;
import java.util.Map;

public class $configurationMapper {
    public static void $configureInit(Map configMap, String[] args, Path[] filePaths, String moduleInitKey) {
    }
}
