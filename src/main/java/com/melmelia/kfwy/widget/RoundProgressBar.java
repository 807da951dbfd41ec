/*
 * Draws a light grey ring, a coloured arc over it whose sweep is the clamped progress, and the
 * percentage centred inside; setProgress stores the value and invalidates so onDraw repaints.
 */
package com.melmelia.kfwy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100) and shows it as "n%" in
 * the middle.
 */
public class RoundProgressBar extends View {

    private static final int MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        // 150 stores 100 and -5 stores 0.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke is a tenth of the shorter side and the radius sits one stroke in: a 200x100 view
        // gives stroke 10 and radius 40, so the ring's outer edge lies at 45, inside the 50
        // available.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(0xFFFF9800);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Starts at -90 degrees, the top, and sweeps 360 * progress / 100 with the float product
        // first: progress 25 gives 90 degrees.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextSize(radius / 2);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative and descent positive, so subtracting their half-sum from cy puts the
        // text's middle on the centre.
        canvas.drawText(mProgress + "%", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
