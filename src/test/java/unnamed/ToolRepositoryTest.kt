/*
 * Starts WalkServer and posts one walk record through ToolSportResultViewModel. It then checks
 * that the month list shows the record and the sports total grows by its length. The two helpers
 * shared by other tests are await, which pumps the main looper until a read gives a value, and
 * dragTo, which moves a WheelView by synthetic touches.
 */
package unnamed

import android.os.Looper
import com.elmeto.walk.tool.viewmodel.ToolSportDetailListViewModel
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel
import com.elmeto.walk.tool.viewmodel.ToolSportsTypeDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WalkServer

@RunWith(RobolectricTestRunner::class)
class ToolRepositoryTest {

    @Test
    fun recordPostedComesBackInItsMonthAndTotal() {
        WalkServer.start()
        val totals = ToolSportsTypeDetailViewModel()
        totals.requestSportsData("1")
        val before = await { totals.pageBean.value }.all.len.toDouble()
        // Clearing the old value makes the later await wait for the second reply instead of
        // returning the first one.
        totals.pageBean.value = null

        val result = ToolSportResultViewModel()
        result.requestRecordTargetWalk("1", "2031-05-06 08:00:00", "2031-05-06 08:40:00", "120", "3.50", "00:40:00", "5200")
        assertEquals(200, await { result.requestResult.value }.code)

        val list = ToolSportDetailListViewModel()
        list.requestToolWalkMonthData(1, "2031-05", "1", "")
        val rows = await { list.thisMonthRows.value }
        assertTrue(rows[0].isHeader)
        assertEquals("2031-05-06", rows[0].a1)
        val row = rows.last()
        // The last row is the record just posted, and it carries back the values that were sent.
        assertEquals(listOf(1, "3.50", "00:40:00", "120", "5200"), listOf(row.runType, row.len, row.xH, row.xKa, row.buShu))

        totals.requestSportsData("1")
        assertEquals(before + 3.5, await { totals.pageBean.value }.all.len.toDouble(), 0.001)
    }
}

/** Runs the main looper until [read] gives a value; replies are delivered there. */
fun <T> await(read: () -> T?): T {
    // 250 tries of 20 ms give about five seconds before "no reply".
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("no reply")
}

/** Drags the wheel as a finger would until [item] is selected. */
fun chen.you.wheel.WheelView.dragTo(item: Int) {
    // 32 × scaledDensity matches the wheel's item height of twice its 16-sp text. For example,
    // moving from 0 to 3 at density 1 puts DOWN at y=96 and UP at y=0, which gives round(96 / 32)
    // = 3 rows.
    val distance = (item - currentItem) * 32 * resources.displayMetrics.scaledDensity
    dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0f, distance, 0))
    dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 0f, 0f, 0))
}
