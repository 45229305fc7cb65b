/*
 * Builds a map value whose constructor runs an initializer on a new strand. From state 0, the
 * initializer stores only a name entry built from a type held on ___init. It first clears channel
 * details, throws a cancelled-future error if the strand is cancelled, and restores locals from a
 * pending frame. A state outside 0 to 5 saves those locals into a new frame and returns.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$TypeRef extends MapValueImpl implements MapValue {
	public static void TypeRef__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel)
			throw BallerinaErrors.createCancelledFutureError();
		MapValue firstMap = null;
		MapValue secondMap = null;
		String text = null;
		Object data = null;
		int state = 0;
		// Restore the locals saved when the strand was last suspended
		if (strand.resumeIndex > 0) {
			// Decrementing resumeIndex first pops the frame that the default branch pushed with a
			// post-increment.
			TypeRef__init_Frame frame = (TypeRef__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			firstMap = frame._2;
			secondMap = frame._3;
			text = frame._4;
			data = frame._5;
			state = frame.state;
		}
		Object result = null;
		switch (state) {
		case 0:
			// Case 0 falls through to case 1's break, so a resumed state of 1 or higher skips this
			// store.
			MapUtils.handleMapStore(self, "name", new $value$Name(___init.$type$Name));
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
			TypeRef__init_Frame frame = new TypeRef__init_Frame();
			frame._1 = result;
			frame.$_self = self;
			frame._2 = firstMap;
			frame._3 = secondMap;
			frame._4 = text;
			frame._5 = data;
			frame.state = state;
			// The frame is placed at the current resumeIndex before it advances, matching the
			// pre-decrement used on restore.
			strand.frames[strand.resumeIndex++] = frame;
			return;
		}
	}

	public $value$TypeRef(BType type) {
		super(type);
		$init(new Strand(new Scheduler(false)), this);
	}

	public static void $init(Strand strand, MapValue value) {
		TypeRef__init_(strand, value);
	}
}
