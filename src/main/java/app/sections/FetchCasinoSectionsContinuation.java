/*
 * Holds resume state for AddFavouriteUseCase.fetchCasinoSections: pageValue and sectionResult keep
 * the request and its partial Resource while the call is suspended, and invokeSuspend re-enters
 * fetchCasinoSections with a null argument and this continuation.
 */
package app.sections;

import be.evvaria.meridianbet.core.usecase.model.FetchCasinoSectionsByPageValue;
import favourites.AddFavouriteUseCase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import resource.Resource;

public final class FetchCasinoSectionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public FetchCasinoSectionsByPageValue pageValue;
    public Resource sectionResult;
    public final AddFavouriteUseCase this$0;

    public FetchCasinoSectionsContinuation(AddFavouriteUseCase addFavouriteUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addFavouriteUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCasinoSections(null, this);
    }
}
