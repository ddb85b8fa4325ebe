/*
 * Runs a two-page setup pager that collects gender, birth date, height and weight through image
 * buttons and wheel pickers, and writes each choice to PreferenceStore as it changes. The
 * constructor fills the guide list, installs the inner adapter, which builds page 0 (gender and
 * date) and page 1 (height and weight), and adds a fade transformer. Swiping is off until
 * setScroll(true), so callers move between pages with nextPage and prevPage. The date wheels share
 * adapter fields: the year and month listeners update the text pieces and refresh the day wheel,
 * whose length depends on both.
 */
package com.elmeto.walk.tool.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import chen.you.wheel.WheelView;

import com.garrilix.common.bean.ccy.IdiomGuideBannerBean;
import com.elmeto.walk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;

public class NavigationViewPager extends ViewPager {

    /**
     * Private and never set to true here, so the adapter count is the guide list size and the
     * touch-down stop in dispatchTouchEvent is skipped.
     */
    private boolean loopEnabled = false;
    private boolean scrollEnabled = false;

    private DelayedScrollTask autoScrollTask;
    private List<IdiomGuideBannerBean> idiomGuides;
    OnClickHeaderListener headerClickListener;

    /**
     * Holds the pager only through a weak reference, so a queued task does not keep a detached
     * pager reachable.
     */
    private static class DelayedScrollTask implements Runnable {
        private final WeakReference<NavigationViewPager> viewRef;

        private DelayedScrollTask(NavigationViewPager view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            NavigationViewPager view = viewRef.get();
        }
    }

    /**
     * ViewPager clamps the target index, so calling this on page 0 leaves the pager on page 0; the
     * guard skips the call when no guides are loaded.
     */
    public void prevPage() {
        if (idiomGuides != null && idiomGuides.size() > 0) {
            int index = getCurrentItem() - 1;
            setCurrentItem(index, true);
        }
    }

    /**
     * Removes any queued run of the task; the null check covers calls after onDetachedFromWindow
     * has cleared it.
     */
    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            removeCallbacks(autoScrollTask);
        }
    }

    public void nextPage() {
        if (idiomGuides != null && idiomGuides.size() > 0) {
            int index = getCurrentItem() + 1;
            setCurrentItem(index, true);
        }
    }

    /**
     * Returns 0 before the list exists, which can only happen during the super constructor.
     */
    public int getIdiomGuideSize() {
        return idiomGuides != null ? idiomGuides.size() : 0;
    }

    public NavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before the adapter and offscreen limit are set, because getCount and the limit
        // both read idiomGuides.size().
        initGuides();
        setAdapter(new IdiomGuidePagerAdapter());
        // The limit covers every page, so no page is destroyed and rebuilt while paging; a rebuild
        // would rerun the default writes in createHeightWeightView.
        setOffscreenPageLimit(idiomGuides.size());
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setCurrentItem(0, false);
        autoScrollTask = new DelayedScrollTask(this);
        setHorizontalScrollBarEnabled(false);
        autoScrollTask.run();
        setPageTransformer(true, new FadePageTransformer());
    }

    /**
     * 初始化指南相关信息
     */
    private void initGuides() {
        idiomGuides = new ArrayList<>();
        idiomGuides.add(new IdiomGuideBannerBean("", "idiomguide1.json"));
        idiomGuides.add(new IdiomGuideBannerBean("", "idiomguide2.json"));
    }


    /*指南页view适配*/
    class IdiomGuidePagerAdapter extends PagerAdapter {

        /**
         * Set when the day wheel's adapter is created; the year and month listeners check it for
         * null because they can fire before that assignment.
         */
        WheelView.WheelAdapter dayAdapter = null;
        /**
         * Only element 0 is read or written; it holds the 1-based month, and while it is 0 the day
         * count falls to 30.
         */
        volatile int[] selectedMonth = new int[6]; // 选中的月
        /**
         * These defaults match the initial wheel positions (year index 60, month index 6, day
         * index 20), so a day-only change still saves a full date string.
         */
        String yearText = "2000年";
        String monthText = "07月";
        String dayText = "21日";

        @Override
        public int getCount() {
            // With loopEnabled false this returns 2, one page per guide entry.
            return idiomGuides == null ? 0 : (loopEnabled ? Integer.MAX_VALUE : idiomGuides.size());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Position 0 gets the gender and date page and position 1 the height and weight page;
            // any other position adds nothing.
            if (position == 0) {
                container.addView(createSexView());
            }
            if (position == 1) {
                container.addView(createHeightWeightView());
            }

            // Returns the container child at the same index as the position, which is the view
            // just added when pages are added in position order; isViewFromObject then matches it
            // by identity.
            return container.getChildAt(position) != null ? container.getChildAt(position) : 0;
        }


        /**
         * Swaps both icons to show the male choice, stores "男" under the gender key, then notifies
         * the header listener if one is set.
         */
        private void selectMale(ImageView male, ImageView female, View view) {
            male.setImageResource(R.mipmap.boyicon);
            female.setImageResource(R.mipmap.girl_nomal);
            PreferenceStore.INSTANCE.putString("性别nav", "男");

            if (headerClickListener != null) {
                headerClickListener.onHeaderClick();
            }
        }

        private void selectFemale(ImageView male, ImageView female, View view) {
            male.setImageResource(R.mipmap.boy_nomal);
            female.setImageResource(R.mipmap.girlicon);
            PreferenceStore.INSTANCE.putString("性别nav", "女");

            if (headerClickListener != null) {
                headerClickListener.onHeaderClick();
            }
        }

        private View createSexView() {
            // 选择性别及出生日期布局
            View sexView = LayoutInflater.from(getContext()).inflate(R.layout.indiomguide_sex_layout, null);
            ImageView male = sexView.findViewById(R.id.iv_boy);
            ImageView female = sexView.findViewById(R.id.iv_girle);

            male.setOnClickListener(v -> selectMale(male, female, v));
            female.setOnClickListener(v -> selectFemale(male, female, v));

            WheelView yearWheel = sexView.findViewById(R.id.wv_city);
            WheelView monthWheel = sexView.findViewById(R.id.wv_county);
            WheelView dayWheel = sexView.findViewById(R.id.wv_name);

            // Rewrites the stored age with its own value, so an earlier choice survives; only an
            // absent key becomes "未设置".
            PreferenceStore.INSTANCE.putString("年龄nav", "" + PreferenceStore.INSTANCE.getString("年龄nav", "未设置"));

            // Starts at 2000 while the listener later stores an index; 2000 and index 60 are both
            // divisible by 4, so February gets the same length either way.
            final int[] selectedYear = {1940 + 60};
            yearWheel.setAdapter(new WheelView.WheelAdapter() {
                @Override
                protected String getItem(int i) {
                    return (i + 1940) + "年";
                }

                @Override
                protected int getItemCount() {
                    // 200 entries cover 1940 to 2139; index 60 is 2000.
                    return 200;
                }
            });


            yearWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int currentItem) {
                    // 保存的是下标,由于1940能被4整除,闰年判断结果与年份一致
                    selectedYear[0] = currentItem;
                    yearText = (currentItem + 1940) + "年";

                    PreferenceStore.INSTANCE.putString("年龄nav", yearText + monthText + dayText);

                    if (dayAdapter != null) {
                        dayAdapter.notifyDataSetChanged();
                    }
                }
            });
            // Selecting index 60 shows 2000, matching yearText's default.
            yearWheel.setCurrentItem(60);

            monthWheel.setAdapter(new WheelView.WheelAdapter() {
                @Override
                protected String getItem(int i) {
                    return (i + 1) + "月";
                }

                @Override
                protected int getItemCount() {
                    return 12;
                }
            });
            monthWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int currentItem) {
                    // Wheel index 6 becomes month 7, so monthText is "7月", not the zero-padded
                    // "07月" default.
                    selectedMonth[0] = currentItem + 1;
                    monthText = selectedMonth[0] + "月";

                    PreferenceStore.INSTANCE.putString("年龄nav", yearText + monthText + dayText);

                    if (dayAdapter != null) {
                        dayAdapter.notifyDataSetChanged();
                    }
                }
            });
            monthWheel.setCurrentItem(6);


            // Assigned inline so the year and month listeners can refresh this adapter through the
            // dayAdapter field.
            dayWheel.setAdapter(dayAdapter = new WheelView.WheelAdapter() {
                @Override
                protected String getItem(int i) {
                    return (i + 1) + "日";
                }

                @Override
                protected int getItemCount() {
                    // 判断大小月及是否闰年,用来确定"日"的数据
                    int maxDay = 0;

                    // Example: month 4 is not in this list and gets 30 days; month 2 also falls
                    // here and is then corrected below.
                    if (selectedMonth[0] == 1 || selectedMonth[0] == 3 || selectedMonth[0] == 5 || selectedMonth[0] == 7
                            || selectedMonth[0] == 8 || selectedMonth[0] == 10 || selectedMonth[0] == 12) {
                        maxDay = 31;
                    } else {
                        maxDay = 30;
                    }

                    // February gets 29 days when the year index is divisible by 4, else 28; index
                    // 60 (2000) gives 29.
                    if (selectedYear[0] % 4 == 0) {
                        if (selectedMonth[0] == 2) {
                            maxDay = 29;
                        }
                    } else {
                        if (selectedMonth[0] == 2) {
                            maxDay = 28;
                        }
                    }
                    return maxDay;
                }
            });

            // Set before the listener is attached, and index 20 is day 21, which matches dayText's
            // default.
            dayWheel.setCurrentItem(20);
            dayWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int currentItem) {
                    dayText = (currentItem + 1) + "日";

                    PreferenceStore.INSTANCE.putString("年龄nav", yearText + monthText + dayText);
                }
            });

            return sexView;
        }

        private View createHeightWeightView() {
            // 选择身高体重视图
            View heightWeightView = LayoutInflater.from(getContext()).inflate(R.layout.indiomguide_age_layout, null);

            WheelView weightWheel = heightWeightView.findViewById(R.id.tv_weightnum);
            WheelView heightWheel = heightWeightView.findViewById(R.id.wv_number2);

            // These defaults match the initial wheel positions below, 90 + 70 = 160 and 90 + 30 =
            // 120, so unchanged wheels still leave consistent stored values.
            PreferenceStore.INSTANCE.putString("身高nav", "160");
            PreferenceStore.putInt("SELECT_HEIGHT", 160);
            PreferenceStore.INSTANCE.putString("体重nav", "120");
            PreferenceStore.putInt("SELECT_WEIGHT", 120);

            // Both wheels have 120 entries, giving 90 to 209 centimetres and 90 to 209 jin.
            int maxHeight = 120;
            int maxWeight = 120;

            heightWheel.setAdapter(new WheelView.WheelAdapter() {
                @Override
                protected String getItem(int i) {
                    return (i + 90) + "厘米";
                }

                @Override
                protected int getItemCount() {
                    return maxHeight;
                }
            });
            heightWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int currentItem) {
                    PreferenceStore.INSTANCE.putString("身高nav", (currentItem + 90) + "");
                    PreferenceStore.putInt("SELECT_HEIGHT", (currentItem + 90));
                }
            });

            // Index 70 shows 160 cm, matching the stored default.
            heightWheel.setCurrentItem(70);


            weightWheel.setAdapter(new WheelView.WheelAdapter() {
                @Override
                protected String getItem(int i) {
                    return (i + 90) + "斤";
                }

                @Override
                protected int getItemCount() {
                    return maxWeight;
                }
            });
            weightWheel.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelView wheel, int currentItem) {
                    PreferenceStore.INSTANCE.putString("体重nav", (currentItem + 90) + "");
                    PreferenceStore.putInt("SELECT_WEIGHT", (currentItem + 90));
                }
            });
            // Index 30 shows 120 jin, matching the stored default.
            weightWheel.setCurrentItem(30);

            return heightWeightView;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only in loop mode does a finger-down stop the queued scroll task before normal dispatch.
        if (loopEnabled) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                stopAutoScroll();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops pending callbacks before dropping the task, so nothing queued runs against a
        // detached view.
        stopAutoScroll();
        autoScrollTask = null;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != View.VISIBLE) {
            stopAutoScroll();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With scrolling disabled the event is consumed without moving the pager, so swipes do
        // nothing.
        return scrollEnabled ? super.onTouchEvent(ev) : true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false when disabled never steals touches, so the wheels and image buttons
        // inside the pages still get them.
        return scrollEnabled ? super.onInterceptTouchEvent(ev) : false;
    }


    private class FadePageTransformer implements ViewPager.PageTransformer {

        /**
         * Alpha given to a page a full width away from the centre.
         */
        private float minAlpha = 0.4f;

        public FadePageTransformer() {
        }

        @Override
        public void transformPage(@NonNull View view, float position) {
            if (position < -1) {
                ViewCompat.setAlpha(view, 0);
            } else if (position <= 0) {
                // Linear fade from minAlpha at -1 to 1 at 0; at -0.5 alpha is 0.4 + 0.6 × 0.5 =
                // 0.7. Pages beyond one width either side are fully transparent.
                ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (1 + position));
            } else if (position <= 1) {
                ViewCompat.setAlpha(view, minAlpha + (1 - minAlpha) * (1 - position));
            } else {
                ViewCompat.setAlpha(view, 0);
            }

        }
    }


    public interface OnClickHeaderListener {
        void onHeaderClick();
    }

    /**
     * Single listener slot; a later call replaces the earlier listener, and null turns
     * notification off.
     */
    public void setOnClickHeader(OnClickHeaderListener listener) {
        this.headerClickListener = listener;
    }
    /**
     * Enables or disables both swipe handling and touch interception together.
     */
    public void setScroll(boolean enabled) {
        this.scrollEnabled = enabled;
    }
}
