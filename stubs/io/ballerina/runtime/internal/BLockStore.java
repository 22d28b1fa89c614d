// Stand-in for the Ballerina runtime (not the real one): the module's locks; it never takes one.
package io.ballerina.runtime.internal;

public class BLockStore {
}
