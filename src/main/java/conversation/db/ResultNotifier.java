/*
 * Carries a repository call onto the thread that runs it and signals completion through a shared
 * monitor, so a caller can wait for the read or delete of the current session's user.
 */
package conversation.db;

import com.bumptech.glide.SessionHolder;

import l0.RepositoryHandle;

public final class ResultNotifier implements Runnable {
   public final int kind;
   public final RepositoryHandle owner;
   /**
    * This Thread serves only as the monitor for synchronized and notify here; it is never started
    * or joined.
    */
   public final Thread lock;

   public ResultNotifier(RepositoryHandle owner, Thread lock, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.lock = lock;
   }

   // Kind 0 loads the current user's conversations, any other kind deletes them; the waiting thread is woken afterwards.
   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            synchronized (this.lock) {
               RepositoryHandle owner = this.owner;
               // The result is stored on the owner while holding the lock and before notify, so
               // the waiting thread sees it once it reacquires the monitor.
               owner.result = ((ConversationRepository) ((AvailabilityFragment) owner.fragment).repository).getConversationsByUserId(SessionHolder.current().session.userId);
               this.lock.notify();
               return;
            }
         default:
            synchronized (this.lock) {
               ((ConversationRepository) ((AvailabilityFragment) this.owner.fragment).repository).deleteByUserId(SessionHolder.current().session.userId);
               this.lock.notify();
               return;
            }
      }
   }
}
