/*
 * Represents the inverse cotangent of one subexpression as atan(1/u), both numerically and when
 * folding a Constant, with derivative -u'/(1+u^2).
 */
package FenbeTra;

public  class ArcCoTangent extends UnaryExpression
{
 

	public ArcCoTangent (Expression op)
	{
		super(op);
	}

	public String toString ()
	{
		return "ArcCoTangent ("+operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// acot(u) = atan(1/u); an operand of 0 gives atan(Infinity) = pi/2.
		double arc =  Math.atan((1.0) / operand.evaluate(variableValues, values));
		return arc;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		// A Constant operand folds with the same formula, so Constant 1 becomes pi/4 and Constant
		// -1 becomes -pi/4; results always lie in [-pi/2, pi/2].
		if (subexp instanceof Constant)
			return new Constant(Math.atan((1.0) / ((Constant)subexp).getValue()));
		else
			return new ArcCoTangent(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression arcCoTangent = new Multiply(new Constant(-1.0),new Divide(operand.differentiate(var),new Add(new Constant(1.0),new Power(operand,new Constant(2.0)))));
		return arcCoTangent;
	}
}
