package com.obrevex.warmbud.utils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.TextView;

/**
 * Number animations for text views.
 */
public class AnimalUtil {

    /**
     * Counts the text of textView up from 0 to target over durMs. A whole target is shown without
     * decimals, any other with two.
     */
    public static void numAnimal(Context context, final float target, long durMs, final TextView textView) {
        final boolean whole = target == (long) target;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(durMs);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                textView.setText(whole ? String.valueOf((long) value) : String.format("%.2f", value));
            }
        });
        animator.start();
    }
}
