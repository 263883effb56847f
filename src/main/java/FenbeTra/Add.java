/*
 * Represents the sum of two subexpressions. evaluate adds the two numeric results, and
 * evaluateVariables substitutes into both sides but collapses to a Constant only when both come
 * back as Constant. differentiate adds the two derivatives. simplify rewrites the operands in
 * place before it drops zero terms or doubles a repeated term.
 */
package FenbeTra;

/**
 * The addition operator applies to two expressions.
 * Therefore this is a binary operation
 */
public class Add extends BinaryExpression {

	public Add(Expression left, Expression right)
	{
		super( left, right );
	}

	public String toString()
	{
		return  "(" + firstOperand.toString()+"+"+secondOperand.toString() + ")";
	}
 

	@Override
	public double evaluate(VariableSet variableValues, double[] values) throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		return firstOperand.evaluate(variableValues, values) + secondOperand.evaluate(variableValues, values);
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression immediateLeft = firstOperand.evaluateVariables(setValues, values);
		Expression immediateRight = secondOperand.evaluateVariables(setValues, values);
		// Folding needs both sides to be a Constant; if either side stays symbolic, or is a
		// ConstantPi or Constant_e, which are not Constant, a new Add is built instead.
		if ((immediateLeft instanceof Constant)&&(immediateRight instanceof Constant))
		{
			double immediateLeftValue = ((Constant)(immediateLeft)).getValue();
			double immediateRightValue = ((Constant)(immediateRight)).getValue();
			return new Constant(immediateLeftValue+immediateRightValue);
		}
		return new Add(immediateLeft,immediateRight);

	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression leftDifferential = firstOperand.differentiate (var);
		Expression rightDifferential = secondOperand.differentiate (var);
		return new Add(leftDifferential,rightDifferential);
	}

	@Override
	public Expression simplify()
	{
		// The simplified operands are stored back into this node, so it changes even when a
		// different node is returned.
		firstOperand=firstOperand.simplify();
		secondOperand=secondOperand.simplify();
		if ((firstOperand instanceof Constant)
			&&(((Constant)firstOperand).getValue()==0.0))
			return secondOperand;
		if ((secondOperand instanceof Constant)
			&&(((Constant)secondOperand).getValue()==0.0))
			return firstOperand;
		// This test runs only after both zero checks. It relies on equals of the operand classes,
		// so x+x becomes 2*x only where equals reports the two sides equal.
		if (secondOperand.equals(firstOperand))
			return new Multiply(new Constant(2.0),secondOperand);
		return this;
	}

 
}
