package app.ui.callback;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZMediaSystemLambdas;

/**
 * Runs with two int arguments on JZMediaSystem. Type 0 calls k; any other type calls g.
 */
public final class MediaSystemTask implements Runnable {
    public final int type;
    public final int firstValue;
    public final int secondValue;
    public final JZMediaSystem system;

    public MediaSystemTask(JZMediaSystem jZMediaSystem, int i, int i2, int i3) {
        this.type = i3;
        this.system = jZMediaSystem;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                JZMediaSystemLambdas.k(this.system, this.firstValue, this.secondValue);
                return;
            default:
                JZMediaSystemLambdas.g(this.system, this.firstValue, this.secondValue);
                return;
        }
    }
}
