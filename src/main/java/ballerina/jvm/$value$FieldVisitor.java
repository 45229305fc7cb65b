/*
 * Object value with one native method, `visitEnd`, which forwards to the fieldvisitor
 * implementation with the strand and this object. `call` dispatches "visitEnd" and "__init" by
 * name and throws for any other name. `__init` does no work for states 0–5. No fields are
 * declared, so `get` and `set` always throw.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.fieldvisitor.VisitEnd;

public class $value$FieldVisitor extends AbstractObjectValue implements ObjectValue {

    public $value$FieldVisitor(BObjectType type) {
        super(type);
    }

    public void visitEnd(Strand $strand) {
        VisitEnd.visitEnd($strand, this);
        return ;
    }
    /**
     * Only cancellation is checked; a fresh call has state 0 and returns, and only a restored
     * frame with a state outside 0–5 is pushed back.
     */
    public void __init(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        Object $cp$ = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if ($strand.resumeIndex > 0) {
            // Only the `$cp$` local and the state travel in the frame; with no other locals,
            // nothing else needs restoring.
            FieldVisitor___initFrame $frame = (FieldVisitor___initFrame) $strand.frames[--$strand.resumeIndex];
            strandState = $frame.state;
            $cp$ = $frame._2;
        }
        
        switch (strandState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                // save state so the strand can resume here
                FieldVisitor___initFrame $frame = new FieldVisitor___initFrame();
                $frame._2 = $cp$;
                $frame.state = strandState;
                $strand.frames[$strand.resumeIndex++] = $frame;
                return;
        }
    }
    @Override
    public Object call(Strand $strand, String $methodName, Object[] args) {
        switch ($methodName) {
            case "visitEnd": {
                // A strand blocked on an extern has its flag cleared and returns null without
                // calling `visitEnd` again, so the native call is not repeated on resume.
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                this.visitEnd($strand);
                return null;
            }
            case "__init": {
                // `__init` skips the blocked check and is dispatched directly.
                this.__init($strand);
                return null;
            }
            default: {
                throw new BLangRuntimeException("No such field or method: " + $methodName);
            }
        }
    }
    public Object get(String $fieldName) {
        // With only a default branch, every name throws, since the object has no fields.
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
    public void set(String $fieldName, Object $value) {
        // The field-update check runs before the throw, so its checks apply first.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
}
