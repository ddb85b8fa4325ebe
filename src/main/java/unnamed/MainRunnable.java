package unnamed;

/** Work to run on the main thread through MainThreadPoster. */
public interface MainRunnable extends Runnable {
}
