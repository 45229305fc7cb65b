/*
 * Converts an array of remote protocol records into a new array of LocalProtocol records, copying
 * only each record's name, as a routine that can stop and later continue on a Ballerina strand.
 * The single method walks the input with the lang array iterator. It fetches the next entry before
 * it builds and appends the current one, and it reads the output's length so it can append at the
 * end. Whenever a called routine yields, every local plus a state number is saved in a
 * toProtocolArrayFrame pushed on strand.frames. The next call pops that frame, and the state
 * switch jumps back to the step that yielded.
 */
package ballerina.transactions;

import ballerina.lang_array.array;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.Lists;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.ObjectValue;

/**
 * Static holder for the conversion with no fields, so all working state lives in locals and in the
 * saved frame.
 */
public class data {

    // Builds a `(LocalProtocol|RemoteProtocol|())[]` value holding one LocalProtocol per given
    // remote protocol, carrying that protocol's name.
    // The strand may yield while iterating or while reading the array length; the locals are then
    // kept in a toProtocolArrayFrame and restored when the strand resumes.
    public static ArrayValue toProtocolArray(Strand strand, ArrayValue remoteProtocols, boolean remoteProtocolsProvided) {
        // Passes an empty channel-details array to the strand on every entry, before the cancel
        // check and before any frame is restored.
        strand.updateChannelDetails(new ChannelDetails[0]);
        // Checked on every entry, including resumes, so a strand cancelled while yielded throws
        // here instead of continuing the loop, and no frame is popped or saved.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // These defaults hold only on a fresh call; on resume each of them, and both parameters,
        // is overwritten from the saved frame just below.
        ArrayValue protocolArray = null;
        long initialLength = 0L;
        ArrayValue protocols = null;
        ObjectValue iterator = null;
        ArrayValue iterable = null;
        ObjectValue iteratorValue = null;
        Object nextValue = null;
        ObjectValue firstNextReceiver = null;
        ObjectValue firstNextSelf = null;
        Object firstNextResult = null;
        boolean hasEntry = false;
        Object checkedValue = null;
        MapValue remoteProtocol = null;
        MapValue entry = null;
        Object entryValue = null;
        String valueKey = null;
        ObjectValue nextReceiver = null;
        ObjectValue nextSelf = null;
        Object nextResult = null;
        MapValue localProtocol = null;
        String nameKey = null;
        String name = null;
        MapValue nameSource = null;
        String sourceNameKey = null;
        Object element = null;
        MapValue protocol = null;
        ArrayValue addTarget = null;
        long index = 0L;
        ArrayValue lengthTarget = null;
        long length = 0L;
        int state = 0;
        // A positive resumeIndex means an earlier yield pushed a frame; the pre-decrement pops the
        // top slot, pairing with the post-increment push at the end, so frames come off in
        // last-in, first-out order.
        if (strand.resumeIndex > 0) {
            toProtocolArrayFrame frame = (toProtocolArrayFrame) strand.frames[--strand.resumeIndex];
            remoteProtocols = frame._1;
            remoteProtocolsProvided = frame._syn0;
            protocolArray = frame._2;
            initialLength = frame._4;
            protocols = frame._5;
            iterator = frame._7;
            iterable = frame._9;
            iteratorValue = frame._10;
            nextValue = frame._11;
            firstNextReceiver = frame._13;
            firstNextSelf = frame._14;
            firstNextResult = frame._15;
            hasEntry = frame._16;
            checkedValue = frame._17;
            remoteProtocol = frame._18;
            entry = frame._20;
            entryValue = frame._21;
            valueKey = frame._22;
            nextReceiver = frame._24;
            nextSelf = frame._25;
            nextResult = frame._26;
            localProtocol = frame._27;
            nameKey = frame._29;
            name = frame._30;
            nameSource = frame._31;
            sourceNameKey = frame._32;
            element = frame._33;
            protocol = frame._34;
            addTarget = frame._35;
            index = frame._36;
            lengthTarget = frame._37;
            length = frame._38;
            state = frame.state;
        }
        // Every break suspend lands after this block, where the locals are saved and null is
        // returned; the loop below leaves only by return or by break suspend.
        suspend:
        {
            // position in the loop body where the loop below starts
            int step;
            // Cases fall through on purpose: a fresh call (state 0) runs setup, gets the iterator
            // and the first entry, then lands in case 4/5 with step 0, while a resumed call enters
            // at the case for the state it saved and skips work already done.
            switch (state) {
                case 0:
                    {
                        initialLength = -1L;
                        // The element type admits LocalProtocol, RemoteProtocol or nil, though
                        // this method only ever stores LocalProtocol values into it.
                        BType[] memberTypes = {___init.$type$LocalProtocol, ___init.$type$RemoteProtocol,
                                BTypes.typeNull};
                        protocolArray = new ArrayValue(new BArrayType(new BUnionType(memberTypes), -1), initialLength);
                        protocols = remoteProtocols;
                        iterable = protocols;
                    }
                case 1:
                    // State is set before the call so that, if array.iterator yields, the resumed
                    // call re-enters case 1 and asks for the iterator again.
                    state = 1;
                    iteratorValue = array.iterator(strand, iterable, true);
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    iterator = (ObjectValue) TypeChecker.checkCast(iteratorValue,
                            ballerina.lang_array.___init.$type$$anonType$1);
                    firstNextReceiver = iterator;
                    firstNextSelf = iterator;
                // States 2 and 3 both resume at the first next call, which is made once before the
                // loop so that step 0 always tests an already-fetched value.
                case 2:
                case 3:
                    state = 3;
                    firstNextResult = firstNextReceiver.call(strand, "next", new Object[]{firstNextSelf, true});
                    if (strand.isYielded()) {
                        break suspend;
                    }
                    // After this cast nextValue is either an iterator entry record or nil, and nil
                    // ends the loop at step 0.
                    nextValue = TypeChecker.checkCast(firstNextResult, new BUnionType(
                            new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}));
                // Maps a resumed state to a loop step; for example, a yield in the in-loop next
                // call saved state 9, giving step 4, which repeats that call, and a yield while
                // reading the length saved state 11, giving step 6.
                case 4:
                case 5:
                    step = 0;
                    break;
                case 6:
                    step = 1;
                    break;
                case 7:
                    step = 2;
                    break;
                case 8:
                    step = 3;
                    break;
                case 9:
                    step = 4;
                    break;
                case 10:
                    step = 5;
                    break;
                case 11:
                    step = 6;
                    break;
                case 12:
                    step = 7;
                    break;
                case 13:
                    step = 8;
                    break;
                // These states end the call with null without saving a frame, while any unlisted
                // state goes to default, which saves the frame again unchanged and returns null.
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                    return null;
                default:
                    break suspend;
            }
            while (true) {
                switch (step) {
                    case 0:
                        checkedValue = nextValue;
                        // hasEntry is true only when the fetched value is the entry record type,
                        // so an empty input returns the empty array on the first pass.
                        hasEntry = TypeChecker.checkIsType(checkedValue, ballerina.lang_array.___init.$type$$anonType$0);
                    case 1:
                    case 2:
                        if (!hasEntry) {
                            // iterator is exhausted
                            return protocolArray;
                        }
                        // The current remote protocol is read from the entry's value field before
                        // the fetch below overwrites nextValue.
                        entryValue = nextValue;
                        entry = (MapValue) entryValue;
                        valueKey = "value";
                        remoteProtocol = (MapValue) entry.get(valueKey);
                        nextReceiver = iterator;
                        nextSelf = iterator;
                    case 3:
                    case 4:
                        // The next entry is fetched before the current one becomes a
                        // LocalProtocol; remoteProtocol already holds the current one, so the
                        // prefetch loses nothing, and the fetched value is what step 0 tests on
                        // the next pass.
                        state = 9;
                        nextResult = nextReceiver.call(strand, "next", new Object[]{nextSelf, true});
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        nextValue = TypeChecker.checkCast(nextResult, new BUnionType(
                                new BType[]{ballerina.lang_array.___init.$type$$anonType$0, BTypes.typeNull}));
                        // Only the name is copied into the new LocalProtocol; no other field of
                        // the remote protocol is read.
                        localProtocol = new $value$LocalProtocol(___init.$type$LocalProtocol);
                        nameKey = "name";
                        nameSource = remoteProtocol;
                        sourceNameKey = "name";
                        name = (String) nameSource.get(sourceNameKey);
                        MapUtils.handleMapStore(localProtocol, nameKey, name);
                        protocol = localProtocol;
                        element = protocol;
                        addTarget = protocolArray;
                        lengthTarget = protocolArray;
                    case 5:
                    case 6:
                        // If the strand was blocked on an external call, the length comes from
                        // strand.returnValue and the flag is cleared, so a resumed call does not
                        // ask array.length a second time.
                        state = 11;
                        if (strand.isBlockedOnExtern()) {
                            strand.blockedOnExtern = false;
                            length = TypeChecker.anyToInt(strand.returnValue);
                        } else {
                            length = array.length(strand, lengthTarget, true);
                        }
                        if (strand.isYielded()) {
                            break suspend;
                        }
                        // append at the current end of the array
                        index = length;
                        // For example, with two protocols already appended the length is 2, so the
                        // third is stored at index 2.
                        Lists.add(addTarget, index, element);
                    // Falls into step 0 for the next pass; with a one-element input, the first
                    // fetch gives an entry, the second fetch gives nil while that entry is
                    // processed, the element is appended, and the next step 0 finds no entry and
                    // returns a one-element array.
                    default:
                        step = 0;
                }
            }
        }
        // Copies every local, both parameters and the current state so the switch can resume at
        // the call that yielded; _0 is always set to null here.
        toProtocolArrayFrame frame = new toProtocolArrayFrame();
        frame._0 = null;
        frame._1 = remoteProtocols;
        frame._syn0 = remoteProtocolsProvided;
        frame._2 = protocolArray;
        frame._4 = initialLength;
        frame._5 = protocols;
        frame._7 = iterator;
        frame._9 = iterable;
        frame._10 = iteratorValue;
        frame._11 = nextValue;
        frame._13 = firstNextReceiver;
        frame._14 = firstNextSelf;
        frame._15 = firstNextResult;
        frame._16 = hasEntry;
        frame._17 = checkedValue;
        frame._18 = remoteProtocol;
        frame._20 = entry;
        frame._21 = entryValue;
        frame._22 = valueKey;
        frame._24 = nextReceiver;
        frame._25 = nextSelf;
        frame._26 = nextResult;
        frame._27 = localProtocol;
        frame._29 = nameKey;
        frame._30 = name;
        frame._31 = nameSource;
        frame._32 = sourceNameKey;
        frame._33 = element;
        frame._34 = protocol;
        frame._35 = addTarget;
        frame._36 = index;
        frame._37 = lengthTarget;
        frame._38 = length;
        frame.state = state;
        // Pushes at the current resumeIndex and then increments it, the inverse of the pop at the
        // top of the method.
        strand.frames[strand.resumeIndex++] = frame;
        // A null return while yielded is not the result; the converted array is returned only once
        // a later resumed call exhausts the iterator.
        return null;
    }
}
