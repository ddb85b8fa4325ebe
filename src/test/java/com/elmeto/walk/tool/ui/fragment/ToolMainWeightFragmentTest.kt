/*
 * Robolectric tests host the weight tab in a bare AppCompatActivity and check its BMI figures, its
 * saved records and its chart. Each test empties the Room database first, and every database call
 * runs on a worker thread through db. Weights are in 斤, which is half a kilogram, and heights are
 * in centimetres. Both are read from PreferenceStore. The weight picker starts at 60, so dragging
 * to index weight - 60 selects that weight.
 */
package com.elmeto.walk.tool.ui.fragment

import android.os.Looper
import unnamed.dragTo
import androidx.appcompat.app.AppCompatActivity
import com.elmeto.walk.R
import com.elmeto.walk.tool.widget.DoubleLineChatView
import com.garrilix.mvvm.room.manager.DatabaseManager
import me.simple.picker.widget.TextPickerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WalkServer
import unnamed.DateUtils
import unnamed.PreferenceStore
import unnamed.WeightDao
import unnamed.WeightEntity
import unnamed.await
import java.util.Date
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ToolMainWeightFragmentTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // Clears every table so rows from one test cannot reach the next. clearAllTables must also
        // run off the main thread.
        db { DatabaseManager.getDatabase().clearAllTables() }
    }

    /** Runs [block] off the main thread, as Room requires. */
    private fun <T> db(block: (WeightDao) -> T): T {
        var result: T? = null
        // join blocks until the worker ends, so result is set before it is returned.
        thread { result = block(DatabaseManager.getDatabase().getWeightDao()) }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    private fun startTab(): ToolMainWeightFragment {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ToolMainWeightFragment()
        // commitNow attaches the fragment at once, and the idle call runs what the fragment posted
        // to the main looper.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    @Test
    fun tabShowsWeightBmiArticlesAndOpensTheBmiPage() {
        val baseUrl = WalkServer.start()
        PreferenceStore.putInt("SELECT_WEIGHT", 120)
        PreferenceStore.putInt("SELECT_HEIGHT", 170)
        val binding = startTab().mDatabind
        // 120 斤 is 60 kg. At 1.70 m the BMI is 60 / 1.7² = 60 / 2.89 ≈ 20.76, which falls in the
        // 标准 class.
        assertEquals("120斤", binding.tvHint.text.toString())
        assertEquals("20.76", binding.tvValue.text.toString())
        assertEquals("标准", binding.tvSave.text.toString())
        // The record list fills asynchronously, so the test waits for its two items.
        await { binding.rvRecord.adapter!!.itemCount.takeIf { it == 2 } }

        binding.ivBack.performClick()
        val page = shadowOf(activity).nextStartedActivity
        // The BMI page opens with the local server's base URL followed by page/bmi.
        assertEquals(baseUrl + "page/bmi", page.getStringExtra("Url"))
    }

    @Test
    fun savingTwiceOnOneDayKeepsOneRowWithTheSecondValue() {
        val fragment = startTab()
        // Saves 130 and then 125 on the same day.
        for (weight in listOf(130, 125)) {
            fragment.mDatabind.tvConfirm.performClick()
            activity.findViewById<TextPickerView>(R.id.textPickerView).dragTo(weight - 60)
            activity.findViewById<android.view.View>(R.id.tvConfirm).performClick()
            // After each save exactly one row must exist, holding the weight just chosen. The
            // second save therefore replaces the first instead of adding a row.
            await { db { it.getAll() }.singleOrNull()?.takeIf { it.weight == weight } }
        }
        assertEquals(125, PreferenceStore.getInt("SELECT_WEIGHT"))
        assertEquals("125", PreferenceStore.getString("体重nav"))
        assertEquals("125斤", fragment.mDatabind.tvHint.text.toString())
    }

    @Test
    fun bmiClassAtEachBoundary() {
        val fragment = startTab()
        PreferenceStore.putInt("SELECT_HEIGHT", 100)
        // At 100 cm the BMI is half the weight in 斤.
        val expected = mapOf(36 to "过轻", 37 to "标准", 47 to "标准", 48 to "超重", 55 to "超重", 56 to "肥胖")
        // The asserts trace each boundary. 36 gives 18 and 37 gives 18.5, 47 gives 23.5 and 48
        // gives 24, and 55 gives 27.5 and 56 gives 28. Each pair marks where a class starts.
        for ((weight, bmiClass) in expected) {
            PreferenceStore.putInt("SELECT_WEIGHT", weight)
            // updateBmi reads the stored weight and height again, so each changed weight needs its
            // own call.
            fragment.updateBmi()
            assertEquals("$weight", bmiClass, fragment.mViewModel.bmi.value)
        }
    }

    @Test
    fun chartGetsTheStoredDays() {
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        // Inserts seven rows with weights 100 to 106. Row it is dated (6 - it) days back, so the
        // first is six days ago and the last is now.
        db { dao -> (0 until 7).forEach { dao.insert(WeightEntity("", 100 + it).apply { time = now - (6 - it) * day }) } }
        val chart = startTab().mDatabind.chart
        // The chart receives its values asynchronously and keeps them in a private field, which
        // the test reads through reflection.
        val values = await { (field(chart, "firstValues") as IntArray).takeIf { it.isNotEmpty() } }
        assertArrayEquals(intArrayOf(100, 101, 102, 103, 104, 105, 106), values)
        val labels = field(chart, "labels") as Array<*>
        assertEquals(DateUtils.getTodayWeek(Date(now - 6 * day), true), labels[0])
        // The first label is the weekday of six days ago as DateUtils names it. The last label is
        // 今, for today.
        assertEquals("今", labels[6])
    }

    /**
     * Reads a private field by name. The !! fails the test if the field is null.
     */
    private fun field(chart: DoubleLineChatView, name: String): Any =
        DoubleLineChatView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(chart)!!
}
