/*
 * A fragment that hands its whole page to a HomeStepPresenter. onCreate builds the presenter with
 * this fragment and a new repository, gives it a count-down timer that refers back to it, passes
 * it the saved state and asks for the page data. The view comes from the presenter, each lifecycle
 * callback is forwarded after the super call, and a step-withdraw click from StepViewListener is
 * passed on unchanged.
 */
package com.garrilix.walk.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garrilix.walk.home.model.SignModel;

import unnamed.CountDownTimer;
import unnamed.HomeStepPresenter;
import unnamed.HomeStepRepository;
import unnamed.StepViewListener;

/** The walk module's home step page: the presenter's header view, driven by this page's lifecycle. */
public class HomeStepFragment extends Fragment implements StepViewListener {
    private HomeStepPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onCreateView runs, because that method only asks it for
        // the view.
        presenter = new HomeStepPresenter(requireActivity(), this, this, new HomeStepRepository());
        presenter.setCountDownTimer(new CountDownTimer(presenter));
        // The saved state is handed over before the page data is requested, with ENTER_OPEN
        // marking a normal opening.
        presenter.restoreState(savedInstanceState);
        presenter.loadPageData(SignModel.ENTER_OPEN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return presenter.getStepHeaderView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onStepWithdrawClick(String step) {
        presenter.requestStepWithdraw(step);
    }
}
