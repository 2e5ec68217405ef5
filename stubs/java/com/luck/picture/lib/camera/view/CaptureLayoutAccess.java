/*
 * Stand-in for the access the app's build had to private fields of PictureSelector's
 * CaptureLayout (its build made them public). In the served 2.7.3-rc10 they are
 * private and no public member reaches them, so each accessor here throws: only the members the
 * app/camera fragments use.
 */
package com.luck.picture.lib.camera.view;

import com.luck.picture.lib.camera.listener.CaptureListener;
import com.luck.picture.lib.camera.listener.ClickListener;
import com.luck.picture.lib.camera.listener.TypeListener;

public final class CaptureLayoutAccess {
    public static CaptureListener captureListener(CaptureLayout layout) {
        throw new UnsupportedOperationException("CaptureLayout.captureListener is private");
    }

    public static TypeListener typeListener(CaptureLayout layout) {
        throw new UnsupportedOperationException("CaptureLayout.typeListener is private");
    }

    public static ClickListener leftClickListener(CaptureLayout layout) {
        throw new UnsupportedOperationException("CaptureLayout.leftClickListener is private");
    }

    public static ClickListener rightClickListener(CaptureLayout layout) {
        throw new UnsupportedOperationException("CaptureLayout.rightClickListener is private");
    }
}
