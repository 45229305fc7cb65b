/*
 * Object value whose `init` forwards to the label native implementation, with the strand and this
 * object. `__init` runs "init" through `call` and pushes its locals as a frame if the strand
 * yields, which lets a later resume re-enter at that call. `call` dispatches the two method names
 * and throws for others, while `get` and `set` throw for every name because no fields are
 * declared.
 */
package ballerina.jvm;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BObjectType;
import org.belmezo.jvm.util.exceptions.BLangRuntimeException;
import org.belmezo.jvm.values.AbstractObjectValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.nativeimpl.jvm.label.Init;

public class $value$Label extends AbstractObjectValue implements ObjectValue {

    public $value$Label(BObjectType type) {
        super(type);
    }

    public void init(Strand $strand) {
        Init.init($strand, this);
        return ;
    }
    /**
     * Same resumable layout as the ClassWriter initializer, but "init" takes no arguments, so only
     * `self$`, `$cp$` and `$ret$` are saved.
     */
    public void __init(Strand $strand) {
        $strand.updateChannelDetails(new ChannelDetails[0]);
        if ($strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        
        ObjectValue self$ = null;
        Object $cp$ = null;
        Object $ret$ = null;
        int strandState = 0;
        // restore locals when the strand resumes
        if ($strand.resumeIndex > 0) {
            Label___initFrame $frame = (Label___initFrame) $strand.frames[--$strand.resumeIndex];
            strandState = $frame.state;
            self$ = $frame._2;
            $cp$ = $frame._3;
            $ret$ = $frame._4;
        }
        
        switch (strandState) {
            case 0:
                self$ = this;
                $cp$ = null;
            case 1:
                // Recording state 1 before the call means a yield resumes here. The repeated call
                // then finds the strand blocked on an extern, so `call` clears the flag instead of
                // running `init` twice.
                strandState = 1;
                self$.call($strand, "init", new Object[]{ });
                if ($strand.isYielded()) {
                    
                    // The break skips the returns and reaches the frame push below; without a
                    // yield, control falls into case 2 and returns.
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
                // A restored state outside 0–7 also falls to the frame save.
                break;
        }
        // save state so the strand can resume here
        Label___initFrame $frame = new Label___initFrame();
        $frame._2 = self$;
        $frame._3 = $cp$;
        $frame._4 = $ret$;
        $frame.state = strandState;
        $strand.frames[$strand.resumeIndex++] = $frame;
    }
    @Override
    public Object call(Strand $strand, String $methodName, Object[] args) {
        switch ($methodName) {
            case "init": {
                // When the strand is blocked on an extern, the flag is cleared and null returned
                // without calling native `init`; this is what makes the re-entry in `__init`
                // harmless.
                if (($strand).isBlockedOnExtern()) {
                    ($strand).blockedOnExtern = false;
                    return null;
                } 
                this.init($strand);
                return null;
            }
            case "__init": {
                // `__init` is dispatched with no blocked check, as its own frame handles resuming.
                this.__init($strand);
                return null;
            }
            default: {
                throw new BLangRuntimeException("No such field or method: " + $methodName);
            }
        }
    }
    public Object get(String $fieldName) {
        // Every name, including valid-looking ones, reaches the default branch and throws.
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
    public void set(String $fieldName, Object $value) {
        // `checkFieldUpdate` runs first, so its checks apply before the unconditional throw.
        checkFieldUpdate($fieldName, $value);
        switch ($fieldName.hashCode()) {
            default: {
                throw new BLangRuntimeException("No such field or method: " + $fieldName);
            }
        }
    }
}
