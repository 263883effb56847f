/*
 * Represents the cosecant of one subexpression, computed as 1/sin(u) both numerically and when
 * folding a Constant. Its derivative, -u' * csc(u) * cot(u), is built from new CoSecant and
 * CoTangent nodes.
 */
package FenbeTra;

public  class CoSecant extends UnaryExpression
{
 

	public CoSecant (Expression op)
	{
		super(op);
	}

	public String toString ()
	{
		return "CoSecant ("+operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// An operand of 0 makes sin return 0.0, and the division then yields Infinity rather than
		// throwing; an operand of pi/2 gives 1.
		double coSecant =  (1.0) / Math.sin(operand.evaluate(variableValues, values));
		return coSecant;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(((1.0) / Math.sin(((Constant)subexp).getValue())));
		else
			return new CoSecant(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression coSecant = new Multiply(new Constant(-1.0),new Multiply(operand.differentiate(var),new Multiply(new CoSecant(operand),new CoTangent(operand))));
		return coSecant;
	}


}
