package com.zzxy.httplibrary;

import com.garrilix.common.R;
import com.garrilix.common.app.CommonAppConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.MainThreadPoster;
import unnamed.PreferenceStore;

/**
 * Creates the server's Retrofit services. The server's address is the setting under
 * KEY_BASE_URL, or the server_base_url string when that is unset; it is read on every create, so
 * a changed setting takes effect with the next service. Replies are delivered on the main thread.
 */
public class RetrofitManager {
    public static final String KEY_BASE_URL = "server_base_url";

    private static final RetrofitManager INSTANCE = new RetrofitManager();

    private final OkHttpClient client = new OkHttpClient();
    // Whole numbers in untyped payloads stay whole, so a result of 42 reads back as "42".
    private final Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private Retrofit retrofit;
    private String retrofitBaseUrl;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    /** The server's address now: the KEY_BASE_URL setting, or the server_base_url string. */
    public static String baseUrl() {
        return PreferenceStore.getString(KEY_BASE_URL,
                CommonAppConfig.INSTANCE.getAppContext().getString(R.string.server_base_url));
    }

    public synchronized <T> T create(Class<T> service) {
        String baseUrl = baseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(command -> MainThreadPoster.post(command::run))
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit.create(service);
    }
}
