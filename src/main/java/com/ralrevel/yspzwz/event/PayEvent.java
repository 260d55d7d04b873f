/*
 * Carries one boolean, read through isPay. The private no-argument constructor makes callers
 * supply it.
 */
package com.ralrevel.yspzwz.event;

public class PayEvent {
    private boolean isPay;

    public PayEvent(boolean isPay) {
        this.isPay = isPay;
    }

    private PayEvent() {

    }

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }
}
