import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;

public final class IsReleaseVersionClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public IsReleaseVersionClosure(final Object _outerInstance, final Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(final Object it) throws Throwable {
        final CallSite[] sites = $getCallSiteArray();
        // a version is a release unless it ends with SNAPSHOT
        final boolean isReleaseVersion = !DefaultTypeTransformation.booleanUnbox(sites[0].call(sites[1].callGroovyObjectGetProperty(this), "SNAPSHOT"));
        ScriptBytecodeAdapter.setGroovyObjectProperty(isReleaseVersion, IsReleaseVersionClosure.class, this, "isReleaseVersion");
        return isReleaseVersion;
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != IsReleaseVersionClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo $staticClassInfo = IsReleaseVersionClosure.$staticClassInfo;
        if ($staticClassInfo == null) {
            $staticClassInfo = (IsReleaseVersionClosure.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "endsWith";
        array[1] = "version";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[2];
        $createCallSiteArray_1(array);
        return new CallSiteArray(IsReleaseVersionClosure.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        Object callSiteArray;
        if (IsReleaseVersionClosure.$callSiteArray == null || (callSiteArray = IsReleaseVersionClosure.$callSiteArray.get()) == null) {
            final CallSiteArray created = $createCallSiteArray();
            IsReleaseVersionClosure.$callSiteArray = new SoftReference(created);
            callSiteArray = created;
        }
        return ((CallSiteArray)callSiteArray).array;
    }
}
