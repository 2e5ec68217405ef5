/*
 * Stand-in for Fresco's com.facebook.drawee.interfaces.DraweeController (Fresco is not served):
 * controller/ControllerHolder only names the type.
 */
package com.facebook.drawee.interfaces;

public interface DraweeController {
}
