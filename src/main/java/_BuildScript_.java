/*
 * Applies five plugins by id, then passes closures to the buildscript, java, ext, revapi,
 * distributions, publishing and signing blocks in that order, and returns whatever the final
 * signing call returns. Each call goes through a Groovy call site whose method name is set at the
 * same index in $createCallSiteArray_1. The array is held through a SoftReference and rebuilt when
 * collected. The script must be initialised with a project and its services before run, as
 * BuildLauncher.load does.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;

public class _BuildScript_ extends ProjectScript {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference callSiteArrayRef;

    public _BuildScript_() {
        getCallSiteArray();
    }

    /**
     * The plugin applications come before the blocks, because blocks such as revapi, publishing
     * and signing configure extensions those plugins register.
     */
    public Object run() {
        try {
            // Index i here must name the same method as names[i]; for example, slot 6 is "java",
            // and it gets the closure that registers the optional feature.
            CallSite[] $callSiteArray = getCallSiteArray();
            $callSiteArray[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "java-library" }));
            $callSiteArray[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "maven-publish" }));
            $callSiteArray[2].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "signing" }));
            $callSiteArray[3].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "distribution" }));
            $callSiteArray[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[] { "plugin", "com.palantir.revapi" }));
            $callSiteArray[5].callCurrent(this, new RepositoriesAndDependenciesClosure(this, this));
            $callSiteArray[6].callCurrent(this, new _BuildScript_$_run_closure2(this, this));
            $callSiteArray[7].callCurrent(this, new IsReleaseVersionClosure(this, this));
            $callSiteArray[8].callCurrent(this, new RevApiOldVersionClosure(this, this));
            $callSiteArray[9].callCurrent(this, new MainClosure(this, this));
            $callSiteArray[10].callCurrent(this, new _BuildScript_$_run_closure12(this, this));
            return $callSiteArray[11].callCurrent(this, new _BuildScript_$_run_closure13(this, this));
        } catch (Throwable failure) {
            // call sites declare Throwable, which Script.run() cannot
            throw UncheckedException.throwAsUncheckedException(failure);
        }
    }

    /**
     * Five "apply" entries fill slots 0 to 4, one for each plugin map passed in run.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "apply";
        names[2] = "apply";
        names[3] = "apply";
        names[4] = "apply";
        names[5] = "buildscript";
        names[6] = "java";
        names[7] = "ext";
        names[8] = "revapi";
        names[9] = "distributions";
        names[10] = "publishing";
        names[11] = "signing";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length 12 must match the highest index assigned, which is 11; a larger index would
        // throw ArrayIndexOutOfBoundsException.
        String[] names = new String[12];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_.class, names);
    }

    // Call sites are held softly and rebuilt once collected.
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The reference is null on first use, and get() returns null once the collector has
        // cleared it; either case builds fresh call sites.
        if ((callSiteArrayRef == null || (array = (CallSiteArray) callSiteArrayRef.get()) == null)) {
            array = $createCallSiteArray();
            callSiteArrayRef = new SoftReference(array);
        }
        return array.array;
    }

    protected MetaClass $getStaticMetaClass() {
        // The ClassInfo is cached only for this exact class; a subclass gets its metaclass from
        // initMetaClass instead.
        if (getClass() == _BuildScript_.class) {
            ClassInfo info = staticClassInfo;
            if (info == null) {
                staticClassInfo = ClassInfo.getClassInfo(getClass());
                return staticClassInfo.getMetaClass();
            }
            return info.getMetaClass();
        }
        return ScriptBytecodeAdapter.initMetaClass(this);
    }

}
