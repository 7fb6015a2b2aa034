/*
 * Keeps the state of a suspended PromotionRepository.saveBlocks call. On resume it records the
 * result and re-enters saveBlocks with itself, so the call continues from its stored label.
 */
package app.data.flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TicketRepositoryContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PromotionRepository owner;

   public TicketRepositoryContinuation(PromotionRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.saveBlocks(null, this);
   }
}
