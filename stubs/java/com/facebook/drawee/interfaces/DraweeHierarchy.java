/*
 * Stand-in for Fresco's com.facebook.drawee.interfaces.DraweeHierarchy (Fresco is not served):
 * only the member controller/ControllerHolder calls.
 */
package com.facebook.drawee.interfaces;

import android.graphics.drawable.Drawable;

public interface DraweeHierarchy {
    Drawable getTopLevelDrawable();
}
