package FenbeTra;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.EmptyStackException;
import java.util.Stack;
import java.util.Vector;

// This class takes a String containing an algebraic expression and returns
// an Expression object which represents that function.
//
// To Use:
//   Call the static method parseFunction with a String representing that
//   function as the sole argument, as follows 'Function func =
//   Parser.parseFunction(const String input)'; then call methods
//   of the Function object returned.
//
// Valid Input:
//   Supported functions:
//                 cos, sin, tan, sec, csc, cot, ln, log, acos, acot, acsc,
//                 asec, asin, atan, cosh, coth, csch, sech, sinh, tanh, pi,
//                 and functions involving arithmetic of the above.
//   Supported variables:
//                 Variables can be any type of character string (letters and
//                 numbers including upper and lower case) that
//                 does not contain parentheses, brackets, numerical digits,
//                 or current terminology of this parser. Variable names can
//                 be any length.
public class Parser{
    /**
     * Static state shared by every call, so parsing is not reentrant; each parseFunction call
     * resets the stacks first.
     */
    private static Stack operands,operators;   // These regularly pop/push numbers
                                               // and operations respectively
    private static Stack otherOperands,otherOperators;
                                                // Operands and operations that
                                                // must be held over each other
                                                // do to precedence.
    private static int prevtoken;               // The type of the previous token
    /**
     * Holds StreamTokenizer ttype values: a character code for ordinary characters, or a TT_
     * constant.
     */
    private static int thistoken;               // The type of the current token
    private static int stringIndex;
    private static int parenthIndex;
    private static StreamTokenizer token=null;  // Used to parse the String input
    /**
     * Lookups use indexOf, so an entry's position must match the constants below (COSINE=0 ...
     * EXP=22).
     */
    private static Vector functions = new Vector();// Contains supported functions
    private static VariableSet vars;

    // The integers below are used to identify, and refer functions in the
    // functions vector.
    final static int COSINE=0,SINE=1,TANGENT=2,SECANT=3,COSECANT=4,
                     COTANGENT=5,LN=6,LOG=7,ACOS=8,ASIN=9,ATAN=10,ASEC=11,
                     ACSC=12,ACOT=13,COSH=14,SINH=15,TANH=16,SECH=17,CSCH=18,
                     COTH=19,ABS=20,SQRT=21,EXP=22;


    // Initialization of Parser.
    // "input" is set to the String. input is parsed by cycling through its
    // characters. If the character encountered is a number printed to a
    // Constant, if a letter then it is assumed to be part of a function
    // name, if a operator (eg +,-,*,/,^ ) then it is put on the operator
    // queue to be associated with the appropriate Expressions.
    public static Function parseFunction(String input) throws SyntaxException{
        // All supported functions, must have an integer index into this
        // array that corresponds to it's constant defined above.
        String[] names = {"cos","sin","tan","sec","csc","cot","ln","log","acos",
                                "asin","atan","asec","acsc","acot","cosh","sinh",
                                "tanh","sech","csch","coth","abs","sqrt","exp"};
        // Fresh stacks per call so that leftovers from a failed earlier parse cannot leak into
        // this one.
        operands=new Stack();	// Initialize all the Stacks.
        operators=new Stack();
        otherOperands=new Stack();
        otherOperators=new Stack();
        // A leading '-' or '+' is read as a sign, as if it followed an opening parenthesis.
        prevtoken='(';
        thistoken='(';
        vars = new VariableSet();

        // Initialize the StreamTokenizier that parses the string
        StringReader parser=new StringReader(input);
        token = new StreamTokenizer(parser);
        // Digits and '.' become TT_NUMBER with the value in nval.
        token.parseNumbers();
        // By default '/' starts a comment and would silently drop the rest of the input.
        token.ordinaryChar('/');
        // Makes '-' a separate token, so "-3" parses as '-' then 3 rather than one negative
        // number.
        token.ordinaryChar('-');

        // Add the list of supported functions to the functions array, on the first call only.
        if(functions.isEmpty())
        for(int i=0;i<names.length;i++)
            functions.addElement(names[i]);


        while(true){
            getNextToken();		// get the next token

            if(token.ttype== StreamTokenizer.TT_NUMBER) // If it is a number, create a
                operands.push(new Constant(token.nval));    // Constant and push it on
                        // the operands stack.

            else if(token.ttype== StreamTokenizer.TT_WORD){ // If it is a word
                // Matching of function names and "e" is case-sensitive; only "pi" is compared in
                // lower case.
                String s=token.sval;


                if(s.toLowerCase().equals("pi"))	    // check for the constant pi
                        operands.push(new ConstantPi());
                else if(s.equals("e"))
                        operands.push(new Constant_e());//  or euler's constant

                else if(functions.contains(s)){ // check for functions
                        // Function names wait on the operator stack as Strings. createFunction
                        // tells them from binary operators, which are Characters.
                        operators.push(s);
                }
                else{                                               // else assume it represents a variable
                    // Every other word becomes a Variable; names that Variable rejects surface as
                    // a SyntaxException.
                    try{
                        Variable v = new Variable(s);
                        vars.add(v);
                        operands.push(v);
                    } catch (InvalidVariableNameException nex)
                        { throw new SyntaxException("Illegal function or variable name: " + nex); }
                }

            }
            else
                if(token.ttype==StreamTokenizer.TT_EOF)
                        break;			          // if at end of input quit

            else switch((char)token.ttype){ // check for the symbols, +,-,*,(,),/,^

                case '(':                                          // if it is a "(" push it onto the
                        operators.push(new Character('('));    //    operators stack
                        break;

                case ')':						   // if it is a ")",
                        // search returns -1 when no '(' is on the stack, so a ')' with no opener
                        // fails before the loop below can empty the stack.
                        if(operators.search(new Character('('))==-1)
                        throw new SyntaxException("Mismatched parentheses");

                        // Reduces everything back to the matching '('; each call of createFunction
                        // consumes one operator.
                        while(!operators.peek().equals(new Character('('))) // unwind the operators
                        createFunction();			   //   onto the output queue

                        if(operators.size()>0)
                        operators.pop();	   // take the '(' out of the operators

                        // A function name directly under the '(' owns this group, so "sin(x)" is
                        // reduced as soon as its ')' is read.
                        if(!operators.isEmpty())
                        if(functions.contains(operators.peek())) // if it is a function, then add
                                        // to the output.
                                createFunction();
                        break;

                // These are only pushed here; precedence is resolved later, when createFunction
                // calls checkPrecedence.
                case '*':case '/':case '^':
                        operators.push(new Character((char)token.ttype));
                        break;

                case '-':				                   // deal with if the '-' is a '-' or
                        // A '-' right after '(' is unary: "(-x" becomes (-1)*x.
                        if((char)prevtoken=='(')       // a sign.
                        {
                                operands.push(new Constant(-1.0));   // Push a -1 onto the stack and
                                operators.push(new Character('*'));	               // push a '*' onto the operators queue
  // to produce a negative sign.
                                break;
                        }
                // A '-' that was not unary falls through to here and is pushed like '+'.
                case '+':				          // If the last token was a '(' a sign
                        if((char)prevtoken=='(')		  // is assumed and '+' is ignored.
                                break;
                        operators.push(new Character((char)token.ttype));
                        break;
                // Any other single character, such as '[' or ',', is rejected.
                default:
                throw(new SyntaxException("Illegal Character in input: " + (char)token.ttype));
                // If if is not a valid token there is a problem in the input.

                } // END switch
        } // END while(true)


        // At end of input, reduces until exactly one operand and no operators remain; bad input
        // ends in a SyntaxException thrown from createFunction.
        while((operands.size()!=1) || (operators.size()!=0))
                createFunction();	        // unwind what remains

        return new Function((Expression)operands.pop(),vars);		// returns a Function which is the product of the operands on the top
                                // of the operands stack

    } // END parseFunction


    // getNextToken advances the StreamTokenizer 'token' to the next
    // token.
    private static void getNextToken(){

        // prevtoken is needed to tell a unary sign from a binary operator.
        prevtoken=thistoken;			// shift the tokens
        try{			   		// get the next one
            // A StringReader is the source, so an IOException is not expected here; it is ignored.
            token.nextToken();
        }catch(IOException e){}
        thistoken=token.ttype;

    } // END getNextToken


    // checkPrecedence examins the last two operations in the operators Stack to
    // decide which should be executed and returned.
    private static void checkPrecedence()throws SyntaxException, EmptyStackException{
        // Compares the top operator with the one below it without removing either.
        Object prev = operators.pop();
        Object next = operators.peek();
        operators.push(prev);
        if(prev instanceof Character && next instanceof Character)
        switch(((Character)prev).charValue()){

            case '+':
                    switch(((Character) next).charValue()){
                    case '*':case '/':  case '^':case '+':
                    case '-':
                        // When the top operator binds no tighter than the one beneath it, the top
                        // operator and its right operand are parked on the other stacks. The lower
                        // operator then reduces first, which gives left-to-right grouping: "a-b+c"
                        // is built as (a-b)+c.
                        otherOperands.push(operands.pop());
                        otherOperators.push(operators.pop());
                        // Repeats on the next pair down, so a whole run of such operators is
                        // parked before anything is reduced.
                        if(operators.size()>1)
                            checkPrecedence();
                        return;
                    }

            case '-':
                    switch(((Character) next).charValue()){
                    case '*':case '/':  case '^':case '+':
                    case '-':
                        otherOperands.push(operands.pop());
                        otherOperators.push(operators.pop());
                        if(operators.size()>1)
                            checkPrecedence();
                        return;
                    }

            case '/':
                    switch(((Character) next).charValue()){
                    case '/':case '^':case '*':
                        otherOperands.push(operands.pop());
                        otherOperators.push(operators.pop());
                        if(operators.size()>1)
                            checkPrecedence();
                        return;
                    }

            case '*':
                    switch(((Character) next).charValue()){
                    case '/':case '^':case '*':
                        otherOperands.push(operands.pop());
                        otherOperators.push(operators.pop());
                        if(operators.size()>1)
                            checkPrecedence();
                        return;
                    }

            case '^':
                    switch(((Character) next).charValue()){
                    // '^' parks only under another '^', so "a^b^c" is grouped left to right, as
                    // (a^b)^c.
                    case '^':
                        otherOperands.push(operands.pop());
                        otherOperators.push(operators.pop());
                        if(operators.size()>1)
                            checkPrecedence();
                        return;
                    }

            }

    }// END checkPrecedence


    // This function pops the operands and operators on the stack, creates
    // Expressions, and stores them back on the operands stack.
    private static void createFunction()throws SyntaxException{

        BinaryExpression BinExp = null;
        Expression Temp;

        // Precedence is checked first; it may park operators and so change which one is popped
        // below.
        if (operators.size()>1) // If there are two operators on
            checkPrecedence();   // the stack, check precedence

        // Reached when the operand count is off for the given operators, for example "3 4" or an
        // empty input.
        if(operators.size()==0)
          throw new SyntaxException("Error in expression");

        Object op=operators.pop();

        if(op instanceof Character){
            Expression Right,Left;
            try{
                // Popped right operand first, because the stack holds it on top; "a-b" must give
                // Subtract(a, b).
                Right = (Expression)(operands.pop());
                Left = (Expression)(operands.pop());
            } catch (EmptyStackException exp)
                { throw new SyntaxException("Incomplete expression"); }

            switch(((Character) op).charValue()){	    // check for operator, then create
            case '+':				          // appropriate Expression
                    BinExp=new Add(Left, Right);
                    break;

            case '-':
                    BinExp=new Subtract(Left, Right);
                    break;

            case '*':
                    BinExp =  new Multiply(Left, Right);
                    break;

            case '/':
                    BinExp = new Divide(Left, Right);
                    break;

            case '^':
                    BinExp = new Power(Left, Right);
                    break;

            default:                                    // a '(' that was never closed
                    throw new SyntaxException("Mismatched parentheses");
            }																// end of operator switch

            operands.push(BinExp);	// push back onto operands
        }
        else
            if(op instanceof String){
            try{
                Temp=(Expression)(operands.pop());
            }catch(EmptyStackException exp){throw new SyntaxException("Error in Expression.");}

            // The position in the functions vector selects the expression type; this relies on
            // names[] order matching the constants.
            switch(functions.indexOf(op)){   //  if it is a function check to see
                case COSINE:			   	    // which it is and create the function
                  Expression Cos=new Cosine(Temp);
                    operands.push(Cos);
                  break;

                case SINE:
                    Expression Sin=new Sine(Temp);
                    operands.push(Sin);
                    break;

                case TANGENT:
                    Expression Tan =new Tangent(Temp);
                    operands.push(Tan);
                    break;

                case SECANT:
                    Expression Sec =new Secant(Temp);
                    operands.push(Sec);
                    break;

                case COSECANT:
                    Expression Csc =new CoSecant(Temp);
                    operands.push(Csc);
                    break;

                case COTANGENT:
                    Expression Cot =new CoTangent(Temp);
                    operands.push(Cot);
                    break;

                case LN:
                    Expression Ln =new Ln(Temp);
                    operands.push(Ln);
                    break;

                case LOG:
                    Expression Log = new Log(Temp);
                    operands.push(Log);
                    break;

                case ACOS:
                    Expression aCos =new ArcCosine(Temp);
                    operands.push(aCos);
                    break;

                case ASIN:
                    Expression aSin =new ArcSine(Temp);
                    operands.push(aSin);
                  break;

                case ATAN:
                    Expression aTan =new ArcTangent(Temp);
                    operands.push(aTan);
                  break;

                case ASEC:
                    Expression aSec =new ArcSecant(Temp);
                    operands.push(aSec);
                    break;

                case ACSC:
                    Expression aCsc =new ArcCoSecant(Temp);
                    operands.push(aCsc);
                    break;

                case ACOT:
                    Expression aCot =new ArcCoTangent(Temp);
                    operands.push(aCot);
                    break;

               case COSH:
                    Expression Cosh =new HyperbolicCosine(Temp);
                    operands.push(Cosh);
                    break;

               case SINH:
                    Expression Sinh =new HyperbolicSine(Temp);
                    operands.push(Sinh);
                    break;

               case TANH:
                    Expression Tanh =new HyperbolicTangent(Temp);
                    operands.push(Tanh);
                    break;

               case SECH:
                    Expression Sech =new HyperbolicSecant(Temp);
                    operands.push(Sech);
                    break;

               case CSCH:
                    Expression Csch =new HyperbolicCoSecant(Temp);
                    operands.push(Csch);
                    break;

               case COTH:
                    Expression Coth =new HyperbolicCoTangent(Temp);
                    operands.push(Coth);
                    break;

               case ABS:
                    Expression abs =new AbsoluteValue(Temp);
                    operands.push(abs);
                    break;

               case SQRT:
                    // sqrt is built as Power with exponent 0.5; for example sqrt(9) evaluates to
                    // 3.0.
                    Expression sqrt =new Power(Temp, new Constant(0.5));
                    operands.push(sqrt);
                    break;

               case EXP:
                    Expression Exp =new Exponential(Temp);
                    operands.push(Exp);
                    break;


                default:
                    throw new SyntaxException("Undefined function :" + op);

            }
        }

        // Parked operators and operands go back in reverse parking order, so the original
        // left-to-right order of the stack is restored for the next reduction.
        while((otherOperators.size()>0)&&(otherOperands.size()>0)){
            operands.push(otherOperands.pop());
            operators.push(otherOperators.pop());
        }



    }// END createFunction

    /**
     * Accepts only constant expressions, such as "2*pi"; any variable makes it throw.
     */
    public static double parseNumber(String input) throws SyntaxException{
        Function F = parseFunction(input);
        if (F.getVariables().size() != 0)
            throw new SyntaxException("Illegal character in input.");
        try {
            return F.evaluate();
        } catch (VariableUndefinedException vex)
                {throw new SyntaxException("Illegal character in input.");}
    }


    // opsToString is a test method that dump the operands list with any
    // unmatched operators.
    private static String opsToString(){
        // Debug dump of the four stacks side by side, one row per stack level up to the deepest
        // stack.
        String output=new String();
        output="operands  operators  otherAnds  otherOps\n";
        output+="";

        int index = operands.size();

        if(operators.size()>index)
            index=operators.size();

        if(otherOperators.size()>index)
            index=otherOperators.size();

        if(otherOperands.size()>index)
            index=otherOperands.size();

        for(int i=0;i<index;i++){

            try{
                output += (operands.elementAt(i) + "        \n");
            }catch(ArrayIndexOutOfBoundsException e) {output += "       \n";}

            try{
                output += (operators.elementAt(i) + "      \n");
            }catch(ArrayIndexOutOfBoundsException e) {output += "       ";}

            try{
                output += (otherOperands.elementAt(i) + "      \n");
            }catch(ArrayIndexOutOfBoundsException e) {output += "       \n";}

            try{
                output += (otherOperators.elementAt(i) + "      \n");
            }catch(ArrayIndexOutOfBoundsException e) {output += "       \n";}
        output += "\n";

        }

        return output;
    }

}// END PARSER
