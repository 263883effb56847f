package FenbeTra;

/**
 * This class encapsulates a nonlinear function, which could
 * be for example f(x,y) = x*x + sin(y-x)/log(3.9*x)
 *
 */
public class Function
{

	private VariableSet variables;   // The variables defined in the function
	private Expression expr;   // The function itself.

	/**
	 * Don't allow an empty constructor.
	 **/
	private Function()
	{
		variables = new VariableSet();
	}

	/**
	 * Construct a Function out of a String.
	 * @param str The String to construct a Function out of.
	 * @exception SyntaxException Thrown if the String does not represent
	 *            a valid function according to the specified grammar
	 *                  (see explanation in the Parser class).
	 * @throws SyntaxException An exception thrown when the syntax is bad.
	 **/
	public Function(String str) throws SyntaxException
	{
		// The parser builds a complete Function; this constructor only copies its two fields, so
		// the new object shares the parsed VariableSet and Expression with it.
		Function p = Parser.parseFunction(str);
		variables = p.getVariables();
		expr = p.getExpression();
	}

	/**
	 * Construct a Function out of a VariableSet and an Expression.
	 * 
	 * @param vs The variable set composing the function.
	 * @param e The expression making up the function.
	 **/
	public Function(Expression e, VariableSet vs)
	{
		// Neither argument is copied. The caller's VariableSet stays shared, so later addVariable
		// or setVariables calls on either side can affect the other.
		variables = vs;
		expr = e;
	}

	/**
	 * Check if two Functions are equal.
	 * 
	 * @param that The other Function to compare with.
	 * @return True if these Functions are the same.
	 **/
	public boolean equals(Function that)
	{
		// Equality compares printed expressions only. Two functions with different variable sets
		// but the same expression text count as equal, and x+y and y+x count as different.
		return toString().equals(that.toString());
	}

	/**
	 * Check if this is equal to some string.
	 * 
	 * @param str    A string that is alleged to equal this.
	 * @return True if str equals this.
	 **/
	public boolean equals(String str)
	{
		// This overload is matched only when the argument's static type is String; equals(Object)
		// is not overridden, so collections still compare by identity.
		return toString().equals(str);
	}

	// Accessors and modifiers for the private variables

	/**
	 * Set the variables that compose this function.
	 * 
	 * @param vs The variable set to use.
	 **/
	public void setVariables(VariableSet vs)
	{
		this.variables = vs;
	}

	/**
	 * Get the variable set associated with this function.
	 * 
	 * @return The variable set associated with this function.
	 **/
	public VariableSet getVariables()
	{
		return this.variables;
	}

	/**
	 * Get the number of variables this function is composed of.
	 * 
	 * @return The number of variables this function is composed of.
	 **/
	public int getNumVariables()
	{
		// Throws NullPointerException when the variable set is null, as it can be after
		// setVariables(null).
		return this.variables.size();
	}

	/**
	 * Add a variable to the list of variables used in this function.
	 * 
	 * @param v The variable to add.
	 **/
	public void addVariable(Variable v)
	{
		this.variables.add(v);
	}

	/**
	 * Does this variable exist in this function?
	 */
	public boolean variableDefined(Variable v)
	{
		return this.variables.contains(v);
	}
	
	/**
	 * Get a variable given a string representing its name.
	 * @param s A String representing the name of a variable
	 * @return A Variable with the same name as s.
	 * @exception InvalidVariableNameException thrown when nonalphabetical
	 *            variable name.
	 * @throws VariableUndefinedException A variable was encountered during the
	 *             evaluation, which wasn't defined.
	 **/
	public Variable getVar(String s) throws InvalidVariableNameException,
			VariableUndefinedException
	{
		// A throwaway Variable is built only to test membership, so this relies on Variable
		// equality comparing names. The constructor may throw InvalidVariableNameException before
		// the lookup takes place.
		Variable v = new Variable(s);
		if (this.variables.contains(v))
		{
			// Returns the new Variable, not the instance stored in the set; the two are equal but
			// are not the same object.
			return v;
		}
		else
		{
			throw new VariableUndefinedException("The variable '" + s
					+ "' is undefined.");
		}
	}

	/**
	 * Set the expression for this function.
	 * 
	 * @param e The expression to use.
	 **/
	public void setExpression(Expression e)
	{
		this.expr = e;
	}

	/**
	 * Get the expression associated with this Function.
	 * @return The expression associated with this Function.
	 **/
	public Expression getExpression()
	{
		return this.expr;
	}

	/**
	 * Evaluate this Function.
	 * @param vs A VariableSet specifying the variables in the Function.
	 * @param v A double array with their numerical values. NOTE: Assuming
	 *          the strings in the iterator have values x1,...,xn, then
	 *          vs[i] <--> x_{i+1}.
	 * @return The value of the Function with these values.
	 * @exception IllegalEvaluationException Thrown if for some reason a
	 *            Function could not be evaluated.
	 */
	public double evaluate(VariableSet vs, double v[])
			throws IllegalEvaluationException, VariableUndefinedException,
			ArithmeticException
	{
		// Only the counts are checked. Values are matched to variables by position in vs, so for
		// vs = {x, y} and v = {1.0, 2.0}, x = 1 and y = 2.
		if (vs.size() != v.length)
		{
			throw new IllegalEvaluationException(
					"The number of variables must equal the number of values.");
		}
		return this.expr.evaluate(vs, v);
	}

    /**
     * This method evaluates the function, assuming all the
     * variables in it are already given numerical values (i.e. no variables).
     * This method would produce an exception if there are still variables
     * in the function.
     * @return A double equal to the value of the function.
     * @throws VariableUndefinedException A variable was encountered during the
     *             evaluation, which wasn't defined.
     **/	
	public double evaluate() throws VariableUndefinedException,
			ArithmeticException
	{
		// This overload only works once every variable has been substituted; any variable still in
		// the expression causes VariableUndefinedException.
		return this.expr.evaluate();
	}

	/**
	 * This method evaluates the function for a single variable.
	 * 
	 * @param v The variable to be evaluated.
	 * @param d The value of that variable.
	 * @return The value of the function a that variable value.
	 * @throws VariableUndefinedException A variable was encountered during
	 *             the evaluation, which isn't v.
	 * @throws InvalidVariableNameException
	 *             Invalid variable name used.
	 * @throws ArithmeticException Bad arithmetic.
	 */
	public double evaluate(Variable v, double d)
			throws InvalidVariableNameException, VariableUndefinedException,
			ArithmeticException
	{
		return this.expr.evaluate(v, d);
	}

	/**
	 * This method evaluates the function for two variables.
	 * 
	 * @param v1 The first variable to be evaluated.
	 * @param d1 The value of the first variable.
	 * @param v2 The second variable to be evaluated.
	 * @param d2 The value of the second variable.
	 * @return The value of the function for these variable values.
	 * @throws VariableUndefinedException
	 *             A variable was encountered during the evaluation,
	 *             which isn't v1 or v2.
	 * @throws InvalidVariableNameException
	 *             Invalid variable name used.
	 * @throws ArithmeticException Bad arithmetic.
	 */
	public double evaluate(Variable v1, double d1, Variable v2, double d2)
			throws InvalidVariableNameException, VariableUndefinedException,
			ArithmeticException
	{
		return this.expr.evaluate(v1, d1, v2, d2);
	}

	/**
	 * This method evaluates the function for three variables.
	 * 
	 * @param v1 The first variable to be evaluated.
	 * @param d1 The value of the first variable.
	 * @param v2 The second variable to be evaluated.
	 * @param d2 The value of the second variable.
	 * @param v3 The third variable to be evaluated.
	 * @param d3 The value of the third variable.
	 * @return The value of the function for these variable values.
	 * @throws VariableUndefinedException
	 *             A variable was encountered during the evaluation,
	 *             which isn't v1, v2, or v3.
	 * @throws InvalidVariableNameException
	 *             Invalid variable name used.
	 * @throws ArithmeticException Bad arithmetic.
	 */
	public double evaluate(Variable v1, double d1, Variable v2, double d2,
			Variable v3, double d3) throws InvalidVariableNameException,
			VariableUndefinedException, ArithmeticException
	{
		return this.expr.evaluate(v1, d1, v2, d2, v3, d3);
	}

	/**
	 * This method partially evaluates the function for one variable.
	 * 
	 * @param v The variable to be evaluated.
	 * @param d The value of that variable.
	 * @return A new Function in which that variable v is replaced with its
	 *         value.
	 * @throws VariableUndefinedException A variable was encountered during
	 *             the evaluation, which isn't v.
	 * @throws InvalidVariableNameException
	 *             Invalid variable name used.
	 * @throws ArithmeticException Bad arithmetic.
	 */
	public Function evaluateOneVar(Variable v, double d)
			throws InvalidVariableNameException, VariableUndefinedException,
			ArithmeticException
	{
		// NOTE: The VariableSet VS of this Function is not modified.
		VariableSet vs = (VariableSet) variables.clone();
		// The substitution runs on a one-element set, so only v is replaced and the other
		// variables stay symbolic in the result.
		VariableSet partialEvalSubSet = new VariableSet();
		partialEvalSubSet.add(v);
		double[] vals = new double[1];
		vals[0] = d;
		Expression partiallyEvalExpr;
		try 
		{
			// IllegalEvaluationException reaches the caller as an ArithmeticException, so the
			// signature stays as it is.
			partiallyEvalExpr = this.expr.evaluateVariables(partialEvalSubSet, vals);
		} 
		catch (IllegalEvaluationException e)
		{
			throw new ArithmeticException(e.getMessage());
		}
		// The clone's removal happens only after a successful substitution, so on failure this
		// Function's set is never touched. Removing a variable that is not in the set simply
		// leaves the clone unchanged.
		vs.remove(v);
		Function partialEvalFunction = new Function(partiallyEvalExpr, vs);
		return partialEvalFunction;
	}

	/**
	 * This method partially evaluates the function for two variables.
	 * 
	 * @param v1 One of the two variables to be evaluated.
	 * @param d1 The value of that first variable.
	 * @param v2 Other variable.
	 * @param d2 Its value.
	 * @return A new Function in which that variable is replaced with its value.
	 * @throws VariableUndefinedException A variable was encountered during
	 *             the evaluation, which isn't v1 or v2.
	 * @throws InvalidVariableNameException Invalid variable name used.
	 * @throws ArithmeticException Bad arithmetic.
	 */
	public Function evaluateTwoVar(Variable v1, double d1, Variable v2, double d2)
			throws InvalidVariableNameException, VariableUndefinedException,
			ArithmeticException
	{
	    // NOTE: this function's VariableSet VS is not modified.
	    VariableSet vs = (VariableSet) variables.clone();
	    VariableSet partialEvalSubSet = new VariableSet();
	    partialEvalSubSet.add(v1);
	    // If v1 and v2 are equal, the set holds one entry while vals has two, and the
	    // substitution fails with an ArithmeticException.
	    partialEvalSubSet.add(v2);
	    double[] vals = new double[2];
	    vals[0] = d1;
	    vals[1] = d2;
		Expression partiallyEvalExpr;
		try
		{
			partiallyEvalExpr = this.expr.evaluateVariables(partialEvalSubSet, vals);
		} 
		catch (IllegalEvaluationException e) 
		{
			throw new ArithmeticException(e.getMessage());
		}
		// Both variables are removed from the cloned set. For f(x,y,z) evaluated at x and y, the
		// result is left with {z}.
		vs.remove(v1);
		vs.remove(v2);
		Function partialEvalFunction = new Function(partiallyEvalExpr, vs);
		return partialEvalFunction;
	}
	
	
	/**
	 * Differentiate this Function with respect to a variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return A new Function representing the derivative of this Function
	 *         with respect to the degenerative variable.
	 * @throws InvalidVariableNameException Invalid variable name used.
	 * @throws VariableUndefinedException
	 *             Variable not in this Function.
	 **/
	public Function differentiate(Variable v)
			throws InvalidVariableNameException, VariableUndefinedException
	{
		Expression derivative = this.expr.differentiate(v);
		// The derivative shares this Function's VariableSet by reference, and it keeps v in the
		// set even when v no longer appears in the derivative.
		return new Function(derivative, this.variables);
	}

	/**
	 * Get a String representation of a Function.
	 * @return A String representing this function.
	 **/
	public String toString()
	{
		// Throws NullPointerException when expr is null, as after setExpression(null).
		return this.expr.toString();
	}
}
