/*
 * Event object that carries one integer type code in a public mutable field, with a debug
 * toString.
 */
package com.component.base.event;

public class LoginEvent {

    public int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "LoginEvent{" +
                "type=" + type +
                '}';
    }
}
