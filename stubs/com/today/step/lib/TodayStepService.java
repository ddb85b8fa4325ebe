// Stand-in for the step counter service (com.today.step.lib), which no registry serves: there is no
// sensor here, so it reports the step count set through setStepCount (or the system property
// "today.step.count" at start).
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TodayStepService extends Service {
    private static volatile int stepCount = Integer.getInteger("today.step.count", 0);

    /** Sets today's step count that the service reports from now on. */
    public static void setStepCount(int steps) {
        stepCount = steps;
    }

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return stepCount;
        }

        @Override
        public String getTodaySportStepArray() {
            long now = System.currentTimeMillis();
            try {
                JSONObject today = new JSONObject()
                        .put("today", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(now)))
                        .put("sportDate", now)
                        .put("stepNum", stepCount);
                return new JSONArray().put(today).toString();
            } catch (JSONException e) {
                return "[]";
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
