/*
 * Tests that the parser maps each function name to its operation, applies constants, signs,
 * precedence and associativity, and rejects bad or non-constant input.
 */
package FenbeTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ParserTest {

	@Test
	void everyFunctionNameBuildsItsFunction() throws Exception {
		double u = 0.5;
		// Every name is checked at x = 0.5 against the matching Math value.
		Object[][] cases = {
			{"cos", Math.cos(u)}, {"sin", Math.sin(u)}, {"tan", Math.tan(u)},
			{"sec", 1 / Math.cos(u)}, {"csc", 1 / Math.sin(u)}, {"cot", 1 / Math.tan(u)},
			{"ln", Math.log(u)}, {"log", Math.log10(u)}, {"acos", Math.acos(u)},
			{"asin", Math.asin(u)}, {"atan", Math.atan(u)},
			{"cosh", Math.cosh(u)}, {"sinh", Math.sinh(u)}, {"tanh", Math.tanh(u)},
			{"sech", 1 / Math.cosh(u)}, {"csch", 1 / Math.sinh(u)}, {"coth", 1 / Math.tanh(u)},
			{"sqrt", Math.sqrt(u)}, {"exp", Math.exp(u)},
		};
		for (Object[] c : cases) {
			Function f = new Function(c[0] + "(x)");
			assertEquals((Double) c[1], f.evaluate(f.getVar("x"), u), 1e-12, (String) c[0]);
		}
		assertEquals(0.5, Parser.parseNumber("abs(-0.5)"));
		// asec and acsc need |x| ≥ 1, so these are checked at 2 instead of at 0.5.
		assertEquals(1.0471975511965979, Parser.parseNumber("asec(2)"));
		assertEquals(0.5235987755982989, Parser.parseNumber("acsc(2)"));
		assertEquals(0.7853981633974483, Parser.parseNumber("acot(1)"));
	}

	@Test
	void constantsSignsPrecedenceAndGrouping() throws Exception {
		assertEquals(Math.PI, Parser.parseNumber("pi"));
		assertEquals(Math.E, Parser.parseNumber("e"));
		// The leading minus applies to the whole group: −(5)·4.
		assertEquals(-20.0, Parser.parseNumber("-(2+3)*4"));
		assertEquals(14.0, Parser.parseNumber("2+3*4"));
		assertEquals(18.0, Parser.parseNumber("2*3^2"));
		// Subtraction groups left to right: (1−2)−3 = −4, not 1−(−1) = 2.
		assertEquals(-4.0, Parser.parseNumber("1-2-3"));
		assertEquals(1.0, Parser.parseNumber("8/4/2"));
		// Powers group left to right here too: (2³)² = 64, not 2⁹ = 512.
		assertEquals(64.0, Parser.parseNumber("2^3^2"));
	}

	@Test
	void badInputIsSyntaxException() {
		// These cover an unbalanced expression, a stray closing parenthesis, an underscore in a
		// name, empty input and an empty argument list.
		for (String text : new String[]{"3 +* (4", "x)", "x_y", "", "sin()"})
			assertThrows(SyntaxException.class, () -> Parser.parseFunction(text), text);
	}

	@Test
	void parseNumberTakesOnlyConstants() throws Exception {
		assertEquals(6.283185307179586, Parser.parseNumber("2*pi"));
		// parseNumber rejects any variable.
		assertThrows(SyntaxException.class, () -> Parser.parseNumber("2*x"));
	}
}
