/*
 * The writing counterpart of StructReader. It writes primitives and strings, encodes an element
 * index or a serializable object through a SettingsStore, and opens structures or collections that
 * return a ValueWriter for writing each element, with endEncoding to finish.
 */
package codec.io;

import auth.AuthDialog;

import dialog.ResetDialogComponent;

import settings.SettingsStore;

public interface StructWriter {

    ValueWriter beginEncoding(AuthDialog authDialog);

    ValueWriter beginCollection(AuthDialog authDialog);

    ResetDialogComponent descriptor();

    void writeByte(byte b);

    void writeString(String str);

    void writeInt(int i);

    void writeDouble(double d);

    void writeFloat(float f);

    void writeChar(char c);

    void writeLong(long j);

    void writeBoolean(boolean z);

    void encodeSerializable(SettingsStore settingsStore, Object obj);

    void endEncoding();

    void writeShort(short s);

    void encodeElementIndex(AuthDialog authDialog, int i);

    StructWriter beginNestedStructure(AuthDialog authDialog);
}
