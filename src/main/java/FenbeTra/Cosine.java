/*
 * Represents the cosine of one subexpression. It applies Math.cos to the operand's value, folds a
 * Constant operand, and builds the derivative u' * (-1 * sin(u)) as a new tree.
 */
package FenbeTra;

public  class Cosine extends UnaryExpression
{
 
	public Cosine (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "Cosine ("+ operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		double cosine =  Math.cos(operand.evaluate(variableValues, values));
		return cosine;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(Math.cos(((Constant)subexp).getValue()));
		else
			return new Cosine(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// The minus sign is kept as a Multiply by Constant -1, and nothing is simplified here, so
		// cos(x) differentiates to x' * (-1 * sin(x)).
		Expression cosine = new Multiply(operand.differentiate(var),new Multiply(new Constant(-1.0),new Sine( operand)));
		return cosine;
	}


}
