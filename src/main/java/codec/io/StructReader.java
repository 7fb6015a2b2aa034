/*
 * Reads primitive and string values one at a time from an encoded source. Its other methods start
 * a structure, move into a nested structure, read the next element index, and read a serialized
 * object through a SettingsStore.
 */
package codec.io;

import auth.AuthDialog;

import dialog.ResetDialogComponent;

import settings.SettingsStore;

public interface StructReader {

    boolean readBoolean();

    ResetDialogComponent descriptor();

    char readChar();

    float readFloat();

    double readDouble();

    long readLong();

    short readShort();

    String readString();

    int decodeElementIndex(AuthDialog authDialog);

    boolean hasMore();

    int readInt();

    ValueReader beginStructure(AuthDialog authDialog);

    Object readSerialized(SettingsStore settingsStore);

    StructReader beginNestedStructure(AuthDialog authDialog);

    byte readByte();
}
