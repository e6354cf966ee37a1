/*
 * Shows the end of a long text instead of its start: when the text needs more lines than allowed,
 * it keeps the trailing part that fits and marks the cut with a leading ellipsis. Changes to the
 * text, maxLines, and (with unlimited lines) size or padding only set a dirty flag. The work runs
 * lazily in onDraw, which measures candidate strings with StaticLayout. The untruncated text is
 * kept separately and guarded from the view's own setText, and listeners hear when the truncated
 * state flips.
 */
package com.baidu.navisdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.navisdk.util.common.NavLogger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class BNVoiceEllpsizeTextView extends TextView {
    private final List<EllipsizeStateListener> ellipsizeListeners = new ArrayList<>();
    /**
     * Untruncated text as last supplied from outside; every recomputation starts from it, never
     * from the shortened text on screen.
     */
    private String fullText;
    /**
     * Dirty flag read by onDraw and cleared at the end of each applyEllipsis.
     */
    private boolean needsRefresh;
    /**
     * Integer.MAX_VALUE means unlimited; the line count then comes from the view height.
     */
    private int maxLines;
    private float lineSpacingMultiplier = 1.0F;
    private float lineSpacingExtra = 0.0F;
    /**
     * True while applyEllipsis calls setText, so onTextChanged does not replace fullText with the
     * shortened string.
     */
    private boolean settingText;
    private boolean ellipsized;
    /**
     * Matches a trailing run of periods, commas, ellipses, semicolons, colons and whitespace,
     * which is stripped from the kept tail.
     */
    private static final Pattern END_PUNCTUATION_PATTERN = Pattern.compile("[\\.,\u2026;\\:\\s]*$", 32);
    private Pattern endPunctuationPattern;

    public BNVoiceEllpsizeTextView(Context context) {
        this(context, (AttributeSet)null);
    }

    public BNVoiceEllpsizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BNVoiceEllpsizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turns off platform ellipsizing, and the overridden setEllipsize ignores later requests,
        // so only this class's truncation applies.
        super.setEllipsize((TextUtils.TruncateAt)null);
        this.lineSpacingMultiplier = this.getLineSpacingMultiplier();
        this.lineSpacingExtra = this.getLineSpacingExtra();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxLines});
        this.setMaxLines(a.getInt(0, Integer.MAX_VALUE));
        a.recycle();
        this.setEndPunctuationPattern(END_PUNCTUATION_PATTERN);
    }

    /**
     * Keeps the tail of the full text that fits into the available lines and
     * replaces its first character with an ellipsis.
     */
    private void applyEllipsis() {
        String tempText = this.fullText;
        Layout layout = this.createLayout(tempText);
        int maxLines = this.getLinesCount();
        boolean isEllipsized = false;
        if (layout.getLineCount() > maxLines) {
            int i;
            int endIndex = layout.getLineEnd(maxLines - 1);
            tempText = this.fullText.substring(this.fullText.length() - endIndex).trim();

            // The tail can wrap differently from the head, so leading characters are dropped one
            // at a time until it lays out in maxLines lines.
            for(i = this.createLayout(tempText).getLineCount(); i > maxLines; i = this.createLayout(tempText).getLineCount()) {
                containsChinese(tempText);
                tempText = tempText.substring(1, tempText.length());
            }
            tempText = this.endPunctuationPattern.matcher(tempText).replaceFirst("");

            try {
                // The first character is quoted so that replaceFirst matches it literally, even
                // when it is a metacharacter such as '('.
                String firstWord = tempText.substring(0, 1);
                tempText = tempText.replaceFirst(Pattern.quote(firstWord), "\u2026");
            } catch (PatternSyntaxException exception) {
                if(NavLogger.COMMON_UI.isLoggable()){
                    NavLogger.COMMON_UI.e("BNVoiceEllpsizeTextView", "PatternSyntaxException " + exception.getMessage());
                    NavLogger.COMMON_UI.printException("BNVoiceEllpsizeTextView", exception);
                }
            }

            isEllipsized = true;
        }

        if (!tempText.equals(this.getText())) {
            this.settingText = true;

            try {
                this.setText(tempText);
            } finally {
                this.settingText = false;
            }
        }

        this.needsRefresh = false;
        if (isEllipsized != this.ellipsized) {
            this.ellipsized = isEllipsized;
            Iterator iterator = this.ellipsizeListeners.iterator();

            while(iterator.hasNext()) {
                EllipsizeStateListener listener = (EllipsizeStateListener)iterator.next();
                listener.ellipsizeStateChanged(isEllipsized);
            }
        }

    }

    private boolean containsChinese(String text) {
        String regEx = "[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(text);
        return m.find();
    }

    private Layout createLayout(String text) {
        // Measures with the view's paint, inner width and stored spacing, so line counts follow
        // the view's current font, size and padding.
        return new StaticLayout(
                text,
                this.getPaint(), this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, this.lineSpacingMultiplier,
                this.lineSpacingExtra, false
        );
    }

    private int getFullyVisibleLinesCount() {
        Layout layout = this.createLayout("");
        // Divides the inner height by one line's height; e.g. height 100, padding 10 and 10, line
        // bottom 20 gives 4 lines.
        return (this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) / layout.getLineBottom(0);
    }

    private int getLinesCount() {
        int lines;
        if (this.hasUnlimitedMaxLines()) {
            lines = this.getFullyVisibleLinesCount();
            if (lines <= 0) {
                lines = 1;
            }
        } else {
            lines = this.maxLines;
        }

        return lines;
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    public boolean hasUnlimitedMaxLines() {
        return this.maxLines == Integer.MAX_VALUE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Deferring to drawing means width and height are set, and several changes between frames
        // cost only one pass.
        if (this.needsRefresh) {
            this.applyEllipsis();
        }

        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only with unlimited maxLines does height decide the line count, so only then does a
        // resize mark the text dirty.
        if (this.hasUnlimitedMaxLines()) {
            this.needsRefresh = true;
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!this.settingText) {
            this.fullText = text.toString();
            this.needsRefresh = true;
        }

    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
    }

    public void setEndPunctuationPattern(Pattern newPattern) {
        this.endPunctuationPattern = newPattern;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        this.lineSpacingExtra = add;
        this.lineSpacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void setMaxLines(int maxLines) {
        super.setMaxLines(maxLines);
        this.maxLines = maxLines;
        this.needsRefresh = true;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (this.hasUnlimitedMaxLines()) {
            this.needsRefresh = true;
        }

    }

    /**
     * Gets true when truncation starts and false when the full text fits again.
     */
    public interface EllipsizeStateListener {
        void ellipsizeStateChanged(boolean ellipsized);
    }
}
