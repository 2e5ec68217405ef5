/*
 * Stand-in for Fresco's com.facebook.drawee.components.DraweeEventTracker (Fresco is not served):
 * only the members controller/ControllerHolder calls.
 */
package com.facebook.drawee.components;

public class DraweeEventTracker {
    public enum Event {
        ON_SET_HIERARCHY,
        ON_SET_CONTROLLER,
        ON_CLEAR_OLD_CONTROLLER,
        ON_CLEAR_CONTROLLER,
        ON_ATTACH_CONTROLLER,
        ON_DETACH_CONTROLLER,
        ON_DRAWABLE_SHOW,
        ON_DRAWABLE_HIDE
    }

    public static DraweeEventTracker newInstance() {
        return new DraweeEventTracker();
    }

    public void recordEvent(Event event) {
    }
}
