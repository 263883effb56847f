/*
 * Models the sine of one operand via Math.sin, supporting numeric evaluation, partial substitution
 * and chain-rule differentiation.
 */
package FenbeTra;

public class Sine extends UnaryExpression{
    public Sine(Expression E){super(E);}
    public String toString() {return "Sine (" + operand.toString() + ")";}

    public double evaluate(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, VariableUndefinedException,
        ArithmeticException {
        return Math.sin(operand.evaluate(varSet, constants));
    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
        Expression operandevaluated = operand.evaluateVariables(varSet, constants);
        // A constant operand such as pi/2 folds to Constant 1.0; anything else stays a Sine over
        // the substituted operand.
        if (operandevaluated instanceof Constant)
            return new Constant(Math.sin(((Constant)operandevaluated).getValue()));
        else
            return new Sine(operandevaluated);
    }

    public Expression differentiate(Variable var) {
        // d sin(u) = u' * cos(u), reusing the original operand in both factors.
        return new Multiply(operand.differentiate(var),
                            new Cosine(operand));
    }
}
