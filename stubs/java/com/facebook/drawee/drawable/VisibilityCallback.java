/*
 * Stand-in for Fresco's com.facebook.drawee.drawable.VisibilityCallback (Fresco is not served):
 * controller/ControllerHolder only names the type.
 */
package com.facebook.drawee.drawable;

public interface VisibilityCallback {
}
