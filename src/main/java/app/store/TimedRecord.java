/*
 * Parcelable record of a count and a start and end time. It is written as three numbered fields
 * inside one object header.
 */
package app.store;

import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import model.ParcelableModel;
import writer.LifecycleObservingAlt;

public final class TimedRecord extends ParcelableModel {
  public static final Parcelable.Creator<TimedRecord> CREATOR = new ParcelCreator(1);

  public final long startTime;
  public final int count;
  public final long endTime;

  public TimedRecord(int count, long startTime, long endTime) {
    this.startTime = startTime;
    this.count = count;
    this.endTime = endTime;
  }

  /**
   * Field numbers follow the write order, not the constructor order: startTime is field 1 with 8
   * bytes, count field 2 with 4, endTime field 3 with 8. Reading code must expect exactly this
   * numbering.
   */
  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    int headerPosition = LifecycleObservingAlt.beginObjectHeader(parcel, 20293);
    LifecycleObservingAlt.writeHeader(parcel, 1, 8);
    parcel.writeLong(this.startTime);
    LifecycleObservingAlt.writeHeader(parcel, 2, 4);
    parcel.writeInt(count);
    LifecycleObservingAlt.writeHeader(parcel, 3, 8);
    parcel.writeLong(this.endTime);
    LifecycleObservingAlt.finishObjectHeader(parcel, headerPosition);
  }
}
