// Stand-in for the distribution's lang.value module (not the real one): like lang.annotations', it has nothing to configure.
package ballerina.lang_0046value._0;

public class $configurationMapper extends ballerina.lang_0046annotations._0.$configurationMapper {
}
