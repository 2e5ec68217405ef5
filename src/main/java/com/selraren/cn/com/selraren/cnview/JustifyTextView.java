package com.selraren.cn.com.selraren.cnview;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.text.Layout;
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
        lineY = 0;
        viewWidth = getMeasuredWidth();
        lineY += getTextSize();
        String text = getText().toString();

        Layout layout = getLayout();
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            String line = text.substring(lineStart, lineEnd);
            boolean needScale = (line.length() != 0) && (line.charAt(line.length() - 1) != '\n');
            if (needScale) {
                float width = Layout.getDesiredWidth(text, lineStart, lineEnd, null);
                float x = 0;
                boolean isFullSpace = line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
                if (isFullSpace) {
                    /*行首两个空格单独绘制*/
                    canvas.drawText("  ", 0, lineY, null);
                    x += Layout.getDesiredWidth("  ", null);
                    line = line.substring(3);
                }
                /*剩下的文字重新算间隙*/
                float d = (viewWidth - width) / (line.length() - 1);
                for (int j = 0; j < line.length(); j++) {
                    String c = String.valueOf(line.charAt(j));
                    float cw = Layout.getDesiredWidth(c, null);
                    canvas.drawText(c, x, lineY, null);
                    x += cw + d;
                }
            } else {
                canvas.drawText(line, 0, lineY, null);
            }
            lineY += getLineHeight();
        }
    }

    protected JustifyTextView() {
        super(null);
    }
}
