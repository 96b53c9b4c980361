import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.InstrumentableClosure;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

import static org.gradle.internal.classpath.InstrumentedClosuresHelper.enterInstrumentedClosure;
import static org.gradle.internal.classpath.InstrumentedClosuresHelper.leaveInstrumentedClosure;
import static org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper.addInvocationHooksInClosureDispatchObject;
import static org.gradle.internal.classpath.InstrumentedGroovyMetaClassHelper.addInvocationHooksToEffectivelyInstrumentClosure;
import static org.gradle.internal.instrumentation.api.types.BytecodeInterceptorFilter.INSTRUMENTATION_ONLY;

public final class build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1$_closure2 extends Closure implements GeneratedClosure, InstrumentableClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure1$_closure2";

    private static final String signature = "c0adbb54b6acbbe83d13a9df66f3feb0";

    public String getOriginalClassName() { return originalClassName; }

    public String getContentHash() { return signature; }

    public build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1$_closure2(Object _outerInstance,
            Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall$original(Object it) throws Throwable {
        return getCallSiteArray()[0].callCurrent(this);
    }

    public Object doCall(Object it) throws Throwable {
        enterInstrumentedClosure(this);
        try {
            return doCall$original(it);
        }
        finally {
            leaveInstrumentedClosure(this);
        }
    }

    @Generated
    public Object doCall$original() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    public Object doCall() throws Throwable {
        enterInstrumentedClosure(this);
        try {
            return doCall$original();
        }
        finally {
            leaveInstrumentedClosure(this);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1$_closure2.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo localClassInfo = staticClassInfo;
        if (localClassInfo == null) {
            staticClassInfo = localClassInfo = ClassInfo.getClassInfo(this.getClass());
        }
        return localClassInfo.getMetaClass();
    }

    /**
     * Creates the call sites for the dynamic calls made by this class
     */
    private static CallSiteArray $createCallSiteArray() {
        String[] callSiteNames = new String[1];
        build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1$_closure2.$createCallSiteArray_1(callSiteNames);
        return new CallSiteArray(build_3ewhgojcsxfdctl9eymqa1vj6$_run_closure1$_closure2.class, callSiteNames);
    }

    /**
     * Names of the methods and properties reached through call sites
     */
    private static void $createCallSiteArray_1(String[] callSiteNames) {
        callSiteNames[0] = "mavenCentral";
    }

    public static transient boolean __$stMC;

    static private transient ClassInfo staticClassInfo;

    private static SoftReference callSiteArray;

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray callSiteArray = $createCallSiteArray();
        Instrumented.groovyCallSites(callSiteArray, INSTRUMENTATION_ONLY);
        return callSiteArray;
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = (CallSiteArray) callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference(array);
        }
        return array.array;
    }

    @Override
    public void setDelegate(Object object) {
        addInvocationHooksInClosureDispatchObject(object, isEffectivelyInstrumented, INSTRUMENTATION_ONLY);
        super.setDelegate(object);
    }

    private boolean isEffectivelyInstrumented;

    public void makeEffectivelyInstrumented() {
        isEffectivelyInstrumented = true;
        addInvocationHooksToEffectivelyInstrumentClosure(this, INSTRUMENTATION_ONLY);
    }
}
