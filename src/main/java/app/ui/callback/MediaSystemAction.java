/*
 * A Runnable that applies one of three JZMediaSystemLambdas operations to a JZMediaSystem, chosen
 * by type. 0 and 1 pick the first two, and any other value falls to the third.
 */
package app.ui.callback;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZMediaSystemLambdas;

public final class MediaSystemAction implements Runnable {
    public final int type;
    public final JZMediaSystem system;

    public MediaSystemAction(JZMediaSystem system, int type) {
        this.type = type;
        this.system = system;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                JZMediaSystemLambdas.f(this.system);
                return;
            case 1:
                JZMediaSystemLambdas.i(this.system);
                return;
            default:
                JZMediaSystemLambdas.m(this.system);
                return;
        }
    }
}
