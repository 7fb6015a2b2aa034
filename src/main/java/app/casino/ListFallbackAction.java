/*
 * A no-argument callback that runs a wrapped Function0 and returns Unit for every caseIndex except
 * 17. For case 17 the delegate's result is cast to List and returned. An
 * SSLPeerUnverifiedException thrown by the delegate in that case becomes an empty list instead of
 * reaching the caller. Indices outside 0 to 26 take the same path as the plain cases.
 */
package app.casino;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;

public final class ListFallbackAction implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch in invoke; only 17 changes the behaviour, and every other value, negatives
     * included, runs the delegate and discards its result.
     */
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 delegate;

    /**
     * The delegate comes first and the index second, the reverse of the field order.
     */
    public ListFallbackAction(kotlin.jvm.functions.Function0 function0, int i) {
        this.caseIndex = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Here and in each similar case the delegate's return value is dropped, and any
                // exception it throws propagates to the caller unchanged.
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 17: {
                List list;
                try {
                    // The delegate may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException, which the catch does
                    // not handle; a null result is returned as null.
                    list = (List) this.delegate.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // After an SSL peer verification failure, case 17 callers get an empty list
                    // instead of the exception.
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
            case 18:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 20:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 21:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 22:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 23:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 24:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 25:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
            case 26:
                this.delegate.invoke();
                return kotlin.Unit.INSTANCE;
        }
        // Reached for indices with no case label, such as 27 or -1, and behaves like the plain
        // cases.
        this.delegate.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
