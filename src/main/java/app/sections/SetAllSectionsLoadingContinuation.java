/*
 * Holds resume state for SectionsController.setAllSectionsToLoading, saving the resumed value and
 * the SetAllSectionToLoadingValue argument, then re-entering the method with null and this
 * continuation.
 */
package app.sections;

import be.evvaria.meridianbet.core.usecase.model.SetAllSectionToLoadingValue;
import controllers.SectionsController;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetAllSectionsLoadingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public SetAllSectionToLoadingValue loadingValue;
    public final SectionsController this$0;

    public SetAllSectionsLoadingContinuation(SectionsController sectionsController, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sectionsController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits of label, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setAllSectionsToLoading(null, this);
    }
}
