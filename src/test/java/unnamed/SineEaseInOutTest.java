/*
 * Checks that SineEaseInOut, built with 1000f, maps progress 0, 0.5 and 1 onto 0, 5 and 10 over
 * the range 0 to 10.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SineEaseInOutTest {

    @Test
    public void easesFromStartThroughMiddleToEnd() {
        SineEaseInOut easing = new SineEaseInOut(1000f);
        assertEquals(0f, easing.evaluate(0f, 0, 10), 1e-4f);
        assertEquals(5f, easing.evaluate(0.5f, 0, 10), 1e-4f);
        assertEquals(10f, easing.evaluate(1f, 0, 10), 1e-4f);
    }
}
