/* Stand-in for com.dinuscxj circle progress bar (not served): draws the progress as an arc with the formatter's text in its middle. */
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;
    private ProgressFormatter formatter;

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // Only the View constructor runs here, so the XML attributes the library's bar reads, such
        // as its colours, are ignored and the fixed colour below is used.
        super(context, attrs);
    }

    public int getMax() { return max; }
    public void setMax(int max) { this.max = max; invalidate(); }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; invalidate(); }
    public void setProgressFormatter(ProgressFormatter formatter) { this.formatter = formatter; invalidate(); }

    /** The text shown in the middle, as the formatter makes it. */
    public CharSequence getText() {
        return formatter == null ? "" : formatter.format(progress, max);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 12f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0xFF2E7D32);
        RectF oval = new RectF(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawArc(oval, -90, max == 0 ? 0 : 360f * progress / max, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 4f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getText().toString(), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }

    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }
}
