// Stand-in for the distribution's lang.stream module (not the real one): like lang.annotations', it does nothing.
package ballerina.lang_0046stream._0;

public class $_init extends ballerina.lang_0046annotations._0.$_init {
}
