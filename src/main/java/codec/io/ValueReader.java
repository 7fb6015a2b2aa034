/*
 * Reads the elements of a structure opened by StructReader.beginStructure. Each read takes a
 * descriptor object, either an AuthDialog or a ScopedFlowCollector, together with the element's
 * index. elementCount reports how many elements there are. The two object readers decode through a
 * SettingsStore and take an extra Object argument, and endStructure closes the structure.
 */
package codec.io;

import auth.AuthDialog;

import dialog.ResetDialogComponent;

import flow.ScopedFlowCollector;

import settings.SettingsStore;

public interface ValueReader {

    ResetDialogComponent descriptor();

    int elementCount(AuthDialog authDialog);

    String readString(AuthDialog authDialog, int i);

    byte readByte(ScopedFlowCollector scopedFlowCollector, int i);

    boolean readBoolean(AuthDialog authDialog, int i);

    float readFloat(AuthDialog authDialog, int i);

    char readChar(ScopedFlowCollector scopedFlowCollector, int i);

    double readDouble(AuthDialog authDialog, int i);

    int readInt(AuthDialog authDialog, int i);

    long readLong(AuthDialog authDialog, int i);

    short readShort(ScopedFlowCollector scopedFlowCollector, int i);

    Object readObject(AuthDialog authDialog, int i, SettingsStore settingsStore, Object obj);

    Object readNullableObject(AuthDialog authDialog, int i, SettingsStore settingsStore, Object obj);

    StructReader beginStructure(ScopedFlowCollector scopedFlowCollector, int i);

    void endStructure(AuthDialog authDialog);
}
