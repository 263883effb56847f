package FenbeTra;

/**
 * A class which represents a hyperbolic secant of some expression.
 * 
 **/
public class HyperbolicSecant extends UnaryExpression
{
    /**
     * Make a hyperbolic secant operator.
     * @param e the expression that is having hyperbolic secant applied to it.
     **/
    public HyperbolicSecant(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicSecant operator.
     * The string is "HyperbolicSecant (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        return "HyperbolicSecant " + "(" + operand.toString() + ")";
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
        // cosh is at least 1, so this never divides by zero; u = 0 gives 1.0, and once cosh
        // overflows to infinity the result becomes 0.0.
        return 1.0 / Math.cosh(operand.evaluate(vs, v));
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
        // Partial evaluation builds a new node rather than changing this one, so the tree stays
        // reusable for later substitutions.
        Expression e = operand.evaluateVariables(vs, v);
        // When no variable remains in the operand, the whole node folds to one Constant.
        if (e instanceof Constant)
        {
            return new Constant(1.0 / Math.cosh(((Constant) e).getValue()));
        }
        return new HyperbolicSecant(e);
    }

	/**
	 * Differentiate this expression with respect to a Variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return An expression representing the derivative.
	 **/
	public Expression differentiate(Variable v)
	{
		// Chain rule: d sech(u) = -sech(u) * tanh(u) * u'.
		return new Multiply(new Constant(-1),
				    new Multiply(new Multiply(this, new HyperbolicTangent(this.operand)),
				    		     this.operand.differentiate(v)));
	}
}
