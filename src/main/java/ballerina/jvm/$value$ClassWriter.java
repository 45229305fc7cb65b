/*
 * Object value whose public methods forward to classwriter native implementations, each passing
 * the strand and this object. `call` is the name-based entry point: it unboxes a positional
 * `Object[]` into the typed parameters, and it skips a native call whose strand is flagged as
 * blocked on an extern. `__init` runs "init" through `call` and pushes its locals onto the
 * strand's frame stack if the strand yields. The class declares no fields, so `get` and `set`
 * throw for every name.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.classwriter.Init;
import org.belmezo.nativeimpl.jvm.classwriter.ToByteArray;
import org.belmezo.nativeimpl.jvm.classwriter.Visit;
import org.belmezo.nativeimpl.jvm.classwriter.VisitEnd;
import org.belmezo.nativeimpl.jvm.classwriter.VisitField;
import org.belmezo.nativeimpl.jvm.classwriter.VisitMethod;
import org.belmezo.nativeimpl.jvm.classwriter.VisitSource;

public class $value$ClassWriter extends AbstractObjectValue implements ObjectValue {

    public $value$ClassWriter(BObjectType type) {
        super(type);
    }

    /**
     * The `isSet` flag is ignored; `flags` goes to the native code as given.
     */
    public void init(Strand $strand, long flags, boolean isSet) {
        Init.init($strand, this, flags);
        return ;
    }
    /**
     * None of the *IsSet flags reach the native call; signature, superName and interfaces are
     * passed even when their flag says unset.
     */
    public void visit(Strand $strand, long version, boolean versionIsSet, long access, boolean accessIsSet, String name, boolean nameIsSet, Object signature, boolean signatureIsSet, String superName, boolean superNameIsSet, Object interfaces, boolean interfacesIsSet) {
        Visit.visit($strand, this, version, access, name, signature, superName, interfaces);
        return ;
    }
    /**
     * Unlike `visitField`, this method does not null out an unset signature or exceptions; they
     * are passed through unchanged.
     */
    public ObjectValue visitMethod(Strand $strand, long access, boolean accessIsSet, String name, boolean nameIsSet, String descriptor, boolean descriptorIsSet, Object signature, boolean signatureIsSet, Object exceptions, boolean exceptionsIsSet) {
        return VisitMethod.visitMethod($strand, this, access, name, descriptor, signature, exceptions);
    }
    /**
     * An optional argument whose IsSet flag is false is replaced with null, so the native side
     * sees null rather than whatever placeholder the caller passed.
     */
    public ObjectValue visitField(Strand $strand, long access, boolean accessIsSet, String name, boolean nameIsSet, String descriptor, boolean descriptorIsSet, Object signature, boolean signatureIsSet, Object value, boolean valueIsSet) {
        if (!signatureIsSet) {
             signature = null;
        }
        if (!valueIsSet) {
             value = null;
        }
        return VisitField.visitField($strand, this, access, name, descriptor, signature, value);
    }
    public void visitEnd(Strand $strand) {
        VisitEnd.visitEnd($strand, this);
        return ;
    }
    public void visitSource(Strand $strand, String source, boolean isSet) {
        VisitSource.visitSource($strand, this, source);
        return ;
    }
    public Object toByteArray(Strand $strand) {
        return ToByteArray.toByteArray($strand, this);
    }
    /**
     * Resumable initializer: it calls "init" with the given flags via `call`, and if the strand
     * yields during that call, it records state 1 so a later resume re-enters at the same call.
     */
    public void __init(Strand $strand, long flags, boolean isSet) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        ObjectValue self$ = null;
        long flags$ = 0;
        Object $cp$ = null;
        Object $ret$ = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if ($strand.resumeIndex > 0) {
            ClassWriter___initFrame $frame = (ClassWriter___initFrame) $strand.frames[--$strand.resumeIndex];
            strandState = $frame.state;
            // On resume, the saved `flags` and `isSet` replace the arguments of this call, so the
            // restored values win.
            flags = $frame._2;
            isSet = $frame._syn0;
            self$ = $frame._3;
            flags$ = $frame._4;
            $cp$ = $frame._5;
            $ret$ = $frame._6;
        }
        
        switch (strandState) {
            case 0:
                self$ = this;
                flags$ = flags;
                $cp$ = null;
            // `strandState` is set to 1 before the call, so a yield saves state 1. On resume, case
            // 1 calls "init" again, but if the strand is then blocked on an extern, `call` only
            // clears the flag instead of running `init` a second time.
            case 1:
                strandState = 1;
                self$.call($strand, "init", new Object[]{ flags$, true });
                if ($strand.isYielded()) {
                    
                    // Leaving the switch instead of returning leads to the frame save below;
                    // without the yield, control falls into case 2 and returns.
                    break;
                }
            case 2:
            case 3:
                return;
            case 4:
            case 5:
            case 6:
            case 7:
                return;
            default:
                // Reached only for a restored state outside 0–7, which also ends in the frame
                // save.
                break;
        }
        // save state so the strand can resume here
        ClassWriter___initFrame $frame = new ClassWriter___initFrame();
        $frame._2 = flags;
        $frame._syn0 = isSet;
        $frame._3 = self$;
        $frame._4 = flags$;
        $frame._5 = $cp$;
        $frame._6 = $ret$;
        $frame.state = strandState;
        $strand.frames[$strand.resumeIndex++] = $frame;
    }
    @Override
    public Object call(Strand $strand, String $methodName, Object[] args) {
        switch ($methodName) {
            case "init": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                // Arguments are positional value/flag pairs: integers go through `anyToInt` into
                // longs, and flags are cast to Boolean, so a non-Boolean flag slot throws
                // ClassCastException. `visit` reads twelve slots, args[0] to args[11].
                this.init($strand, (TypeChecker.anyToInt(args[0])), ((Boolean) args[1]));
                return null;
            }
            case "visit": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                this.visit($strand, (TypeChecker.anyToInt(args[0])), ((Boolean) args[1]), (TypeChecker.anyToInt(args[2])), ((Boolean) args[3]), (String) args[4], ((Boolean) args[5]), args[6], ((Boolean) args[7]), (String) args[8], ((Boolean) args[9]), args[10], ((Boolean) args[11]));
                return null;
            }
            case "visitMethod": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return $strand.returnValue;
                } 
                return this.visitMethod($strand, (TypeChecker.anyToInt(args[0])), ((Boolean) args[1]), (String) args[2], ((Boolean) args[3]), (String) args[4], ((Boolean) args[5]), args[6], ((Boolean) args[7]), args[8], ((Boolean) args[9]));
            }
            case "visitField": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return $strand.returnValue;
                } 
                return this.visitField($strand, (TypeChecker.anyToInt(args[0])), ((Boolean) args[1]), (String) args[2], ((Boolean) args[3]), (String) args[4], ((Boolean) args[5]), args[6], ((Boolean) args[7]), args[8], ((Boolean) args[9]));
            }
            case "visitEnd": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                this.visitEnd($strand);
                return null;
            }
            case "visitSource": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                this.visitSource($strand, (String) args[0], ((Boolean) args[1]));
                return null;
            }
            case "toByteArray": {
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return $strand.returnValue;
                } 
                return this.toByteArray($strand);
            }
            case "__init": {
                // `__init` has no blocked-on-extern check; resuming is handled by its own frame
                // restore.
                this.__init($strand, (TypeChecker.anyToInt(args[0])), ((Boolean) args[1]));
                return null;
            }
            default: {
                throw new BLangRuntimeException("No such field or method: " + $methodName);
            }
        }
    }
    public Object get(String $fieldName) {
        // Only a default branch exists, so every field name, known or not, throws.
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
    public void set(String $fieldName, Object $value) {
        // `checkFieldUpdate` runs first, so its own checks apply before the unconditional throw
        // below.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
}
