/*
 * A press-and-hold circular button: pressing runs a 3000 ms animation that fills a ring from 0 to
 * 300, and releasing early runs it back to 0. Both animators write the shared progress field and
 * call invalidate, and onDraw turns progress into a sweep angle over a background ring. The
 * listener gets onFinish when the fill reaches 300 and onCancel on an early release. The listener
 * is called without a null check, so setListener must come before the first touch.
 */
package com.elmeto.walk.tool.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.elmeto.walk.R;

public class HJProgressButton extends View {

    private float radius;//内圆半径
    private float strokeWidth;//圆环宽度
    /**
     * Two stroke widths past the inner radius; with the defaults 80 and 10 this is 100, the radius
     * of the filled disc.
     */
    private float outerRadius;//外圆半径
    /**
     * The ring stroke is centred on this radius, so with the defaults it covers 85 to 95, inside
     * the disc.
     */
    private float ringRadius;//圆环半径
    private int circleColor;//圆颜色
    private int ringColor;//圆环颜色
    private int bigRingColor;
    private boolean finished;//是否完成

    private int progress;
    private ProgressListener listener;

    private Paint fillPaint; //填充内圆画笔
    private Paint ringPaint; //画圆环的画笔
    private Paint bigRingPaint; //背景圆环画笔
    private int centerX;
    private int centerY;
    /**
     * Only onDraw reads this; the touch and finish checks compare against the literal 300.
     */
    private int maxProgress = 300;//进度最大值

    private ValueAnimator forwardAnimator;
    private ValueAnimator reverseAnimator;

    @SuppressLint("ClickableViewAccessibility")
    public HJProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
        setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // Attributes are read from the TasksCompletedView styleable; getDimension defaults are in
        // pixels.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        radius = typedArray.getDimension(R.styleable.TasksCompletedView_tcRadius, 80);
        strokeWidth = typedArray.getDimension(R.styleable.TasksCompletedView_tcStrokeWidth, 10);
        circleColor = typedArray.getColor(R.styleable.TasksCompletedView_tcCircleColor, Color.WHITE);
        ringColor = typedArray.getColor(R.styleable.TasksCompletedView_tcRingColor, 0xCCCCCC);
        bigRingColor = typedArray.getColor(R.styleable.TasksCompletedView_tcBigRingColor, 0xCCCCCC);
        typedArray.recycle();
        // Both radii are fixed here, so later changes to radius or strokeWidth would not move the
        // ring.
        ringRadius = radius + strokeWidth;
        outerRadius = radius + strokeWidth * 2;
    }

    /**
     * 正向加载
     */
    private void startProgressAnimation(int progress) {
        finished = false;
        if (reverseAnimator != null && reverseAnimator.isRunning()) {
            reverseAnimator.cancel();
        }
        // Each press restarts the fill from 0, not from the current progress.
        forwardAnimator = ValueAnimator.ofInt(0, progress);
        forwardAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HJProgressButton.this.progress = (int) animation.getAnimatedValue();
                HJProgressButton.this.invalidate();
                // The overshoot interpolator can carry the value past 300, so the check uses >=;
                // finished makes onFinish fire once per press.
                if (HJProgressButton.this.progress >= (300) && !finished) {
                    finished = true;
                    listener.onFinish();
                    Log.v("startAnimationProgress", "" + HJProgressButton.this.progress);
                }
            }
        });
        // With overshoot, progress can briefly exceed 300 before settling there.
        forwardAnimator.setInterpolator(new OvershootInterpolator());
        forwardAnimator.setDuration(3000);
        forwardAnimator.start();
    }

    private boolean handleTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing always targets full progress.
                startProgressAnimation(300);
                break;
            case MotionEvent.ACTION_UP:
                // A release at full progress reports onFinish only if the animation has not
                // already reported it.
                if (progress >= 300 && !finished) {
                    listener.onFinish();
                    break;
                }
                if (progress < 300) {
                    // The reverse run starts from the value reached so far; for example, 150
                    // animates back down to 0.
                    startReverseAnimation(progress);// 未完成时松开，反向回退
                    listener.onCancel();
                }
                break;
        }
        // Returning false leaves the event to the view's own touch handling.
        return false;
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(circleColor);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setColor(ringColor);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        bigRingPaint = new Paint();
        bigRingPaint.setAntiAlias(true);
        bigRingPaint.setColor(bigRingColor);
        bigRingPaint.setStyle(Paint.Style.STROKE);
        // The background ring is drawn 2 px thinner than the progress ring.
        bigRingPaint.setStrokeWidth(strokeWidth - 2);
    }

    /**
     * 反向加载
     */
    private void startReverseAnimation(int progress) {
        if (forwardAnimator != null && forwardAnimator.isRunning()) {
            forwardAnimator.cancel();
        }
        reverseAnimator = ValueAnimator.ofInt(progress, 0);
        reverseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HJProgressButton.this.progress = (int) animation.getAnimatedValue();
                HJProgressButton.this.invalidate();
            }
        });
        // The overshoot here can push progress below 0, and onDraw then draws no ring.
        reverseAnimator.setInterpolator(new OvershootInterpolator());
        reverseAnimator.setDuration(3000);
        reverseAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre is recomputed on each draw, so it follows size changes.
        centerX = getWidth() / 2;
        centerY = getHeight() / 2;
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint); // 画内圆
        // Only exactly 300 takes this branch; overshoot values above it fall to the arc branch
        // below.
        if (progress == (300)) {
            RectF oval = new RectF();
            oval.left = (centerX - ringRadius);
            oval.top = (centerY - ringRadius);
            oval.right = (centerX + ringRadius);
            oval.bottom = (centerY + ringRadius);
            canvas.drawArc(oval, -90, 360, false, fillPaint); // 画实心圆圈
        } else if (progress > 0) {
            RectF oval = new RectF();
            oval.left = (centerX - ringRadius);
            oval.top = (centerY - ringRadius);
            oval.right = (centerX + ringRadius);
            oval.bottom = (centerY + ringRadius);
            canvas.drawArc(oval, -90, 360, false, bigRingPaint); // 画背景圆圈
            // The start angle -90 is the top of the circle; progress 150 gives 150 / 300 * 360 =
            // 180 degrees, half a ring drawn clockwise.
            canvas.drawArc(oval, -90, progress / (float) maxProgress * 360, false, ringPaint); // 画圆圈
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks run on the thread that delivers touch and animator events.
     */
    public interface ProgressListener {
        void onFinish();

        void onCancel();

    }

}
