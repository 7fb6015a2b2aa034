package model;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Play services' AbstractSafeParcelable under the name the records (app.store.SessionData, TimedRecord) use. */
public abstract class ParcelableModel extends AbstractSafeParcelable {
}
