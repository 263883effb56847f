/*
 * Represents the absolute value of one subexpression. evaluate applies Math.abs to the operand's
 * value, and evaluateVariables folds to a Constant once the operand reduces to one. differentiate
 * builds u/|u| times the operand's derivative.
 */
package FenbeTra;

public class AbsoluteValue extends UnaryExpression
{

	public AbsoluteValue (Expression exp)
	{
		super(exp);
	}

	public String toString ()
	{
		return "AbsoluteValue ("+ operand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws VariableUndefinedException, FenbeTra.IllegalEvaluationException, ArithmeticException 
	{
		return Math.abs(operand.evaluate(variableValues, values));
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subexp = operand.evaluateVariables(setValues, values);
		if (subexp instanceof Constant)
			return new Constant(Math.abs(((Constant)subexp).getValue()));
			else
			return new AbsoluteValue(subexp);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// The sign of the operand is formed as u/|u|, so an operand of -3 gives -3/3 = -1; an
		// operand of zero gives 0/0.
		Expression differentiatedAbsolute = new Divide(operand,new AbsoluteValue(operand));
		Expression differentiatedOperand = operand.differentiate(var);
		return new Multiply(differentiatedAbsolute , differentiatedOperand);
	}
}
