/*
 * Represents the inverse cosecant of one subexpression, computed as asin(1/u) both by evaluate and
 * when evaluateVariables folds a Constant operand. differentiate returns a newly built tree for
 * the derivative.
 */
package FenbeTra;

public  class ArcCoSecant extends UnaryExpression
{
 

	public ArcCoSecant (Expression op)
	{
		super(op);
	}

	public String toString ()
	{
		return "ArcCoSecant ("+operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// acsc(u) = asin(1/u); an operand inside (-1,1) yields NaN.
		double arc =  Math.asin((1.0) / operand.evaluate(variableValues, values));
		return arc;
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		// Folding uses the same asin(1/u) form as evaluate, so Constant 2 becomes asin(0.5), about
		// 0.5236, and Constant 0 becomes asin(Infinity), which is NaN.
		if (subexp instanceof Constant)
			return new Constant(Math.asin((1.0) / ((Constant)subexp).getValue()));
		else
			return new ArcCoSecant(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// Derivative tree built as -u' / (|u| * (u^2-1)^0.5); an operand of zero divides by zero.
		Expression arcCoSecant = new Multiply(new Constant(-1.0),new Divide(operand.differentiate(var) , new Multiply(new AbsoluteValue(operand),new Power(new Subtract((new Power(operand,new Constant(2.0))),new Constant(1.0)),new Constant(0.5)))));
		return arcCoSecant;
	}


}
