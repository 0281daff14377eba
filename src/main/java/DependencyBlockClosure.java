import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class DependencyBlockClosure extends Closure implements GeneratedClosure {
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public DependencyBlockClosure(final Object _outerInstance, final Object _thisObject) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
    }

    public Object doCall(final Object it) throws Throwable {
        final CallSite[] sites = $getCallSiteArray();
        sites[0].callCurrent(this, new RepositoriesClosure(this, this.getThisObject()));
        return sites[1].callCurrent(this, new DependenciesClosure(this, this.getThisObject()));
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != DependencyBlockClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo $staticClassInfo = DependencyBlockClosure.$staticClassInfo;
        if ($staticClassInfo == null) {
            $staticClassInfo = (DependencyBlockClosure.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return $staticClassInfo.getMetaClass();
    }

    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "repositories";
        array[1] = "dependencies";
    }

    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[2];
        $createCallSiteArray_1(array);
        return new CallSiteArray(DependencyBlockClosure.class, array);
    }

    private static CallSite[] $getCallSiteArray() {
        Object callSiteArray;
        if (DependencyBlockClosure.$callSiteArray == null || (callSiteArray = DependencyBlockClosure.$callSiteArray.get()) == null) {
            final CallSiteArray created = $createCallSiteArray();
            DependencyBlockClosure.$callSiteArray = new SoftReference(created);
            callSiteArray = created;
        }
        return ((CallSiteArray)callSiteArray).array;
    }
}
