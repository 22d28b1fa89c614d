// Stand-in for the Ballerina runtime (not the real one): a method of an object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType {
    private final String funcName;

    public BMethodType(String funcName, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        this.funcName = funcName;
    }

    public String getName() {
        return funcName;
    }
}
