package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

// 부모 컨테이너의 측정기로 자식 위젯을 측정하는 레이아웃.
public class LayoutPass extends HelperWidget {
    public int measuredWidth = 0;
    public int measuredHeight = 0;
    public int paddingLeft = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    public boolean needsLayout = false;
    public int optimizationLevel = 0;
    public int passCount = 0;
    public BasicMeasure.Measure measureResult = new BasicMeasure.Measure();
    public BasicMeasure.Measurer measureListener = null;

    /**
     * Measures one child through the measure listener: the width/height specs go into the shared
     * measureResult, and the measured size is written back onto the widget.
     */
    public final void layoutWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour widthMeasureSpec, int widthSize, ConstraintWidget.DimensionBehaviour heightMeasureSpec, int heightSize) {
        // With no listener of its own, this pass borrows the parent's. The parent must be a
        // ConstraintWidgetContainer for the cast to succeed.
        if (this.measureListener == null && this.mParent != null) {
            this.measureListener = ((ConstraintWidgetContainer) this.mParent).getMeasurer();
        }
        // The same measureResult object is reused on every call, so its fields only hold the
        // latest widget's values.
        BasicMeasure.Measure measureResult = this.measureResult;
        measureResult.horizontalBehavior = widthMeasureSpec;
        measureResult.verticalBehavior = heightMeasureSpec;
        measureResult.horizontalDimension = widthSize;
        measureResult.verticalDimension = heightSize;
        this.measureListener.measure(widget, measureResult);
        widget.setWidth(this.measureResult.measuredWidth);
        widget.setHeight(this.measureResult.measuredHeight);
        BasicMeasure.Measure measureResult2 = this.measureResult;
        widget.setHasBaseline(measureResult2.measuredHasBaseline);
        // hasBaseline ends up true only when the baseline distance is positive.
        widget.setBaselineDistance(measureResult2.measuredBaseline);
    }

    public void setChildBounds(int left, int top, int measurewidth, int meausreHeight) {
    }

    public final void measureChildren() {
        int childCount = this.mWidgetsCount;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget childWidget = this.mWidgets[i];
        }
    }
}
