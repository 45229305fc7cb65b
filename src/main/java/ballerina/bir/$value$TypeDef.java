/*
 * Builds a map value that describes a type definition. Its constructor runs an initializer on a
 * new strand, and state 0 fills the name, flags, typeValue and attachedFuncs entries. The
 * initializer first clears channel details and throws a cancelled-future error if the strand is
 * cancelled. It then restores locals from a pending frame. A restored state of 1 to 5 skips every
 * store, and a state outside 0 to 5 saves all locals into a new frame and returns.
 */
package ballerina.bir;

import java.util.LinkedHashSet;
import java.util.Set;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.MapUtils;
import org.belmezo.jvm.TypeChecker;
import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BFiniteType;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BUnionType;
import org.belmezo.jvm.values.ChannelDetails;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;

public class $value$TypeDef extends MapValueImpl implements MapValue {
	public static void TypeDef__init_(Strand strand, MapValue self) {
		strand.updateChannelDetails(new ChannelDetails[0]);
		if (strand.cancel)
			throw BallerinaErrors.createCancelledFutureError();
		MapValue firstMap = null;
		MapValue secondMap = null;
		String firstString = null;
		long number = 0L;
		MapValue thirdMap = null;
		String secondString = null;
		Object firstObject = null;
		String thirdString = null;
		MapValue fourthMap = null;
		String fourthString = null;
		Object secondObject = null;
		Object thirdObject = null;
		MapValue fifthMap = null;
		String fifthString = null;
		Object fourthObject = null;
		int state = 0;
		// Restore the locals saved when the strand was last suspended
		if (strand.resumeIndex > 0) {
			// The pre-decrement pops the frame that the default branch pushed. The fifteen locals
			// come back from slots _2 to _16 in the same order they were saved.
			TypeDef__init_Frame frame = (TypeDef__init_Frame) strand.frames[--strand.resumeIndex];
			self = frame.$_self;
			firstMap = frame._2;
			secondMap = frame._3;
			firstString = frame._4;
			number = frame._5;
			thirdMap = frame._6;
			secondString = frame._7;
			firstObject = frame._8;
			thirdString = frame._9;
			fourthMap = frame._10;
			fourthString = frame._11;
			secondObject = frame._12;
			thirdObject = frame._13;
			fifthMap = frame._14;
			fifthString = frame._15;
			fourthObject = frame._16;
			state = frame.state;
		}
		Object result = null;
		switch (state) {
		case 0: {
			// Only state 0 writes entries; name is a new name value built from a type held on
			// ___init.
			MapUtils.handleMapStore(self, "name", new $value$Name(___init.$type$Name));
			MapUtils.handleMapStore(self, "flags", 1024L);
			String nilValue = "()";
			// The twenty-eight members, at indices 0 to 27, form the union used to check
			// typeValue. Each finite member holds one string, and the other members are shared
			// types read from ___init.
			BType[] types = new BType[28];
			// Each finite type gets its own one-element LinkedHashSet, so its value set is that
			// single string.
			Set<Object> intValues = new LinkedHashSet<>();
			intValues.add("int");
			types[0] = new BFiniteType("$anonType$98", intValues);
			Set<Object> booleanValues = new LinkedHashSet<>();
			booleanValues.add("boolean");
			types[1] = new BFiniteType("$anonType$101", booleanValues);
			Set<Object> anyValues = new LinkedHashSet<>();
			anyValues.add("any");
			types[2] = new BFiniteType("$anonType$94", anyValues);
			Set<Object> nilValues = new LinkedHashSet<>();
			nilValues.add("()");
			// Index 3 is the finite type whose only value is "()", the same string held in
			// nilValue.
			types[3] = new BFiniteType("$anonType$97", nilValues);
			Set<Object> byteValues = new LinkedHashSet<>();
			byteValues.add("byte");
			types[4] = new BFiniteType("$anonType$103", byteValues);
			Set<Object> floatValues = new LinkedHashSet<>();
			floatValues.add("float");
			types[5] = new BFiniteType("$anonType$100", floatValues);
			Set<Object> stringValues = new LinkedHashSet<>();
			stringValues.add("string");
			types[6] = new BFiniteType("$anonType$102", stringValues);
			types[7] = ___init.$type$BUnionType;
			types[8] = ___init.$type$BTupleType;
			types[9] = ___init.$type$BInvokableType;
			types[10] = ___init.$type$BArrayType;
			types[11] = ___init.$type$BRecordType;
			types[12] = ___init.$type$BObjectType;
			types[13] = ___init.$type$BMapType;
			types[14] = ___init.$type$BErrorType;
			Set<Object> anydataValues = new LinkedHashSet<>();
			anydataValues.add("anydata");
			types[15] = new BFiniteType("$anonType$95", anydataValues);
			Set<Object> noneValues = new LinkedHashSet<>();
			noneValues.add("none");
			types[16] = new BFiniteType("$anonType$96", noneValues);
			types[17] = ___init.$type$BFutureType;
			Set<Object> jsonValues = new LinkedHashSet<>();
			jsonValues.add("json");
			types[18] = new BFiniteType("$anonType$104", jsonValues);
			types[19] = ___init.$type$Self;
			types[20] = ___init.$type$BTypeDesc;
			Set<Object> xmlValues = new LinkedHashSet<>();
			xmlValues.add("xml");
			types[21] = new BFiniteType("$anonType$105", xmlValues);
			types[22] = ___init.$type$BServiceType;
			types[23] = ___init.$type$BFiniteType;
			types[24] = ___init.$type$BTableType;
			types[25] = ___init.$type$BStreamType;
			Set<Object> decimalValues = new LinkedHashSet<>();
			decimalValues.add("decimal");
			types[26] = new BFiniteType("$anonType$99", decimalValues);
			types[27] = ___init.$type$BTypeHandle;
			// checkCast tests nilValue against the union before the result is stored as typeValue.
			// One union member, at index 3, holds exactly that string.
			MapUtils.handleMapStore(self, "typeValue", TypeChecker.checkCast(nilValue, new BUnionType(types)));
			// attachedFuncs is written with a null value.
			MapUtils.handleMapStore(self, "attachedFuncs", null);
		}
		// The state 0 block has no break of its own and falls through to this one, so after the
		// stores the method returns without saving a frame.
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
			TypeDef__init_Frame frame = new TypeDef__init_Frame();
			frame._1 = result;
			frame.$_self = self;
			frame._2 = firstMap;
			frame._3 = secondMap;
			frame._4 = firstString;
			frame._5 = number;
			frame._6 = thirdMap;
			frame._7 = secondString;
			frame._8 = firstObject;
			frame._9 = thirdString;
			frame._10 = fourthMap;
			frame._11 = fourthString;
			frame._12 = secondObject;
			frame._13 = thirdObject;
			frame._14 = fifthMap;
			frame._15 = fifthString;
			frame._16 = fourthObject;
			frame.state = state;
			// The frame is stored at the current resumeIndex, which then advances, so the restore
			// step's pre-decrement reads it back.
			strand.frames[strand.resumeIndex++] = frame;
			return;
		}
	}

	public $value$TypeDef(BType type) {
		super(type);
		$init(new Strand(new Scheduler(false)), this);
	}

	public static void $init(Strand strand, MapValue value) {
		TypeDef__init_(strand, value);
	}
}
