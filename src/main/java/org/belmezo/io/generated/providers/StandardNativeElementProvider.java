/*
 * Fills a NativeElementRepository with one definition per native function of the io package under
 * the ballerina organization. Each definition ties a function name and its parameter and return
 * kinds to a Java class named by its fully qualified name. The single method builds every
 * NativeFunctionDef inline and passes it straight to registerNativeFunction, so this class keeps
 * nothing between calls. The functions cover byte, character, data and text-record channels, file
 * opening, CSV tables, base64 conversion, and console printing, reading and formatting. The calls
 * are not grouped by channel type, so search by name to find an entry.
 */
package org.belmezo.io.generated.providers;

import org.belmezo.model.types.TypeKind;
import org.belmezo.natives.NativeElementRepository;
import org.belmezo.spi.NativeElementProvider;

/**
 * Holds no fields, so every call to populateNatives issues the same registrations, and there is no
 * state of its own to reset or share.
 */
public class StandardNativeElementProvider implements NativeElementProvider {

    /**
     * Only writes to the given repository and never reads from it. If registerNativeFunction
     * throws for one definition, the calls after it do not run. Every definition repeats
     * "ballerina" and "io", so a new entry must copy both strings exactly.
     */
    @Override
    public void populateNatives(NativeElementRepository repo) {
                    // A name of the form Type.function registers a function attached to that io
                    // object type; a plain name such as println registers a package-level
                    // function. The first TypeKind array lists the parameter kinds and the second
                    // the return kinds. The implementation class is given only as a string, so the
                    // compiler does not check it: renaming or moving a class under
                    // org.belmezo.stdlib.io.nativeimpl requires changing the matching string
                    // here.
                    repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableCharacterChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateWritableCharacterChannel"));
        // All data-channel read functions list no return kinds, and all but readString also list
        // no parameter kinds. The character and byte channel reads differ: they list STRING or
        // ARRAY together with ERROR.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readInt16", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadInt16"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readFloat32", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadFloat32"));
        // println and print each list a single ARRAY parameter kind and no return kind, and they
        // differ only in name and implementing class. The class names PrintlnAny and PrintAny do
        // not match the function names, so trace them by the class string.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "println", new TypeKind[]{TypeKind.ARRAY}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.PrintlnAny"));
        // createReadableChannel is implemented by CreateMemoryChannel and takes one ARRAY kind.
        // The function name and class name differ, so renaming one gives no hint about the other.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "createReadableChannel", new TypeKind[]{TypeKind.ARRAY}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateMemoryChannel"));
        // Each close function registered in this method has the same shape: no parameter kinds and
        // ERROR as its only return kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseWritableDataChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableCharacterChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseWritableCharacterChannel"));
        // writeJson and writeXml take JSON or XML respectively and list only ERROR as a return
        // kind, the same return shape as the close functions.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableCharacterChannel.writeJson", new TypeKind[]{TypeKind.JSON}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.WriteJson"));
        // sprintf lists STRING then ARRAY as parameter kinds and STRING as its return kind. The
        // order of the parameter kinds is part of the definition.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "sprintf", new TypeKind[]{TypeKind.STRING, TypeKind.ARRAY}, new TypeKind[]{TypeKind.STRING}, "org.belmezo.stdlib.io.nativeimpl.Sprintf"));
        // Every data and character channel init lists OBJECT then STRING as parameter kinds and no
        // return kinds. The text-record inits add a second STRING parameter kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCharacterChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateReadableCharacterChannel"));
        // None of the data-channel write functions here list a return kind. The byte and character
        // channel write functions differ: they list INT and ERROR.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeBool", new TypeKind[]{TypeKind.BOOLEAN}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteBool"));
        // readln takes no parameter kinds and lists STRING as its only return kind. Its class name
        // ReadlnAny differs from the function name.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "readln", new TypeKind[]{}, new TypeKind[]{TypeKind.STRING}, "org.belmezo.stdlib.io.nativeimpl.ReadlnAny"));
        // writeFloat64 and writeFloat32 both list a single FLOAT kind, so the value width is
        // carried only by the function name and its implementing class, not by the kinds.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeFloat64", new TypeKind[]{TypeKind.FLOAT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteFloat64"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readBool", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadBool"));
        // The ReadableTextRecordChannel close points to CloseReadableRecordChannel, and the
        // WritableTextRecordChannel close points to CloseWritableRecordChannel. The class names
        // drop the word Text, so a search for the function name will not find them.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableTextRecordChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseReadableRecordChannel"));
        // writeInt16, writeInt32, writeInt64 and writeVarInt all list a single INT kind. Swapping
        // two of their class strings would leave every listed kind unchanged.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeInt16", new TypeKind[]{TypeKind.INT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteInt16"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readInt32", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadInt32"));
        // createCsvChannel lists four STRING parameter kinds, so the kinds alone do not say which
        // argument is which. It lists OBJECT and ERROR as return kinds.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "createCsvChannel", new TypeKind[]{TypeKind.STRING, TypeKind.STRING, TypeKind.STRING, TypeKind.STRING}, new TypeKind[]{TypeKind.OBJECT, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CreateCsvChannel"));
        // base64Encode lists OBJECT as its return kind, while base64Decode lists RECORD. Neither
        // lists a parameter kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableByteChannel.base64Encode", new TypeKind[]{}, new TypeKind[]{TypeKind.OBJECT}, "org.belmezo.stdlib.io.nativeimpl.Base64Encode"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateWritableDataChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readVarInt", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadVarInt"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableCharacterChannel.writeXml", new TypeKind[]{TypeKind.XML}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.WriteXml"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readInt64", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadInt64"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "print", new TypeKind[]{TypeKind.ARRAY}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.PrintAny"));
        // getTable is the only function here with a TYPEDESC parameter kind and the only one
        // listing TABLE, alongside ERROR, as a return kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCSVChannel.getTable", new TypeKind[]{TypeKind.TYPEDESC}, new TypeKind[]{TypeKind.TABLE, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.GetTable"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readFloat64", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadFloat64"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateReadableDataChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableByteChannel.base64Decode", new TypeKind[]{}, new TypeKind[]{TypeKind.RECORD}, "org.belmezo.stdlib.io.nativeimpl.Base64Decode"));
        // The character-channel read takes one INT kind and lists STRING and ERROR as return
        // kinds. Its class name ReadCharacters differs from the function name read.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCharacterChannel.read", new TypeKind[]{TypeKind.INT}, new TypeKind[]{TypeKind.STRING, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.ReadCharacters"));
        // readString lists INT then STRING, while writeString lists STRING then STRING. Neither
        // lists a return kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.readString", new TypeKind[]{TypeKind.INT, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadString"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeVarInt", new TypeKind[]{TypeKind.INT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteVarInt"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableTextRecordChannel.hasNext", new TypeKind[]{}, new TypeKind[]{TypeKind.BOOLEAN}, "org.belmezo.stdlib.io.nativeimpl.HasNextTextRecord"));
        // WritableByteChannel.write and WritableCharacterChannel.write share a shape: a content
        // kind (ARRAY or STRING) followed by INT, returning INT and ERROR.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableByteChannel.write", new TypeKind[]{TypeKind.ARRAY, TypeKind.INT}, new TypeKind[]{TypeKind.INT, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.WriteBytes"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableCharacterChannel.write", new TypeKind[]{TypeKind.STRING, TypeKind.INT}, new TypeKind[]{TypeKind.INT, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.WriteCharacters"));
        // openReadableFile takes one STRING and lists no return kind. openWritableFile adds a
        // BOOLEAN parameter kind and lists OBJECT as its return kind.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "openReadableFile", new TypeKind[]{TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.OpenReadableFile"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableByteChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseReadableByteChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCharacterChannel.readJson", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadJson"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeFloat32", new TypeKind[]{TypeKind.FLOAT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteFloat32"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCharacterChannel.readXml", new TypeKind[]{}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.ReadXml"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableCharacterChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseReadableCharacterChannel"));
        // ReadableByteChannel.read is the only definition listing three return kinds: ARRAY, INT
        // and ERROR, in that order.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableByteChannel.read", new TypeKind[]{TypeKind.INT}, new TypeKind[]{TypeKind.ARRAY, TypeKind.INT, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.ReadBytes"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeInt64", new TypeKind[]{TypeKind.INT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteInt64"));
        // WritableTextRecordChannel.init is implemented by CreateWritableDelimitedRecordChannel
        // and lists no return kinds. The readable counterpart, the last registration in this
        // method, uses CreateReadableDelimitedRecordChannel and lists OBJECT and RECORD.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableTextRecordChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.CreateWritableDelimitedRecordChannel"));
        // The text-record write takes one ARRAY kind and lists only ERROR. getNext takes no kinds
        // and lists ARRAY and ERROR, while hasNext lists only BOOLEAN.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableTextRecordChannel.write", new TypeKind[]{TypeKind.ARRAY}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.WriteTextRecord"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableTextRecordChannel.getNext", new TypeKind[]{}, new TypeKind[]{TypeKind.ARRAY, TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.NextTextRecord"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableByteChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseWritableByteChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeString", new TypeKind[]{TypeKind.STRING, TypeKind.STRING}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteString"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableDataChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseReadableDataChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableDataChannel.writeInt32", new TypeKind[]{TypeKind.INT}, new TypeKind[]{}, "org.belmezo.stdlib.io.nativeimpl.WriteInt32"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "WritableTextRecordChannel.close", new TypeKind[]{}, new TypeKind[]{TypeKind.ERROR}, "org.belmezo.stdlib.io.nativeimpl.CloseWritableRecordChannel"));
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "openWritableFile", new TypeKind[]{TypeKind.STRING, TypeKind.BOOLEAN}, new TypeKind[]{TypeKind.OBJECT}, "org.belmezo.stdlib.io.nativeimpl.OpenWritableFile"));
        // This is the only init in the method that lists return kinds; every other init lists
        // none.
        repo.registerNativeFunction(new NativeElementRepository.NativeFunctionDef("ballerina", "io", "ReadableTextRecordChannel.init", new TypeKind[]{TypeKind.OBJECT, TypeKind.STRING, TypeKind.STRING}, new TypeKind[]{TypeKind.OBJECT, TypeKind.RECORD}, "org.belmezo.stdlib.io.nativeimpl.CreateReadableDelimitedRecordChannel"));
        
          }

}
