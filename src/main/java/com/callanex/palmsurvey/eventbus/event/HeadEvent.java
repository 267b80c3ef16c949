package com.callanex.palmsurvey.eventbus.event;

import java.io.Serializable;

/**
 * Posted after a new avatar has been saved, carrying its URL.
 */
public class HeadEvent implements Serializable {

    private String headUrl;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
