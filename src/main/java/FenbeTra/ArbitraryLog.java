package FenbeTra;

public  class ArbitraryLog extends BinaryExpression
{
 

	public ArbitraryLog (Expression base,Expression operand)
	{
		super(base,operand);
	}

	@Override
	public String toString ()
	{
		return "Log ("+ firstOperand.toString() + "," + secondOperand.toString()+")";	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		double base = firstOperand.evaluate(variableValues, values);
		double exponent = secondOperand.evaluate(variableValues, values);
		// The log of the first operand is divided by the log of the second, so Log(8,2) gives 3,
		// not one third.
		return (Math.log(base)/Math.log(exponent));
	}
	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression subbase  = firstOperand.evaluateVariables(setValues, values);
		Expression subexp  = secondOperand.evaluateVariables(setValues, values);
		if ((subbase instanceof Constant)&&(subexp instanceof Constant))
		{
			double basevalue = ((Constant)subbase).getValue();
			double expvalue  = ((Constant)subexp).getValue();
			return new Constant (Math.log(basevalue)/Math.log(expvalue));
		}
		else
		{
			return new ArbitraryLog(subbase,subexp);
		}
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// The value is ln(first)/ln(second), so the derivative is that quotient's, with both
		// operands allowed to depend on var.
		return new Divide(new Ln(firstOperand),new Ln(secondOperand)).differentiate(var);
	}


}
