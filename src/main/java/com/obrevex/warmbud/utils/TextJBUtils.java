package com.obrevex.warmbud.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Gradient ("渐变") text colours.
 */
public class TextJBUtils {

    /**
     * Paints the text with a left-to-right gradient from startColor to endColor. startPos and
     * endPos (0 to 1) are where along the text the two colours stand.
     */
    public static void setTextColorGradient(final TextView textView, final int startColor, final int endColor,
                                            final float startPos, final float endPos) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                float width = textView.getPaint().measureText(textView.getText().toString());
                LinearGradient gradient = new LinearGradient(0, 0, width, 0,
                        new int[]{startColor, endColor}, new float[]{startPos, endPos}, Shader.TileMode.CLAMP);
                textView.getPaint().setShader(gradient);
                textView.invalidate();
            }
        });
    }
}
