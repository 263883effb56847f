/*
 * Tests Function's evaluation forms, its errors, partial evaluation, variable lookup and equality.
 */
package FenbeTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FunctionTest {

	/**
	 * The value of the formula at x = 2 and y = 1: 4·sin(1) + 6 − 0.5.
	 */
	static final double EXPECTED = 8.865883939231587;

	@Test
	void evaluatesThroughEveryForm() throws Exception {
		Function f = new Function("x^2*sin(y) + 3*x - y/2");
		Variable x = f.getVar("x"), y = f.getVar("y");
		assertEquals(EXPECTED, f.evaluate(x, 2, y, 1));
		// Pairs may come in any order, and a variable the function lacks, here z, is ignored.
		assertEquals(EXPECTED, f.evaluate(y, 1, new Variable("z"), 7, x, 2));
		// Array values follow the order of getVariables, which is x then y.
		assertEquals(EXPECTED, f.evaluate(f.getVariables(), new double[]{2, 1}));
		Function g = new Function("x^2*sin(1) + 3*x - 1/2");
		assertEquals(EXPECTED, g.evaluate(g.getVar("x"), 2));
	}

	@Test
	void evaluationErrors() throws Exception {
		Function f = new Function("x^2*sin(y) + 3*x - y/2");
		// Two variables but only one value gives IllegalEvaluationException.
		assertThrows(IllegalEvaluationException.class, () -> f.evaluate(f.getVariables(), new double[]{2}));
		// Leaving y without a value gives VariableUndefinedException instead.
		assertThrows(VariableUndefinedException.class, () -> f.evaluate(f.getVar("x"), 2));
	}

	@Test
	void partialEvaluationKeepsOnlyTheVariablesLeft() throws Exception {
		Function f = new Function("x^2*sin(y) + 3*x - y/2");
		// evaluateOneVar returns a new Function; the check on f below shows the original keeps
		// both variables.
		Function g = f.evaluateOneVar(new Variable("x"), 2);
		assertEquals("[y ]", g.getVariables().toString());
		assertEquals(EXPECTED, g.evaluate(g.getVariables(), new double[]{1}));
		assertEquals("[x y ]", f.getVariables().toString());
		Function h = new Function("x+y+z").evaluateTwoVar(new Variable("x"), 1, new Variable("y"), 2);
		// Substituting x = 1 and y = 2 folds their sum into one constant.
		assertEquals("( 3.0 +z)", h.toString());
		assertEquals("[z ]", h.getVariables().toString());
		assertEquals(7.0, h.evaluate(h.getVariables(), new double[]{4}));
	}

	@Test
	void arbitraryLogTakesItsBaseFirst() throws Exception {
		Variable x = new Variable("x");
		VariableSet xs = new VariableSet();
		xs.add(x);
		Function log2 = new Function(new ArbitraryLog(new Constant(2), x), xs);
		assertEquals(3.0, log2.evaluate(x, 8), 1e-15);
		// Once every variable is substituted, evaluate takes no arguments.
		assertEquals(3.0, log2.evaluateOneVar(x, 8).evaluate(), 1e-15);
	}

	@Test
	void variablesAndComparison() throws Exception {
		Function f = new Function("x + y");
		assertEquals("x", f.getVar("x").getVariableName());
		assertThrows(VariableUndefinedException.class, () -> f.getVar("q"));
		// A name that is valid but absent fails differently from a name that breaks the naming
		// rule.
		assertThrows(InvalidVariableNameException.class, () -> f.getVar("1x"));
		Variable w = new Variable("w");
		assertFalse(f.variableDefined(w));
		f.addVariable(w);
		assertTrue(f.variableDefined(w));
		assertEquals(3, f.getNumVariables());
		// Comparison is by printed form: redundant parentheses do not matter, but operand order
		// does.
		assertTrue(f.equals("(x+y)"));
		assertTrue(f.equals(new Function("(x)+(y)")));
		assertFalse(f.equals(new Function("y+x")));
	}
}
