package FenbeTra;

/**
 * Base for one-operand nodes; the constants are leaves and pass a null operand.
 */
public abstract class UnaryExpression extends Expression
{
	protected Expression operand;

	protected UnaryExpression(Expression operand)
	{
		this.operand = operand;
	}

	@Override
	public Expression simplify()
	{
		// Simplifies the operand in place and returns this node, as BinaryExpression does.
		operand = operand.simplify();
		// Returns this same node, so holders of it see the simplified operand.
		return this;
	}
}
