package FenbeTra;

public abstract class Expression
{
	/**
	 * Evaluates with no variables; an IllegalEvaluationException is printed and reported as 0, so
	 * 0 may mean failure.
	 */
	public double evaluate() throws VariableUndefinedException, ArithmeticException
	{
		try
		{
			return evaluate( new VariableSet(), new double[]{} );
		} catch( IllegalEvaluationException e )
		{
			e.printStackTrace();

			return 0;
		}
	}
	/**
	 * Values are matched to variables by position: the Nth variable added takes the Nth array
	 * entry.
	 */
	public double evaluate(Variable x, double valueOfX) throws VariableUndefinedException, ArithmeticException
	{
		VariableSet vs = new VariableSet();
		vs.add( x );

		double[] vals = new double[]{ valueOfX };

		try
		{
			return evaluate( vs, vals );
		} catch( IllegalEvaluationException e )
		{
			e.printStackTrace();
		    return 0;
		}
	}
    /**
     * Same positional pairing; x takes valueOfX and y takes valueOfY. Illegal evaluation again
     * yields 0.
     */
    public double evaluate(Variable x, double valueOfX, Variable y, double valueOfY) throws VariableUndefinedException, ArithmeticException
	{
		VariableSet vs = new VariableSet();
		vs.add( x );
		vs.add( y );

		double[] vals = new double[]{ valueOfX, valueOfY};

		try
		{
			return evaluate( vs, vals );
		} catch( IllegalEvaluationException e )
		{
			e.printStackTrace();
		    return 0;
		}
	}
    /**
     * Three-variable form; the order of add calls must match the value array.
     */
    public double evaluate(Variable x, double valueOfX, Variable y, double valueOfY, Variable z, double valueOfZ) throws VariableUndefinedException, ArithmeticException
	{
		VariableSet vs = new VariableSet();
		vs.add( x );
		vs.add( y );
		vs.add( z );

		double[] vals = new double[]{ valueOfX, valueOfY, valueOfZ};

		try
		{
			return evaluate( vs, vals );
		} catch( IllegalEvaluationException e )
		{
			e.printStackTrace();
		    return 0;
		}
	}
	/**
	 * This performs a recursive evaluation of the expression, returning the value.
	 *
	 * @param variableValues this lists all variables that expression depends on
	 * @param values this provides the current values of those variables that
	 * this expression depends on
	 * @throws IllegalEvaluationException if the expression contains an
	 * illegal function.
	 */
   public abstract double evaluate(VariableSet variableValues, double[] values)
	    throws VariableUndefinedException, IllegalEvaluationException, ArithmeticException;


   /**
		*	<p>
    *    Create a slightly simpler expression by evaluating variables in the original
    *    expression where available values to variables are given.
		* </p>
		* <p>
		*      If a variable for which no value is given is encountered, that variable should
    *    be left unchanged.
		* </p>
    * @param variableValues this lists all variables that expression depends on
    * @param values this provides the current values of those variables
    * @return Expression which is same as this sub expresion but with variables
    * subsituted for constant values.
		*/
	public abstract Expression evaluateVariables(VariableSet variableValues, double[] values)
			throws IllegalEvaluationException, ArithmeticException;


   /**
    * This returns the symbolic derivative taken of this expression with
    * respect to the argument given.
		* <p>
		*
		* As an example, the derivative of Sin( 3*x ) with respect to x will be Cos( 3*X )*3
		*
    * @param var is the Variable wrt which we differentiate
		* </p>
		*/
	public abstract Expression differentiate( Variable var);


  /**
	* <p>
  * This method will return a simpler form of this expression.
	* </p>
	* <p>
	* For example, simplfy(Sin(3*x+0)) should return Sin(3*x)
	* </p>
	*
  * @return Expression which has been simplified
	*/
 public abstract Expression simplify();





}
