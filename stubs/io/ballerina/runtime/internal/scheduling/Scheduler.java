// Stand-in for the Ballerina runtime (not the real one): runs scheduled functions on the thread that starts it.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Runs queued functions one after another on the thread that calls start and ignores numThreads
 * and immortal, unlike the runtime's pool of worker threads.
 */
public class Scheduler {
    private final RuntimeRegistry runtimeRegistry = new RuntimeRegistry();
    private final Queue<Runnable> scheduled = new ArrayDeque<>();

    public Scheduler(boolean immortal) {
    }

    public Scheduler(int numThreads, boolean immortal) {
    }

    public static void setDaemonStrand(Strand strand) {
    }

    public RuntimeRegistry getRuntimeRegistry() {
        return runtimeRegistry;
    }

    public FutureValue scheduleFunction(Object[] params, FPValue function, Strand parent, Type returnType,
                                        String strandName, StrandMetadata metadata) {
        FutureValue future = new FutureValue(new Strand(strandName, metadata, this, parent, null, null));
        scheduled.add(() -> {
            params[0] = future.strand;
            try {
                future.result = function.call(params);
            } catch (Throwable panic) {
                future.panic = panic;
            }
        });
        return future;
    }

    public void start() {
        while (!scheduled.isEmpty()) {
            scheduled.remove().run();
        }
    }

    public void gracefulExit() {
    }
}
