package FenbeTra;

/**
 * A class which represents a hyperbolic cosecant of some expression.
 * 
 **/
public class HyperbolicCoSecant extends UnaryExpression
{
    /**
     * Make a hyperbolic cosecant operator.
     * @param e the expression that is having hyperbolic cosecant applied to it.
     **/
    public HyperbolicCoSecant(Expression e)
    {
        super(e);
    }

    /**
     * Get a String representation of this HyperbolicCoSecant operator.
     * The string is "HyperbolicCoSecant (operand)".
     * @return A String representation of this operator.
     **/
    public String toString()
    {
        // Function.equals compares these strings, so changing this format changes equality for
        // every function that contains the operator.
        return "HyperbolicCoSecant " + "(" + operand.toString() + ")";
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
        // Computes csch(x) = 2 / (e^x - e^-x); the operand is evaluated twice. At x = 0 the
        // denominator is 0 and the result is Infinity, with no ArithmeticException, because this
        // is double division.
        double csch = 2.0 / (Math.exp(operand.evaluate(vs, v)) - Math.exp(-(operand.evaluate(vs, v))));
        return csch;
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
        double evaluation;
        Expression partialEvaluation;
        Expression e = operand.evaluateVariables(vs, v);
        // Folding to a Constant only happens when the operand reduces completely; otherwise the
        // node is rebuilt around the simplified operand, so substitution never changes the tree's
        // shape above the operand.
        if (e instanceof Constant)
        {
            evaluation = ((Constant) e).getValue();
            // Uses the same formula as evaluate, so the folded and direct values agree; for
            // example, x = 1 gives 2 / (2.71828 - 0.36788) ≈ 0.85092.
            partialEvaluation = new Constant(2.0 / (Math.exp(evaluation) - Math.exp(-evaluation)));
        }
        else
        {
            partialEvaluation = new HyperbolicCoSecant(e);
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
		// Builds -u' * csch(u) * coth(u) using the chain rule. It reuses this node and the operand
		// instead of copying them, so the derivative tree shares subtrees with the original.
		return new Multiply(new Constant(-1),
				    new Multiply(this.operand.differentiate(v),
				    		     new Multiply(this, new HyperbolicCoTangent(this.operand)))); 
	}			   	

}
