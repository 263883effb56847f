/*
 * Represents the inverse sine of one subexpression. It applies Math.asin to the operand's value,
 * folds a Constant operand, and builds the derivative u'/(1-u^2)^0.5 as a new tree.
 */
package FenbeTra;

public  class ArcSine extends UnaryExpression
{

	public ArcSine (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "ArcSine ("+ operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Math.asin yields values in [-pi/2, pi/2] and gives NaN for an operand outside [-1, 1].
		double arc =  Math.asin( operand.evaluate(variableValues, values));
		return arc;
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(Math.asin(((Constant)subexp).getValue()));
		else
			return new ArcSine(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// The derivative tree holds this node's operand subtree directly, in two places, rather
		// than a copy.
		Expression arcSine =  new Divide(operand.differentiate(var), new Power(new Subtract(new Constant(1.0),new Power( operand,new Constant(2.0))), new Constant(0.5)));
		return arcSine;
	}


}
