/*
 * Draws two integer series as dot-and-line paths across equal-width columns, with one centred
 * label under each column. setData copies the arrays, and refresh invalidates the view so onDraw
 * runs. onDraw finds one maximum shared by both series, writes the labels, then has drawSeries
 * draw the second series and the first on top of it. With no labels nothing is drawn, and points
 * past the label count are ignored.
 */
package com.elmeto.walk.tool.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line chart of two series over the same columns, one column per label, with the labels under
 * it. The values are scaled to the largest of both series.
 */
public class DoubleLineChatView extends View {

    private static final int FIRST_COLOR = Color.parseColor("#13B5B0");
    private static final int SECOND_COLOR = Color.parseColor("#FFB74D");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, read once so that every size below scales with the screen.
     */
    private final float density;

    private int[] firstValues = new int[0];
    private int[] secondValues = new int[0];
    private String[] labels = new String[0];

    public DoubleLineChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes copies of both series and the column labels; refresh() draws them. */
    public void setData(int[] first, int[] second, String[] names) {
        firstValues = first.clone();
        secondValues = second.clone();
        labels = names.clone();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (labels.length == 0) {
            return;
        }
        // The full width is split evenly: with 4 labels on a 400 px view each column is 100 px
        // wide, and its point and label sit at x 50, 150, 250 and 350.
        float columnWidth = (float) getWidth() / labels.length;
        float bottom = getHeight() - 24 * density;
        float top = 8 * density;
        // Starting at 1 keeps the divisor in drawSeries above zero when every value is 0 or less,
        // so an all-zero series lies flat on the baseline.
        int max = 1;
        for (int value : firstValues) {
            max = Math.max(max, value);
        }
        for (int value : secondValues) {
            max = Math.max(max, value);
        }
        for (int i = 0; i < labels.length; i++) {
            canvas.drawText(labels[i], columnWidth * (i + 0.5f), getHeight() - 6 * density, textPaint);
        }
        drawSeries(canvas, secondValues, SECOND_COLOR, columnWidth, top, bottom, max);
        // The first series is drawn last so that its line and dots cover the second one where they
        // cross.
        drawSeries(canvas, firstValues, FIRST_COLOR, columnWidth, top, bottom, max);
    }

    private void drawSeries(Canvas canvas, int[] values, int color, float columnWidth, float top,
                            float bottom, int max) {
        linePaint.setColor(color);
        Path path = new Path();
        // A series longer than the labels is cut to the label count; a shorter one just ends
        // early.
        int count = Math.min(values.length, labels.length);
        for (int i = 0; i < count; i++) {
            float x = columnWidth * (i + 0.5f);
            // The value is scaled from bottom (0) up to top (max): with top 8, bottom 176 and max
            // 1000, a value of 500 lands at y 92.
            float y = bottom - (bottom - top) * values[i] / max;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            // Dots are filled; the style changes to stroke only after the loop, so the path is
            // drawn as a line and not as a filled shape.
            linePaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, 3 * density, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, linePaint);
    }
}
