/*
 * Represents the cotangent of one subexpression as 1/tan(u), both numerically and when folding a
 * Constant. Its derivative, -u' * csc(u)^2, is built from a new CoSecant node raised to a Constant
 * 2 by Power.
 */
package FenbeTra;

public  class CoTangent extends UnaryExpression
{
 

	public CoTangent (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "CoTangent ("+operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Math.tan(0) is 0.0, so an operand of 0 gives Infinity; at pi/4, tan is close to 1, so
		// the cotangent is also near 1.
		double coTangent =  (1.0) / Math.tan(operand.evaluate(variableValues, values));
		return coTangent;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(((1.0) / Math.tan(((Constant)subexp).getValue())));
		else
			return new CoTangent(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression coTangent = new Multiply(new Constant(-1.0),new Multiply(operand.differentiate(var),new Power(new CoSecant(operand),new Constant(2.0))));
		return coTangent;
	}


}
