package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The home step page's server calls, each on its own QdRequestClient endpoint. Answers arrive on
 * the main thread; cancelAll drops the ones still waiting.
 */
public class HomeStepRepository extends QdRequestClient {
    private static final Gson gson = new Gson();

    /** The day's sign-in for the user; enterType says how the page was entered. */
    public void loadSign(String userId, int enterType, RequestCallback callback) {
        requestWithIntB(userId, enterType, callback);
    }

    /** The page's task list. */
    public void loadTaskList(String userId, RequestCallback callback) {
        requestSingleE(userId, callback);
    }

    /** The header's tasks with their count. */
    public void loadHeaderTasks(String userId, RequestCallback callback) {
        requestSingleD(userId, callback);
    }

    /** Claims the gold collected from flow ads. */
    public void claimFlowReward(String userId, String gold, String count, RequestCallback callback) {
        requestTripleB(userId, gold, count, callback);
    }

    /** The page's settings. */
    public void loadConfig(RequestCallback callback) {
        requestNoArgsD(callback);
    }

    /** Saves the user's step count of the day. */
    public void saveRecord(String userId, String stepNum, RequestCallback callback) {
        postPair(userId, stepNum, callback);
    }

    public void submitWithdraw(String userId, String source, RequestCallback callback) {
        postPairB(userId, source, callback);
    }

    /** The user's withdraw state: the money that can be withdrawn. */
    public void loadWithdraw(String userId, RequestCallback callback) {
        requestSingleB(userId, callback);
    }

    /** The step-withdraw offer for this step count. */
    public void exchangeSteps(String userId, String step, RequestCallback callback) {
        requestPairC(userId, step, callback);
    }

    public void checkRta(String userId, RequestCallback callback) {
        requestSingleC(userId, callback);
    }

    /** Reads a reply's value (maps and lists as gson gives them) as the given type. */
    public static <T> T parse(Object data, Type type) {
        return gson.fromJson(gson.toJsonTree(data), type);
    }
}
