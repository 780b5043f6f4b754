/*
 * Result bean that adds two int flags, haspay and hasauth, to the base result fields; each stays 0
 * until something sets it.
 */
package com.alvirio.winegps.bean;

public class CheckPayStateBean extends BaseHttpResultBean{

    /**
     * haspay : 0
     * hasauth : 0
     *
     */

    private int haspay;
    /**
     * Plain int with no range check, so any value is stored as given.
     */
    private int hasauth;

    public int getHaspay() {
        return haspay;
    }

    public void setHaspay(int haspay) {
        this.haspay = haspay;
    }

    public int getHasauth() {
        return hasauth;
    }

    public void setHasauth(int hasauth) {
        this.hasauth = hasauth;
    }
}
