package FenbeTra;

/**
 * Thrown by Variable's constructor for a name that is not a letter followed by letters or digits.
 */
public class InvalidVariableNameException extends Exception {
   public InvalidVariableNameException(String name) {
      // Quotes the name so that a blank or empty name still shows.
      super("Invalid variable name: '" + name + "'");
   }
}
