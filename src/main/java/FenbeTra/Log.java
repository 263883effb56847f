/*
 * Base-10 logarithm node, built like Ln but with Math.log10. Its derivative divides u' by u·ln 10,
 * so log(x) at x = 10 has slope 1/(10·2.302…) ≈ 0.0434.
 */
package FenbeTra;

/**
 * Base-10 logarithm of the operand.
 */
public  class Log extends UnaryExpression
{

	public Log (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "Log ("+ operand.toString()+")";
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// As with Math.log, zero gives negative infinity and a negative value gives NaN; no
		// exception is raised.
		return Math.log10(operand.evaluate(variableValues, values));
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		// Only a fully constant operand folds; anything else stays as a new Log node.
		if (subexp instanceof Constant)
			return new Constant(Math.log10(((Constant)subexp).getValue()));
		else
			return new Log(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// Chain rule: d log(u) = u'/(u*ln 10).
		return new Divide(operand.differentiate(var),new Multiply(operand,new Constant(Math.log(10.0))));
	}
}
