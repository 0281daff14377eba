import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class RevApiOldVersionClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public RevApiOldVersionClosure(final Object _outerInstance, final Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(final Object it) throws Throwable {
        final Object revApiOldVersion = $getCallSiteArray()[0].callGroovyObjectGetProperty(this);
        ScriptBytecodeAdapter.setGroovyObjectProperty(revApiOldVersion, RevApiOldVersionClosure.class, this, "oldVersion");
        return revApiOldVersion;
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != RevApiOldVersionClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo $staticClassInfo = RevApiOldVersionClosure.$staticClassInfo;
        if ($staticClassInfo == null) {
            $staticClassInfo = (RevApiOldVersionClosure.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "revApiOldVersion";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[1];
        $createCallSiteArray_1(array);
        return new CallSiteArray(RevApiOldVersionClosure.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        Object callSiteArray;
        if (RevApiOldVersionClosure.$callSiteArray == null || (callSiteArray = RevApiOldVersionClosure.$callSiteArray.get()) == null) {
            final CallSiteArray created = $createCallSiteArray();
            RevApiOldVersionClosure.$callSiteArray = new SoftReference(created);
            callSiteArray = created;
        }
        return ((CallSiteArray)callSiteArray).array;
    }
}
