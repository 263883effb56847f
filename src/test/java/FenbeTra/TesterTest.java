/*
 * Drives the Tester window's evaluate button, checking both a numeric result and an error message
 * shown in the output field.
 */
package FenbeTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class TesterTest {

	@Test
	void evaluateButtonShowsValueOrError() throws Exception {
		String[] shown = new String[2];
		// invokeAndWait runs the block on the Swing event thread and waits for it, so shown is
		// filled before the asserts.
		SwingUtilities.invokeAndWait(() -> {
			try {
				Tester window = new Tester();
				window.evaluateButton.doClick();
				shown[0] = window.output.getText();
				window.input_x.setText("abc");
				window.evaluateButton.doClick();
				shown[1] = window.output.getText();
				window.dispose();
			} catch (SyntaxException e) {
				throw new RuntimeException(e);
			}
		});
		assertEquals("3.0", shown[0]);
		// Bad input for x is reported as the exception's text in the output field rather than
		// thrown.
		assertTrue(shown[1].startsWith("java.lang.NumberFormatException"), shown[1]);
	}
}
