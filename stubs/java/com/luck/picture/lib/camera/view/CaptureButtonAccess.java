/*
 * Stand-in for the access the app's build had to private members of PictureSelector's
 * CaptureButton (its build made them public). In the served 2.7.3-rc10 they are
 * private and no public member reaches them, so each accessor here throws: only the members the
 * app/camera fragments use.
 */
package com.luck.picture.lib.camera.view;

import com.luck.picture.lib.camera.listener.CaptureListener;

public final class CaptureButtonAccess {
    // The private captureLisenter field.
    public static CaptureListener captureLisenter(CaptureButton button) {
        throw new UnsupportedOperationException("CaptureButton.captureLisenter is private");
    }

    // The private state field.
    public static void setState(CaptureButton button, int state) {
        throw new UnsupportedOperationException("CaptureButton.state is private");
    }

    // The private button_inside_radius field.
    public static void setButtonInsideRadius(CaptureButton button, float radius) {
        throw new UnsupportedOperationException("CaptureButton.button_inside_radius is private");
    }
}
