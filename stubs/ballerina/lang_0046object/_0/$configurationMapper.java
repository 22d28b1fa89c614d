// Stand-in for the distribution's lang.object module (not the real one): like lang.annotations', it has nothing to configure.
package ballerina.lang_0046object._0;

public class $configurationMapper extends ballerina.lang_0046annotations._0.$configurationMapper {
}
