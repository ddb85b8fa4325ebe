/*
 * Tests of the profile tab and the monthly workout records screen. They reuse the helpers from
 * ProfileScreensTest to open each fragment in its host and to wait for server replies. The first
 * two tests run with WalkServer started, and the records test uploads entries through
 * ToolSportResultViewModel before reading them back. The last test points the stored base URL at a
 * MockWebServer that answers with empty months.
 */
package com.elmeto.walk.tool;

import static com.elmeto.walk.tool.ProfileScreensTest.click;
import static com.elmeto.walk.tool.ProfileScreensTest.fragmentOf;
import static com.elmeto.walk.tool.ProfileScreensTest.await;
import static com.elmeto.walk.tool.ProfileScreensTest.follow;
import static com.elmeto.walk.tool.ProfileScreensTest.open;
import static com.elmeto.walk.tool.ProfileScreensTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.adapter.ToolUserAdapter;
import com.elmeto.walk.tool.ui.fragment.ToolAboutUsFragment;
import com.elmeto.walk.tool.ui.fragment.ToolMainUserFragment;
import com.elmeto.walk.tool.ui.fragment.ToolSportDetailListFragment;
import com.elmeto.walk.tool.viewmodel.ToolSportResultViewModel;
import com.garrilix.common.model.walk.ToolSportDetailListModel;
import com.zzxy.httplibrary.RetrofitManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import server.WalkServer;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    /**
     * Opens the fragment in its own host activity and returns the instance held by the host's
     * fragment manager, which is the one whose views get checked.
     */
    private static <F extends Fragment> F openFragment(F fragment) {
        return fragmentOf(open(fragment));
    }

    @Test
    public void meTabListsTheShownRowsAndOpensAboutUs() throws Exception {
        WalkServer.start();
        // The nickname is stored before the fragment opens, because the header is expected to show
        // it on first display.
        PreferenceStore.putString("昵称nav", "小明");
        ToolMainUserFragment me = openFragment(new ToolMainUserFragment());
        ToolUserAdapter rows = (ToolUserAdapter) me.mDatabind.rvToolUser.getAdapter();
        await(() -> !rows.getData().isEmpty());
        List<String> texts = new ArrayList<>();
        rows.getData().forEach(item -> texts.add(item.getText()));
        assertEquals(List.of("常见问题", "检查更新", "关于我们"), texts);
        // The two link entries are expected to be built from whatever base URL is stored, so the
        // test reads that URL back instead of fixing a host.
        String base = PreferenceStore.getString(RetrofitManager.KEY_BASE_URL);
        assertEquals(base + "page/sdk", PreferenceStore.getString("第三方SDK列表"));
        assertEquals(base + "page/support", PreferenceStore.getString("在线客服"));
        // Row 2 is the about-us entry, and its vtvToolUser view is expected to be hidden.
        assertEquals(View.GONE, row(me.mDatabind.rvToolUser, 2).findViewById(R.id.vtvToolUser).getVisibility());
        assertEquals("小明", ((TextView) me.requireActivity().findViewById(R.id.tvUserNickname)).getText().toString());

        // The update check answers through the server, so the toast is awaited instead of being
        // read straight after the click.
        click(row(me.mDatabind.rvToolUser, 1));
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        click(row(me.mDatabind.rvToolUser, 2));
        assertTrue(fragmentOf(follow(me.requireActivity())) instanceof ToolAboutUsFragment);
    }

    @Test
    public void postedRecordsShowUnderTheirDay() throws Exception {
        WalkServer.start();
        // Every record is placed on the first day of the month, so each one falls inside the
        // current month whatever day the test runs.
        String day = LocalDate.now().withDayOfMonth(1).toString();
        ToolSportResultViewModel upload = new ToolSportResultViewModel();
        upload.requestRecordTargetWalk("1", day + " 07:00:00", day + " 07:30:00", "95", "2.34", "00:30:00", "3100");
        // Each upload waits until the result object changes by reference before the next one
        // starts, which keeps the three requests in order.
        await(() -> upload.getRequestResult().getValue() != null);
        Object first = upload.getRequestResult().getValue();
        // The second upload is type 2 at 19:00, so both the list order and the type label can be
        // checked against the first upload.
        upload.requestRecordTargetWalk("2", day + " 19:00:00", day + " 19:20:00", "180", "3.21", "00:20:00", "4000");
        await(() -> upload.getRequestResult().getValue() != first);
        Object second = upload.getRequestResult().getValue();
        // Going back one month from the first day gives the first day of the previous month, and
        // that record must appear only in the second list.
        String lastMonth = LocalDate.now().withDayOfMonth(1).minusMonths(1).toString();
        upload.requestRecordTargetWalk("1", lastMonth + " 08:00:00", lastMonth + " 08:30:00", "60", "1.50", "00:30:00", "2000");
        await(() -> upload.getRequestResult().getValue() != second);

        ToolSportDetailListFragment records = openFragment(new ToolSportDetailListFragment());
        BaseQuickAdapter<ToolSportDetailListModel.Result.MyList, ?> list =
                (BaseQuickAdapter<ToolSportDetailListModel.Result.MyList, ?>) records.mDatabind.rvList1.getAdapter();
        await(() -> !list.getData().isEmpty());
        int header = -1;
        int walk = -1;
        int run = -1;
        // Scans for the current day's header and for the two records by their distance. The header
        // is expected first, then the 07:00 record, then the 19:00 one.
        for (int i = 0; i < list.getData().size(); i++) {
            ToolSportDetailListModel.Result.MyList item = list.getData().get(i);
            if (item.isHeader() && day.equals(item.getA1())) header = i;
            if (!item.isHeader() && "2.34".equals(item.getLen())) walk = i;
            if (!item.isHeader() && "3.21".equals(item.getLen())) run = i;
        }
        assertTrue(header >= 0 && header < walk && walk < run);
        assertEquals(View.VISIBLE, records.mDatabind.rvList1.getVisibility());
        // Type 1 and type 2 uploads are expected to get different labels in each row's type view.
        assertEquals("健走", ((TextView) row(records.mDatabind.rvList1, walk).findViewById(R.id.tvSportDetailType)).getText().toString());
        assertEquals("跑步", ((TextView) row(records.mDatabind.rvList1, run).findViewById(R.id.tvSportDetailType)).getText().toString());

        // Last month's record shows in the second list alone.
        BaseQuickAdapter<ToolSportDetailListModel.Result.MyList, ?> earlier =
                (BaseQuickAdapter<ToolSportDetailListModel.Result.MyList, ?>) records.mDatabind.rvList2.getAdapter();
        await(() -> !earlier.getData().isEmpty());
        assertTrue(earlier.getData().stream().anyMatch(item -> "1.50".equals(item.getLen())));
        assertTrue(list.getData().stream().noneMatch(item -> "1.50".equals(item.getLen())));
    }

    @Test
    public void threeEmptyMonthsShowTheEmptyView() throws Exception {
        MockWebServer server = new MockWebServer();
        // Three empty replies are queued, one for each month the screen is expected to request,
        // and MockWebServer hands them out in the order they were queued.
        for (int i = 0; i < 3; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"result\":{\"day\":[],\"list\":[]}}"));
        }
        server.start();
        // Storing the mock server's address before the fragment opens sends the screen's requests
        // there instead of to WalkServer.
        PreferenceStore.putString(RetrofitManager.KEY_BASE_URL, server.url("/").toString());
        ToolSportDetailListFragment records = openFragment(new ToolSportDetailListFragment());
        // The empty view is awaited as a child of flContainer, and the first list must then be
        // hidden.
        await(() -> records.mDatabind.flContainer.getChildCount() > 0);
        assertEquals(View.VISIBLE, records.mDatabind.flContainer.getVisibility());
        assertEquals(View.GONE, records.mDatabind.rvList1.getVisibility());
        server.shutdown();
    }
}
