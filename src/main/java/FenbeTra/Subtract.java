/*
 * Models the difference of two operands. Evaluation, substitution and differentiation recurse into
 * both sides and subtract the results, folding to a Constant when both substituted sides are
 * constant; simplify rewrites the operand fields in place and then applies three rewrite rules.
 */
package FenbeTra;

public class Subtract extends BinaryExpression{
    public Subtract(Expression E1, Expression E2){super(E1,E2);}
    public String toString(){return "(" + firstOperand.toString() +"-"+ secondOperand.toString()+")";}

    public double evaluate(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, VariableUndefinedException,
        ArithmeticException {
        return firstOperand.evaluate(varSet, constants) - secondOperand.evaluate(varSet, constants);
    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
        Expression f1evaluated = firstOperand.evaluateVariables(varSet, constants);
        Expression f2evaluated = secondOperand.evaluateVariables(varSet, constants);

        // For example 5 - 2 folds to Constant 3.
        if (f1evaluated instanceof Constant && f2evaluated instanceof Constant)
            return new Constant(((Constant)f1evaluated).getValue() -
                ((Constant)f2evaluated).getValue());
        else
            return new Subtract(f1evaluated, f2evaluated);
    }

    public Expression differentiate(Variable var) {
        // Differentiation is linear: (f - g)' = f' - g'.
        return new Subtract(firstOperand.differentiate(var), secondOperand.differentiate(var));
    }

    public Expression simplify() {
        firstOperand = firstOperand.simplify();
        secondOperand = secondOperand.simplify();

        // 0 - b becomes -1 * b, keeping the sign that a bare b would lose.
        if (firstOperand instanceof Constant && ((Constant)firstOperand).getValue() == 0D)
            return new Multiply(new Constant(-1D), secondOperand);
        else if (secondOperand instanceof Constant && ((Constant)secondOperand).getValue() == 0D)
            return firstOperand;
        else if (secondOperand.equals(firstOperand))
            return new Constant(0D);
        else
            return this;
    }
}
