// Stand-in for the Ballerina runtime (not the real one): an error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BErrorType extends BType {
    public BErrorType(String typeName, Module pkg) {
        super(typeName);
    }

    public void setTypeIdSet(BTypeIdSet typeIdSet) {
    }
}
