// Stand-in for the Ballerina runtime (not the real one): an object type, with the methods it declares.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.Map;

public class BObjectType extends BType {
    private BMethodType[] methodTypes = new BMethodType[0];

    public BObjectType(String typeName, Module pkg, long flags) {
        super(typeName);
    }

    public void setFields(Map fields) {
    }

    public void setMethods(BMethodType[] methodTypes) {
        this.methodTypes = methodTypes;
    }

    public BMethodType[] getMethods() {
        return methodTypes;
    }

    public void setGeneratedInitMethod(BMethodType initMethod) {
    }

    public void setInitMethod(BMethodType initMethod) {
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
    }
}
