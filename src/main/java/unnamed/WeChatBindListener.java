package unnamed;

/** Hears the server's answer to a WeChat bind: its code and message, or a failed request. */
public interface WeChatBindListener {
    void onResult(int code, String msg);

    void onFail(int errorCode, String msg);
}
