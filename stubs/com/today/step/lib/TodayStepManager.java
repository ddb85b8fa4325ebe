// Stand-in for the step counter's set-up entry (com.today.step.lib), which no registry serves.
package com.today.step.lib;

import android.app.Application;
import android.content.Intent;

public class TodayStepManager {
    /** Starts the step service for the app. */
    public static void startTodayStepService(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
