package unnamed;

/**
 * @Description: 动作监听器
 */
public interface ActionListener {

    //开始
    void onStart();

    //失败
    void onError();

    //完成
    void onComplete();
}
