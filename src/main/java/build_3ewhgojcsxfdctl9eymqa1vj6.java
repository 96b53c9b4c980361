/*
 * Runs the build script body: run() builds the run_closure1 closure from this document and passes
 * it to a dynamically dispatched "subprojects" call on the script. That closure applies the java
 * and application plugins, configures repositories, dependencies and a Java 21 toolchain, and sets
 * JUnit Platform on Test tasks. Call sites are built lazily from a name table, passed through
 * Gradle instrumentation, and cached behind a soft reference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

import static org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter.INSTRUMENTATION_ONLY;

public class build_3ewhgojcsxfdctl9eymqa1vj6 extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";

    private static final String signature = "24fcb64506ecc8b0ec691f62d2c78cdf";

    public String getOriginalClassName() { return originalClassName; }

    public String getContentHash() { return signature; }

    public build_3ewhgojcsxfdctl9eymqa1vj6() {
        super();
        // Builds the call-site cache up front so the first run() finds it ready.
        getCallSiteArray();
    }

    /**
     * Implementation of the script body
     */
    @Override
    public Object run() {
        try {
            // The script is passed as both owner and thisObject, so calls in the closure that
            // don't resolve locally reach this script.
            return getCallSiteArray()[0].callCurrent(this, new build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1(this, this));
        } catch (Throwable failure) {
            // run() declares no checked exceptions, so any Throwable from dynamic dispatch is
            // rethrown unchecked.
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    /**
     * Creates the call sites for the dynamic calls made by this class
     */
    private static CallSiteArray $createCallSiteArray() {
        // The array size must be one more than the highest index set in $createCallSiteArray_1,
        // which is 0 here.
        String[] callSiteNames = new String[1];
        build_3ewhgojcsxfdctl9eymqa1vj6.$createCallSiteArray_1(callSiteNames);
        return new CallSiteArray(build_3ewhgojcsxfdctl9eymqa1vj6.class, callSiteNames);
    }

    /**
     * Names of the methods and properties reached through call sites
     */
    private static void $createCallSiteArray_1(String[] callSiteNames) {
        callSiteNames[0] = "subprojects";
    }

    protected MetaClass $getStaticMetaClass() {
        // Only this exact class uses the cached staticClassInfo; subclasses get their meta class
        // from initMetaClass.
        if (this.getClass() != build_3ewhgojcsxfdctl9eymqa1vj6.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo localClassInfo = staticClassInfo;
        if (localClassInfo == null) {
            staticClassInfo = localClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return localClassInfo.getMetaClass();
    }

    public static transient boolean __$stMC;

    static private transient ClassInfo staticClassInfo;

    private static SoftReference callSiteArray;

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = $createCallSiteArray();
        // Instrumentation hooks are added before the array is cached, so every cached array is
        // already instrumented.
        Instrumented.groovyCallSites(callSiteArray, INSTRUMENTATION_ONLY);
        return callSiteArray;
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt both on first use (null reference) and after the garbage collector
        // clears the soft reference.
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(array);
        }
        return array.array;
    }
}
