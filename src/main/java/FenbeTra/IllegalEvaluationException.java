package FenbeTra;

/**
 * Thrown when an expression cannot be evaluated, such as when the number of values differs from
 * the number of variables.
 */
public class IllegalEvaluationException extends Exception {
   /**
    * Checked, so every evaluate path must declare or catch it.
    */
   public IllegalEvaluationException(String message) {
      super(message);
   }
}
