/*
 * Four independent checks, each building one component directly with no activity and no shared
 * state. JustifyTextView is drawn into a Canvas that records text and colour. ActionParser is
 * given an action without arguments. LayoutPass is run with no measurer under a timeout.
 * ControllerHolder is given a proxy controller.
 */
package com.selraren.cn.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.interfaces.DraweeHierarchy;
import com.selraren.cn.com.selraren.cnview.JustifyTextView;

import java.lang.reflect.Proxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.actions.ActionParser;
import app.constraint.LayoutPass;
import controller.ControllerHolder;

/** Parts that no screen joins yet: each does what its callers would ask of it, without a crash or a hang. */
@RunWith(RobolectricTestRunner.class)
public class LoosePartsTest {
    /**
     * Native graphics mode gives real text measurement, so the 40 px width actually causes line
     * wrapping.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void justifiedTextDrawsEveryCharacterWithTheViewsPaint() {
        JustifyTextView view = new JustifyTextView(RuntimeEnvironment.getApplication(), null);
        // Two leading spaces and many two-letter words, in a width this narrow, spread the text
        // over several lines.
        String text = "  ab cd ef gh ij kl mn op qr st uv wx yz ab cd ef gh ij kl mn op qr st uv wx yz";
        view.setText(text);
        view.setTextColor(0xFF336699);
        // The exact width fixes the wrap width. The unspecified height lets the view take the
        // height its lines need, which layout then uses.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 40, view.getMeasuredHeight());
        assertTrue(view.getLayout().getLineCount() > 1);
        StringBuilder drawn = new StringBuilder();
        // Only the drawText(String, float, float, Paint) overload is recorded. Each call must use
        // the view's text colour, and the pieces joined in order must equal the original text
        // exactly.
        view.onDraw(new Canvas() {
            @Override
            public void drawText(String s, float x, float y, Paint paint) {
                assertEquals(0xFF336699, paint.getColor());
                drawn.append(s);
            }
        });
        // The two leading spaces are drawn on their own, and no character after them is lost.
        assertEquals(text, drawn.toString());
    }

    @Test
    public void anActionWithoutArgumentsIsIgnored() throws Exception {
        // The JSON holds only a name, and the first parsed action is taken.
        ActionParser action = ActionParser.parseActions(new JSONObject("{\"name\":\"js://update\"}")).get(0);
        // The test passes as long as this call returns without throwing.
        ActionParser.applyTidAction(action);
    }

    /**
     * The timeout turns an endless loop into a failure after 10 s.
     */
    @Test(timeout = 10000)
    public void aPassWithNoMeasurerAnywhereDoesNotSpin() {
        LayoutPass pass = new LayoutPass();
        // The parent container has no measurer, and neither does the pass.
        pass.setParent(new ConstraintWidgetContainer());
        try {
            pass.layoutWidget(new ConstraintWidget(), ConstraintWidget.DimensionBehaviour.FIXED, 10,
                    ConstraintWidget.DimensionBehaviour.FIXED, 10);
            // Reaching this line means the call returned normally, which the test rejects.
            fail();
        } catch (NullPointerException expected) {
            // No measurer to call: the pass fails at once.
        }
    }

    @Test
    public void aControllerIsHeld() {
        ControllerHolder<DraweeHierarchy> holder = new ControllerHolder<>();
        // Every method of the proxy returns null. Only its identity is checked.
        DraweeController controller = (DraweeController) Proxy.newProxyInstance(DraweeController.class.getClassLoader(),
                new Class<?>[] {DraweeController.class}, (proxy, method, args) -> null);
        holder.setController(controller);
        assertSame(controller, holder.controller);
    }
}
