// Stand-in for okgo's request base class: a GET of a URL as an okhttp3 call, with its converter.
package com.lzy.okgo.request.base;

import com.lzy.okgo.convert.Converter;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class Request<T, R extends Request> {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public Converter<T> getConverter() {
        return converter;
    }

    public Call getRawCall() {
        return CLIENT.newCall(new okhttp3.Request.Builder().url(url).build());
    }
}
