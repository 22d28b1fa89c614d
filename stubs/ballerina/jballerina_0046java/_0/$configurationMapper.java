// Stand-in for the distribution's jballerina.java module (not the real one): like lang.annotations', it has nothing to configure.
package ballerina.jballerina_0046java._0;

public class $configurationMapper extends ballerina.lang_0046annotations._0.$configurationMapper {
}
