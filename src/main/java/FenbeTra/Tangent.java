/*
 * Models the tangent of one operand via Math.tan, with numeric evaluation, partial substitution
 * and chain-rule differentiation.
 */
package FenbeTra;

public class Tangent extends UnaryExpression{
    public Tangent(Expression E){super(E);}
    public String toString(){return "Tangent (" + operand.toString() + ")";}

    public double evaluate(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, VariableUndefinedException,
        ArithmeticException {
        return Math.tan(operand.evaluate(varSet, constants));
    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
        Expression operandevaluated = operand.evaluateVariables(varSet, constants);
        // Folds to a Constant only when the substituted operand is constant.
        if (operandevaluated instanceof Constant)
            return new Constant(Math.tan(((Constant)operandevaluated).getValue()));
        else
            return new Tangent(operandevaluated);
    }

    public Expression differentiate(Variable var) {
        // d tan(u) = u' * sec(u)^2, built from a Secant squared by a Power with exponent 2.
        return new Multiply(operand.differentiate(var),
                            new Power(new Secant(operand) ,
                                      new Constant(2.0)));
    }
}
