package com.garrilix.common.bean.walk;

/** The outcome of a withdrawal, as the success popup shows it. */
public class StepWithdrawResult {
    private String money;
    private int payType;
    private int withdrawType;
    private int btnType;
    private boolean is_big;
    private String withdraw_tips2;
    private String detx_btn_text;
    private String waiter_url;

    public String getMoney() {
        return money;
    }

    public int getPayType() {
        return payType;
    }

    /** 1 for a coin reward, else cash. */
    public int getWithdrawType() {
        return withdrawType;
    }

    public int getBtnType() {
        return btnType;
    }

    /** A big withdrawal, which goes through customer service. */
    public boolean isIs_big() {
        return is_big;
    }

    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }

    public String getDetx_btn_text() {
        return detx_btn_text;
    }

    public String getWaiter_url() {
        return waiter_url;
    }
}
