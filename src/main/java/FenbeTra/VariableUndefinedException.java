/*
 * Checked exception with a bare form and a message-carrying form.
 */
package FenbeTra;

public class VariableUndefinedException extends Exception {
   public VariableUndefinedException() {
   }

   public VariableUndefinedException(String message) {
      super(message);
   }

}
