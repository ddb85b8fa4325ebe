package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.StepWithdrawBean;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.StepNumberWithdrawDialog;
import com.garrilix.walk.home.model.SignModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The home step page's header: today's step count, the header tasks, the page's task list and a
 * load-failure line that loads again when tapped. It shows the sign-in and flow rewards it is
 * handed and opens the step-withdraw dialog.
 */
public class HomeStepView {
    private static final long STEP_REFRESH_MS = 5000L;

    private final Activity activity;
    private final HomeStepPresenter presenter;
    private final View headerView;
    private final TextView stepText;
    private final TextView loadFailText;
    private final LinearLayout headerTasks;
    private final LinearLayout taskList;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<MainHeaderTaskBean> shownTasks = new ArrayList<>();
    private BasePopupView withdrawDialog;
    // Reads the steps now and again every STEP_REFRESH_MS while the page is in front.
    private final Runnable stepRefresh = new Runnable() {
        @Override
        public void run() {
            presenter.loadStepData();
            handler.postDelayed(this, STEP_REFRESH_MS);
        }
    };

    public HomeStepView(Activity activity, HomeStepPresenter presenter, StepViewListener listener) {
        this.activity = activity;
        this.presenter = presenter;
        headerView = LayoutInflater.from(activity).inflate(R.layout.walk_home_step_header, null);
        stepText = headerView.findViewById(R.id.tv_home_step);
        loadFailText = headerView.findViewById(R.id.tv_home_load_fail);
        headerTasks = headerView.findViewById(R.id.ll_home_header_tasks);
        taskList = headerView.findViewById(R.id.ll_home_task_list);
        headerView.findViewById(R.id.tv_home_step_withdraw)
                .setOnClickListener(v -> listener.onStepWithdrawClick(stepText.getText().toString()));
        loadFailText.setOnClickListener(v -> {
            loadFailText.setVisibility(View.GONE);
            presenter.loadPageData(SignModel.ENTER_RETRY);
        });
    }

    public View getHeaderView() {
        return headerView;
    }

    /** Shows the step count kept under KEY_DAY_STEP. */
    public void refreshStepCount() {
        presenter.onStepLoaded(String.valueOf(PreferenceStore.getInt("KEY_DAY_STEP", 0)), 0);
    }

    /** Shows the steps and saves them as the day's record. */
    public void updateStep(String totalStep) {
        stepText.setText(totalStep);
        presenter.saveRecord(totalStep);
    }

    public void onStepUpdate() {
        presenter.loadStepData();
    }

    public void onResume() {
        handler.removeCallbacks(stepRefresh);
        stepRefresh.run();
    }

    public void onPause() {
        handler.removeCallbacks(stepRefresh);
    }

    /** The withdraw dialog is not kept over a page that is no longer seen. */
    public void onStop() {
        if (withdrawDialog != null) {
            withdrawDialog.dismiss();
        }
    }

    public void onDestroy() {
        release();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        onStop();
    }

    /** A page rebuilt from saved state shows the kept step count at once. */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            refreshStepCount();
        }
    }

    public void showHeaderTasks(List<MainHeaderTaskBean> list) {
        shownTasks = list;
        fill(headerTasks, list);
    }

    public void updateTaskList(List<MainHeaderTaskBean> list) {
        loadFailText.setVisibility(View.GONE);
        fill(taskList, list);
    }

    public void refreshTasks() {
        presenter.refreshStepData();
    }

    /** Starts the count-down of the first header task that has time on its timer. */
    public void startTaskTimer() {
        for (MainHeaderTaskBean task : shownTasks) {
            if (task.getCountDown() > 0) {
                presenter.startCountDown(task.getCountDown(), PreferenceStore.getInt("KEY_DAY_STEP", 0));
                return;
            }
        }
    }

    public void showLoadFail() {
        loadFailText.setVisibility(View.VISIBLE);
    }

    /** After the RTA check the money that can be withdrawn is loaded again. */
    public void onRtaChecked() {
        presenter.refreshWithdraw();
    }

    public void showSignReward(SignRewardBean rewardBean) {
        ToastUtil.showToast(activity.getString(R.string.home_sign_reward, rewardBean.getGold()));
    }

    public void showFlowReward(FlowRewardBean flowRewardBean) {
        ToastUtil.showToast(activity.getString(R.string.home_flow_reward, flowRewardBean.getGold()));
    }

    /** Opens the step-withdraw dialog; its withdraw button submits a step withdrawal. */
    public void showStepWithdraw(StepWithdrawBean bean) {
        withdrawDialog = new XPopup.Builder(activity).asCustom(new StepNumberWithdrawDialog(activity, bean, () -> {
            withdrawDialog.dismiss();
            presenter.submitWithdraw("step");
            return Unit.INSTANCE;
        })).show();
    }

    private void fill(LinearLayout layout, List<MainHeaderTaskBean> tasks) {
        layout.removeAllViews();
        for (MainHeaderTaskBean task : tasks) {
            TextView item = new TextView(activity);
            item.setText(activity.getString(R.string.home_task, task.getTitle(), task.getReward()));
            layout.addView(item);
        }
    }
}
