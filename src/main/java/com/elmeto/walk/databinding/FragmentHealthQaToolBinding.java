/*
 * Holds typed references to views of the fragment_health_qa_tool layout, among them an answer
 * list, a translucent overlay and question texts. It also offers static factories that inflate the
 * layout or bind an existing view. Overloads that take no component use DataBindingUtil's default
 * component and end in bind(component, view, layoutId) or inflateInternal. The constructor is
 * protected, so only a subclass builds the binding, passing views in the order of its casts, and
 * ten of them are stored. Setters for the two variables are abstract.
 */
package com.elmeto.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.elmeto.walk.R;
import com.elmeto.walk.tool.ui.fragment.ToolHealthQAFragment;
import com.elmeto.walk.tool.viewmodel.ToolHealthQAModel;
import com.elmeto.walk.tool.widget.DistinguishRecycerView;

public abstract class FragmentHealthQaToolBinding extends ViewDataBinding {
  @NonNull
  public final DistinguishRecycerView answerRecyclerView;

  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionIndexText;

  @NonNull
  public final ShapeTextView questionAnalysisText;

  @NonNull
  public final TextView tipNoQaText;

  @NonNull
  public final ShapeTextView topItText;

  @NonNull
  public final ShapeButton completeTipText;

  @NonNull
  public final ShapeConstraintLayout shapeLayout22;

  @NonNull
  public final TextView settopText;

  /**
   * Target of the back and request-questions taps in the subclass. It is set through
   * setToolHealthQAFragment and may be null, which turns those taps into no-ops.
   */
  @Bindable
  protected ToolHealthQAFragment mToolFragment;

  /**
   * The parameter order must match the casts in the subclass constructor. Several fields take a
   * parameter with another name: questionImage from helpBtn, tipNoQaText from qaQuestion,
   * topItText from questionIndexTitle, completeTipText from speacialOfferDetailExit, shapeLayout22 from
   * topIt, settopText from xiaohaoCoinPremmisionContent. The View parameter named settopText is
   * not stored.
   */
  protected FragmentHealthQaToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DistinguishRecycerView answeridiomsRecyclerView, FrameLayout flTranslucent,
      ImageView helpBtn, ImageView ivQaIllustration, ImageView ivTranslucentCancel,
      ImageView imageView9, TextView questionIndex, ShapeTextView qaAnswerAnalysis2,
      TextView qaQuestion, ShapeTextView questionAnalysis, ShapeTextView questionIndexTitle,
      ShapeButton speacialOfferDetailExit, ShapeConstraintLayout speacialOfferForm,
      ShapeConstraintLayout speacialOfferFormCoin, ShapeConstraintLayout shapeConstraintLayout,
      ShapeConstraintLayout topIt, TextView xiaohaoCoinPremmisionContent, View settopText,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    // Apart from settopText, the parameters ivQaIllustration, ivTranslucentCancel, imageView9,
    // questionAnalysis, speacialOfferForm, speacialOfferFormCoin, shapeConstraintLayout and
    // usersettingTop are also dropped, so those views have no field on this binding.
    this.answerRecyclerView = answeridiomsRecyclerView;
    this.translucentLayout = flTranslucent;
    this.questionImage = helpBtn;
    this.questionIndexText = questionIndex;
    this.questionAnalysisText = qaAnswerAnalysis2;
    this.tipNoQaText = qaQuestion;
    this.topItText = questionIndexTitle;
    this.completeTipText = speacialOfferDetailExit;
    this.shapeLayout22 = topIt;
    this.settopText = xiaohaoCoinPremmisionContent;
  }

  /**
   * The subclass accepts this value but keeps nothing, so passing a model changes no view.
   */
  public abstract void setToolHealthQAModel(@Nullable ToolHealthQAModel toolHealthQAModel);

  public abstract void setToolHealthQAFragment(@Nullable ToolHealthQAFragment toolFragment);

  public static FragmentHealthQaToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthQaToolBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree under this layout id, then casts the result to this type.
    return (FragmentHealthQaToolBinding)bind(component, view, R.layout.fragment_health_qa_tool);
  }

  @Deprecated
  @NonNull
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id fixes which view tree is built.
    return (FragmentHealthQaToolBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_health_qa_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthQaToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
