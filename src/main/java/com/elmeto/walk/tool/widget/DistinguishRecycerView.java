/*
 * Shows a vertical list of answer options from the answers list. setIdiomAnswerLists replaces the
 * list and rebinds every row. Binding shows each option unselected. A tap clears every item's
 * selection, marks the tapped item, and reports it to the listener given to setOnClickItemAnswer.
 * The listener is then cleared, so it hears at most one selection per registration.
 */
package com.elmeto.walk.tool.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.AnswerItem;
import com.elmeto.walk.R;

import java.util.List;

// 存放选项布局的recycleview
public class DistinguishRecycerView extends RecyclerView {
    /**
     * Shared with the adapter by reference; null means zero rows.
     */
    List<AnswerItem> answers;

    OnAnswerClickListener answerClickListener;
    public DistinguishRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistinguishRecycerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHook();
        // The adapter is set in the constructor, so getAdapter in setIdiomAnswerLists is non-null.
        initLayoutManager();
    }

    private void initHook() {

    }

    private void initLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.setLayoutManager(layoutManager);

        AnswerAdapter adapter = new AnswerAdapter();
        this.setAdapter(adapter);
    }

    /**
     * Keeps the caller's list itself, so later changes to it appear at the next rebind.
     */
    public void setIdiomAnswerLists(List<AnswerItem> answers) {
        this.answers = answers;
        this.getAdapter().notifyDataSetChanged();
    }

    /**
     * Finds the text, icon and item layout once per row view, so recycled rows reuse them.
     */
    class AnswerViewHolder extends RecyclerView.ViewHolder {
        private TextView answerText;
        private ImageView rightIcon;
        private LinearLayout itemLayout;


        public AnswerViewHolder(View itemView) {
            super(itemView);
            answerText = itemView.findViewById(R.id.idiom_answer);
            rightIcon = itemView.findViewById(R.id.idiom_answer_righticon);
            itemLayout = itemView.findViewById(R.id.idiom_answer_item);
        }
    }

    class AnswerAdapter extends RecyclerView.Adapter<AnswerViewHolder> {
        @Override
        public int getItemCount() {
            return answers == null ? 0 : answers.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AnswerViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Ignores positions outside the list. For example, with 3 answers only positions 0 to
            // 2 are bound.
            if (answers == null ||position < 0 || position > answers.size() - 1) {
                return;
            }

            // Every bind resets the item's selection and hides the icon, so a rebound or recycled
            // row always appears unselected.
            answers.get(position).setSelected(false);
            holder.rightIcon.setVisibility(View.GONE);

            holder.answerText.setText(answers.get(position).getAnswer());
            holder.answerText.setBackgroundResource(R.drawable.bg_shape_3341ac8f_23);
            holder.answerText.setTextColor(Color.parseColor("#41AC8F"));
            // The tag holds the row's position as an Integer.
            holder.answerText.setTag(Integer.valueOf(position));
            // The click handler captures the position as it was at bind time.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, a tap returns before touching any selection state.
                    if (answerClickListener == null) {
                        return;
                    }
                    //清掉之前的状态
                    for (int i = 0; i < answers.size(); i++) {
                        answers.get(i).setSelected(false);
                    }
                    // Only the tapped item ends up selected after the loop above clears the rest.
                    answers.get(position).setSelected(true);
                    if (answers.get(position).isSelected()) {
                        answerClickListener.onAnswerSelected(holder.itemLayout, answers.get(position));
                        // Clearing the listener means later taps return early until
                        // setOnClickItemAnswer is called again.
                        answerClickListener = null;
                    }
                }
            });
        }

        @NonNull
        @Override
        public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with attachToRoot false keeps the parent's layout params without adding
            // the view; RecyclerView attaches it itself.
            View itemView =  LayoutInflater.from(getContext())
                    .inflate(R.layout.item_tool_fragment_distinguish_layout, parent, false);
            itemView.setPadding(0,0,0,0);
            return new AnswerViewHolder(itemView);
        }
    }

    public void setOnClickItemAnswer(OnAnswerClickListener listener) {
        this.answerClickListener = listener;
    }

    /**
     * Receives the tapped row's item layout and the chosen AnswerItem.
     */
    public interface OnAnswerClickListener {
        void onAnswerSelected(View view, AnswerItem answer);
    }
}
