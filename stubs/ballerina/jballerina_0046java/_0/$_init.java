// Stand-in for the distribution's jballerina.java module (not the real one): like lang.annotations', it does nothing.
package ballerina.jballerina_0046java._0;

public class $_init extends ballerina.lang_0046annotations._0.$_init {
}
