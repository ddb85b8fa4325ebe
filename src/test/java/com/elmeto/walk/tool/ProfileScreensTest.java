/*
 * Robolectric tests of the profile screens, plus the shared helpers that the other tool tests
 * import. open starts a fragment through BaseReplaceFragmentActivity from a plain host, follow
 * builds whatever activity was started last, and fragmentOf reads back the hosted fragment. await,
 * row and click let a test wait for replies, reach list rows and tap views, idling the main looper
 * as they go. The tests cover nickname and signature editing, the health-record pickers, consent
 * revocation, the agreement links and the permission settings guide.
 */
package com.elmeto.walk.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import chen.you.wheel.WheelView;

import com.elmeto.walk.R;
import com.elmeto.walk.databinding.FragmentAboutUsToolBinding;
import com.elmeto.walk.databinding.ToolChangeDateLayoutBinding;
import com.elmeto.walk.databinding.ToolHealthrecordsLayoutBinding;
import com.elmeto.walk.tool.ui.activity.HomeSplashActivity;
import com.elmeto.walk.tool.ui.activity.SettingGuideActivity;
import com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment;
import com.elmeto.walk.tool.ui.fragment.ToolChangeDateFragment;
import com.elmeto.walk.tool.ui.fragment.ToolHealthRecordsFragment;
import com.elmeto.walk.tool.ui.fragment.ToolPermissDetailFragment;
import com.elmeto.walk.tool.ui.fragment.ToolUserInfoFragment;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensTest {
    /** Opens the screen that an activity started last, as the system would. */
    static ActivityController<BaseReplaceFragmentActivity> follow(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start can be followed only
        // once. The result is always built as BaseReplaceFragmentActivity, whatever class the
        // intent names.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        ActivityController<BaseReplaceFragmentActivity> screen = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragmentOf(ActivityController<BaseReplaceFragmentActivity> screen) {
        // Takes the first fragment the host's manager lists. Because of the unchecked cast, the
        // caller's expected type decides the result, so a mismatch shows up as a
        // ClassCastException where the result is assigned.
        return (F) screen.get().getSupportFragmentManager().getFragments().get(0);
    }

    /** Opens a screen from a plain activity, as the app's screens open one another. */
    static ActivityController<BaseReplaceFragmentActivity> open(Fragment fragment) {
        // A bare AppCompatActivity serves as the caller so the start helper has a real activity to
        // launch from; follow then builds the screen that the helper started.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseReplaceFragmentActivity.Companion.start(fragment, host);
        return follow(host);
    }

    /** Runs the main looper until [check] holds; server replies are delivered there. */
    static void await(Callable<Boolean> check) throws Exception {
        // Polls up to 250 times with a 20 ms sleep between checks, so a condition gets roughly
        // five seconds plus idling time before the test fails.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (check.call()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("not reached");
    }

    /** Lays a list out in full and gives the row at a position. */
    static View row(RecyclerView list, int position) {
        // An exact 1000-pixel width and an unspecified height let the list measure to the full
        // height of its rows. After layout, rows beyond the first screenful also have views, while
        // a position out of range still gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click runs anything the click posted, such as a fragment transaction or
        // a dialog, before the caller looks at the result.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void nicknameNeedsTwoCharactersAndShowsOnUserInfo() {
        ActivityController<BaseReplaceFragmentActivity> infoScreen = open(new ToolUserInfoFragment());
        ToolUserInfoFragment info = fragmentOf(infoScreen);
        // The click goes to the nickname text view's parent, which is the row that receives it.
        click((View) info.mDatabind.nicknameText.getParent());
        ActivityController<BaseReplaceFragmentActivity> editor = follow(infoScreen.get());
        ToolChangeDateLayoutBinding edit = ProfileScreensTest.<ToolChangeDateFragment>fragmentOf(editor).mDatabind;
        assertEquals("修改昵称", edit.dateLabel.getText().toString());

        // " a " is three characters long yet is expected to be rejected, so the length check
        // ignores the surrounding spaces. dateHint acts as the save control.
        edit.dateInput.setText(" a ");
        click(edit.dateHint);
        assertEquals("昵称长度不能小于2位", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.get().isFinishing());
        assertEquals("", PreferenceStore.getString("昵称nav"));

        edit.dateInput.setText("小明");
        click(edit.dateHint);
        assertTrue(editor.get().isFinishing());
        assertEquals("小明", PreferenceStore.getString("昵称nav"));
        // Pausing and resuming the info screen is what the test relies on to refresh the nickname
        // after the editor closes.
        infoScreen.pause().resume();
        assertEquals("小明", info.mDatabind.nicknameText.getText().toString());

        // Setting this entry before opening the editor switches it to signature mode. After the
        // signature is saved, USER_NAME must still hold the nickname saved above.
        PreferenceStore.putString("修改信息", "sign");
        ToolChangeDateLayoutBinding sign = ProfileScreensTest.<ToolChangeDateFragment>fragmentOf(open(new ToolChangeDateFragment())).mDatabind;
        assertEquals("修改签名", sign.dateLabel.getText().toString());
        sign.dateInput.setText("天天向上");
        click(sign.dateHint);
        assertEquals("天天向上", PreferenceStore.getString("签名nav"));
        assertEquals("小明", PreferenceStore.getString("USER_NAME"));
    }

    /** Drags the dialog's wheel to an item, as a finger would, then confirms. */
    private static void pick(Activity screen, int wheelId, int item) {
        WheelView wheel = screen.getWindow().getDecorView().findViewById(wheelId);
        // Assumes each wheel row is 32 scaled pixels tall, and moving up by that much per row
        // advances the wheel. With scaledDensity 1 and the weight wheel on item 30, picking 40
        // gives endY = 500 − 10 × 32 = 180, a 320-pixel upward drag.
        float rowHeight = 32 * wheel.getResources().getDisplayMetrics().scaledDensity;
        float endY = 500 - (item - wheel.getCurrentItem()) * rowHeight;
        // Only a down and an up event are sent, ten milliseconds apart, so the wheel sees a single
        // quick drag from y 500 to endY.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 0, endY, 0));
        click(screen.getWindow().getDecorView().findViewById(R.id.okbtn));
    }

    @Test
    public void eachPickerSavesItsValueAndHealthRecordsShowsIt() {
        ActivityController<BaseReplaceFragmentActivity> screen = open(new ToolHealthRecordsFragment());
        ToolHealthrecordsLayoutBinding records = ProfileScreensTest.<ToolHealthRecordsFragment>fragmentOf(screen).mDatabind;
        Activity activity = screen.get();

        click(records.layoutAge);
        pick(activity, R.id.wv_city, 50);
        assertEquals("1990年07月21日", PreferenceStore.getString("年龄nav"));
        assertEquals("1990年07月21日", records.ageText.getText().toString());

        click(records.layoutHeight);
        pick(activity, R.id.wv_height, 85);
        assertEquals("175", PreferenceStore.getString("身高nav"));
        assertEquals("175厘米", records.heightText.getText().toString());

        click(records.layoutWeight);
        // With no weight stored, the wheel opens on item 30. Dragging to item 40 is expected to
        // save 130, one unit per row.
        assertEquals(30, ((WheelView) activity.getWindow().getDecorView().findViewById(R.id.wv_weight)).getCurrentItem());
        pick(activity, R.id.wv_weight, 40);
        assertEquals(130, PreferenceStore.getInt("SELECT_WEIGHT"));
        assertEquals("130斤", records.weightText.getText().toString());

        click(records.layoutGender);
        pick(activity, R.id.wv_county, 0);
        assertEquals("女", records.genderText.getText().toString());

        // A second, freshly opened records screen must read the same values back from storage.
        ToolHealthrecordsLayoutBinding reopened = ProfileScreensTest.<ToolHealthRecordsFragment>fragmentOf(open(new ToolHealthRecordsFragment())).mDatabind;
        assertEquals("1990年07月21日", reopened.ageText.getText().toString());
        assertEquals("女", reopened.genderText.getText().toString());

        // Closing the gender dialog with its close icon must leave the shown value as it was.
        click(records.layoutGender);
        click(activity.getWindow().getDecorView().findViewById(R.id.ivClose));
        assertEquals("女", records.genderText.getText().toString());
    }

    @Test
    public void revokingConsentFinishesOpenScreensAndReachesTheLauncher() {
        // The host is kept so the test can check that revoking consent also finishes the screen
        // below the about screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseReplaceFragmentActivity.Companion.start(new ToolAboutUsFragment(), host);
        ActivityController<BaseReplaceFragmentActivity> about = follow(host);
        click(ProfileScreensTest.<ToolAboutUsFragment>fragmentOf(about).mDatabind.firstItemLayout);
        click(about.get().getWindow().getDecorView().findViewById(R.id.tv_revoke_confirm));

        // KEY_SHOW_GUIDE is the flag that StartTest sets to bring the guide back once after the
        // launcher restarts.
        assertTrue(PreferenceStore.getBoolean("KEY_SHOW_GUIDE"));
        assertTrue(host.isFinishing());
        assertTrue(about.get().isFinishing());
        Intent next = Shadows.shadowOf(about.get().getApplication()).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheServersPages() {
        // The launcher is started before the about screen opens, and the link URLs are checked
        // against the server_base_url string resource.
        Robolectric.setupActivity(HomeSplashActivity.class);
        ActivityController<BaseReplaceFragmentActivity> about = open(new ToolAboutUsFragment());
        FragmentAboutUsToolBinding binding = ProfileScreensTest.<ToolAboutUsFragment>fragmentOf(about).mDatabind;
        String base = about.get().getString(R.string.server_base_url);

        click(binding.fifthItemLayout);
        Intent page = Shadows.shadowOf(about.get()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page screen receives its address and title through the Url and Title extras.
        assertEquals(base + "page/agreement", page.getStringExtra("Url"));
        assertEquals("用户协议", page.getStringExtra("Title"));

        click(binding.fourthItemLayout);
        page = Shadows.shadowOf(about.get()).getNextStartedActivity();
        assertEquals(base + "page/privacy", page.getStringExtra("Url"));
        assertEquals("隐私政策", page.getStringExtra("Title"));
    }

    @Test
    public void permissionSettingsOpenWithTheGuideOverThem() {
        ActivityController<BaseReplaceFragmentActivity> detail = open(new ToolPermissDetailFragment());
        click(ProfileScreensTest.<ToolPermissDetailFragment>fragmentOf(detail).mDatabind.topResportLayout4);

        // The latest start comes first: the guide, then the settings page below it.
        Intent guide = Shadows.shadowOf(detail.get()).getNextStartedActivity();
        // The second intent taken is the app-details settings page. The guide intent, taken first,
        // is then built into SettingGuideActivity.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(detail.get()).getNextStartedActivity().getAction());
        SettingGuideActivity overlay = Robolectric.buildActivity(SettingGuideActivity.class, guide).setup().get();
        assertTrue(((TextView) overlay.findViewById(R.id.openset_top_text)).getText().toString().startsWith("找到【"));
        // Tapping the overlay's root layout is expected to finish it.
        overlay.findViewById(R.id.root_lay).performClick();
        assertTrue(overlay.isFinishing());
    }
}
