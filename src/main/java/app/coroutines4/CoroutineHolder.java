/*
 * Wraps a JackpotFeedSubscriber in an m4_2 subtype and keeps it in a final field for code that
 * expects that base type.
 */
package app.coroutines4;

import com.google.android.gms.internal.measurement.m4_2;

import app.jackpot.JackpotFeedSubscriber;

public final class CoroutineHolder extends m4_2 {
    public final JackpotFeedSubscriber delegate;

    public CoroutineHolder(JackpotFeedSubscriber jackpotFeedSubscriber) {
        this.delegate = jackpotFeedSubscriber;
    }
}
