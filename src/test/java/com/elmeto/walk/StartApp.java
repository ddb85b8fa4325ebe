package com.elmeto.walk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmeto.walk.tool.ui.activity.HomeSplashActivity;
import com.today.step.lib.TodayStepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The program's start: runs the launcher as a user would, then the steps of the system property
 * "taps" (comma-separated): a view's text or description taps it, "hold:TEXT" holds it down,
 * "wait:MS" lets time pass, "steps:N" sets the step sensor's count. Then it prints the texts on the
 * screen it reaches and writes that screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {
    private final Deque<Activity> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + server.WalkServer.start());
        // Robolectric binds no service by itself: hand the step service's binder to bindService.
        Shadows.shadowOf(application()).setComponentNameAndServiceForBindService(
                new ComponentName(application(), TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(null));
        stack.push(Robolectric.buildActivity(HomeSplashActivity.class).setup().get());
        follow();
        for (String step : System.getProperty("taps", "").split(",")) {
            String action = step.trim();
            if (action.startsWith("wait:")) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(action.substring(5))));
            } else if (action.startsWith("steps:")) {
                TodayStepService.setStepCount(Integer.parseInt(action.substring(6)));
            } else if (action.startsWith("hold:")) {
                find(action.substring(5)).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            } else if (!action.isEmpty()) {
                find(action).performClick();
            }
            follow();
        }
        // Work that the screens hand to background threads reaches the main thread a moment later.
        Thread.sleep(500);
        follow();
        View screen = stack.peek().getWindow().getDecorView();
        System.out.println("Screen: " + stack.peek().getClass().getSimpleName());
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the activities that were asked for and drops the finished ones. */
    private void follow() {
        ShadowLooper.idleMainLooper();
        Intent next;
        while ((next = Shadows.shadowOf(application()).getNextStartedActivity()) != null) {
            stack.push(Robolectric.buildActivity(activityClass(next), next).setup().get());
            ShadowLooper.idleMainLooper();
        }
        while (stack.size() > 1 && stack.peek().isFinishing()) {
            stack.pop();
        }
    }

    private static android.app.Application application() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private View find(String text) {
        View decor = stack.peek().getWindow().getDecorView();
        View clickable = find(decor, text, true);
        if (clickable != null) {
            return clickable;
        }
        View view = find(decor, text, false);
        if (view == null) {
            throw new AssertionError("nothing on the screen named " + text);
        }
        // A label inside a button: the button takes the touch.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The last shown view named [text], only a clickable one when [clickable]. */
    private static View find(View view, String text, boolean clickable) {
        if (!view.isShown()) {
            return null;
        }
        if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())
                || text.contentEquals(String.valueOf(view.getContentDescription())))
                && (view.isClickable() || !clickable)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), text, clickable);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
