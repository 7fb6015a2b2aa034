/*
 * Writes the elements of a structure opened by StructWriter. Each write takes a descriptor object,
 * either an AuthDialog or a ScopedFlowCollector, and an element index, and beginStructure returns
 * a writer for a nested structure. writeInt puts its two ints before the descriptor, an argument
 * order unlike every other writer here. isInline and flush complete the interface.
 */
package codec.io;

import auth.AuthDialog;

import flow.ScopedFlowCollector;

import settings.SettingsStore;

public interface ValueWriter {

    StructWriter beginStructure(ScopedFlowCollector scopedFlowCollector, int i);

    void writeByte(ScopedFlowCollector scopedFlowCollector, int i, byte b);

    void writeString(AuthDialog authDialog, int i, String str);

    void writeBoolean(AuthDialog authDialog, int i, boolean z);

    void writeFloat(AuthDialog authDialog, int i, float f);

    void writeChar(ScopedFlowCollector scopedFlowCollector, int i, char c);

    boolean isInline();

    void encodeObject(AuthDialog authDialog, int i, SettingsStore settingsStore, Object obj);

    void writeDouble(AuthDialog authDialog, int i, double d);

    void writeShort(ScopedFlowCollector scopedFlowCollector, int i, short s);

    void writeInt(int i, int i2, AuthDialog authDialog);

    void writeLong(AuthDialog authDialog, int i, long j);

    void flush();

    void encodeNullableObject(AuthDialog authDialog, int i, SettingsStore settingsStore, Object obj);
}
