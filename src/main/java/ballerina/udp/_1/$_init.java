/*
 * Boots, runs and shuts down the module registered as "ballerina", "udp", "1". main loads
 * configuration and schedules $moduleExecute, which runs $moduleInit (each dependency's init in a
 * fixed order, then this module's own $gen$_0046_0060init_0062) and then $moduleStart before
 * finishing the strand. Every strand-driven method is a resumable state machine: when a call
 * yields, it pushes a frame and increments strand.resumeIndex, and on the next call it pops that
 * frame and continues at the saved state. Static counters and flags make init and start run once,
 * and tell $currentModuleStop and $moduleStop whether and how to stop. The class also acts as the
 * module's ValueCreator, forwarding each creation request to a helper.
 */
package ballerina.udp._1;

import ballerina.udp._1.annotations.$_annotations;
import ballerina.udp._1.constants.$_module_constants;
import ballerina.udp._1.constants.$_strand_metadata;
import ballerina.udp._1.creators.$_errors;
import ballerina.udp._1.creators.$_function_calls;
import ballerina.udp._1.creators.$_objects;
import ballerina.udp._1.creators.$_records;
import ballerina.udp._1.frames.$frame$$gen$_0046_0060init_0062;
import ballerina.udp._1.frames.$frame$$gen$_0046_0060start_0062;
import ballerina.udp._1.frames.$frame$$gen$_0046_0060stop_0062;
import ballerina.udp._1.frames.$frame$$moduleExecute;
import ballerina.udp._1.frames.$frame$$moduleInit;
import ballerina.udp._1.frames.$frame$$moduleStart;
import ballerina.udp._1.lambdas.$_generated1udp;
import ballerina.udp._1.types.$_anon_types;
import ballerina.udp._1.types.$_types;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLockStore;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.RepositoryImpl;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.util.CompatibilityChecker;
import io.ballerina.runtime.internal.util.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * Generated module init class.
 */
public class $_init extends ValueCreator {

    /**
     * Each $type$ field holds a module type and the paired $typedesce$ field holds its typedesc
     * value, as static slots shared by the whole module. $type$ClientConfiguration and
     * $type$ConnectClientConfiguration must already be record types when $gen$_0046_0060init_0062
     * runs, because it casts them to BRecordType to set defaults.
     */
    public static Type $type$ConnectClientConfiguration;
    public static TypedescValue $typedesce$ConnectClientConfiguration;
    public static Type $type$_ballerina_0047udp_00581_0058Datagram___readonly_;
    public static TypedescValue $typedesce$_ballerina_0047udp_00581_0058Datagram___readonly_;
    public static Type $type$Datagram;
    public static TypedescValue $typedesce$Datagram;
    public static Type $type$ClientConfiguration;
    public static TypedescValue $typedesce$ClientConfiguration;
    public static Type $type$ListenerConfiguration;
    public static TypedescValue $typedesce$ListenerConfiguration;
    public static Type $type$Service;
    public static TypedescValue $typedesce$Service;
    public static Type $type$Error;
    public static TypedescValue $typedesce$Error;
    public static Type $type$Caller;
    public static TypedescValue $typedesce$Caller;
    public static Type $type$ConnectClient;
    public static TypedescValue $typedesce$ConnectClient;
    public static Type $type$Client;
    public static TypedescValue $typedesce$Client;
    public static Type $type$Listener;
    public static TypedescValue $typedesce$Listener;
    /**
     * Map of annotation values keyed by name. $gen$_0046_0060init_0062 replaces it with a fresh
     * empty map, and AnnotationUtils.processFPValueAnnotations then reads it for each of the three
     * function values.
     */
    public static MapValue<String, Object> $annotation_data;
    /**
     * Function values built in $gen$_0046_0060init_0062. The two timeout ones also become the
     * "timeout" field default on their record types, while $Listener_Listener_attach_name is only
     * stored here.
     */
    public static FPValue $ClientConfiguration_$rec$ClientConfiguration$rec$timeout;
    public static FPValue $ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout;
    public static FPValue $Listener_Listener_attach_name;
    public static BLockStore $LOCK_STORE = new BLockStore();

    public static boolean $serviceEPAvailable = false;

    /**
     * $moduleStartAttempted is set as soon as $gen$_0046_0060start_0062 is entered, and
     * $moduleStarted only when that method finishes without yielding. $moduleStop reads the first
     * to decide whether to run the stop function, and the second to decide how a panic from it is
     * reported.
     */
    public static boolean $moduleStartAttempted = false;
    public static boolean $moduleStarted = false;
    /**
     * Guards $moduleStart so that only the first fresh call runs the start sequence; later fresh
     * calls return null at once.
     */
    public static boolean $parentModuleStartAttempted = false;
    /**
     * Counts fresh entries into $moduleInit. Init runs only for the entry that brings the count to
     * 1, and $moduleStop only acts when its decrement leaves the count at 0 or below. Example: two
     * fresh $moduleInit calls give 2; the first $moduleStop drops it to 1 and returns, and the
     * second drops it to 0 and stops.
     */
    public static int $noOfDependantModules = 0;
    /**
     * Module identity passed to LaunchUtils.initConfigurableVariables in main, so configurable
     * values are bound to this module.
     */
    public static io.ballerina.runtime.api.Module $moduleName = $_module_constants.$module0;

    /**
     * Each ValueCreator override below forwards its arguments unchanged to a helper class. An
     * instance is registered in $currentModuleInit, after which the runtime can ask it for this
     * module's anonymous types, records, objects and errors, and for calls by name.
     */
    public Type getAnonType(int index, String name) {
        return $_anon_types.getAnonType(index, name);
    }

    public MapValue<String, Object> createRecordValue(final String name) {
        return $_records.createRecordValue(name);
    }

    /**
     * Builds an object by type name, passing the scheduler, parent strand, defaults map and
     * arguments through to $_objects as given.
     */
    public BObject createObjectValue(final String name, final Scheduler scheduler, final Strand parent, final Map defaultsMap,
            final Object[] arguments) {
        return $_objects.createObjectValue(name, scheduler, parent, defaultsMap, arguments);
    }

    /**
     * Builds an error value of the named error type from the message, cause and details, via
     * $_errors.
     */
    public BError createErrorValue(final String errorRecordName, final BString message, final BError cause,
            final Object details) {
        return $_errors.createErrorValue(errorRecordName, message, cause, details);
    }

    /**
     * Runs a function by name on the given strand; resolving calleeName to a function is left to
     * $_function_calls.
     */
    public Object call(final Strand strand, final String calleeName, final Object[] args) {
        return $_function_calls.call(strand, calleeName, args);
    }

    /**
     * Process entry point: loads configuration, runs $moduleExecute on a fresh Scheduler, then
     * either reports a panic and exits, or reports the returned value, stops listeners and exits
     * with status 0. Any Throwable escaping these steps goes to
     * RuntimeUtils.handleAllRuntimeErrorsAndExit.
     */
    public static void main(String[] args) {
        try {
            // Checks the running JVM against a fixed minimum Java version before any runtime state
            // is touched.
            CompatibilityChecker.verifyJavaCompatibility("17.0.7");
            // Records the location and version of the Ballerina runtime installation in use,
            // before configuration is read.
            RepositoryImpl.addBallerinaRuntimeInformation("/home/runner/work/ballerina-distribution/ballerina-distribution/ballerina/build/target/extracted-distributions/jballerina-tools-zip/jballerina-tools-2201.10.0", "2201.10.0", false);
            Map<String, Object> runTimeParamMap = new HashMap<>();
            // Configuration paths and content are read once and passed to both the mapper and the
            // configurable-variable setup, so both see the same sources.
            ConfigDetails configDetails = LaunchUtils.getConfigurationDetails();
            // Fills runTimeParamMap from the command-line args and the configuration. This must
            // come before initConfigurableVariables, which reads the same map.
            $configurationMapper.$configureInit(runTimeParamMap, args, configDetails.paths, configDetails.configContent);
            LaunchUtils.initConfigurableVariables($moduleName, runTimeParamMap, args, configDetails.paths, configDetails.configContent);
            // Listeners and the signal handler are started before any module code is scheduled.
            LaunchUtils.startListenersAndSignalHandler(false);
            Scheduler scheduler = new Scheduler(false);
            // The shutdown hook is given the runtime registry of the scheduler that runs the
            // module, the same kind of registry whose gracefulStop $lambda$stopdynamic calls.
            Runtime.getRuntime().addShutdownHook(new $_init$SignalListener(scheduler.getRuntimeRegistry()));
            // Slot 0 is left empty here; $lambda$$moduleExecute$ reads params[0] back as the
            // Strand it runs on.
            Object[] params_moduleExecute = new Object[1];
            // Schedules $moduleExecute as the "main" strand with return type any. The FPValue only
            // wraps the static lambda and carries no other state.
            FutureValue futureValue = scheduler.scheduleFunction(params_moduleExecute,
                                                                 new FPValue($_init::$lambda$$moduleExecute$, null, null, false),
                                                                 null, PredefinedTypes.TYPE_ANY, "main", $_strand_metadata.$strand_metadata$main$);
            // Resumable methods push and pop frames on strand.frames when they yield, so the stack
            // must exist before the scheduler starts running the strand.
            futureValue.strand.frames = new Stack<>();
            // The future is checked only after start returns, so the panic and result read below
            // are those of $moduleExecute.
            scheduler.start();
            // A panic takes precedence: it is reported and the method returns, without stopping
            // listeners or reaching exit(0) here.
            if (futureValue.panic != null) {
                RuntimeUtils.handleBErrorAndExit(futureValue.panic);
                return;
            }

            // On the normal path, the returned value (null, or a non-null result passed up from
            // init or start) goes to handleRuntimeReturnValues before listeners stop and the JVM
            // exits with 0.
            RuntimeUtils.handleRuntimeReturnValues(futureValue.result);
            LaunchUtils.stopListeners(false);
            Runtime.getRuntime().exit(0);
            return;
        } catch (Throwable error) {
            // Catches everything, including failures while loading configuration or starting the
            // scheduler.
            RuntimeUtils.handleAllRuntimeErrorsAndExit(error);
            return;
        }
    }

    /**
     * Scheduler entry for $moduleExecute. The strand arrives in params[0] and is marked as a
     * daemon strand before the module runs on it.
     */
    public static Object $lambda$$moduleExecute$(Object[] params) {
        Scheduler.setDaemonStrand((Strand) params[0]);
        return $moduleExecute((Strand) params[0]);
    }

    /**
     * Scheduler entry for the module's stop function, used by $moduleStop; only params[0], the
     * strand, is read.
     */
    public static Object $lambda$$gen$ballerina_0047udp_00581_0046_0046_0060stop_0062(Object[] params) {
        return $gen$_0046_0060stop_0062((Strand) params[0]);
    }

    /**
     * Delegates to the strand's scheduler. $moduleExecute calls this once init and start have
     * finished, when the strand is not blocked on an external call.
     */
    static void gracefulExit(Strand parent) {
        parent.scheduler.gracefulExit();
    }

    /**
     * Creates the module's types before creating and registering the value creator, so the
     * creator's methods find types that already exist. Always returns null.
     */
    public static Object $currentModuleInit() {
        $_types.$createTypes();
        ValueCreator valueCreator = new $_init();
        addValueCreator("ballerina", "udp", "1", false, valueCreator);
        return null;
    }

    /**
     * Shutdown path: runs the registry's gracefulStop on a new Scheduler(1, false), reports any
     * panic from it, then hands the same scheduler and future to $moduleStop to stop this module
     * and its dependencies.
     */
    public static void $currentModuleStop(RuntimeRegistry registry) {
        Scheduler scheduler = new Scheduler(1, false);
        // Slot 0 is left for the strand that the lambda reads back; slot 1 carries the registry to
        // $lambda$stopdynamic.
        Object[] params_moduleStop = new Object[2];
        params_moduleStop[1] = registry;
        FutureValue futureValue = scheduler.scheduleFunction(params_moduleStop,
                                                             new FPValue($_init::$lambda$stopdynamic, null, null, false),
                                                             null, PredefinedTypes.TYPE_NULL, "stop", $_strand_metadata.$strand_metadata$main$);
        // The frame stack must be in place before start runs the strand, as in main.
        futureValue.strand.frames = new Stack<>();
        scheduler.start();
        // A panic here is reported but does not end the shutdown; $moduleStop still runs
        // afterwards.
        if (futureValue.panic != null) {
            RuntimeUtils.handleAllRuntimeErrors(futureValue.panic);
        }

        $moduleStop(scheduler, futureValue);
    }

    /**
     * Marks the strand as a daemon, then asks the registry passed in params[1] to stop gracefully
     * on that strand. Always returns null.
     */
    public static Object $lambda$stopdynamic(Object[] params) {
        Scheduler.setDaemonStrand((Strand) params[0]);
        ((RuntimeRegistry) params[1]).gracefulStop((Strand) params[0]);
        return null;
    }

    /**
     * Decrements the dependant count and continues only once the count is no longer positive, so
     * only the last of several counted callers does the stopping. The module's own stop function
     * runs only if start was ever attempted. Then each dependency's $moduleStop is called in the
     * same order $moduleInit initialised them.
     */
    public static void $moduleStop(Scheduler parent, FutureValue futureValue_current) {
        $noOfDependantModules -= 1;
        if ($noOfDependantModules > 0) {
            return;
        }

        // Skipped when start was never entered. For example, when a dependency's init returned an
        // error, $moduleExecute returns before calling $moduleStart, so this flag is still false.
        if ($moduleStartAttempted) {
            // The new future replaces futureValue_current, so the dependency stops below receive
            // this stop function's future rather than the one passed in.
            Object[] params_genStop = new Object[1];
            futureValue_current = parent.scheduleFunction(params_genStop,
                                                          new FPValue($_init::$lambda$$gen$ballerina_0047udp_00581_0046_0046_0060stop_0062, null, null, false),
                                                          null, PredefinedTypes.TYPE_NULL, "stop", $_strand_metadata.$strand_metadata$main$);
            // The strand needs its frame stack before parent.start() runs it.
            futureValue_current.strand.frames = new Stack<>();
            parent.start();
            // A panic is reported as a runtime error only when start had completed. In every other
            // case, including a panic before start completed, the result value is checked as an
            // error return instead.
            if (futureValue_current.panic != null && $moduleStarted) {
                RuntimeUtils.handleAllRuntimeErrors(futureValue_current.panic);
            } else {
                RuntimeUtils.handleRuntimeErrorReturns(futureValue_current.result);
            }
        }
        // Dependencies are stopped after this module, in the same order they were initialised in
        // $moduleInit.
        ballerina.lang_0046annotations._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.jballerina_0046java._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046__internal._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046array._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046decimal._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046value._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046error._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046float._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046function._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046future._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046int._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046map._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046object._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046stream._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046regexp._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046string._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046table._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046xml._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046typedesc._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046boolean._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046query._0.$_init.$moduleStop(parent, futureValue_current);
        ballerina.lang_0046transaction._0.$_init.$moduleStop(parent, futureValue_current);
    }

    /**
     * Module-level initialiser: builds the annotation map and three default-value functions,
     * registers the two timeout defaults on their record types, then calls init.init. If that call
     * yields, the state is saved and the method returns early; the next call on the strand resumes
     * at state 1 and makes the call again. $_annotations.$process_annotations runs only after
     * init.init finishes without yielding.
     */
    public static Object $gen$_0046_0060init_0062(Strand strand) {
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        // A resumeIndex of 0 or less means a fresh call, which takes the next invocation number.
        // Otherwise this method's frame is on top of strand.frames: a yielding callee pushes its
        // frame before its caller pushes one, so on resume the outermost method pops first.
        // Example: $moduleExecute, $moduleInit and this method each pop their own frame in that
        // order.
        if (strand.resumeIndex <= 0) {
            fp_current = strand.functionInvocation++;
        } else {
            strand.resumeIndex -= 1;
            $frame$$gen$_0046_0060init_0062 frame = (($frame$$gen$_0046_0060init_0062) strand.frames.pop());
            res_current = frame._0;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        // Checked after state is restored, so a cancelled strand stops here whether this is a
        // fresh call or a resume.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // rtn_current is cleared on entry, so the body runs once. The continue in the suspend
        // branch re-tests a false condition and falls out to the final return.
        while (rtn_current) {
            rtn_current = false;
            switch (state_current) {
                // State 0 runs only on a fresh call, and its block falls through into state 1 with
                // no break.
                case 0:
                    {
                        // A new empty map of any, instantiated through a typedesc on this strand,
                        // replaces any earlier $annotation_data before the functions below look up
                        // their annotations in it.
                        $annotation_data = (MapValue<String, Object>) new TypedescValueImpl(new BMapType(
                                PredefinedTypes.TYPE_ANY, false), new MapValue[0]).instantiate(strand, new BMapInitialValueEntry[0]);

                        // Function value with no parameters that returns decimal, named after the
                        // field it supplies; processFPValueAnnotations then looks up annotations
                        // under that same name.
                        FPValue clientTimeout = new FPValue(
                                ($_generated1udp::$ClientConfiguration_$rec$ClientConfiguration$rec$timeout$lambda0$), new BFunctionType(
                                        $_module_constants.$module0, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L,
                                        "$ClientConfiguration_$rec$ClientConfiguration$rec$timeout"),
                                null, false);
                        AnnotationUtils.processFPValueAnnotations(clientTimeout, $annotation_data,
                                                                  "$ClientConfiguration_$rec$ClientConfiguration$rec$timeout");

                        // Kept in the static field and registered as the default for the field
                        // "timeout" on the ClientConfiguration record type.
                        $ClientConfiguration_$rec$ClientConfiguration$rec$timeout = clientTimeout;
                        ((BRecordType)$type$ClientConfiguration).setDefaultValue("timeout", $ClientConfiguration_$rec$ClientConfiguration$rec$timeout);


                        // Same pattern as the client timeout, for the ConnectClientConfiguration
                        // record type.
                        FPValue connectClientTimeout = new FPValue(
                                ($_generated1udp::$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout$lambda1$), new BFunctionType(
                                        $_module_constants.$module0, new Parameter[0], null, PredefinedTypes.TYPE_DECIMAL, 32L,
                                        "$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout"),
                                null, false);
                        AnnotationUtils.processFPValueAnnotations(connectClientTimeout, $annotation_data,
                                                                  "$ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout");

                        $ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout = connectClientTimeout;
                        ((BRecordType)$type$ConnectClientConfiguration).setDefaultValue("timeout", $ConnectClientConfiguration_$rec$ConnectClientConfiguration$rec$timeout);


                        // Returns nil rather than decimal, and is only stored in
                        // $Listener_Listener_attach_name; no record default is set from it.
                        FPValue listenerAttachName = new FPValue(
                                ($_generated1udp::$Listener_Listener_attach_name$lambda2$), new BFunctionType(
                                        $_module_constants.$module0, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 32L,
                                        "$Listener_Listener_attach_name"),
                                null, false);
                        AnnotationUtils.processFPValueAnnotations(listenerAttachName, $annotation_data,
                                                                  "$Listener_Listener_attach_name");

                        $Listener_Listener_attach_name = listenerAttachName;
                    }
                // State 1 is recorded before the call, so a yield inside init.init resumes here
                // and repeats the call on the same strand.
                case 1:
                    state_current = 1;
                    res_current = init.init(strand);
                    // If the call finished without yielding, break leaves the switch and reaches
                    // annotation processing and the return.
                    if (!strand.isYielded()) {
                        break;
                    }
                    // If the call yielded, this records where and why the strand is blocked, then
                    // falls through into the default block that saves the frame.
                    location_current = "$gen$&0046&0060init&0062(udp:1)";
                    status_current = "BLOCKED";
                // Reached by fall-through from state 1, or directly for any state with no case of
                // its own. It pushes a frame holding the result, state, invocation number and
                // yield details, and bumps resumeIndex so the next call takes the resume branch.
                default:
                    {
                        // Suspended: save the frame so the strand resumes at this state.
                        $frame$$gen$_0046_0060init_0062 frame = new $frame$$gen$_0046_0060init_0062();
                        frame._0 = res_current;
                        frame.state = state_current;
                        frame.functionInvocation = fp_current;
                        frame.yieldLocation = location_current;
                        frame.yieldStatus = status_current;
                        strand.frames.push(frame);
                        strand.resumeIndex += 1;
                        continue;
                    }
                // States 2 and 3 leave the switch at once and return the stored result after
                // annotation processing.
                case 2:
                    break;
                case 3:
                    break;
            }
            // Runs only on the non-yielded path; a suspension skips it through the continue above.
            $_annotations.$process_annotations();
            return res_current;
        }
        return res_current;
    }

    /**
     * Start hook for this module. It marks the start as attempted immediately, then, having no
     * work of its own, returns null on a fresh call and sets $moduleStarted. It keeps the same
     * frame save and resume shape as the other strand methods.
     */
    public static Object $gen$_0046_0060start_0062(Strand strand) {
        // Set before the cancel check, so even a call cancelled right after entry still counts as
        // attempted for $moduleStop.
        $moduleStartAttempted = true;
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        if (strand.resumeIndex <= 0) {
            fp_current = strand.functionInvocation++;
        } else {
            strand.resumeIndex -= 1;
            $frame$$gen$_0046_0060start_0062 frame = (($frame$$gen$_0046_0060start_0062) strand.frames.pop());
            res_current = frame._0;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (rtn_current) {
            rtn_current = false;
            // A fresh call goes from state 0 into state 1 and breaks; state 2 also breaks, so only
            // an unknown state reaches the frame-saving default.
            switch (state_current) {
                case 0:
                    res_current = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    {
                        $frame$$gen$_0046_0060start_0062 frame = new $frame$$gen$_0046_0060start_0062();
                        frame._0 = res_current;
                        frame.state = state_current;
                        frame.functionInvocation = fp_current;
                        frame.yieldLocation = location_current;
                        frame.yieldStatus = status_current;
                        strand.frames.push(frame);
                        strand.resumeIndex += 1;
                        continue;
                    }
            }
            // Only the break path sets $moduleStarted; the default branch's continue leaves the
            // loop and returns without setting it.
            $moduleStarted = true;
            return res_current;
        }
        return res_current;
    }

    /**
     * Stop hook for this module, scheduled through $moduleStop; on a fresh call it returns null
     * straight away. It shares the resume and cancel handling of the other strand methods but sets
     * no flags.
     */
    public static Object $gen$_0046_0060stop_0062(Strand strand) {
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        // Same fresh-or-resume split as the init and start hooks: a positive resumeIndex means
        // this method's frame is on top of strand.frames.
        if (strand.resumeIndex <= 0) {
            fp_current = strand.functionInvocation++;
        } else {
            strand.resumeIndex -= 1;
            $frame$$gen$_0046_0060stop_0062 frame = (($frame$$gen$_0046_0060stop_0062) strand.frames.pop());
            res_current = frame._0;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (rtn_current) {
            rtn_current = false;
            // A fresh call sets a null result in state 0 and falls into state 1, which breaks;
            // only an unknown state reaches the frame-saving default.
            switch (state_current) {
                case 0:
                    res_current = null;
                case 1:
                    break;
                case 2:
                    break;
                default:
                    {
                        $frame$$gen$_0046_0060stop_0062 frame = new $frame$$gen$_0046_0060stop_0062();
                        frame._0 = res_current;
                        frame.state = state_current;
                        frame.functionInvocation = fp_current;
                        frame.yieldLocation = location_current;
                        frame.yieldStatus = status_current;
                        strand.frames.push(frame);
                        strand.resumeIndex += 1;
                        continue;
                    }
            }
            // Returns null on a completed call. $moduleStop then checks it with
            // handleRuntimeErrorReturns, unless a panic occurred after a completed start.
            return res_current;
        }
        return res_current;
    }

    /**
     * Initialises the dependencies one at a time in a fixed order, then this module's own
     * $gen$_0046_0060init_0062. Most steps use two states: the first records the step and makes
     * the call, the second returns any non-null result as an error, which ends the sequence. A
     * yield stores the current state, so the next call on the strand resumes at the step that
     * yielded. Only the first fresh caller does the work; others are counted and get null.
     */
    public static Object $moduleInit(Strand strand) {
        boolean err_current = false;
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        if (strand.resumeIndex <= 0) {
            // The count rises on every fresh call, including those that return early, which is
            // what lets $moduleStop wait for the last one. Example: a third caller sees 3 and
            // returns null without initialising anything.
            $noOfDependantModules += 1;
            if ($noOfDependantModules != 1) {
                return null;
            }
            fp_current = strand.functionInvocation++;
        } else {
            // Resume: the frame on top was pushed by this method when it last yielded, so it
            // restores the result, error flag, state and invocation number.
            strand.resumeIndex -= 1;
            $frame$$moduleInit frame = (($frame$$moduleInit) strand.frames.pop());
            res_current = frame._ret;
            err_current = frame._1;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (rtn_current) {
            rtn_current = false;
            // The label lets every yield path break straight to the frame-saving code after the
            // switch.
            done:
            switch (state_current) {
                // States 0 and 1 share the first step. The lang annotations result is not kept, so
                // no error check follows it, unlike every later step.
                case 0:
                case 1:
                    state_current = 1;

                    ballerina.lang_0046annotations._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                case 2:
                    state_current = 2;

                    // A non-null result from a dependency's init is treated as an error. Example:
                    // if this call returns an error value, err_current becomes true and state 3
                    // returns it, so state 6 and every later module are never initialised.
                    res_current = ballerina.jballerina_0046java._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 3:
                    if (err_current) {
                        return res_current;
                    }
                case 6:
                    state_current = 6;

                    res_current = ballerina.lang_0046__internal._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 7:
                    if (err_current) {
                        return res_current;
                    }
                case 10:
                    state_current = 10;

                    res_current = ballerina.lang_0046array._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 11:
                    if (err_current) {
                        return res_current;
                    }
                case 14:
                    state_current = 14;

                    res_current = ballerina.lang_0046decimal._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 15:
                    if (err_current) {
                        return res_current;
                    }
                case 18:
                    state_current = 18;

                    res_current = ballerina.lang_0046value._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 19:
                    if (err_current) {
                        return res_current;
                    }
                case 22:
                    state_current = 22;

                    res_current = ballerina.lang_0046error._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 23:
                    if (err_current) {
                        return res_current;
                    }
                case 26:
                    state_current = 26;

                    res_current = ballerina.lang_0046float._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 27:
                    if (err_current) {
                        return res_current;
                    }
                case 30:
                    state_current = 30;

                    res_current = ballerina.lang_0046function._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 31:
                    if (err_current) {
                        return res_current;
                    }
                case 34:
                    state_current = 34;

                    res_current = ballerina.lang_0046future._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 35:
                    if (err_current) {
                        return res_current;
                    }
                case 38:
                    state_current = 38;

                    res_current = ballerina.lang_0046int._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 39:
                    if (err_current) {
                        return res_current;
                    }
                case 42:
                    state_current = 42;

                    res_current = ballerina.lang_0046map._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 43:
                    if (err_current) {
                        return res_current;
                    }
                case 46:
                    state_current = 46;

                    res_current = ballerina.lang_0046object._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 47:
                    if (err_current) {
                        return res_current;
                    }
                case 50:
                    state_current = 50;

                    res_current = ballerina.lang_0046stream._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 51:
                    if (err_current) {
                        return res_current;
                    }
                case 54:
                    state_current = 54;

                    res_current = ballerina.lang_0046regexp._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 55:
                    if (err_current) {
                        return res_current;
                    }
                case 58:
                    state_current = 58;

                    res_current = ballerina.lang_0046string._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 59:
                    if (err_current) {
                        return res_current;
                    }
                case 62:
                    state_current = 62;

                    res_current = ballerina.lang_0046table._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 63:
                    if (err_current) {
                        return res_current;
                    }
                case 66:
                    state_current = 66;

                    res_current = ballerina.lang_0046xml._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 67:
                    if (err_current) {
                        return res_current;
                    }
                case 70:
                    state_current = 70;

                    res_current = ballerina.lang_0046typedesc._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 71:
                    if (err_current) {
                        return res_current;
                    }
                case 74:
                    state_current = 74;

                    res_current = ballerina.lang_0046boolean._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 75:
                    if (err_current) {
                        return res_current;
                    }
                case 78:
                    state_current = 78;

                    res_current = ballerina.lang_0046query._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 79:
                    if (err_current) {
                        return res_current;
                    }
                case 82:
                    state_current = 82;

                    res_current = ballerina.lang_0046transaction._0.$_init.$moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleInit";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 83:
                    if (err_current) {
                        return res_current;
                    }
                // The last step is this module's own initialiser. A finish without yielding
                // returns its result directly; a yield saves state 86, so the resume calls it
                // again and it restores its own frame.
                case 86:
                    state_current = 86;

                    res_current = $gen$_0046_0060init_0062(strand);
                    if (!strand.isYielded()) {
                        return res_current;
                    }
                    location_current = "$moduleInit";
                    status_current = "BLOCKED";
                    break done;

                // These numbers fall between the steps, or lie past 86, and have no step of their
                // own; reaching one returns the stored result without doing anything.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                case 36:
                case 37:
                case 40:
                case 41:
                case 44:
                case 45:
                case 48:
                case 49:
                case 52:
                case 53:
                case 56:
                case 57:
                case 60:
                case 61:
                case 64:
                case 65:
                case 68:
                case 69:
                case 72:
                case 73:
                case 76:
                case 77:
                case 80:
                case 81:
                case 84:
                case 85:
                case 87:
                case 88:
                case 89:
                case 90:
                    return res_current;
                // Any other state leaves the switch for the frame-saving code below, just as a
                // yield does.
                default:
                    break done;
            }
            // Suspended: save the frame so the strand resumes at this state.
            $frame$$moduleInit frame = new $frame$$moduleInit();
            // Saves the locals needed to rebuild the call; location and status record the yield
            // point as "$moduleInit" and "BLOCKED".
            frame._ret = res_current;
            frame._1 = err_current;
            frame.state = state_current;
            frame.functionInvocation = fp_current;
            frame.yieldLocation = location_current;
            frame.yieldStatus = status_current;
            strand.frames.push(frame);
            // Incremented once per pushed frame; the resume branch at the top decrements it once
            // per pop.
            strand.resumeIndex += 1;
        }
        // Reached after a yield: the loop condition is false, so the stored result goes back to
        // the caller, which sees strand.isYielded() and saves its own frame.
        return res_current;
    }

    /**
     * Starts the dependencies in the same order $moduleInit initialised them, then calls
     * $gen$_0046_0060start_0062, with the same two-state steps, error returns and yield handling
     * as $moduleInit. While $parentModuleStartAttempted stays set, fresh calls return null, so the
     * sequence is entered fresh only once.
     */
    public static Object $moduleStart(Strand strand) {
        boolean err_current = false;
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        if (strand.resumeIndex <= 0) {
            // Only a fresh call is guarded; resumes must pass through to continue the start that
            // already set the flag.
            if ($parentModuleStartAttempted) {
                return null;
            }
            $parentModuleStartAttempted = true;
            fp_current = strand.functionInvocation++;
        } else {
            strand.resumeIndex -= 1;
            $frame$$moduleStart frame = (($frame$$moduleStart) strand.frames.pop());
            res_current = frame._ret;
            err_current = frame._1;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (rtn_current) {
            rtn_current = false;
            done:
            switch (state_current) {
                case 0:
                case 1:
                    state_current = 1;

                    // As in $moduleInit, the annotations module's start result is neither kept nor
                    // checked.
                    ballerina.lang_0046annotations._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                case 2:
                    state_current = 2;

                    res_current = ballerina.jballerina_0046java._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    // A non-null start result ends the sequence: state 3 returns the value, so no
                    // later module is started.
                    err_current = res_current != null;
                case 3:
                    if (err_current) {
                        return res_current;
                    }
                case 6:
                    state_current = 6;

                    res_current = ballerina.lang_0046__internal._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 7:
                    if (err_current) {
                        return res_current;
                    }
                case 10:
                    state_current = 10;

                    res_current = ballerina.lang_0046array._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 11:
                    if (err_current) {
                        return res_current;
                    }
                case 14:
                    state_current = 14;

                    res_current = ballerina.lang_0046decimal._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 15:
                    if (err_current) {
                        return res_current;
                    }
                case 18:
                    state_current = 18;

                    res_current = ballerina.lang_0046value._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 19:
                    if (err_current) {
                        return res_current;
                    }
                case 22:
                    state_current = 22;

                    res_current = ballerina.lang_0046error._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 23:
                    if (err_current) {
                        return res_current;
                    }
                case 26:
                    state_current = 26;

                    res_current = ballerina.lang_0046float._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 27:
                    if (err_current) {
                        return res_current;
                    }
                case 30:
                    state_current = 30;

                    res_current = ballerina.lang_0046function._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 31:
                    if (err_current) {
                        return res_current;
                    }
                case 34:
                    state_current = 34;

                    res_current = ballerina.lang_0046future._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 35:
                    if (err_current) {
                        return res_current;
                    }
                case 38:
                    state_current = 38;

                    res_current = ballerina.lang_0046int._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 39:
                    if (err_current) {
                        return res_current;
                    }
                case 42:
                    state_current = 42;

                    res_current = ballerina.lang_0046map._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 43:
                    if (err_current) {
                        return res_current;
                    }
                case 46:
                    state_current = 46;

                    res_current = ballerina.lang_0046object._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 47:
                    if (err_current) {
                        return res_current;
                    }
                case 50:
                    state_current = 50;

                    res_current = ballerina.lang_0046stream._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 51:
                    if (err_current) {
                        return res_current;
                    }
                case 54:
                    state_current = 54;

                    res_current = ballerina.lang_0046regexp._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 55:
                    if (err_current) {
                        return res_current;
                    }
                case 58:
                    state_current = 58;

                    res_current = ballerina.lang_0046string._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 59:
                    if (err_current) {
                        return res_current;
                    }
                case 62:
                    state_current = 62;

                    res_current = ballerina.lang_0046table._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 63:
                    if (err_current) {
                        return res_current;
                    }
                case 66:
                    state_current = 66;

                    res_current = ballerina.lang_0046xml._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 67:
                    if (err_current) {
                        return res_current;
                    }
                case 70:
                    state_current = 70;

                    res_current = ballerina.lang_0046typedesc._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 71:
                    if (err_current) {
                        return res_current;
                    }
                case 74:
                    state_current = 74;

                    res_current = ballerina.lang_0046boolean._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 75:
                    if (err_current) {
                        return res_current;
                    }
                case 78:
                    state_current = 78;

                    res_current = ballerina.lang_0046query._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 79:
                    if (err_current) {
                        return res_current;
                    }
                case 82:
                    state_current = 82;

                    res_current = ballerina.lang_0046transaction._0.$_init.$moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleStart";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 83:
                    if (err_current) {
                        return res_current;
                    }
                // This module's own start hook runs last. It sets $moduleStartAttempted on entry,
                // which $moduleStop later reads.
                case 86:
                    state_current = 86;

                    res_current = $gen$_0046_0060start_0062(strand);
                    if (!strand.isYielded()) {
                        return res_current;
                    }
                    location_current = "$moduleStart";
                    status_current = "BLOCKED";
                    break done;

                // Gap states with no step of their own return the stored result at once.
                case 4:
                case 5:
                case 8:
                case 9:
                case 12:
                case 13:
                case 16:
                case 17:
                case 20:
                case 21:
                case 24:
                case 25:
                case 28:
                case 29:
                case 32:
                case 33:
                case 36:
                case 37:
                case 40:
                case 41:
                case 44:
                case 45:
                case 48:
                case 49:
                case 52:
                case 53:
                case 56:
                case 57:
                case 60:
                case 61:
                case 64:
                case 65:
                case 68:
                case 69:
                case 72:
                case 73:
                case 76:
                case 77:
                case 80:
                case 81:
                case 84:
                case 85:
                case 87:
                case 88:
                case 89:
                case 90:
                    return res_current;
                default:
                    break done;
            }
            // Suspended: save the frame so the strand resumes at this state.
            $frame$$moduleStart frame = new $frame$$moduleStart();
            // Frame fields mirror those of $moduleInit: result, error flag, state and invocation
            // number, with "$moduleStart" as the yield location.
            frame._ret = res_current;
            frame._1 = err_current;
            frame.state = state_current;
            frame.functionInvocation = fp_current;
            frame.yieldLocation = location_current;
            frame.yieldStatus = status_current;
            strand.frames.push(frame);
            strand.resumeIndex += 1;
        }
        return res_current;
    }

    /**
     * Top-level sequence scheduled by main: runs $moduleInit, then $moduleStart, returning the
     * first non-null result as an error. It ends by either rethrowing a panic left by an external
     * call or asking the scheduler for a graceful exit. Like the others, it saves a frame on yield
     * and resumes at the stored state.
     */
    public static Object $moduleExecute(Strand strand) {
        boolean err_current = false;
        Object res_current = null;
        int state_current = 0;
        boolean rtn_current = true;
        String location_current = null, status_current = null;
        int fp_current = 0;
        // Unlike $moduleInit and $moduleStart, there is no once-only guard here; main schedules
        // this method a single time.
        if (strand.resumeIndex <= 0) {
            fp_current = strand.functionInvocation++;
        } else {
            strand.resumeIndex -= 1;
            $frame$$moduleExecute frame = (($frame$$moduleExecute) strand.frames.pop());
            res_current = frame._ret;
            err_current = frame._2;
            state_current = frame.state;
            fp_current = frame.functionInvocation;
        }

        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        while (rtn_current) {
            rtn_current = false;
            done:
            switch (state_current) {
                case 0:
                case 1:
                    state_current = 1;

                    // Returns null on success, or on a repeat fresh call, so err_current stays
                    // false and the flow falls through to start.
                    res_current = $moduleInit(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleExecute";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 2:
                    // An init error ends the run here: $moduleStart is never called and
                    // $moduleStartAttempted stays false.
                    if (err_current) {
                        return res_current;
                    }
                case 5:
                    state_current = 5;

                    // Reached only when init returned null; a non-null start result is returned by
                    // state 6 and skips the final step.
                    res_current = $moduleStart(strand);
                    if (strand.isYielded()) {
                        location_current = "$moduleExecute";
                        status_current = "BLOCKED";
                        break done;

                    }
                    err_current = res_current != null;
                case 6:
                    if (err_current) {
                        return res_current;
                    }
                case 9:
                    state_current = 9;
                    // If the strand was blocked on an external call, the flag is cleared, and any
                    // panic stored on the strand is taken off it and thrown from here.
                    if (strand.isBlockedOnExtern()) {
                        strand.blockedOnExtern = false;
                        if (strand.panic != null) {
                            BError panicValue = strand.panic;
                            strand.panic = null;
                            throw panicValue;
                        }
                    } else {
                        // Otherwise the scheduler is asked to exit gracefully; if that leaves the
                        // strand yielded, state 9 is saved and this check runs again on resume.
                        gracefulExit(strand);
                    }
                    if (!strand.isYielded()) {
                        return res_current;
                    }
                    location_current = "$moduleExecute";
                    status_current = "BLOCKED";
                    break done;

                // States 3, 4, 7, 8 and 10 have no step of their own and return the stored result.
                case 3:
                case 4:
                case 7:
                case 8:
                case 10:
                    return res_current;
                default:
                    break done;

            }
            // Suspended: save the frame so the strand resumes at this state.
            $frame$$moduleExecute frame = new $frame$$moduleExecute();
            frame._ret = res_current;
            // The error flag goes in _2 here, where $moduleInit and $moduleStart use _1.
            frame._2 = err_current;
            frame.state = state_current;
            frame.functionInvocation = fp_current;
            frame.yieldLocation = location_current;
            frame.yieldStatus = status_current;
            strand.frames.push(frame);
            strand.resumeIndex += 1;
        }
        // After a frame is saved, the loop exits and the stored result is returned while the
        // strand stays yielded.
        return res_current;
    }
}
