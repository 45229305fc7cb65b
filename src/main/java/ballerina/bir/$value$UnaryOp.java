/*
 * Builds a map value whose constructor runs an initializer on a new strand. The initializer resets
 * channel details and throws a cancelled-future error if the strand is cancelled. It then reloads
 * locals from a pending frame and either returns or pushes them back as a new frame. No state adds
 * map entries.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$UnaryOp extends MapValueImpl implements MapValue {
	public static void UnaryOp__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel)
			throw BallerinaErrors.createCancelledFutureError();
		Object data = null;
		int state = 0;
		// Restore the locals saved when the strand was last suspended
		if (strand.resumeIndex > 0) {
			// resumeIndex is decremented before indexing, so this reads the frame most recently
			// pushed by the default branch.
			UnaryOp__init_Frame frame = (UnaryOp__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			data = frame._2;
			state = frame.state;
		}
		Object result = null;
		switch (state) {
		case 0:
		case 1:
			break;
		case 2:
		case 3:
			break;
		case 4:
			break;
		case 5:
			break;
		default:
			// Save the locals so the strand can resume here
			UnaryOp__init_Frame frame = new UnaryOp__init_Frame();
			frame._1 = result;
			frame.$_self = self;
			frame._2 = data;
			frame.state = state;
			// The frame fills the slot at resumeIndex, which then increments, keeping push and pop
			// symmetric.
			strand.frames[strand.resumeIndex++] = frame;
			return;
		}
	}

	public $value$UnaryOp(BType type) {
		super(type);
		$init(new Strand(new Scheduler(false)), this);
	}

	public static void $init(Strand strand, MapValue value) {
		UnaryOp__init_(strand, value);
	}
}
