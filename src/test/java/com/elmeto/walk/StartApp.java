package com.elmeto.walk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import chen.you.wheel.WheelView;

import com.elmeto.walk.tool.ui.activity.HomeSplashActivity;
import com.garrilix.walk.home.fragment.HomeStepFragment;
import com.today.step.lib.TodayStepService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import unnamed.UserManager;

/**
 * The program's start: runs the launcher as a user would (or, with -Dpage=walk, the walk module's
 * page in a plain host screen), then the steps of the system property "taps" (comma-separated):
 * a shown view's text or description taps it, "hold:TEXT" holds it down, "type:TEXT" puts TEXT in
 * the shown edit field, "wheel:N:K" drags the N-th shown wheel K items on, "back" presses Back,
 * "wait:MS" lets time pass, "steps:N" sets the step sensor's count. Then it prints the texts on
 * the screen it reaches and the latest toast, and writes that screen to target/start-screen.png.
 * Screens are paused, stopped, restarted and destroyed as Android does when others cover them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The screen that is resumed, if any: the top one unless it is finishing. */
    private ActivityController<? extends Activity> resumed;

    @Test
    public void start() throws Exception {
        System.out.println("Server: " + server.WalkServer.start());
        // Robolectric binds no service by itself: hand the step service's binder to bindService.
        Shadows.shadowOf(application()).setComponentNameAndServiceForBindService(
                new ComponentName(application(), TodayStepService.class),
                Robolectric.setupService(TodayStepService.class).onBind(null));
        if ("walk".equals(System.getProperty("page"))) {
            // The walk module's page is made for a host screen: this one only adds it.
            UserManager.getInstance().setUserId("u1");
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStepFragment()).commitNow();
            resumed = host;
        } else {
            resumed = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        }
        stack.push(resumed);
        follow();
        for (String step : System.getProperty("taps", "").split(",")) {
            String action = step.trim();
            if (action.startsWith("wait:")) {
                long millis = Long.parseLong(action.substring(5));
                Thread.sleep(millis);
                // The screen draws a frame every 16 ms; drawing moves scrolling views on.
                Bitmap frame = Bitmap.createBitmap(decor().getWidth(), decor().getHeight(), Bitmap.Config.ARGB_8888);
                for (long passed = 0; passed < millis; passed += 16) {
                    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - passed)));
                    decor().draw(new Canvas(frame));
                }
            } else if (action.startsWith("steps:")) {
                TodayStepService.setStepCount(Integer.parseInt(action.substring(6)));
            } else if (action.startsWith("hold:")) {
                find(action.substring(5)).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
            } else if (action.startsWith("type:")) {
                EditText field = (EditText) shown(decor(), EditText.class).get(0);
                field.requestFocus();
                field.setText(action.substring(5));
            } else if (action.startsWith("wheel:")) {
                String[] parts = action.split(":");
                List<View> wheels = shown(decor(), WheelView.class);
                wheels.sort(Comparator.comparingInt((View view) -> onScreen(view).top).thenComparingInt(view -> onScreen(view).left));
                drag((WheelView) wheels.get(Integer.parseInt(parts[1])), Integer.parseInt(parts[2]));
            } else if (action.equals("back")) {
                top().onBackPressed();
            } else if (!action.isEmpty()) {
                find(action).performClick();
            }
            follow();
        }
        View screen = decor();
        System.out.println("Screen: " + top().getClass().getSimpleName());
        for (View text : shown(screen, TextView.class)) {
            if (((TextView) text).getText().length() > 0) {
                System.out.println("  " + ((TextView) text).getText());
            }
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    private View decor() {
        return top().getWindow().getDecorView();
    }

    /**
     * Starts the activities that were asked for, covering the top one, destroys the finished ones
     * and resumes the one that comes back to the top, until nothing more is asked for.
     */
    private void follow() throws InterruptedException {
        // Replies that the server stand-in sends to the screens reach the main thread a moment later.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        boolean changed = true;
        while (changed) {
            changed = false;
            // The latest start comes first: start them oldest first.
            List<Intent> started = new ArrayList<>();
            Intent next;
            while ((next = Shadows.shadowOf(application()).getNextStartedActivity()) != null) {
                started.add(0, next);
            }
            for (Intent intent : started) {
                if (intent.getComponent() == null) {
                    System.out.println("Sent to the system: " + intent);
                    continue;
                }
                if (stack.peek() == resumed) {
                    resumed.pause().stop();
                }
                resumed = Robolectric.buildActivity(activityClass(intent), intent).setup();
                stack.push(resumed);
                ShadowLooper.idleMainLooper();
                changed = true;
            }
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext() && stack.size() > 1; ) {
                ActivityController<? extends Activity> screen = it.next();
                if (screen.get().isFinishing()) {
                    if (screen == resumed) {
                        screen.pause().stop();
                        resumed = null;
                    }
                    screen.destroy();
                    it.remove();
                    changed = true;
                }
            }
            if (resumed == null && !top().isFinishing()) {
                resumed = stack.peek().restart().resume();
                ShadowLooper.idleMainLooper();
            }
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

    /** The last view on the screen named [text], a clickable one first; a label gives its button. */
    private View find(String text) {
        List<View> views = shown(decor(), View.class);
        Collections.reverse(views);
        for (boolean clickable : new boolean[] {true, false}) {
            for (View view : views) {
                if ((view instanceof TextView && text.contentEquals(((TextView) view).getText())
                        || text.contentEquals(String.valueOf(view.getContentDescription())))
                        && (view.isClickable() || !clickable)) {
                    // A label inside a button: the button takes the touch.
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    return view;
                }
            }
        }
        throw new AssertionError("nothing on the screen named " + text);
    }

    /** Whether a part of the view is on the screen: shown, and not outside its parents' bounds. */
    private static boolean onScreenNow(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The views of a type that are on the screen, in the order they are laid out. */
    private static List<View> shown(View view, Class<? extends View> type) {
        List<View> found = new ArrayList<>();
        if (!onScreenNow(view)) {
            return found;
        }
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    /** Drags a wheel as a finger would, a pixel at a time, until it has turned [items] on. */
    private static void drag(WheelView wheel, int items) {
        int target = wheel.getCurrentItem() + items;
        long time = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int moved = 0; wheel.getCurrentItem() != target && moved < 10000; moved++) {
            // Up turns the wheel on, down turns it back.
            y += items > 0 ? -1 : 1;
            wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + moved, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
    }
}
