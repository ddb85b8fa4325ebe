/*
 * Shows one quiz question at a time. The question comes either from cached JSON under 问答数据 or from
 * the view model's LiveData, which createObserver connects to showQuestion. The fields hold the
 * total, the question number and the count of correct taps. They feed a current/total progress
 * label that the load paths and the answer handler compute with the same formula. A negative
 * question_num marks today's quiz as finished: both load paths then show a styled tip and attach
 * no answer listener. Tapping an answer marks it, refreshes progress and calls
 * requestZouludarenAnswer on the view model.
 */
package com.elmeto.walk.tool.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.garrilix.common.AnswerItem;
import com.garrilix.common.bean.QABean;
import com.garrilix.mvvm.base.BaseDbFragment;
import com.elmeto.walk.R;
import com.elmeto.walk.databinding.FragmentHealthQaToolBinding;
import com.elmeto.walk.tool.viewmodel.ToolHealthQAModel;
import com.elmeto.walk.tool.widget.DistinguishRecycerView;

import java.util.ArrayList;

import unnamed.StatusBarHelper;
import unnamed.TranslucentHelper;
import unnamed.PreferenceStore;

/**
 * 健康问答页面
 */
public class ToolHealthQAFragment extends BaseDbFragment<ToolHealthQAModel, FragmentHealthQaToolBinding> implements DistinguishRecycerView.OnAnswerClickListener {
    /**
     * Set from the cached JSON or from each LiveData emission; it stays null until one of them
     * arrives.
     */
    QABean currentQuestion;
    /**
     * Compared with the tapped answer text using exact string equality.
     */
    String rightAnswer="";
    /**
     * Used with questionNum for the progress label; with these defaults the empty-cache path first
     * shows 3/4.
     */
    int totalCount =3;
    /**
     * A negative value puts the progress label at its full total.
     */
    int questionNum =1;
    /**
     * Counts correct taps on this fragment instance only; the code here never stores it.
     */
    int correctCount=0;

    @Override
    public void createObserver() {
        super.createObserver();
        // showQuestion draws each emission, and observing with the view lifecycle owner stops
        // updates once the view is destroyed.
        mViewModel.getQuestion().observe(getViewLifecycleOwner(), this::showQuestion);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_health_qa_tool;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mDatabind.setToolHealthQAModel(mViewModel);
        mDatabind.setToolHealthQAFragment(this);

        StatusBarHelper.setTranslucentStatusBar(mActivity);
        TranslucentHelper.INSTANCE.setTopPadding(mDatabind.translucentLayout,  StatusBarHelper.INSTANCE.getStatusBarHeight(mActivity));
        StatusBarHelper.setStatusBarDarkFont(mActivity);
    }

    @Override
    public void initData() {
        super.initData();
        // 从本地读取缓存的问题数据
        String cachedQuestionJson = PreferenceStore.INSTANCE.get("问答数据", "");

        // 如果缓存数据不为空，使用缓存数据
        if (!cachedQuestionJson.equals("")) {
            Gson gson = new Gson();
            // Gson rebuilds the whole QABean, so len, question_num and the question text come back
            // from the cache exactly as they were stored.
            currentQuestion = gson.fromJson(cachedQuestionJson, QABean.class);
            // 更新界面上的问题和分析内容
            if (currentQuestion != null) {
                totalCount = currentQuestion.getLen();
                questionNum = currentQuestion.getQuestion_num();
                mDatabind.questionIndexText.setText(""+currentQuestion.getQuestion().getQuestion());
                mDatabind.questionAnalysisText.setText(""+currentQuestion.getQuestion().getQuestion_analysis());
                //获取正确的答案
                rightAnswer= currentQuestion.getQuestion().getRight_anser();
            }
            ArrayList<AnswerItem> choiceList = new ArrayList<>();
            for (String choice : currentQuestion.getQuestion().getChoice()) {
                // In this cached path the flag is true for the right answer, whereas showQuestion
                // creates every item with false.
                boolean isSelected = choice.equals(currentQuestion.getQuestion().getRight_anser()); // 判断是否为正确答案
                choiceList.add(new AnswerItem(choice, isSelected));
            }

            // 更新答案列表
            mDatabind.answerRecyclerView.setIdiomAnswerLists(choiceList);
            //如果问题完成，给出提示语句
            if (currentQuestion!=null){
                //如果剩余次数小于0，提示今日答题已完成
                if (currentQuestion.getQuestion_num()<0){
                    // In the finished state the tip is styled, settopText is shown, and no answer
                    // listener is attached in this branch.
                    mDatabind.completeTipText.setText("今日答题已完成，请明日再来！");
                    //设置震动
                    TranslucentHelper.INSTANCE.shake(mDatabind.completeTipText,800);
                    mDatabind.completeTipText.setBackgroundResource(R.drawable.bg_shape_f8bb650_23);
                    mDatabind.completeTipText.setTextColor(Color.parseColor("#F8B650"));
                    mDatabind.settopText.setVisibility(View.VISIBLE);

                }else {
                    //设置答案点击监听
                    mDatabind.answerRecyclerView.setOnClickItemAnswer(this);
                }
                Log.e("json",currentQuestion.getQuestion().toString());
            }

        } else {
            // 如果缓存为空，请求新的问题
            requestQuestions();
        }
        // Progress reads current/total, where total is totalCount + 1. With totalCount 3,
        // questionNum 3 gives "1/4", 1 gives "3/4", and any negative value gives "4/4". The cached
        // path takes both from the cached question, as showQuestion does.
        mDatabind.tipNoQaText.setText(""+((questionNum<0)?totalCount +1:totalCount -questionNum +1) +"/"+(totalCount +1));
        //隐藏"回答完成"的布局
        mDatabind.shapeLayout22.setVisibility(View.GONE);
    }


    /**
     * 请求问题数据：没有当前问题，或当前问题未答完时请求
     */
    public void requestQuestions() {
        // With a question loaded, a new one is requested only while question_num is zero or more,
        // so -1 requests nothing; with no question, a request is always made.
        if (currentQuestion!=null){
            // 回答未完成时再次请求问题
            if (currentQuestion.getQuestion_num()>=0) {
                mViewModel.requestZouludarenQuestion();
            }
        }else {
            // 没有当前问题，请求新的问题
            mViewModel.requestZouludarenQuestion();
        }
    }


    /**
     * 显示问题数据
     * @param questionBean 问题数据
     */
    private void showQuestion(QABean questionBean) {
        // Skips every view update when isUnavailable reports that the fragment cannot touch its
        // views.
        if (isUnavailable()) {
            return;  // 如果 fragment 不可用，跳过 UI 更新
        }
        // 打印问题数据日志
        String jsonResponse = questionBean.getQuestion().toString();
        Log.e("TAG-result", jsonResponse);
        // Both fields are overwritten on every emission, so the progress label follows the latest
        // bean.
        totalCount = questionBean.getLen();
        questionNum = questionBean.getQuestion_num();
        // 检查 questionBean 是否为空
        if (questionBean != null) {
            // 保存当前问题
            currentQuestion = questionBean;
            // 获取问题和问题分析
            String questionText = questionBean.getQuestion().getQuestion();
            String questionAnalysis = questionBean.getQuestion().getQuestion_analysis();
            mDatabind.questionIndexText.setText(""+questionText);
            mDatabind.questionAnalysisText.setText(""+questionAnalysis);
            // Example: len 5 and question_num 2 give 5 - 2 + 1 = 4, so the label reads 4/6.
            mDatabind.tipNoQaText.setText(""+((questionNum<0)?totalCount +1:totalCount -questionNum +1) +"/"+(totalCount +1));
            //获取正确的答案
            rightAnswer= questionBean.getQuestion().getRight_anser();
        }


        // 存放所有选择题的列表
        ArrayList<AnswerItem> choiceList = new ArrayList<>();
        // Every choice starts unselected here.
        for (String choice : questionBean.getQuestion().getChoice()) {
            choiceList.add(new AnswerItem(choice,false));
        }

        //如果问题完成，给出提示语句
        if (currentQuestion.getQuestion_num()<0){
            // 显示今日答题已完成的提示
            mDatabind.completeTipText.setText("今日答题已完成，请明日再来！");
            TranslucentHelper.INSTANCE.shake(mDatabind.completeTipText,800);
            mDatabind.completeTipText.setBackgroundResource(R.drawable.bg_shape_f8bb650_23);
            mDatabind.completeTipText.setTextColor(Color.parseColor("#F8B650"));
            mDatabind.settopText.setVisibility(View.VISIBLE);
        }else {
            //设置答案点击监听
            mDatabind.answerRecyclerView.setOnClickItemAnswer(this);
        }


        // 更新答案列表
        mDatabind.answerRecyclerView.setIdiomAnswerLists(choiceList);

        //隐藏"回答完成"的布局
        mDatabind.shapeLayout22.setVisibility(View.GONE);
    }

    /**
     * 返回按钮点击事件
     */
    public void onBackClick() {
        // 退出当前 Activity，返回上一页
        mActivity.finish();
    }

    /**
     * Marks the tapped row right or wrong, shows the answered layout, and refreshes the progress
     * label from the questionNum last loaded, because this method does not change it. It then
     * notifies the view model through requestZouludarenAnswer.
     */
    @Override
    public void onAnswerSelected(View view, AnswerItem answer) {
        //答案的点击事件
        TextView answerTextView = view.findViewById(R.id.idiom_answer);
        // Both views are looked up inside the tapped row, so the row layout must contain these
        // ids.
        ImageView correctIcon = view.findViewById(R.id.idiom_answer_righticon);

        //如果当前点击的答案是正确答案
        if (answer.getAnswer().equals(rightAnswer)) {
            // A match with rightAnswer shows the yes icon and the green style, and increases
            // correctCount, which topItText displays.
            correctIcon.setVisibility(View.VISIBLE);
            correctIcon.setImageResource(R.mipmap.yes_icon);
            answerTextView.setBackgroundResource(R.drawable.bg_shape_41ac8f_23);
            answerTextView.setTextColor(Color.parseColor("#ffffff"));
            // 增加答对题目数量
            correctCount++;
            mDatabind.topItText.setText("答对题数 "+correctCount);
        } else {
            // A wrong answer shows the error icon and style and leaves correctCount unchanged.
            correctIcon.setVisibility(View.VISIBLE);
            answerTextView.setBackgroundResource(R.drawable.bg_shape_err_23);
            answerTextView.setTextColor(Color.parseColor("#ffffff"));
            correctIcon.setImageResource(R.mipmap.err_icon);
        }
        //设置回答完成的布局
        mDatabind.shapeLayout22.setVisibility(View.VISIBLE);
        //设置问题剩余个数
        mDatabind.tipNoQaText.setText(""+((questionNum<0)?totalCount +1:totalCount -questionNum +1) +"/"+(totalCount +1));
        //通知 ViewModel 已作答
        mViewModel.requestZouludarenAnswer();

        //如果剩余0题，提示回答完成
        if (currentQuestion!=null && currentQuestion.getQuestion_num()<=0){
            //记录问答已答完状态
            PreferenceStore.INSTANCE.put("问答已答完", "false");
            //设置震动
            TranslucentHelper.INSTANCE.shake(mDatabind.completeTipText,800);
            // This check uses <= 0 on the loaded question, so a question_num of 0 already shows
            // the finished tip and stores the 问答已答完 key here, while the load paths treat only
            // negative values as finished.
            mDatabind.completeTipText.setText("今日答题已完成，请明日再来！");
            mDatabind.completeTipText.setBackgroundResource(R.drawable.bg_shape_f8bb650_23);
            mDatabind.settopText.setVisibility(View.VISIBLE);
            mDatabind.completeTipText.setTextColor(Color.parseColor("#F8B650"));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
