// Stand-in for the Ballerina runtime (not the real one): a decimal value.
package io.ballerina.runtime.internal.values;

import java.math.BigDecimal;

public class DecimalValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this.value = new BigDecimal(value);
    }

    public BigDecimal decimalValue() {
        return value;
    }
}
