package unnamed;

/**
 * Reports usage events. The analytics service is not part of this app, so events are written to
 * the log with the page or context they come from.
 */
public class StatisticsHelper {
    private static final StatisticsHelper INSTANCE = new StatisticsHelper();

    public static StatisticsHelper getInstance() {
        return INSTANCE;
    }

    public void onEvent(Object source, String event) {
        LogUtil.d("Statistics", event + " @ " + (source instanceof String ? source : source.getClass().getSimpleName()));
    }
}
