/*
 * stepService is null until the service connects, and binding marks a bind already under way. The
 * first updateSteps starts and binds the step service, and the connection callback does the first
 * read. After that, calls read straight from the bound interface until a disconnect clears both
 * fields.
 */
package com.garrilix.walk.home.model;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.garrilix.common.app.CommonAppConfig;
import com.today.step.lib.TodayStepService;
import com.today.step.lib.ISportStepInterface;

import unnamed.ModelCallback;
import unnamed.PreferenceStore;

/**
 * Reads today's steps from the step service (bound on the first update), adds
 * CommonAppConfig.stepOffset, keeps the sum under KEY_DAY_STEP and reports it.
 */
public class HomeStepModel {
    private final ModelCallback<Object> callback;
    private ISportStepInterface stepService;
    private boolean binding;

    public HomeStepModel(ModelCallback<Object> callback) {
        this.callback = callback;
    }

    public void updateSteps() {
        if (stepService != null) {
            readSteps();
            return;
        }
        // While a bind is pending, further calls do nothing; the pending connection reads the
        // steps once it arrives.
        if (binding) {
            return;
        }
        binding = true;
        Context context = CommonAppConfig.INSTANCE.getAppContext();
        Intent intent = new Intent(context, TodayStepService.class);
        // Starting the service as well as binding it lets it keep running apart from this binding.
        context.startService(intent);
        context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Wraps the raw binder in the service's AIDL interface, the one readSteps calls.
                stepService = ISportStepInterface.Stub.asInterface(service);
                readSteps();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clearing both fields lets the next updateSteps bind again.
                stepService = null;
                binding = false;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    private void readSteps() {
        try {
            // With 3000 steps from the service and an offset of 200, 3200 is stored and reported.
            int steps = stepService.getCurrentTimeSportStep() + CommonAppConfig.INSTANCE.getStepOffset();
            PreferenceStore.putInt("KEY_DAY_STEP", steps);
            callback.onSuccess(steps, 0);
        } catch (RemoteException e) {
            // A failed remote call reports its message with code 0, the same code as a success.
            callback.onFail(e.getMessage(), 0);
        }
    }
}
