/*
 * Represents the quotient of a numerator and a denominator. evaluate divides the two numeric
 * results, and evaluateVariables folds to a Constant when both sides come back as Constant.
 * differentiate applies the quotient rule. simplify first simplifies both operands in place and
 * then tries three rewrites in a fixed order.
 */
package FenbeTra;

public  class Divide extends BinaryExpression
{


	public Divide(Expression numerator, Expression denominator)
	{
		super( numerator, denominator );
	}

	public String toString()
	{
		String x = new String("" );

		x += "("  + firstOperand.toString() + "/" + secondOperand.toString() + ")" ;

		return new String( x );
	}

	@Override
	public double evaluate(VariableSet variableValues, double[] values) throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
             // This is floating-point division, so a zero denominator gives Infinity or NaN rather
             // than an ArithmeticException; 1/0 is Infinity and 0/0 is NaN.
             return  firstOperand.evaluate(variableValues, values) / secondOperand.evaluate(variableValues, values);
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression numerator = firstOperand.evaluateVariables(setValues, values);
		Expression denominator = secondOperand.evaluateVariables(setValues, values);
		if ((numerator instanceof Constant)&&(denominator instanceof Constant))
		{
			double immediateNumeratorValue = ((Constant)(numerator)).getValue();
			double immediateDenominatorValue = ((Constant)(denominator)).getValue();
			return new Constant(immediateNumeratorValue/immediateDenominatorValue);
		}
		return new Divide(numerator,denominator);
	}

	@Override
	public Expression differentiate(Variable var)
	{
		Expression Numerator  = firstOperand;
		Expression Denominator = secondOperand;
		// Quotient rule (u'v - uv')/v^2; the original operand subtrees are placed in the new tree,
		// not copied.
		Expression num1 = new Multiply(Numerator.differentiate(var),Denominator);
		Expression num2 = new Multiply(Numerator,Denominator.differentiate(var));
		Expression numeratorTerm = new Subtract(num1,num2);
		Expression denominatorTerm  = new Power(Denominator,new Constant(2.0));
		return new Divide(numeratorTerm, denominatorTerm);

	}
	@Override
	public Expression simplify()
	{
		this.firstOperand=this.firstOperand.simplify();
		this.secondOperand=this.secondOperand.simplify();
		// The zero-numerator test comes first, so 0/0 simplifies to 0 rather than 1, and 0/x
		// returns the existing zero Constant.
		if ((this.firstOperand instanceof Constant)&&(((Constant)this.firstOperand).getValue()==0.0))
			return this.firstOperand;
		if (this.secondOperand.equals(this.firstOperand))
			return new Constant(1.0);
		if ((this.secondOperand instanceof Constant)&&(((Constant)this.secondOperand).getValue()==1.0))
			return this.firstOperand;
		
		return this;
	}

 
}
