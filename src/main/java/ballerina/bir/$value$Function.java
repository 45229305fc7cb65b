/*
 * Creates a map value for a function record and fills it with default entries on first
 * initialization. The constructor hands a new strand to $init, which calls Function__init_. That
 * method checks for cancellation and, if a frame is pending, restores 39 temporaries plus the
 * state. At state 0 it stores a zero count, five typed arrays, two name values, an invokable-type
 * value, a flags number and an annotation array. Other states from 0 to 5 finish without storing
 * anything. Any other state saves every local and returns.
 */
package ballerina.bir;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$Function extends MapValueImpl implements MapValue {

    public static void $init(Strand strand, MapValue value) {
        Function__init_(strand, value);
    }
    /**
     * The entries are written in a fixed sequence through MapUtils.handleMapStore on $_self. This
     * method produces no return value; its result is the filled map.
     */
    public static void Function__init_(Strand strand, MapValue $_self) {
        strand.updateChannelDetails(new ChannelDetails[0]);
        // The empty ChannelDetails array is passed to the strand before the cancellation test.
        // Cancellation therefore stops the method before any entry is written.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();

        }

        // These temporaries exist so they can be carried across a suspension. Each one has a
        // matching frame field, _2 to _40, in declaration order.
        long tempLong1 = 0L;
        MapValue tempMap1 = null;
        String tempString1 = null;
        ArrayValue tempArray1 = null;
        long tempLong2 = 0L;
        MapValue tempMap2 = null;
        String tempString2 = null;
        ArrayValue tempArray2 = null;
        long tempLong3 = 0L;
        MapValue tempMap3 = null;
        String tempString3 = null;
        ArrayValue tempArray3 = null;
        long tempLong4 = 0L;
        MapValue tempMap4 = null;
        String tempString4 = null;
        ArrayValue tempArray4 = null;
        long tempLong5 = 0L;
        MapValue tempMap5 = null;
        String tempString5 = null;
        ArrayValue tempArray5 = null;
        long tempLong6 = 0L;
        MapValue tempMap6 = null;
        String tempString6 = null;
        MapValue tempMap7 = null;
        MapValue tempMap8 = null;
        String tempString7 = null;
        MapValue tempMap9 = null;
        MapValue tempMap10 = null;
        String tempString8 = null;
        MapValue tempMap11 = null;
        MapValue tempMap12 = null;
        String tempString9 = null;
        long tempLong7 = 0L;
        MapValue tempMap13 = null;
        String tempString10 = null;
        ArrayValue tempArray6 = null;
        long tempLong8 = 0L;
        MapValue tempMap14 = null;
        String tempString11 = null;
        Object saved = null;
        int state = 0;
        // Restore locals from a suspended frame
        if (strand.resumeIndex > 0) {
            // The order of these assignments must match the save list in the default branch field
            // for field. Otherwise a resumed strand would get values in the wrong slots, or a
            // ClassCastException from mismatched field types.
            Function__init_Frame frame = (Function__init_Frame) strand.frames[--strand.resumeIndex];
            Object pending = frame._1;
            $_self = frame.$_self;
            tempLong1 = frame._2;
            tempMap1 = frame._3;
            tempString1 = frame._4;
            tempArray1 = frame._5;
            tempLong2 = frame._6;
            tempMap2 = frame._7;
            tempString2 = frame._8;
            tempArray2 = frame._9;
            tempLong3 = frame._10;
            tempMap3 = frame._11;
            tempString3 = frame._12;
            tempArray3 = frame._13;
            tempLong4 = frame._14;
            tempMap4 = frame._15;
            tempString4 = frame._16;
            tempArray4 = frame._17;
            tempLong5 = frame._18;
            tempMap5 = frame._19;
            tempString5 = frame._20;
            tempArray5 = frame._21;
            tempLong6 = frame._22;
            tempMap6 = frame._23;
            tempString6 = frame._24;
            tempMap7 = frame._25;
            tempMap8 = frame._26;
            tempString7 = frame._27;
            tempMap9 = frame._28;
            tempMap10 = frame._29;
            tempString8 = frame._30;
            tempMap11 = frame._31;
            tempMap12 = frame._32;
            tempString9 = frame._33;
            tempLong7 = frame._34;
            tempMap13 = frame._35;
            tempString10 = frame._36;
            tempArray6 = frame._37;
            tempLong8 = frame._38;
            tempMap14 = frame._39;
            tempString11 = frame._40;
            saved = frame._41;
            state = frame.state;
        }

        Object pending = null;
        switch (state) {
        // This block runs only for a new call, whose state is 0. A frame restored with state 1
        // through 5 skips it, so a resume does not rebuild the arrays or replace the entries.
        case 0: {
            MapUtils.handleMapStore($_self, "argsCount", 0L);
            // This value is passed as the ArrayValue length, and the same -1 is given as the
            // BArrayType size. Every array built below follows this pattern.
            long basicBlocksLength = -1L;
            BType[] basicBlockTypes = new BType[2];
            // The element type is a BUnionType of the two entries in this array: the BasicBlock
            // record type and BTypes.typeNull.
            basicBlockTypes[0] = ___init.$type$BasicBlock;
            basicBlockTypes[1] = BTypes.typeNull;
            MapUtils.handleMapStore($_self, "basicBlocks",
                    new ArrayValue(new BArrayType(new BUnionType(basicBlockTypes), -1), basicBlocksLength));
            long paramsLength = -1L;
            BType[] paramTypes = new BType[2];
            paramTypes[0] = ___init.$type$FunctionParam;
            paramTypes[1] = BTypes.typeNull;
            MapUtils.handleMapStore($_self, "params",
                    new ArrayValue(new BArrayType(new BUnionType(paramTypes), -1), paramsLength));
            long paramDefaultBBsLength = -1L;
            BType[] paramDefaultBBTypes = new BType[2];
            paramDefaultBBTypes[0] = ___init.$type$BasicBlock;
            paramDefaultBBTypes[1] = BTypes.typeNull;
            // This entry is an array of arrays. The outer BArrayType wraps an inner array whose
            // elements are the BasicBlock-or-null union.
            MapUtils.handleMapStore($_self, "paramDefaultBBs",
                    new ArrayValue(new BArrayType(new BArrayType(new BUnionType(paramDefaultBBTypes), -1),
                    -1), paramDefaultBBsLength));
            long errorEntriesLength = -1L;
            BType[] errorEntryTypes = new BType[2];
            errorEntryTypes[0] = ___init.$type$ErrorEntry;
            errorEntryTypes[1] = BTypes.typeNull;
            MapUtils.handleMapStore($_self, "errorEntries",
                    new ArrayValue(new BArrayType(new BUnionType(errorEntryTypes), -1), errorEntriesLength));
            long localVarsLength = -1L;
            BType[] localVarTypes = new BType[2];
            localVarTypes[0] = ___init.$type$VariableDcl;
            localVarTypes[1] = BTypes.typeNull;
            MapUtils.handleMapStore($_self, "localVars",
                    new ArrayValue(new BArrayType(new BUnionType(localVarTypes), -1), localVarsLength));
            // "name" and "workerName" each get their own newly constructed $value$Name, so the two
            // entries are separate objects rather than one shared value.
            MapUtils.handleMapStore($_self, "name", new $value$Name(___init.$type$Name));
            MapUtils.handleMapStore($_self, "workerName", new $value$Name(___init.$type$Name));
            MapUtils.handleMapStore($_self, "typeValue",
                    new $value$BInvokableType(___init.$type$BInvokableType));
            // The flags entry starts at the literal 1024L, unlike "argsCount", which starts at 0L.
            MapUtils.handleMapStore($_self, "flags", 1024L);
            long annotAttachmentsLength = -1L;
            BType[] annotAttachmentTypes = new BType[2];
            annotAttachmentTypes[0] = ___init.$type$AnnotationAttachment;
            annotAttachmentTypes[1] = BTypes.typeNull;
            MapUtils.handleMapStore($_self, "annotAttachments",
                    new ArrayValue(new BArrayType(new BUnionType(annotAttachmentTypes), -1), annotAttachmentsLength));
        }
        // From case 0, control falls through into this case and breaks, ending the initializer
        // without pushing a frame.
        case 1: {
            break;
        }
        case 2: {
        }
        case 3: {
            break;
        }
        case 4: {
            break;
        }
        case 5:
            break;
        // Only a state outside 0 to 5 gets here. It writes pending, $_self, all 39 temporaries and
        // saved into a new frame, then pushes that frame at resumeIndex.
        default: {
            // Save locals so the strand can resume here
            Function__init_Frame frame = new Function__init_Frame();
            frame._1 = pending;
            frame.$_self = $_self;
            frame._2 = tempLong1;
            frame._3 = tempMap1;
            frame._4 = tempString1;
            frame._5 = tempArray1;
            frame._6 = tempLong2;
            frame._7 = tempMap2;
            frame._8 = tempString2;
            frame._9 = tempArray2;
            frame._10 = tempLong3;
            frame._11 = tempMap3;
            frame._12 = tempString3;
            frame._13 = tempArray3;
            frame._14 = tempLong4;
            frame._15 = tempMap4;
            frame._16 = tempString4;
            frame._17 = tempArray4;
            frame._18 = tempLong5;
            frame._19 = tempMap5;
            frame._20 = tempString5;
            frame._21 = tempArray5;
            frame._22 = tempLong6;
            frame._23 = tempMap6;
            frame._24 = tempString6;
            frame._25 = tempMap7;
            frame._26 = tempMap8;
            frame._27 = tempString7;
            frame._28 = tempMap9;
            frame._29 = tempMap10;
            frame._30 = tempString8;
            frame._31 = tempMap11;
            frame._32 = tempMap12;
            frame._33 = tempString9;
            frame._34 = tempLong7;
            frame._35 = tempMap13;
            frame._36 = tempString10;
            frame._37 = tempArray6;
            frame._38 = tempLong8;
            frame._39 = tempMap14;
            frame._40 = tempString11;
            frame._41 = saved;
            frame.state = state;
            strand.frames[strand.resumeIndex++] = frame;
            return;
        }
        }
    }
    public $value$Function(BType type) {
        super(type);
        // Constructing the value fills all the default entries straight away on a new strand, so
        // callers receive a populated map.
        $init(new Strand(new Scheduler(false)), this);
    }
}
