// Stand-in for the Ballerina runtime (not the real one): a union type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

public class BUnionType extends BType {
    private Type[] memberTypes = new Type[0];

    public BUnionType(String typeName, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(typeName);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    /**
     * Ignores its argument in this stub, unlike the runtime, which keeps the original member
     * types.
     */
    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    @Override
    public String toString() {
        return Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|"));
    }
}
