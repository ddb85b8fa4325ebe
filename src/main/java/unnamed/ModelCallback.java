package unnamed;

/**
 * Hears the outcome of a home page model's request: onSuccess with the parsed value, or onFail
 * with the text to show and the request's code.
 */
public interface ModelCallback<T> {
    void onFail(String message, int requestCode);

    void onSuccess(T result, int viewType);
}
