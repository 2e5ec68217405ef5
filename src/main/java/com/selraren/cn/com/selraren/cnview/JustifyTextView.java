/*
 * Draws its text itself and stretches most lines to the full measured width by spreading the
 * leftover space evenly between characters. The last line, empty lines and lines ending in a
 * newline are drawn unstretched. Line breaks come from the TextView's own layout; only the
 * placement of characters changes.
 */
package com.selraren.cn.com.selraren.cnview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class JustifyTextView extends TextView {

    /**
     * 当前行的基线纵坐标
     */
    public int lineY;
    /**
     * 控件的宽度
     */
    public int viewWidth;

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        // Reset on each draw: the first baseline sits one text size below the top, and each line
        // moves it down by getLineHeight.
        lineY = 0;
        viewWidth = getMeasuredWidth();
        lineY += getTextSize();
        String text = getText().toString();

        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            // The last line keeps its natural spacing, like a line that ends a paragraph.
            boolean needScale = i < layout.getLineCount() - 1 && (line.length() != 0) && (line.charAt(line.length() - 1) != '\n');
            if (needScale) {
                float width = Layout.getDesiredWidth(text, lineStart, lineEnd, paint);
                float x = 0;
                // Only a line longer than three characters that starts with two spaces keeps those
                // spaces at their natural width; they are then left out of the gap count below.
                boolean isFullSpace = line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
                if (isFullSpace) {
                    /*行首两个空格单独绘制*/
                    canvas.drawText("  ", 0, lineY, paint);
                    x += Layout.getDesiredWidth("  ", paint);
                    line = line.substring(2);
                }
                /*剩下的文字重新算间隙*/
                float spacing = (viewWidth - width) / (line.length() - 1);
                for (int j = 0; j < line.length(); j++) {
                    String ch = String.valueOf(line.charAt(j));
                    float charWidth = Layout.getDesiredWidth(ch, paint);
                    canvas.drawText(ch, x, lineY, paint);
                    x += charWidth + spacing;
                }
            } else {
                canvas.drawText(line, 0, lineY, paint);
            }
            lineY += getLineHeight();
        }
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
