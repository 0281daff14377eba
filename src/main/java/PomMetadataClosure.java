import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;

public final class PomMetadataClosure extends Closure implements GeneratedClosure
{
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;
    
    public PomMetadataClosure(final Object outerInstance, final Object thisObject) {
        super(outerInstance, thisObject);
        $getCallSiteArray();
    }
    
    public Object doCall(final Object it) throws Throwable {
        final CallSite[] sites = $getCallSiteArray();
        sites[0].call(sites[1].callCurrent(this), "name", sites[2].callGetProperty(sites[3].callGroovyObjectGetProperty(this)));
        sites[4].call(sites[5].callCurrent(this), "description", sites[6].callGetProperty(sites[7].callGroovyObjectGetProperty(this)));
        sites[8].call(sites[9].callCurrent(this), "url", "http://ical4j.github.io");
        final Object scmNode = sites[10].call(sites[11].callCurrent(this), "scm");
        sites[12].call(scmNode, "url", "https://github.com/ical4j/ical4j");
        sites[13].call(scmNode, "connection", "scm:git@github.com:ical4j/ical4j.git");
        sites[14].call(scmNode, "developerConnection", "scm:git@github.com:ical4j/ical4j.git");
        final Object licenseNode = sites[15].call(sites[16].call(sites[17].callCurrent(this), "licenses"), "license");
        sites[18].call(licenseNode, "name", "BSD-3-Clause");
        sites[19].call(licenseNode, "url", "https://raw.githubusercontent.com/ical4j/ical4j/master/LICENSE.txt");
        sites[20].call(licenseNode, "distribution", "repo");
        final Object developerNode = sites[21].call(sites[22].call(sites[23].callCurrent(this), "developers"), "developer");
        sites[24].call(developerNode, "id", "jdoe");
        return sites[25].call(developerNode, "name", "Jane Doe");
    }
    
    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }
    
    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != PomMetadataClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo $staticClassInfo;
        if (($staticClassInfo = PomMetadataClosure.$staticClassInfo) == null) {
            $staticClassInfo = (PomMetadataClosure.$staticClassInfo = ClassInfo.getClassInfo(this.getClass()));
        }
        return $staticClassInfo.getMetaClass();
    }
    
    private static void $createCallSiteArray_1(final String[] array) {
        array[0] = "appendNode";
        array[1] = "asNode";
        array[2] = "name";
        array[3] = "project";
        array[4] = "appendNode";
        array[5] = "asNode";
        array[6] = "description";
        array[7] = "project";
        array[8] = "appendNode";
        array[9] = "asNode";
        array[10] = "appendNode";
        array[11] = "asNode";
        array[12] = "appendNode";
        array[13] = "appendNode";
        array[14] = "appendNode";
        array[15] = "appendNode";
        array[16] = "appendNode";
        array[17] = "asNode";
        array[18] = "appendNode";
        array[19] = "appendNode";
        array[20] = "appendNode";
        array[21] = "appendNode";
        array[22] = "appendNode";
        array[23] = "asNode";
        array[24] = "appendNode";
        array[25] = "appendNode";
    }
    
    private static CallSiteArray $createCallSiteArray() {
        final String[] array = new String[26];
        $createCallSiteArray_1(array);
        return new CallSiteArray(PomMetadataClosure.class, array);
    }
    
    private static CallSite[] $getCallSiteArray() {
        Object callSiteArray;
        if (PomMetadataClosure.$callSiteArray == null || (callSiteArray = PomMetadataClosure.$callSiteArray.get()) == null) {
            final CallSiteArray created = $createCallSiteArray();
            PomMetadataClosure.$callSiteArray = new SoftReference(created);
            callSiteArray = created;
        }
        return ((CallSiteArray)callSiteArray).array;
    }
}
