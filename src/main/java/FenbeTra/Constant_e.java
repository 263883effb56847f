/*
 * Represents Euler's number e as a leaf node that evaluates to Math.E and differentiates to
 * Constant 0.
 */
package FenbeTra;

/**
 * It is not a Constant, so generic folding skips it, but Exponential tests for it by type to
 * choose Math.exp and the e^u derivative rule.
 */
public class Constant_e extends UnaryExpression
{
	public Constant_e(  )
	{
		super( null );
 	}
	public String toString()
	{
	   return "e";
	}

	public double evaluate( VariableSet variableValues, double[] values )
		throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		return Math.E;
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
		throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		return this;
	}

	@Override
	public Expression differentiate(Variable var)
	{
		return new Constant(0.0);
	}

	@Override
	public Expression simplify()
	{
		return this;
	}

}
