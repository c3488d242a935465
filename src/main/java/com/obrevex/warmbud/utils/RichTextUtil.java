/*
 * Builds styled text in two ways: the static getColorString overloads copy the text into a new
 * builder and pass each word to mark, which finds its occurrences and attaches colour and click
 * spans; an instance instead appends pieces to its own builder in call order, each optionally
 * coloured, and finish returns that builder.
 */
package com.obrevex.warmbud.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Colours and links words inside a text. Every occurrence of a word is marked. Clickable words
 * need LinkMovementMethod on their TextView to receive taps.
 */
public class RichTextUtil {

    /**
     * Grows with each append on this instance; finish hands out this same object, so appends after
     * it still change the returned text.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Passes a null listener, so mark adds only the colour span.
     */
    public static CharSequence getColorString(String text, String word, int color) {
        return getColorString(text, word, color, null);
    }

    /**
     * Colours word; with a listener it also becomes clickable, without underline.
     */
    public static CharSequence getColorString(String text, String word, int color, View.OnClickListener listener) {
        SpannableStringBuilder result = new SpannableStringBuilder(text == null ? "" : text);
        mark(result, word, color, listener);
        return result;
    }

    /**
     * An empty listener map makes every lookup null, so no word becomes clickable.
     */
    public static CharSequence getColorString(String text, List<String> words, Map<String, Integer> colors) {
        return getColorString(text, words, colors, Collections.<String, View.OnClickListener>emptyMap());
    }

    /**
     * Colours each word with its colour from colors (words without one keep the text colour) and
     * links those that have a listener in listeners.
     */
    public static CharSequence getColorString(String text, List<String> words, Map<String, Integer> colors,
                                              Map<String, View.OnClickListener> listeners) {
        SpannableStringBuilder result = new SpannableStringBuilder(text == null ? "" : text);
        if (words != null) {
            for (String word : words) {
                // A word missing from a map gets null, and mark then skips that kind of span; a
                // word listed twice gets its spans twice.
                Integer color = colors == null ? null : colors.get(word);
                View.OnClickListener listener = listeners == null ? null : listeners.get(word);
                mark(result, word, color, listener);
            }
        }
        return result;
    }

    /**
     * Appends plain text.
     */
    public RichTextUtil append(String text) {
        builder.append(text == null ? "" : text);
        return this;
    }

    /**
     * Appends text in color.
     */
    public RichTextUtil append(String text, int color) {
        int start = builder.length();
        builder.append(text == null ? "" : text);
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text appended right after, so
        // only this piece is coloured.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder finish() {
        return builder;
    }

    private static void mark(SpannableStringBuilder text, String word, final Integer color,
                             final View.OnClickListener listener) {
        if (word == null || word.isEmpty()) {
            return;
        }
        // Occurrences are searched in a plain string copy; adding spans does not change the
        // characters, so the indexes stay valid.
        String str = text.toString();
        int start = str.indexOf(word);
        while (start >= 0) {
            int end = start + word.length();
            if (color != null) {
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (listener != null) {
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        listener.onClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // The default link styling is not called, so without a colour the paint
                        // keeps the text's own colour.
                        if (color != null) {
                            ds.setColor(color);
                        }
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Searching from end skips overlapping matches: in "aaa" the word "aa" is marked only
            // at 0 to 2.
            start = str.indexOf(word, end);
        }
    }
}
