// Stand-in for the Ballerina runtime (not the real one): a record type, with its fields' default-value functions.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashMap;
import java.util.Map;

public class BRecordType extends BType {
    public Type restFieldType;
    public final Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    public BRecordType(String typeName, String internalName, Module pkg, long flags, boolean sealed, int typeFlags) {
        super(typeName);
    }

    public void setFields(Map fields) {
    }

    public void setDefaultValue(String fieldName, FPValue defaultValue) {
        defaultValues.put(fieldName, defaultValue);
    }
}
