package FenbeTra;

// Thrown when the parser cannot make sense of its input.
public class SyntaxException extends Exception{
    /**
     * Both constructors exist so the parser can attach a message giving the offending input.
     */
    public SyntaxException(){}
    public SyntaxException(String s){super(s);}
}
