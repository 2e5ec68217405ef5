/*
 * A Runnable that passes two int values to one of two JZMediaSystemLambdas operations on a
 * JZMediaSystem. Type 0 selects the first, and any other type selects the second. Both get the
 * values in the same order.
 */
package app.ui.callback;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZMediaSystemLambdas;

public final class MediaSystemTask implements Runnable {
    public final int type;
    public final int firstValue;
    public final int secondValue;
    public final JZMediaSystem system;

    /**
     * The arguments come in the order system, the two values, then type, which differs from the
     * field order.
     */
    public MediaSystemTask(JZMediaSystem system, int firstValue, int secondValue, int type) {
        this.type = type;
        this.system = system;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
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
