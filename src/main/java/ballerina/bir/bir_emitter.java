package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;

public class bir_emitter {
    /**
     * Writes the string form of each value to standard output, with no separator and no newline.
     */
    public static void print(Strand strand, ArrayValue values, boolean valuesProvided) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        for (Object value : values.getValues()) {
            System.out.print(value == null ? "" : value);
        }
    }
}
