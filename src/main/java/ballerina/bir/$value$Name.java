/*
 * Name__init_ runs as a small state machine on a strand. When resumeIndex is above zero it
 * restores its locals from a Name__init_Frame. For any state outside 0 to 5 it saves them into a
 * new frame and returns.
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

/**
 * Name record: its init stores the value entry, an empty string.
 */
public class $value$Name extends MapValueImpl implements MapValue {
	public static void Name__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel)
			throw BallerinaErrors.createCancelledFutureError();
		String text = null;
		MapValue map = null;
		String key = null;
		Object data = null;
		int state = 0;
		if (strand.resumeIndex > 0) {
			// The pre-decrement reads the frame at resumeIndex - 1 and leaves resumeIndex there,
			// which pops that frame.
			Name__init_Frame frame = (Name__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			text = frame._2;
			map = frame._3;
			key = frame._4;
			data = frame._5;
			state = frame.state;
		}
		Object result = null;
		switch (state) {
		case 0:
			// Case 0 falls through to the break of cases 1 to 5, so a resumed state of 1 to 5
			// skips the store.
			MapUtils.handleMapStore(self, "value", "");
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			break;
		default:
			Name__init_Frame frame = new Name__init_Frame();
			frame._1 = result;
			frame.$_self = self;
			frame._2 = text;
			frame._3 = map;
			frame._4 = key;
			frame._5 = data;
			frame.state = state;
			strand.frames[strand.resumeIndex++] = frame;
			return;
		}
	}

	public $value$Name(BType type) {
		super(type);
		// Each construction makes its own Strand and Scheduler before running the init.
		$init(new Strand(new Scheduler(false)), this);
	}

	public static void $init(Strand strand, MapValue value) {
		Name__init_(strand, value);
	}
}
