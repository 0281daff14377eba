import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class _BuildScript_$_run_closure13 extends Closure implements GeneratedClosure {
    private static ClassInfo staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference callSiteArrayRef;

    public _BuildScript_$_run_closure13(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] $callSiteArray = getCallSiteArray();
        $callSiteArray[0].callCurrent(this, new _BuildScript_$_run_closure13$_closure33(this, getThisObject()));
        return $callSiteArray[1].callCurrent(this, $callSiteArray[2].callGetProperty($callSiteArray[3].callGetProperty($callSiteArray[4].callGroovyObjectGetProperty(this))));
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return doCall(null);
    }

    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "required";
        names[1] = "sign";
        names[2] = "ical4j";
        names[3] = "publications";
        names[4] = "publishing";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[5];
        $createCallSiteArray_1(names);
        return new CallSiteArray(_BuildScript_$_run_closure13.class, names);
    }

    // Call sites are held softly and rebuilt once collected.
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if ((callSiteArrayRef == null || (array = (CallSiteArray) callSiteArrayRef.get()) == null)) {
            array = $createCallSiteArray();
            callSiteArrayRef = new SoftReference(array);
        }
        return array.array;
    }

    protected MetaClass $getStaticMetaClass() {
        if (getClass() == _BuildScript_$_run_closure13.class) {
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
