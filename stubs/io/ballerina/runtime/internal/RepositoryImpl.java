// Stand-in for the Ballerina runtime (not the real one): the runtime's record of itself and its listeners.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.values.BObject;

public final class RepositoryImpl {
    private RepositoryImpl() {
    }

    public static void addBallerinaRuntimeInformation(String balHome, String balVersion, boolean isRemoteEnabled) {
    }

    public static void addServiceListener(BObject listener, BObject service, Object attachPoint) {
    }
}
