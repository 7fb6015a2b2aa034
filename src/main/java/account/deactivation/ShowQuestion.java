/*
 * Holds a question id and whether that question is shown, compared by value. equals matches both
 * fields, hashCode is 31 * id + Boolean.hashCode(show), and toString prints both. For id 2 and
 * show true, the hash is 62 + 1231 = 1293 and the text is ShowQuestion(id=2, show=true).
 */
package account.deactivation;

public final class ShowQuestion {
   public final int id;
   public final boolean show;

   public ShowQuestion(int id, boolean show) {
      this.id = id;
      this.show = show;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ShowQuestion)) {
         return false;
      } else {
         ShowQuestion question = (ShowQuestion)other;
         if(this.id != question.id) {
            return false;
         } else {
            return this.show == question.show;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.show) + Integer.hashCode(this.id) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ShowQuestion(id=");
      builder.append(this.id);
      builder.append(", show=");
      builder.append(this.show);
      builder.append(")");
      return builder.toString();
   }
}
