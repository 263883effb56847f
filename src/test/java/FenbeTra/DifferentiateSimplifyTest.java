/*
 * Tests derivatives against numeric slopes and known values, and checks that simplify reduces
 * products, powers and exp to the printed forms expected.
 */
package FenbeTra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class DifferentiateSimplifyTest {

	/** Checks f' at x0 against the central difference of f's own values. */
	static void assertSlope(Expression f, double x0) throws Exception {
		Variable x = new Variable("x");
		// A step of 1e-6 keeps the central difference's error well under the 1e-6 tolerance used
		// below.
		double h = 1e-6;
		double slope = (f.evaluate(x, x0 + h) - f.evaluate(x, x0 - h)) / (2 * h);
		assertEquals(slope, f.differentiate(x).evaluate(x, x0), 1e-6, f.toString());
	}

	@Test
	void differentiatesProductAndSum() throws Exception {
		Function f = new Function("x^2*sin(y) + 3*x");
		Variable x = f.getVar("x"), y = f.getVar("y");
		// With respect to x the derivative is 2x·sin(y) + 3, so x = 2 and y = 1 give 4·sin(1) + 3.
		assertEquals(4 * Math.sin(1) + 3, f.differentiate(x).evaluate(x, 2, y, 1), 1e-12);
	}

	@Test
	void derivativesMatchSlope() throws Exception {
		// Each function wraps x², so the chain rule's inner factor 2x is exercised too.
		for (String name : new String[]{"ln", "log", "cosh", "sinh", "tanh", "sech", "asec", "acsc"})
			assertSlope(new Function(name + "(x^2)").getExpression(), 1.5);
		Variable x = new Variable("x");
		// The derivative of asec at 2 is 1/(2·√3).
		assertEquals(0.28867513459481287, new Function("asec(x)").differentiate(x).evaluate(x, 2), 1e-15);
		Expression log2 = new ArbitraryLog(new Constant(2), x);
		// The base comes first, so this is log₂(x), whose slope at 4 is 1/(4·ln 2).
		assertEquals(0.36067376022224085, log2.differentiate(x).evaluate(x, 4), 1e-15);
		// Both base and argument depend on x here.
		assertSlope(new ArbitraryLog(new Add(x, new Constant(1)), new Power(x, new Constant(2))), 1.5);
	}

	@Test
	void simplifies() throws Exception {
		assertEquals("y", new Function("0*x + 1*y").getExpression().simplify().toString());
		assertEquals("x", new Function("x*1").getExpression().simplify().toString());
		// Constants print padded with one space on each side.
		assertEquals(" 0.0 ", new Function("x*0").getExpression().simplify().toString());
		assertEquals("(e^x)", new Function("exp(x)").getExpression().simplify().toString());
		assertEquals(" 1.0 ", new Function("x^0").getExpression().simplify().toString());
		assertEquals(" 0.0 ", new Function("0^x").getExpression().simplify().toString());
		Function f = new Function("x^1");
		// The derivative of x^1 only simplifies down to the constant 1.
		assertEquals(" 1.0 ", f.differentiate(f.getVar("x")).getExpression().simplify().toString());
	}
}
