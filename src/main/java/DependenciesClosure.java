import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class DependenciesClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public DependenciesClosure(final Object _outerInstance, final Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(final Object it) throws Throwable {
        return $getCallSiteArray()[0].callCurrent(this, "com.palantir.gradle.revapi:gradle-revapi:1.7.0");
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependenciesClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo $staticClassInfo = DependenciesClosure.$staticClassInfo;
        if ($staticClassInfo == null) {
            $staticClassInfo = (DependenciesClosure.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "classpath";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[1];
        $createCallSiteArray_1(array);
        return new CallSiteArray(DependenciesClosure.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        Object callSiteArray;
        if (DependenciesClosure.$callSiteArray == null || (callSiteArray = DependenciesClosure.$callSiteArray.get()) == null) {
            final CallSiteArray created = $createCallSiteArray();
            DependenciesClosure.$callSiteArray = new SoftReference(created);
            callSiteArray = created;
        }
        return ((CallSiteArray)callSiteArray).array;
    }
}
