/*
 * Represents the inverse tangent of one subexpression. It applies Math.atan to the operand's
 * value, folds a Constant operand in evaluateVariables, and builds the derivative u'/(1+u^2),
 * whose denominator is at least 1 for any real u.
 */
package FenbeTra;

public  class ArcTangent extends UnaryExpression 
 
{
 

	public ArcTangent (Expression op)
	{
		super( op);
	}

	  public String toString ()
	{
		return "ArcTangent ("+ operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Math.atan accepts any real input and returns a value in [-pi/2, pi/2]; for example,
		// atan(1) is pi/4.
		double arc =   Math.atan(operand.evaluate(variableValues, values));
		return arc;
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(Math.atan(((Constant)subexp).getValue()));
		else
			return new ArcTangent(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression arcTangent = new Divide(operand.differentiate(var) ,new Add(new Constant(1.0),(new Power(operand,new Constant(2.0)))));
		return arcTangent;
	}


}
