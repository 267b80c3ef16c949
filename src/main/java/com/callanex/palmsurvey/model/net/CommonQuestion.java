package com.callanex.palmsurvey.model.net;

import java.util.ArrayList;

/**
 * One group of the FAQ list: the question as group title, the answer as its only child.
 */
public class CommonQuestion {

    private String groupTitle;
    private ArrayList<String> childList;

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    public ArrayList<String> getChildList() {
        return childList;
    }

    public void setChildList(ArrayList<String> childList) {
        this.childList = childList;
    }
}
