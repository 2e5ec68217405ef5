/*
 * Keeps a range seek bar's value range, step settings and both thumb positions in the view's saved
 * state so they can be restored. writeToParcel and the Parcel constructor handle the same six
 * fields, and CREATOR lets the framework rebuild the object from a Parcel.
 */
package com.selraren.cn.widget.rangerseekbar;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public class SavedState extends View.BaseSavedState {
    /**
     * The framework calls createFromParcel to restore the state; newArray only allocates an empty
     * typed array.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator() {
        public final Object  createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        public final Object[] newArray(int size) {
            return new SavedState[size];
        }
    };
    public float leftPosition;
    public float maxValue;
    public float minValue;
    public float rightPosition;
    public int   stepCount;
    public float stepValue;

    /**
     * Wraps the parent view's state; the six fields start at zero until the view fills them.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // Fields are written as minValue, maxValue, stepValue, stepCount, leftPosition,
        // rightPosition. The Parcel constructor must read them back in exactly this order, or
        // values land in the wrong fields.
        parcel.writeFloat(this.minValue);
        parcel.writeFloat(this.maxValue);
        parcel.writeFloat(this.stepValue);
        parcel.writeInt(this.stepCount);
        parcel.writeFloat(this.leftPosition);
        parcel.writeFloat(this.rightPosition);
    }

    public SavedState(Parcel parcel) {
        super(parcel);
        this.minValue = parcel.readFloat();
        this.maxValue = parcel.readFloat();
        this.stepValue = parcel.readFloat();
        this.stepCount = parcel.readInt();
        this.leftPosition = parcel.readFloat();
        this.rightPosition = parcel.readFloat();
    }
}
