package FenbeTra;

/**
 * A class which represents a hyperbolic sine of some expression.
 * 
 **/
public class HyperbolicSine extends UnaryExpression
{
    /**
     * Make a hyperbolic sine operator.
     * @param e the expression that is having hyperbolic sine applied to it.
     **/
    public HyperbolicSine(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicSine operator.
     * The string is "HyperbolicSine (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        return "HyperbolicSine " + "(" + operand.toString() + ")";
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
        // Math.sinh is odd and unbounded; for |u| above about 710 it gives plus or minus infinity
        // instead of throwing.
        return Math.sinh(operand.evaluate(vs, v));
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
        // Reduces the operand first and wraps the result in a new node, so this tree keeps its
        // variables for later calls.
        Expression e = operand.evaluateVariables(vs, v);
        // Folds to a Constant only when the operand reduced completely.
        if (e instanceof Constant)
        {
            return new Constant(Math.sinh(((Constant) e).getValue()));
        }
        return new HyperbolicSine(e);
    }

	/**
	 * Differentiate this expression with respect to a Variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return An expression representing the derivative.
	 **/
	public Expression differentiate(Variable v)
	{
		// Chain rule: d sinh(u) = cosh(u) * u'.
		return new Multiply(new HyperbolicCosine(this.operand), this.operand.differentiate(v));
	}
}
