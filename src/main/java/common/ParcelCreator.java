package common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import app.store.SessionData;
import app.store.TimedRecord;

/**
 * The creators of the safe-parcel records; the kind picks the record: 1 TimedRecord, 7 SessionData.
 * Each reads back the field ids its record's writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        if (kind == 1) {
            long startTime = 0, endTime = 0;
            int count = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: startTime = SafeParcelReader.readLong(parcel, header); break;
                    case 2: count = SafeParcelReader.readInt(parcel, header); break;
                    case 3: endTime = SafeParcelReader.readLong(parcel, header); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new TimedRecord(count, startTime, endTime);
        }
        long timestamp = 0, deadline = 0;
        byte[] payload = null;
        String tag = null, token = null;
        Bundle extras = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: timestamp = SafeParcelReader.readLong(parcel, header); break;
                case 2: payload = SafeParcelReader.createByteArray(parcel, header); break;
                case 3: tag = SafeParcelReader.createString(parcel, header); break;
                case 4: extras = SafeParcelReader.createBundle(parcel, header); break;
                case 5: version = SafeParcelReader.readInt(parcel, header); break;
                case 6: deadline = SafeParcelReader.readLong(parcel, header); break;
                case 7: token = SafeParcelReader.createString(parcel, header); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SessionData(timestamp, payload, tag, extras, version, deadline, token);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new TimedRecord[size] : new SessionData[size];
    }
}
