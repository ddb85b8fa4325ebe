/*
 * Sits between the home step screen's HomeStepView and a set of models. The constructor builds the
 * view and the models, and hands itself to the models that report back. Those models call the
 * public on... methods, which forward results to the view after checking that it exists and, in
 * some cases, that the activity is still alive. Lifecycle calls from the host are passed on to the
 * view and the models. RTA requests are limited to one at a time by a flag.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.bean.RtaIsTargetBean;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.StepWithdrawBean;
import com.garrilix.walk.home.fragment.HomeStepFragment;
import com.garrilix.walk.home.model.HomeConfigModel;
import com.garrilix.walk.home.model.HomePageModel;
import com.garrilix.walk.home.model.HomeStepModel;
import com.garrilix.walk.home.model.RewardModel;
import com.garrilix.walk.home.model.SignModel;
import com.garrilix.walk.home.model.StepDataModel;
import com.garrilix.walk.home.model.StepWithdrawModel;
import com.garrilix.walk.home.model.TaskModel;
import com.garrilix.walk.home.model.WithdrawModel;

import java.util.List;

public class HomeStepPresenter implements RtaListener {
    /**
     * Static, so every instance shares it; loadPageData overwrites it with the current user id on
     * each page load.
     */
    public static String currentUserId = "";

    private Activity activity;
    private HomeStepView stepView;
    private SignModel signModel;
    private TaskModel taskModel;
    private HomeStepModel homeStepModel;
    private StepDataModel stepDataModel;
    private WithdrawModel withdrawModel;
    private StepWithdrawModel stepWithdrawModel;
    private RewardModel rewardModel;
    private CountDownTimer countDownTimer;
    private RtaPresenter rtaPresenter;
    public boolean loaded = false;
    public int lastPosition = -1;
    /**
     * Allows only one RTA request at a time. startRta sets it and onRtaTarget or onFail clears it.
     */
    private boolean isRequesting = false;

    /**
     * homeStepModel and stepWithdrawModel are built lazily on first use, and countDownTimer exists
     * only after setCountDownTimer.
     */
    public HomeStepPresenter(Activity activity, HomeStepFragment fragment, StepViewListener listener, HomeStepRepository homeStepRepository) {
        this.activity = activity;
        this.stepView = new HomeStepView(activity, this, listener);
        this.signModel = new SignModel(this);
        this.taskModel = new TaskModel(this);
        new HomePageModel(this);
        this.rewardModel = new RewardModel(this);
        this.stepDataModel = new StepDataModel(homeStepRepository);
        new HomeConfigModel();
        this.withdrawModel = new WithdrawModel(homeStepRepository);
        this.rtaPresenter = new RtaPresenter(this);
    }

    /**
     * 页面保存记录
     *
     * @param stepNum      步数
     */
    public void saveRecord(String stepNum) {
        // A null or empty user id skips the save silently.
        String userId = UserManager.getInstance().getUserId();
        if (stepDataModel != null && !TextUtils.isEmpty(userId)) {
            stepDataModel.saveRecord(userId, stepNum);
        }
    }

    public HomeStepView getStepView() {
        return stepView;
    }

    /**
     * 刷新步数
     */
    public void loadStepData() {
        // The model is built once and reused; a successful update only asks the view to redraw the
        // step count.
        if (homeStepModel == null) {
            homeStepModel = new HomeStepModel(new ModelCallback<Object>() {
                @Override
                public void onFail(String message, int requestCode) {
                    ToastUtil.showToast(message);
                }

                @Override
                public void onSuccess(Object result, int viewType) {
                    //更新步数成功，刷新页面
                    if (stepView != null) {
                        stepView.refreshStepCount();
                    }
                }
            });
        }
        homeStepModel.updateSteps();
    }

    public void onResume() {
        if (stepView != null) {
            stepView.onResume();
        }
    }

    public void onPause() {
        if (stepView != null) {
            stepView.onPause();
        }
    }

    public void onDestroy() {
        if (stepView != null) {
            stepView.onDestroy();
        }

        if (signModel != null) {
            signModel.onDestroy();
        }

        if (taskModel != null) {
            taskModel.onDestroy();
        }

        if (rewardModel != null) {
            rewardModel.onDestroy();
        }
    }

    public void onStop() {
        if (stepView != null) {
            stepView.onStop();
        }
    }

    /**
     * A second call while a request is pending returns without sending anything.
     */
    public void startRta() {
        if (activity == null || rtaPresenter == null || isRequesting) {
            return;
        }
        isRequesting = true;
        rtaPresenter.requestRta();
    }

    public void submitWithdraw(String source) {
        if (withdrawModel == null) {
            return;
        }
        withdrawModel.submit(source);
    }

    public void refreshStepData() {
        if (activity == null || taskModel == null) {
            return;
        }
        String userId = UserManager.getInstance().getUserId();
        taskModel.loadTasks(userId);
    }

    public void startCountDown(int time, int steps) {
        if (countDownTimer != null) {
            // Seconds become milliseconds, e.g. 30 gives 30000. The long literal keeps large
            // values from overflowing int. Nothing happens until setCountDownTimer has been
            // called.
            countDownTimer.start(time * 1000L, steps);
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        // There are no null checks here because the constructor always sets these three fields.
        stepView.restoreState(savedInstanceState);
        signModel.restoreState(savedInstanceState);
        taskModel.restoreState(savedInstanceState);
    }

    public void refreshWithdraw() {
        if (withdrawModel == null) {
            return;
        }
        withdrawModel.refresh();
    }

    public void showTaskList(List<MainHeaderTaskBean> list, String count) {
        if (stepView == null) {
            return;
        }
        stepView.showHeaderTasks(list);
    }

    public View getStepHeaderView() {
        return stepView != null ? stepView.getHeaderView() : null;
    }

    /**
     * Releases the view and the sign, task and reward models only; the step data and withdraw
     * models are not touched.
     */
    public void releaseModels() {
        if (stepView != null) {
            stepView.release();
        }

        if (signModel != null) {
            signModel.release();
        }
        if (taskModel != null) {
            taskModel.release();
        }
        if (rewardModel != null) {
            rewardModel.release();
        }
    }


    @Override
    public void onFail(@NonNull String failText) {
        // A failed request ends it too, so startRta can send the next one.
        isRequesting = false;
        // stepView is always set by the constructor, so it is called without a check.
        stepView.showLoadFail();
    }

    //步数变化回调
    public void onStepLoaded(String totalStep, int viewType) {
        if (stepView == null || isActivityInvalid()) {
            return;
        }
        stepView.updateStep(totalStep);
    }

    //rta结果回调
    @Override
    public void onRtaTarget(@Nullable RtaIsTargetBean bean) {
        isRequesting = false;
        stepView.onRtaChecked();
    }

    //流量广告获得金币
    public void onFlowReward(FlowRewardBean flowRewardBean) {
        if (stepView != null) {
            stepView.showFlowReward(flowRewardBean);
        }
        // The stored flow totals are reset only after the view has been given the bean, so the
        // next flow reward counts up from zero.
        PreferenceStore.INSTANCE.putDouble("KEY_FLOW_REWARD_GOLD", 0.0);
        PreferenceStore.INSTANCE.putLong("KEY_FLOW_COUNT", 0L);
    }

    //计时开始或重新开启
    public void onTaskStart() {
        if (stepView != null) {
            stepView.startTaskTimer();
        }
    }

    /**
     * 事件通知刷新
     */
    public void refreshTask() {
        if (stepView != null) {
            stepView.refreshTasks();
        }
    }

    /**
     * 提现步数兑换
     *
     * @param step
     */
    public void requestStepWithdraw(String step) {
        if (stepWithdrawModel == null) {
            stepWithdrawModel = new StepWithdrawModel(new ModelCallback<Object>() {

                @Override
                public void onFail(String message, int requestCode) {
                    ToastUtil.showToast(message);
                }

                @Override
                public void onSuccess(Object result, int viewType) {
                    // Results of any other type are ignored.
                    if (result instanceof StepWithdrawBean) {
                        stepView.showStepWithdraw((StepWithdrawBean) result);
                    }
                }

            });
        }
        stepWithdrawModel.exchange(step);
    }

    public void onRequestSuccess(Object result, int viewType) {

        if (stepView == null || isActivityInvalid()) {
            return;
        }

        // Only a List result updates the task list, but every valid result schedules the step
        // refresh.
        if (result instanceof List) {
            stepView.updateTaskList((List) result);
        }
        // After 300 ms refreshStepData runs, and it checks the activity and taskModel again itself
        // because they may have changed by then.
        MainThreadPoster.postDelayed(new MainRunnable() {
            @Override
            public void run() {
                refreshStepData();
            }
        }, 300);

    }

    public void onStepUpdate() {
        if (stepView != null) {
            stepView.onStepUpdate();
        }
    }

    public void setCountDownTimer(CountDownTimer timer) {
        this.countDownTimer = timer;
    }

    public void onProgress(int secondsLeft, int steps) {
    }

    public void loadPageData(int enterType) {
        if (activity == null) {
            return;
        }

        if (signModel == null) {
            return;
        }
        LogUtil.d("HomeNetSpeedPresenter", "---loadPageData----- requestType = " + enterType);
        // The static currentUserId gets the user id, and that value is passed to loadPageData.
        currentUserId = UserManager.getInstance().getUserId();
        // The same id is stored in the static field and sent to the sign model.
        signModel.loadPageData(currentUserId, enterType);

    }

    //签到奖励
    public void onSignReward(SignRewardBean rewardBean) {
        if (stepView != null) {
            stepView.showSignReward(rewardBean);
        }
    }

    private boolean isActivityInvalid() {
        if (activity == null) {
            return true;
        }
        // A finishing or destroyed activity counts as invalid.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
