/*
 * Models a named variable as a leaf of an expression tree. Evaluation and substitution look the
 * name up in a VariableSet and take the value at the same position in a parallel array; equality
 * and ordering compare names only.
 */
package FenbeTra;

import java.util.Iterator;

public class Variable extends Expression
                      implements Comparable {
    private String variableName;

    public Variable(String variableName) throws InvalidVariableNameException {
        int i;
        int len = variableName.length();

        // Empty names are rejected before charAt(0) is read, which would otherwise throw
        // StringIndexOutOfBoundsException.
        if (len == 0)
            throw new InvalidVariableNameException(variableName);

        char firstchar = variableName.charAt(0);
        if (!Character.isLetter(firstchar) || Character.isDigit(firstchar))
            throw new InvalidVariableNameException(variableName);

        // Later characters may be digits: x1 is accepted, 1x and x_1 are not.
        for (i=1; i<len; i++) {
            if (!Character.isLetterOrDigit(variableName.charAt(i)))
                throw new InvalidVariableNameException(variableName);
        }

        this.variableName = variableName;
    }

    public String toString() {
        return variableName;
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String newName) {
        variableName = newName;
    }

    public boolean equals(Variable v) {
    return this.variableName.equals(v.getVariableName());
    }

    public double evaluate(VariableSet varSet, double[] constants)
           throws VariableUndefinedException, IllegalEvaluationException,
           ArithmeticException {
      int i = 0;

      // Values are matched to variables by position, so both must have the same count.
      if (varSet.size() != constants.length)
          throw new IllegalEvaluationException(
              "The number of variables does not match the number of values.");

      // The index advances with the iterator: for a set yielding x then y and values {5, 10}, y
      // evaluates to 10.
      for (Iterator iter = varSet.iterator(); iter.hasNext(); i++){
          Variable vartmp = (Variable)iter.next();
          if (this.equals(vartmp))
              return constants[i];
      }

      throw new VariableUndefinedException("The variable \'" + this +
          "\' is not defined.");

    }

    public Expression evaluateVariables(VariableSet varSet, double[] constants)
        throws IllegalEvaluationException, ArithmeticException {
      int i = 0;

      if (varSet.size() != constants.length)
          throw new IllegalEvaluationException(
              "The number of variables must equal the number of values.");

      for (Iterator iter = varSet.iterator(); iter.hasNext(); i++){
          Variable vartmp = (Variable)iter.next();
          if (this.equals(vartmp))
              return new Constant(constants[i]);
      }

      // Unlike evaluate, an unbound variable is not an error here; it stays symbolic in the partly
      // substituted tree.
      return this;
    }

    public Expression differentiate(Variable var) {
        // The derivative of x with respect to x is 1; with respect to any other name, 0.
        if (this.equals(var))
            return new Constant(1D);
        else
            return new Constant(0D);
    }

    public Expression simplify() {
        return this;
    }

    public int compareTo(Object o) {
        Variable v = (Variable)o;
        return this.toString().compareTo(v.toString());
    }
}
