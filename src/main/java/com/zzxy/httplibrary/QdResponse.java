package com.zzxy.httplibrary;

import com.google.gson.annotations.SerializedName;

/**
 * The reply every server call gets: a status code, a message, and the payload as result, data or
 * both.
 */
public class QdResponse {
    /** The status a successful request reports. */
    public static final int SUCCESS = 200;

    @SerializedName("code")
    private int status;
    private String msg;
    private Object result;
    private Object data;

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Object getResult() {
        return result;
    }

    public Object getData() {
        return data;
    }
}
