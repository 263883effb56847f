package FenbeTra;

public  class Exponential extends BinaryExpression
{

	public Exponential(Expression base , Expression exponent)
	{
		super( base  , exponent);
	}
	public Exponential (Expression exponent)
	{
		super(new Constant_e(),exponent);
        }

	public String toString()
	{
		return "(" + firstOperand.toString()+ "^"+ secondOperand.toString() +")" ;
	
	}

	public double evaluate(VariableSet variableValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, VariableUndefinedException, ArithmeticException
	{
		// Evaluation uses e raised to the second operand and ignores the first, so a base other
		// than e is not honoured here.
		return Math.exp(secondOperand.evaluate(variableValues, values)); 
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression exponent = secondOperand.evaluateVariables(setValues, values);
		if (exponent instanceof Constant)
		{
			return new Constant(Math.exp(((Constant)exponent).getValue()));
		}
		else
		{
			// Keeps the original base node unsubstituted; only the exponent is reduced.
			return new Exponential(firstOperand , exponent);
		}
	}

	@Override
	public Expression differentiate(Variable var) 
	{
		Expression exp = secondOperand.differentiate(var);
		// d e^u = e^u * u', with this node reused as the e^u factor.
		return new Multiply(this,exp);
		 
	}

}
