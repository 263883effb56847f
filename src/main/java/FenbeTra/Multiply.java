/*
 * Product node. evaluate multiplies both operands' values, evaluateVariables substitutes into each
 * side and folds only when both become constants, differentiate applies the product rule, and
 * simplify reduces each operand first, then strips factors of zero or one. Unlike the other
 * methods, simplify changes this node's fields.
 */
package FenbeTra;

/**
 * The multiplication operator applies to two expressions.
 */
public class Multiply extends BinaryExpression {

	public Multiply(Expression left, Expression right)
	{
		super( left, right );
	}

	public String toString()
	{
		return  "(" + firstOperand.toString()+"*"+secondOperand.toString() + ")";
	}

	@Override
	public double evaluate(VariableSet variableValues, double[] values) throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		return firstOperand.evaluate(variableValues, values) * secondOperand.evaluate(variableValues, values);
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression immediateLeft = firstOperand.evaluateVariables(setValues, values);
		Expression immediateRight = secondOperand.evaluateVariables(setValues, values);
		// Folding needs both sides constant: with x = 2, 2*x gives Constant 4, but y*0 stays a
		// Multiply until simplify runs.
		if ((immediateLeft instanceof Constant)&&(immediateRight instanceof Constant))
		{
			return new Constant(((Constant)immediateLeft).getValue()*((Constant)immediateRight).getValue());
		}
		return new Multiply(immediateLeft,immediateRight);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// Product rule: u'v + uv'.
		return new Add(new Multiply(firstOperand.differentiate(var),secondOperand),
				new Multiply(firstOperand,secondOperand.differentiate(var)));
	}

	@Override
	public Expression simplify()
	{
		// Operands are simplified first, so a nested product such as (x*0)*y is already reduced to
		// zero before the checks below see it.
		firstOperand=firstOperand.simplify();
		secondOperand=secondOperand.simplify();
		// A zero on either side gives zero; a one on either side gives the other operand.
		if ((firstOperand instanceof Constant)&&(((Constant)firstOperand).getValue()==0.0))
			return firstOperand;
		// The zero checks come before the one checks, so 0*1 returns the zero. A -0.0 also
		// compares equal to 0.0.
		if ((secondOperand instanceof Constant)&&(((Constant)secondOperand).getValue()==0.0))
			return secondOperand;
		if ((firstOperand instanceof Constant)&&(((Constant)firstOperand).getValue()==1.0))
			return secondOperand;
		if ((secondOperand instanceof Constant)&&(((Constant)secondOperand).getValue()==1.0))
			return firstOperand;
		// With no zero or one factor, this same node comes back with its simplified operands.
		return this;
	}
}
