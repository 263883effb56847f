/*
 * Models the secant of one operand as 1 / Math.cos, with numeric evaluation, partial substitution
 * and a derivative that follows the chain rule.
 */
package FenbeTra;

public class Secant extends UnaryExpression{
    public Secant(Expression E){super(E);}
    public String toString() {return "Secant (" + operand.toString() + ")";}

    public double evaluate(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, VariableUndefinedException,
        ArithmeticException {
        return 1D/Math.cos(operand.evaluate(varSet, constants));
    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
        Expression operandevaluated = operand.evaluateVariables(varSet, constants);
        // Folds to a Constant only when the substituted operand is constant; otherwise wraps it in
        // a new Secant.
        if (operandevaluated instanceof Constant)
            return new Constant(1D / Math.cos(((Constant)operandevaluated).getValue()));
        else
            return new Secant(operandevaluated);
    }

    public Expression differentiate(Variable var) {
        // d sec(u) = u' * sec(u) * tan(u).
        return new Multiply(operand.differentiate(var),new Multiply(new Secant(operand),
                                                          new Tangent(operand)));
    }
}
