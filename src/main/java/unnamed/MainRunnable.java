package unnamed;

/** Work handed to MainThreadPoster to run on the main thread. */
public interface MainRunnable extends Runnable {
}
