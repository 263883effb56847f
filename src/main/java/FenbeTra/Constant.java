/*
 * Holds a fixed numeric value as a leaf node. Evaluation and substitution return it,
 * differentiation gives a new Constant 0, and simplify leaves it as it is.
 */
package FenbeTra;

public class Constant extends UnaryExpression
{
	private double value;
	public Constant( double value )
	{
		// The inherited operand is null; toString, evaluate, evaluateVariables, differentiate and
		// simplify are all overridden here and never read it.
		super( null );
		this.value = value;
	}

	public double getValue()
	{
		return this.value;
	}
	public void setValue (double new_value)
	{
	this.value = new_value;
	}

	public String toString()
	{
		String x = new String("" );

		// Pads the value with a space on each side, so Constant 2.0 prints as " 2.0 ".
		x += " " + this.value + " ";

		return new String( x );
	}

	public double evaluate( VariableSet variableValues, double[] values )
		throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		return this.value;
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
		throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		// Returns this same object, so a later setValue call changes every tree that holds it.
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
