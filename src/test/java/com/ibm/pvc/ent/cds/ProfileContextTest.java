/*
 * Checks that ProfileContext keeps qualifiers in insertion order, looks parameters up by key, and
 * prints only parameter values.
 */
package com.ibm.pvc.ent.cds;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ProfileContextTest {

	@Test
	public void qualifiersParametersAndToString() {
		ProfileContext context = new ProfileContext().addQualifier("a").addQualifier("b").addParameter("x", "1");

		assertEquals("{QUALIFIERS=(a, b), PARAMETERS=(1)}", context.toString());
		assertEquals("1", context.getParameter("x"));
		assertTrue(context.containsParameter("x"));
		assertFalse(context.containsParameter("y"));

		// Adding "a" again appends a second entry instead of being ignored.
		context.addQualifier("a");
		assertEquals(Arrays.asList(new Object[] { "a", "b", "a" }), Collections.list(context.qualifiers()));
		assertTrue(context.isQualifiedBy("b"));
		assertFalse(context.isQualifiedBy("c"));
	}
}
