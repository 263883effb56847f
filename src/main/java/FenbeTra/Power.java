/*
 * Models a base raised to an exponent, computed with Math.pow. Each operation recurses into both
 * operands first and then combines them; substitution folds the node into one Constant when both
 * sides become constants, and simplify overwrites the operand fields in place.
 */
package FenbeTra;

public class Power extends BinaryExpression{
    public Power(Expression E1, Expression E2){
        super(E1, E2);
    }
    public String toString()
        {return "(" + firstOperand.toString() + "^" + secondOperand.toString() + ")";}

    public double evaluate(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, VariableUndefinedException,
        ArithmeticException {
        return Math.pow(firstOperand.evaluate(varSet, constants),
            secondOperand.evaluate(varSet, constants));
    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
        Expression f1evaluated = firstOperand.evaluateVariables(varSet, constants);
        Expression f2evaluated = secondOperand.evaluateVariables(varSet, constants);

        // With x bound to 3, x^2 folds to Constant 9; left unbound, a new Power over the partly
        // substituted operands is returned.
        if (f1evaluated instanceof Constant && f2evaluated instanceof Constant)
            return new Constant(Math.pow(((Constant)f1evaluated).getValue(),
                ((Constant)f2evaluated).getValue()));
        else
            return new Power(f1evaluated, f2evaluated);
    }

    public Expression differentiate(Variable var) {
        // When the base is exactly the differentiation variable and the exponent is constant, x^3
        // gives 3 * x^2 with no inner derivative.
        if (firstOperand instanceof Variable &&
            secondOperand instanceof Constant &&
           ((Variable)firstOperand).equals(var)) {
            return new Multiply(
                new Constant(((Constant)secondOperand).getValue()),
                new Power(firstOperand, new Constant(((Constant)secondOperand).getValue() - 1D))
                );
        }
        else if (secondOperand instanceof Constant) {
            // Other bases with a constant exponent get the chain rule, n * f^(n-1) times the
            // base's derivative.
            return new Multiply(
                new Multiply(
                    new Constant(((Constant)secondOperand).getValue()), new Power(firstOperand,
                    new Constant(((Constant)secondOperand).getValue() - 1D))),
                firstOperand.differentiate(var));
        }
        else {
            // General case, d(f^g) = f^g * (f' * g/f + g' * ln f), reuses this node as the f^g
            // factor.
            return new Multiply(this,new Add(
                new Multiply(firstOperand.differentiate(var),new Divide(secondOperand,firstOperand)),
                new Multiply(secondOperand.differentiate(var),new Ln(firstOperand))));
        }
    }

    public Expression simplify() {
        firstOperand = firstOperand.simplify();
        secondOperand = secondOperand.simplify();

        // The zero-base test comes first, so 0^0 simplifies to 0, not 1.
        if (firstOperand instanceof Constant && ((Constant)firstOperand).getValue() == 0D)
            return firstOperand;
        else if (secondOperand instanceof Constant && ((Constant)secondOperand).getValue() == 0D)
            return new Constant(1D);
        else if (secondOperand instanceof Constant && ((Constant)secondOperand).getValue() == 1D)
            return firstOperand;
        else
            return this;
    }
}
