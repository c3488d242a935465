/*
 * Lays out the whole text with StaticLayout at the view's inner width. If it fits in MAX_LINES
 * lines, it is shown plain. Otherwise it is cut at the end of the fourth line with an ellipsis and
 * a coloured ClickableSpan, or shown in full followed by the span. The view never toggles itself;
 * render reruns on every setCurrentText, setExpand and width change.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text that folds to a few lines with a "全文" (full text) link, and shows "收起" (fold) when
 * unfolded. Tapping the link calls onSpecialTextClick with the current state (the caller then sets
 * the opposite with setExpand); tapping elsewhere calls onContentTextClick and any OnClickListener.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int MAX_LINES = 4;
    private static final String EXPAND_TEXT = "全文";
    private static final String COLLAPSE_TEXT = "收起";
    private static final int LINK_COLOR = Color.parseColor("#576B95");

    /**
     * Never null, since setCurrentText turns null into "".
     */
    private String mText = "";
    private boolean mExpand;
    private ClickListener mListener;
    /**
     * Set by a tap on the link, so the click the same tap produces on the view is skipped.
     */
    private boolean mSpecialClicked;

    public ExpandTextView(Context context) {
        super(context);
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setCurrentText(String text) {
        mText = text == null ? "" : text;
        render();
    }

    public void setExpand(boolean expand) {
        mExpand = expand;
        render();
    }

    public void setClickListener(ClickListener listener) {
        mListener = listener;
    }

    @Override
    public boolean performClick() {
        // Consumes the one click that follows a link tap, so a link tap reaches onSpecialTextClick
        // only.
        if (mSpecialClicked) {
            mSpecialClicked = false;
            return true;
        }
        if (mListener != null) {
            mListener.onContentTextClick();
        }
        return super.performClick();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so that render measures the new width, and only when the width changed, since the
        // line breaks depend on it alone.
        if (w != oldw) {
            post(new Runnable() {
                @Override
                public void run() {
                    render();
                }
            });
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0, so the full text is shown until onSizeChanged
        // posts a render.
        if (width <= 0) {
            setText(mText);
            return;
        }
        StaticLayout layout = new StaticLayout(mText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), false);
        // Short text gets no link at all, whatever mExpand says.
        if (layout.getLineCount() <= MAX_LINES) {
            setText(mText);
            return;
        }
        SpannableStringBuilder builder;
        if (mExpand) {
            builder = new SpannableStringBuilder(mText).append(" ");
        } else {
            // Room for "… 全文" is made at the end of the last shown line.
            int end = Math.max(0, layout.getLineEnd(MAX_LINES - 1) - EXPAND_TEXT.length() - 3);
            // Drops trailing whitespace and line breaks so the ellipsis follows the last visible
            // word.
            String shown = mText.substring(0, end).replaceAll("\\s+$", "");
            builder = new SpannableStringBuilder(shown).append("… ");
        }
        int start = builder.length();
        builder.append(mExpand ? COLLAPSE_TEXT : EXPAND_TEXT);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mSpecialClicked = true;
                if (mListener != null) {
                    // Passes the state before the tap; the listener decides whether to call
                    // setExpand.
                    mListener.onSpecialTextClick(mExpand);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(LINK_COLOR);
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(builder);
    }

    public interface ClickListener {
        void onContentTextClick();

        void onSpecialTextClick(boolean currentExpandState);
    }
}
