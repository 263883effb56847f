/*
 * Represents pi as a leaf node that evaluates to Math.PI and differentiates to Constant 0.
 */
package FenbeTra;

/**
 * It extends UnaryExpression rather than Constant, so the instanceof Constant tests in Add, Divide
 * and the functions' evaluateVariables never fold it; an Add of pi and a Constant stays an Add.
 */
public class ConstantPi extends UnaryExpression
{
	public ConstantPi( )
	{
		super( null );
	}

	public double getValue()
	{
		return Math.PI;
	}


	public String toString()
	{
		// Printed as a fixed literal equal to Math.PI.
		return new String( "3.1415926535897931 " );
	}

	public double evaluate( VariableSet variableValues, double[] values )
		throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		return Math.PI;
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
