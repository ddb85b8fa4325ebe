package com.garrilix.common;

/** One choice of a quiz question and whether it is the one picked. */
public class AnswerItem {
    private final String answer;
    private boolean selected;

    public AnswerItem(String answer, boolean selected) {
        this.answer = answer;
        this.selected = selected;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
