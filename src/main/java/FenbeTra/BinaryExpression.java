/*
 * Holds the two operands of the two-argument nodes such as Add, Divide, ArbitraryLog and
 * Exponential, with getters and setters. Its default simplify simplifies both operands, stores the
 * results back into the fields and returns this same node, while Add and Divide override it with
 * their own rewrites.
 */
package FenbeTra;

public abstract class BinaryExpression extends Expression
{
	protected Expression firstOperand;

        protected Expression secondOperand;

        protected BinaryExpression(Expression firstOperand, Expression secondOperand)
        {
                this.firstOperand = firstOperand;
                this.secondOperand = secondOperand;
        }

        public Expression getfirstOperand()
        {
                return this.firstOperand;
        }

        public void setfirstOperand(Expression leftOperand)
        {
                this.firstOperand = leftOperand;
        }

        public Expression getsecondOperand()
        {
                return this.secondOperand;
        }

        public void setsecondOperand(Expression rightOperand)
        {
                this.secondOperand = rightOperand;
        }
	@Override
	public Expression simplify()
	{
	firstOperand=firstOperand.simplify();
	secondOperand= secondOperand.simplify();
	return this;
	}


 }
