package FenbeTra;

/**
 * A class which represents a hyperbolic cosine of some expression.
 * 
 **/
public class HyperbolicCosine extends UnaryExpression
{
    /**
     * Make a hyperbolic cosine operator.
     * @param e the expression that is having hyperbolic cosine applied to it.
     **/
    public HyperbolicCosine(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicCosine operator.
     * The string is "HyperbolicCosine (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        // Printed form nests the operand's own string, e.g. x gives "HyperbolicCosine (x)".
        return "HyperbolicCosine " + "(" + operand.toString() + ")";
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
        // Math.cosh overflows to infinity once |u| exceeds about 710; it returns a NaN operand as
        // NaN and throws nothing.
        return Math.cosh(operand.evaluate(vs, v));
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
        // Builds a new node and leaves this tree unchanged, so the same expression can be
        // partially evaluated again with other values.
        Expression e = operand.evaluateVariables(vs, v);
        // Folds to a Constant only when the operand fully reduced.
        if (e instanceof Constant)
        {
            return new Constant(Math.cosh(((Constant) e).getValue()));
        }
        return new HyperbolicCosine(e);
    }

	/**
	 * Differentiate this expression with respect to a Variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return An expression representing the derivative.
	 **/
	public Expression differentiate(Variable v)
	{
		// Chain rule: d cosh(u) = sinh(u) * u'.
		return new Multiply(new HyperbolicSine(this.operand), this.operand.differentiate(v));
	}
}
