/*
 * Parcelable record of a timestamp, byte payload, tag, Bundle extras, version, deadline and token.
 * writeToParcel frames these as numbered fields 1 to 7 inside one object header that
 * finishObjectHeader closes. Primitive fields get an explicit header carrying their byte size
 * before the raw write, while the helpers for array, string and bundle write their own headers.
 */
package app.store;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import common.ParcelCreator;
import model.ParcelableModel;
import writer.LifecycleObservingAlt;

public final class SessionData extends ParcelableModel {
  /**
   * Android requires a public static field named CREATOR on every Parcelable; this one is what
   * rebuilds instances from a parcel.
   */
  public static final Parcelable.Creator<SessionData> CREATOR = new ParcelCreator(7);

  public final long timestamp;

  public byte[] payload;

  public final String tag;

  public final Bundle extras;

  public final int version;

  public final long deadline;
  public String token;

  public SessionData(
      long timestamp, byte[] payload, String tag, Bundle extras, int version, long deadline, String token) {
    this.timestamp = timestamp;
    this.payload = payload;
    this.tag = tag;
    this.extras = extras;
    this.version = version;
    this.deadline = deadline;
    this.token = token;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    int headerPosition = LifecycleObservingAlt.beginObjectHeader(parcel, 20293);
    // The header declares 8 bytes for a long and 4 for an int, so field number and size must match
    // the write that follows.
    LifecycleObservingAlt.writeHeader(parcel, 1, 8);
    parcel.writeLong(this.timestamp);
    LifecycleObservingAlt.writeByteArray(parcel, 2, this.payload);
    LifecycleObservingAlt.writeString(parcel, 3, this.tag);
    LifecycleObservingAlt.writeBundle(parcel, 4, this.extras);
    LifecycleObservingAlt.writeHeader(parcel, 5, 4);
    parcel.writeInt(this.version);
    LifecycleObservingAlt.writeHeader(parcel, 6, 8);
    parcel.writeLong(this.deadline);
    LifecycleObservingAlt.writeString(parcel, 7, this.token);
    LifecycleObservingAlt.finishObjectHeader(parcel, headerPosition);
  }
}
