package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.measure.Measurer;

// 부모 컨테이너의 측정기로 자식 위젯을 측정하는 레이아웃.
public class LayoutPass extends LayoutBase {
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean needsLayout = false;
    public int optimizationLevel = 0;
    public int passCount = 0;
    public Measurer.MeasureResult measureResult = new Measurer.MeasureResult();
    public Measurer.MeasureListener measureListener = null;

    /**
     * Measures one child through the measure listener: the width/height specs go into the shared
     * measureResult, and the measured size is written back onto the widget.
     */
    public final void layoutWidget(Widget widget, int widthMeasureSpec, int widthSize, int heightMeasureSpec, int heightSize) {
        // With no listener of its own, this pass borrows the parent's. The parent must be a
        // ContainerWidget for the cast to succeed.
        while (this.measureListener == null && this.parent != null) {
            this.measureListener = ((ContainerWidget) this.parent).measureListener;
        }
        // The same measureResult object is reused on every call, so its fields only hold the
        // latest widget's values.
        Measurer.MeasureResult measureResult = this.measureResult;
        measureResult.widthMeasure = widthMeasureSpec;
        measureResult.heightMeasure = heightMeasureSpec;
        measureResult.widthSpec = widthSize;
        measureResult.heightSpec = heightSize;
        ((ConstraintLayout.c) this.measureListener).a(widget, measureResult);
        widget.setWidth(this.measureResult.measuredWidth);
        widget.setHeight(this.measureResult.measuredHeight);
        Measurer.MeasureResult measureResult2 = this.measureResult;
        widget.hasMatchConstraint = measureResult2.needsRedo;
        // hasMatchConstraint ends up true only when matchConstraintMode is positive.
        widget.hasMatchConstraint = (widget.matchConstraintMode = measureResult2.matchConstraintMode) > 0;
    }

    public void setChildBounds(int left, int top, int measurewidth, int meausreHeight) {
    }

    @Override
    public final void measureChildren() {
        int childCount = this.childCount;
        for (int i = 0; i < childCount; i++) {
            Widget childWidget = this.childWidgets[i];
        }
    }
}
