/*
 * Stand-in for mukesh's OtpView (no registry serves the library): an edit text for a one-time
 * code that takes digits only, at most one per box, draws each digit over a line of its own, and
 * calls its OnOtpCompletionListener when the last box is filled. The box count comes from an XML
 * attribute named "itemCount" (default 4).
 */
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Keeps at most itemCount digits and calls the completion listener each time a change leaves the
 * text at that length. Unlike the library, only itemCount is read from XML, so itemWidth,
 * itemHeight, itemSpacing, lineColor and viewType have no effect: the view measures itself as 48dp
 * boxes with 8dp gaps, and each box is underlined in the text colour.
 */
public class OtpView extends AppCompatEditText {
    private final int itemCount;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int count = 4;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("itemCount".equals(attrs.getAttributeName(i))) {
                    count = attrs.getAttributeIntValue(i, count);
                }
            }
        }
        itemCount = Math.max(1, count);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder digits = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (Character.isDigit(source.charAt(i))) {
                        digits.append(source.charAt(i));
                    }
                }
                return digits.length() == end - start ? null : digits;
            }
        }, new InputFilter.LengthFilter(itemCount)});
        setCursorVisible(false);
        setBackground(null);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (otpCompletionListener != null && text != null && text.length() == itemCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int width = (int) (itemCount * 48 * dp + (itemCount - 1) * 8 * dp) + getPaddingLeft() + getPaddingRight();
        int height = (int) (48 * dp) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float gap = 8 * getResources().getDisplayMetrics().density;
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight() - (itemCount - 1) * gap) / itemCount;
        float bottom = getHeight() - getPaddingBottom();
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        linePaint.setColor(getCurrentTextColor());
        for (int i = 0; i < itemCount; i++) {
            float x = left + i * (cell + gap);
            canvas.drawLine(x, bottom - linePaint.getStrokeWidth(), x + cell, bottom - linePaint.getStrokeWidth(), linePaint);
            if (i < length) {
                float baseline = top + (bottom - top) / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
                canvas.drawText(text, i, i + 1, x + cell / 2, baseline, textPaint);
            }
        }
    }
}
