package FenbeTra;

/**
 * A class which represents a hyperbolic cotangent of some expression.
 * 
 **/
public class HyperbolicCoTangent extends UnaryExpression
{
    /**
     * Make a hyperbolic cotangent operator.
     * @param e the expression that is having hyperbolic cotangent applied to it.
     **/
    public HyperbolicCoTangent(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicCoTangent operator.
     * The string is "HyperbolicCoTangent (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        return "HyperbolicCoTangent " + "(" + operand.toString() + ")";
    }

    /**
     * Evaluate this expression.
     * @param vs A VariableSet specifying the variables in the expression.
     * @param v A double array with their numerical values (assuming
     *          the strings in the iterator have values x1,...,xn, then
     *          vs[i] <--> x_{i+1}.
     * @return The value of this expression with these values.
     * @exception VariableUndefinedException Some variable in this expression
     *            had no value.
     * @exception IllegalEvaluationException Thrown if for some reason an
     *            Expression could not be evaluated.
     */
    public double evaluate(VariableSet vs, double v[])
            throws IllegalEvaluationException, VariableUndefinedException, ArithmeticException
    {
        // Computes coth(x) = 1 / tanh(x), which approaches ±1 for large |x| without overflow. At
        // x = 0 the result is Infinity rather than an exception.
        double coth = 1 / Math.tanh(operand.evaluate(vs, v));
        return coth;
    }

    /**
     * Evaluate this expression over certain variables.
     * @param vs A VariableSet specifying the variables in the expression.
     *           These are the variables to be substituted out. This 
     *           method preserves the referents of the Variables in the
     *           VariableSet.
     * @param v A double array with their numerical values (assuming
     *          the strings in the iterator have values x1,...,xn, then
     *          vs[i] <--> x_{i+1}.
     * @return The partial evaluation.
     * @exception IllegalEvaluationException Thrown if for some reason an
     *            Expression could not be evaluated.
     */
    public Expression evaluateVariables(VariableSet vs, double v[])
            throws IllegalEvaluationException, ArithmeticException
    {
        Expression partialEvaluation;
        Expression e = operand.evaluateVariables(vs, v);
        if (e instanceof Constant)
        {
            // The same formula is applied to the folded constant; for example, x = 1 gives
            // 1 / 0.76159 ≈ 1.31304.
            partialEvaluation = new Constant(1 / Math.tanh(((Constant) e).getValue()));
        }
        else
        {
            // The operand still contains variables, so the result stays symbolic with the partly
            // substituted operand inside.
            partialEvaluation = new HyperbolicCoTangent(e);
        }
        return partialEvaluation;
    }	
	
	/**
	 * Differentiate another expression, partially or totally, 
	 * with respect to this Variable.
	 * @param v A Variable to differentiate with respect to.
	 * @return An equivalent expression representing the derivative of this
	 *         Expression with respect to the degenerative variable.
	 **/
	public Expression differentiate(Variable v)
	{
		// Builds -u' * csch(u)^2, the derivative of coth(u) by the chain rule. The operand subtree
		// is shared, not copied.
		return new Multiply(new Constant(-1),
				    new Multiply(this.operand.differentiate(v),
			    				 new Power(new HyperbolicCoSecant(this.operand), new Constant(2)))); 
	}
}
