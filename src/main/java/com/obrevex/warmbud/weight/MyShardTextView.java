/*
 * Paints its text with a three-stop linear gradient. Colors and stop positions are read from XML
 * attributes at construction. After each layout that changes the bounds, a LinearGradient running
 * from the top-left to the bottom-right corner is installed as the text paint's shader.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.obrevex.warmbud.R;

/**
 * 渐变文字的 TextView
 */
public class MyShardTextView extends AppCompatTextView {
    private Context mContext;
    private int oneColor;
    private int twoColor;
    private int threeColor;
    private float oneShare;
    private float twoShare;
    private float threeShare;

    public MyShardTextView(@NonNull Context context) {
        this(context, null);
    }

    public MyShardTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyShardTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Attributes are read by raw index into the styleable array: 0 and 1 for the first stop, 4
        // and 5 for the second, 2 and 3 for the third. Reordering the attributes in that array
        // changes which value lands where.
        TypedArray attributes = mContext.obtainStyledAttributes(attrs, R.styleable.MyShardTextView);
        oneColor = attributes.getColor(0, -1814);
        oneShare = attributes.getFloat(1, 0.0f);

        twoColor = attributes.getColor(4, -1814);
        twoShare = attributes.getFloat(5, 0.0f);

        threeColor = attributes.getColor(2, -1814);
        threeShare = attributes.getFloat(3, 0.0f);
        attributes.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The gradient is rebuilt only when the bounds change, because its end point is the
        // current width and height in pixels.
        if (changed) {
            Shader shader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{oneColor, twoColor, threeColor}, new float[]{oneShare, twoShare, threeShare}, Shader.TileMode.CLAMP);
            getPaint().setShader(shader);
        }
    }
}
