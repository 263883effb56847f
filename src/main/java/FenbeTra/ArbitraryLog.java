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
		// The log of the operand is divided by the log of the base, so Log(2,8) gives 3.
		return (Math.log(exponent)/Math.log(base));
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
			return new Constant (Math.log(expvalue)/Math.log(basevalue));
		}
		else
		{
			return new ArbitraryLog(subbase,subexp);
		}
	}

	@Override
	public Expression differentiate(Variable var)
	{
		// The value is ln(second)/ln(first), so the derivative is that quotient's, with both
		// operands allowed to depend on var.
		return new Divide(new Ln(secondOperand),new Ln(firstOperand)).differentiate(var);
	}


}
