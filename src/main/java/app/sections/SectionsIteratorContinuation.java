/*
 * Holds resume state for AddFavouriteUseCase.processSections, keeping an iterator position and an
 * int counter so the loop can go on after a suspension.
 */
package app.sections;

import favourites.AddFavouriteUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SectionsIteratorContinuation extends ContinuationImpl {
    /**
     * I$0 and L$0 carry the int and Iterator that processSections needs, since the re-entry passes
     * 0 and null in place of real arguments.
     */
    public int I$0;
    public Iterator L$0;
    public int label;
    public Object result;
    public final AddFavouriteUseCase this$0;

    public SectionsIteratorContinuation(AddFavouriteUseCase addFavouriteUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addFavouriteUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 3 becomes 0x80000003, with the low bits kept intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.processSections(0, this, null);
    }
}
