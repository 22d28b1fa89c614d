// Stand-in for the Ballerina runtime (not the real one): the ids of a distinct type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BTypeIdSet {
    public void add(Module pkg, String typeId, boolean isPrimary) {
    }
}
