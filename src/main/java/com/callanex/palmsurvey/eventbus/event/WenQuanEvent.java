/*
 * Event carrying one boolean flag, false until setFinsih(true) is called.
 */
package com.callanex.palmsurvey.eventbus.event;

public class WenQuanEvent {

    private boolean isFinsih;

    public boolean isFinsih() {
        return isFinsih;
    }

    public void setFinsih(boolean finsih) {
        isFinsih = finsih;
    }
}
