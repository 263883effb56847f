/*
 * Tests that VariableSet keeps variables unique by name in insertion order and that a clone is
 * independent.
 */
package FenbeTra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class VariableSetTest {

	@Test
	void keepsVariablesByNameInOrderAdded() throws Exception {
		VariableSet set = new VariableSet();
		// An empty set gives null from first() rather than throwing.
		assertNull(set.first());
		assertEquals("[]", set.toString());
		set.add(new Variable("x"));
		set.add(new Variable("y"));
		set.add(new Variable("z"));
		// A second x is ignored; the set keeps one entry per name.
		set.add(new Variable("x"));
		assertEquals("[x y z ]", set.toString());
		assertEquals("x", set.first().toString());
		assertEquals("z", set.last().toString());
		assertTrue(set.contains(new Variable("y")));

		// Removing from the clone leaves the original set untouched, as the check on set below
		// shows.
		VariableSet copy = (VariableSet) set.clone();
		copy.remove(new Variable("y"));
		assertFalse(copy.contains(new Variable("y")));
		assertEquals("[x z ]", copy.toString());
		assertEquals(2, copy.toArray().length);
		assertEquals("z", copy.toArray()[1].toString());
		assertEquals("[x y z ]", set.toString());
		// Removing a variable that is not present changes nothing.
		copy.remove(new Variable("q"));
		assertEquals(2, copy.size());
	}
}
