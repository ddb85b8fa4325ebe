/*
 * Robolectric tests of the first-launch flow. Each test starts HomeSplashActivity through
 * launch(), which also checks that the splash hands off to NavigationViewActivity and then builds
 * that activity from the captured intent. Preference flags written before launch decide whether
 * the two-page guide stays up or the host forwards to the main screen and finishes. The last test
 * walks through the guide and checks which choices its pages write to PreferenceStore.
 */
package com.elmeto.walk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elmeto.walk.tool.ui.activity.HomeSplashActivity;
import com.elmeto.walk.tool.ui.activity.NavigationViewActivity;
import com.elmeto.walk.tool.widget.NavigationViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Starts the launcher and the activity it routes to. */
    private AppCompatActivity launch() {
        HomeSplashActivity splash = Robolectric.setupActivity(HomeSplashActivity.class);
        Intent next = Shadows.shadowOf(splash.getApplication()).getNextStartedActivity();
        assertEquals(NavigationViewActivity.class.getName(), next.getComponent().getClassName());
        AppCompatActivity host = Robolectric.buildActivity(NavigationViewActivity.class, next).setup().get();
        // Idling the main looper lets the work posted during the host's start-up run before
        // callers inspect the screen or its next started activity.
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void firstRunShowsTheGuide() {
        // No flag is written beforehand, so a fresh run is expected to stay on the guide, whose
        // page counter reads 1/2.
        AppCompatActivity guide = launch();
        assertEquals("1/2", ((TextView) guide.findViewById(R.id.shapeTextView)).getText().toString());
        assertFalse(guide.isFinishing());
    }

    @Test
    public void laterRunRoutesToTheMainScreen() {
        // Clearing the first-run flag before launch is what makes the host skip the guide, start
        // the main screen and finish itself.
        PreferenceStore.putBoolean("第一次导航", false);
        AppCompatActivity host = launch();
        Intent main = Shadows.shadowOf(host.getApplication()).getNextStartedActivity();
        assertEquals("com.elmeto.walk.tool.ui.activity.ToolMainActivity", main.getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void revokedConsentBringsTheGuideBackOnce() {
        PreferenceStore.putBoolean("第一次导航", false);
        // This pairs with the revocation test in ProfileScreensTest, which sets KEY_SHOW_GUIDE.
        // The guide must show again even after the first run, and the flag must then be cleared so
        // this happens only once.
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", true);
        AppCompatActivity guide = launch();
        assertEquals("1/2", ((TextView) guide.findViewById(R.id.shapeTextView)).getText().toString());
        assertFalse(PreferenceStore.getBoolean("KEY_SHOW_GUIDE"));
    }

    @Test
    public void nextNeedsAGenderAndThePagesSaveTheirChoices() {
        AppCompatActivity guide = launch();
        NavigationViewPager pager = guide.findViewById(R.id.navigationViewPager);
        TextView next = guide.findViewById(R.id.tv_guide_next);

        // Pressing next before picking a gender must keep the pager on page 0 and show the toast.
        // The age entry already holds its default, so the first page writes defaults without any
        // input.
        next.performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("未设置", PreferenceStore.getString("年龄nav"));

        guide.findViewById(R.id.iv_girle).performClick();
        assertEquals("女", PreferenceStore.getString("性别nav"));
        next.performClick();
        // The page change is idled through before the test reads the pager, the 2/2 counter and
        // the height and weight defaults (160 and 120) that the second page stores.
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", ((TextView) guide.findViewById(R.id.shapeTextView)).getText().toString());
        assertEquals(160, PreferenceStore.getInt("SELECT_HEIGHT"));
        assertEquals(120, PreferenceStore.getInt("SELECT_WEIGHT"));
        assertEquals("120", PreferenceStore.getString("体重nav"));

        // The enter button on the last page is expected to clear the first-run flag and finish the
        // guide, so a later launch takes the main-screen path tested above.
        guide.findViewById(R.id.shapeButtonInto).performClick();
        assertFalse(PreferenceStore.getBoolean("第一次导航", true));
        assertTrue(guide.isFinishing());
    }
}
