/*
 * Natural logarithm node. evaluate applies Math.log to the operand's value, evaluateVariables
 * folds to a Constant once the operand reduces to one, and differentiate builds u'/u from the
 * unchanged operand.
 */
package FenbeTra;

public  class Ln extends UnaryExpression
{

	public Ln (Expression op)
	{
		super( op);
	}

	public String toString ()
	{
		return "Ln ("+ operand.toString()+")";
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Math.log returns NaN for a negative value and negative infinity for zero rather than
		// throwing.
		return Math.log(operand.evaluate(variableValues, values));
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		// Otherwise a new Ln wraps the partly evaluated operand, leaving this node as it was.
		if (subexp instanceof Constant)
			return new Constant(Math.log(((Constant)subexp).getValue()));
		else
			return new Ln(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// Chain rule: d ln(u) = u'/u.
		return new Divide(operand.differentiate(var),operand);
	}
}
