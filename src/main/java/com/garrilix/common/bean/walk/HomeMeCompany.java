package com.garrilix.common.bean.walk;

/**
 * An item of the Me page's company list; its data holds the text shown.
 */
public class HomeMeCompany {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
