/*
 * Represents the inverse cosine of one subexpression. It applies Math.acos to the operand's value,
 * folds a Constant operand in evaluateVariables, and builds the derivative -u'/(1-u^2)^0.5 as a
 * new tree.
 */
package FenbeTra;

public  class ArcCosine extends UnaryExpression
{
 

	public ArcCosine (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "ArcCosine ("+ operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Math.acos returns values in [0, pi] and gives NaN for an operand outside [-1, 1], for
		// example acos(2).
		double arc =  Math.acos(operand.evaluate(variableValues, values));
		return arc;
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(Math.acos(((Constant)subexp).getValue()));
		else
			return new ArcCosine(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression arcCosine = new Multiply(new Constant(-1.0),new Divide(operand.differentiate(var), new Power(new Subtract(new Constant(1.0),new Power(operand,new Constant(2.0))),new Constant(0.5))));
		return arcCosine;
	}


}
