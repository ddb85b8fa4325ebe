/*
 * Checks, through ShadowLog, what LottieLogger writes under the log tag LOTTIE: a repeated warning
 * only once, and debug lines only while Lottie's static L.DBG is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.airbnb.lottie.L;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LottieLoggerTest {

    @Test
    public void writesEachWarningOnce() {
        LottieLogger logger = new LottieLogger();
        logger.warning("missing font");
        // The same text with a throwable still counts as a repeat, so three calls give two log
        // lines.
        logger.warning("missing font", new RuntimeException());
        logger.warning("missing image");
        assertEquals(2, ShadowLog.getLogsForTag("LOTTIE").size());
    }

    @Test
    public void writesDebugOnlyWhenLottieDebugs() {
        LottieLogger logger = new LottieLogger();
        logger.debug("quiet");
        assertEquals(0, ShadowLog.getLogsForTag("LOTTIE").size());
        L.DBG = true;
        try {
            logger.debug("loud");
        } finally {
            // Reset in finally so the static flag cannot leak into later tests.
            L.DBG = false;
        }
        assertEquals("loud", ShadowLog.getLogsForTag("LOTTIE").get(0).msg);
    }
}
