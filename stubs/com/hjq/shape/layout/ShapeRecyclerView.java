// Stand-in for the shape library's ShapeRecyclerView (com.hjq.shape), which no registry serves.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

public class ShapeRecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public ShapeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
