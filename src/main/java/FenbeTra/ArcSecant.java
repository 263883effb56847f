/*
 * Represents the inverse secant of one subexpression as acos(1/u), used both by evaluate and when
 * evaluateVariables folds a Constant operand. differentiate builds its derivative from
 * AbsoluteValue, Power and Subtract nodes.
 */
package FenbeTra;

public  class ArcSecant extends UnaryExpression
{
 

	public ArcSecant (Expression op)
	{
		super(op);
	}

	public String toString ()
	{
		return "ArcSecant ("+operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// asec(u) = acos(1/u); an operand inside (-1,1) gives NaN.
		double arc =  Math.acos((1.0) / operand.evaluate(variableValues, values));
		return arc;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		// Folding matches evaluate: Constant 2 becomes acos(0.5), about 1.0472, and Constant -1
		// becomes acos(-1), which is pi.
		if (subexp instanceof Constant)
			return new Constant(Math.acos((1.0) / ((Constant)subexp).getValue()));
		else
			return new ArcSecant(subexp);
	}
	@Override
	public Expression differentiate(Variable var)
	{
		// Derivative tree u' / (|u| * (u^2-1)^0.5); undefined where the operand is 0 or ±1.
		Expression arcSecant = new Divide(operand.differentiate(var),new Multiply(new AbsoluteValue(operand),new Power(new Subtract((new Power(operand,new Constant(2.0))),new Constant(1.0)),new Constant(0.5))));
		return arcSecant;
	}


}
