/*
 * Runs under Robolectric, writes string, int, boolean, long and float values through SP.put, and
 * expects each back from the matching getter, then expects empty or zero after SP.clean.
 */
package com.torlaro.jiyang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The App initialises SP; put stores each value under the type it has, clean forgets them. */
@RunWith(RobolectricTestRunner.class)
public class SPTest {

    @Test
    public void putKeepsEachTypeAndCleanForgets() {
        SP.put("s", "text");
        SP.put("i", 3);
        SP.put("b", true);
        SP.put("l", 1234567890123L);
        SP.put("f", 1.5f);
        assertEquals("text", SP.getString("s"));
        assertEquals(3, SP.getInt("i"));
        assertTrue(SP.getBoolean("b"));
        assertEquals(1234567890123L, SP.getLong("l"));
        // A delta of 0 asks for an exact float match, which holds because 1.5 is exactly
        // representable.
        assertEquals(1.5f, SP.getFloat("f"), 0);
        SP.clean();
        SP.put("x", 0);
        assertEquals("", SP.getString("s"));
        assertEquals(0, SP.getInt("i"));
    }
}
