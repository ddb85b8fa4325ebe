// Stand-in for the wheel picker chen.you.wheel.WheelView, which no registry serves: a vertical
// list of labels from an adapter with one selected item, moved by dragging or setCurrentItem.
package chen.you.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private float downY;
    private int downItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        adapter.wheel = this;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects an item, clamped to the adapter's range; the listener hears only the user's moves. */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        currentItem = Math.max(0, Math.min(item, count - 1));
        invalidate();
    }

    private void select(int item) {
        setCurrentItem(item);
        if (listener != null) {
            listener.onItemSelected(this, currentItem);
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) {
            return;
        }
        float centre = getHeight() / 2f;
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (index < 0 || index >= adapter.getItemCount()) {
                continue;
            }
            paint.setColor(offset == 0 ? Color.parseColor("#13B5B0") : Color.parseColor("#A1A1A1"));
            canvas.drawText(adapter.getItem(index), getWidth() / 2f, centre + offset * itemHeight() + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int item = downItem + Math.round((downY - event.getY()) / itemHeight());
                if (item != currentItem) {
                    select(item);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The wheel's labels: their count and the text of each. */
    public abstract static class WheelAdapter {
        WheelView wheel;

        protected abstract String getItem(int index);

        protected abstract int getItemCount();

        /** Tells the wheel that the labels changed; the selection stays in range. */
        public void notifyDataSetChanged() {
            if (wheel != null) {
                int count = getItemCount();
                if (wheel.currentItem >= count) {
                    wheel.select(count - 1);
                }
                wheel.invalidate();
            }
        }
    }

    /** Told of each newly selected item. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheel, int currentItem);
    }
}
