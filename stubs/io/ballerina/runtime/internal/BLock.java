// Stand-in for the Ballerina runtime (not the real one): a field lock; the module never takes one.
package io.ballerina.runtime.internal;

public class BLock {
}
