package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The home step page's task timer: reports the seconds left once a second through onProgress and,
 * when the time is up, asks the page to refresh its tasks. A new start replaces the running one.
 */
public class CountDownTimer {
    private static final long TICK_MS = 1000L;

    private final HomeStepPresenter presenter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endTime;
    private int steps;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                presenter.refreshTask();
                return;
            }
            presenter.onProgress((int) ((left + TICK_MS - 1) / TICK_MS), steps);
            handler.postDelayed(this, Math.min(TICK_MS, left));
        }
    };

    public CountDownTimer(HomeStepPresenter presenter) {
        this.presenter = presenter;
    }

    public void start(long millis, int steps) {
        handler.removeCallbacks(tick);
        this.endTime = SystemClock.uptimeMillis() + millis;
        this.steps = steps;
        tick.run();
    }
}
