package app.constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.HelperWidget;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;

// A layout that measures its child widgets with the parent container's measurer.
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
    public BasicMeasure.Measurer measurer = null;

    /**
     * Measures one child through the measurer: the behaviours and sizes go into the shared
     * measureResult, and the measured size is written back onto the widget.
     */
    public final void layoutWidget(ConstraintWidget widget, ConstraintWidget.DimensionBehaviour horizontalBehavior, int widthSize, ConstraintWidget.DimensionBehaviour verticalBehavior, int heightSize) {
        // With no measurer of its own, this pass borrows the parent's. The parent must be a
        // ConstraintWidgetContainer for the cast to succeed.
        if (this.measurer == null && this.mParent != null) {
            this.measurer = ((ConstraintWidgetContainer) this.mParent).getMeasurer();
        }
        // The same measureResult object is reused on every call, so its fields only hold the
        // latest widget's values.
        BasicMeasure.Measure measureResult = this.measureResult;
        measureResult.horizontalBehavior = horizontalBehavior;
        measureResult.verticalBehavior = verticalBehavior;
        measureResult.horizontalDimension = widthSize;
        measureResult.verticalDimension = heightSize;
        this.measurer.measure(widget, measureResult);
        widget.setWidth(this.measureResult.measuredWidth);
        widget.setHeight(this.measureResult.measuredHeight);
        widget.setHasBaseline(this.measureResult.measuredHasBaseline);
        // hasBaseline ends up true only when the baseline distance is positive.
        widget.setBaselineDistance(this.measureResult.measuredBaseline);
    }

    public void setChildBounds(int left, int top, int measureWidth, int measureHeight) {
    }

    public final void measureChildren() {
        int childCount = this.mWidgetsCount;
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget childWidget = this.mWidgets[i];
        }
    }
}
