package FenbeTra;

/**
 * A class which represents a hyperbolic tangent of some expression.
 * 
 **/
public class HyperbolicTangent extends UnaryExpression
{
    /**
     * Make a hyperbolic tangent operator.
     * @param e the expression that is having hyperbolic tangent applied to it.
     **/
    public HyperbolicTangent(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicTangent operator.
     * The string is "HyperbolicTangent (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        return "HyperbolicTangent " + "(" + operand.toString() + ")";
    }

    /**
     * Evaluate this expression.
     * @param vs A VariableSet specifying the variables in the expression.
     * @param v A double array with their numerical values.
     * @return The value of this expression with these values.
     */
    public double evaluate(VariableSet vs, double v[])
            throws IllegalEvaluationException, VariableUndefinedException, ArithmeticException
    {
        // tanh stays within [-1, 1] and saturates to plus or minus 1 for large |u| without
        // overflowing, so this never yields infinity.
        return Math.tanh(operand.evaluate(vs, v));
    }

    /**
     * Evaluate this expression over certain variables.
     * @param vs A VariableSet specifying the variables to be substituted out.
     * @param v A double array with their numerical values.
     * @return The partial evaluation.
     */
    public Expression evaluateVariables(VariableSet vs, double v[])
            throws IllegalEvaluationException, ArithmeticException
    {
        // Returns a new node and leaves this one unchanged, so the original function keeps every
        // variable.
        Expression e = operand.evaluateVariables(vs, v);
        // Folds to a Constant only when the operand has no variables left.
        if (e instanceof Constant)
        {
            return new Constant(Math.tanh(((Constant) e).getValue()));
        }
        return new HyperbolicTangent(e);
    }

	/**
	 * Differentiate this expression with respect to a Variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return An expression representing the derivative.
	 **/
	public Expression differentiate(Variable v)
	{
		// Chain rule: d tanh(u) = sech(u)^2 * u'.
		return new Multiply(new Power(new HyperbolicSecant(this.operand), new Constant(2)),
				    this.operand.differentiate(v));
	}
}
