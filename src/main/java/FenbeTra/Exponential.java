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
		// Evaluation raises the first operand to the second, so a base other than e is honoured.
		return Math.pow(firstOperand.evaluate(variableValues, values), secondOperand.evaluate(variableValues, values)); 
	}

	@Override
	public Expression evaluateVariables(VariableSet setValues, double[] values)
			throws FenbeTra.IllegalEvaluationException, ArithmeticException
	{
		Expression base = firstOperand.evaluateVariables(setValues, values);
		Expression exponent = secondOperand.evaluateVariables(setValues, values);
		if (exponent instanceof Constant && base instanceof Constant_e)
		{
			return new Constant(Math.exp(((Constant)exponent).getValue()));
		}
		else if (exponent instanceof Constant && base instanceof Constant)
		{
			return new Constant(Math.pow(((Constant)base).getValue(), ((Constant)exponent).getValue()));
		}
		else
		{
			// Both operands are substituted; the result stays symbolic.
			return new Exponential(base , exponent);
		}
	}

	@Override
	public Expression differentiate(Variable var) 
	{
		// A base other than e takes the general rule of Power.
		if (!(firstOperand instanceof Constant_e))
			return new Power(firstOperand, secondOperand).differentiate(var);
		Expression exp = secondOperand.differentiate(var);
		// d e^u = e^u * u', with this node reused as the e^u factor.
		return new Multiply(this,exp);
		 
	}

}
