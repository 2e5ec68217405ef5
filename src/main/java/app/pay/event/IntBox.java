/*
 * Wraps one mutable int in a public field that holders read and overwrite in place.
 */
package app.pay.event;

public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
