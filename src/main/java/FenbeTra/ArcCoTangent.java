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
		// Computes the reciprocal of atan; an operand of 0 gives atan 0 = 0 and so Infinity.
		double arc =  (1.0) / Math.atan(operand.evaluate(variableValues, values));
		return arc;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(((1.0) / Math.atan(((Constant)subexp).getValue())));
		else
			return new ArcCoTangent(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// Derivative is -u'/(1+u^2), which is defined for every real operand.
		Expression arcCoTangent = new Multiply(new Constant(-1.0),new Divide(operand.differentiate(var),new Add(new Constant(1.0),new Power(operand,new Constant(2.0)))));
		return arcCoTangent;
	}
}
