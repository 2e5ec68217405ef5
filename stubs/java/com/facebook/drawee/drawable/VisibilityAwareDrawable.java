/*
 * Stand-in for Fresco's com.facebook.drawee.drawable.VisibilityAwareDrawable (Fresco is not
 * served): only the member controller/ControllerHolder calls.
 */
package com.facebook.drawee.drawable;

public interface VisibilityAwareDrawable {
    void setVisibilityCallback(VisibilityCallback visibilityCallback);
}
