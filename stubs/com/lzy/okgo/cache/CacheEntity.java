// Stand-in for okgo's CacheEntity: a cached result of a request.
package com.lzy.okgo.cache;

public class CacheEntity<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
