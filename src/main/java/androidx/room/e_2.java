/*
 * Wraps a stored zero-argument function e in a one-argument callback whose branch is picked by d.
 * Branches 0 and 1 hand e, with the connection or throwable, to other helpers. Branches 2 and 4
 * ignore the scope and wrap e in a disposable with flag 0 or 1. Branch 3 runs e at once, and any
 * other d goes to ConcurrentMap.a.
 */
package androidx.room;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

import de.zalvenex.mobile.io.ktor.util.collections.ConcurrentMap;
import de.zalvenex.mobile.io.ktor.utils.io.ByteWriteChannelOperationsKt;

import coroutine.CallbackScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import bridge.CallbackDisposable;

import effects.EffectScope;

public final class e_2 implements Function1 {
    public final int d;
    public final Function0 e;

    public e_2(Function0 a_, int i) {
        this.d = i;
        this.e = a_;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.d) {
            case 0:
                return RoomDatabase.a(this.e, (SQLiteConnection) obj);
            case 1:
                return ByteWriteChannelOperationsKt.a(this.e, (Throwable) obj);
            case 2:
                EffectScope effectScope = (EffectScope) obj;
                // The scope argument is unused; only the mode value 0 differs from branch 4.
                return new CallbackDisposable(this.e, 0);
            case 3:
                CallbackScope callbackScope = (CallbackScope) obj;
                // e runs immediately, during this call, rather than being deferred.
                this.e.invoke();
                return Unit.INSTANCE;
            case 4:
                EffectScope effectScope2 = (EffectScope) obj;
                return new CallbackDisposable(this.e, 1);
            default:
                // The incoming object comes first and e second in this call.
                return ConcurrentMap.a(obj, this.e);
        }
    }
}
