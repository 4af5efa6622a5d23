/*
 * First-run guide screen: a ViewPager shows five images while a highlighted dot slides over a row
 * of gray dots to mark the current page. initView sets the adapter and transition, wires the two
 * exit buttons, adds the gray dots, and then hooks up the scroll listener. The dot spacing is
 * measured once after the first layout and shared with the page listeners through mDistance. On
 * the last page the dot row is hidden and the start button is shown; skip and start both record
 * that the guide was seen and open the login screen.
 */
package com.solrirex.varysandroid.ui.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.solrirex.varysandroid.R;
import com.solrirex.varysandroid.base.BaseActivity;
import com.youth.banner.transformer.DepthPageTransformer;

public class GuidePageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.guiDeViewPager)
    ViewPager guiDeViewPager;
    //跳过
    @BindView(R.id.tvSkip)
    TextView tvSkip;
    //点亮图片
    @BindView(R.id.iv_light_dots)
    ImageView lightDots;
    //背景图片容器
    @BindView(R.id.in_ll)
    LinearLayout inDot;
    //开启体验
    @BindView(R.id.openHome)
    TextView openHome;
    //背景布局容器
    @BindView(R.id.rl_dots)
    RelativeLayout rlDots;

    private ImageView mOne_dot;
    private ImageView mTwo_dot;
    private ImageView mThree_dot;
    private ImageView mFour_dot;
    private ImageView mFive_dot;
    /**
     * Horizontal pixel distance between two neighbouring gray dots, set after the first layout; it
     * stays 0 until then, so the highlight sits at the left edge.
     */
    private int mDistance;

    /**
     * 图片数组
     */
    private Integer[] imgArray = {R.mipmap.viewpage_one, R.mipmap.viewpage_two, R.mipmap.viewpage_three, R.mipmap.viewpage_four, R.mipmap.viewpage_five};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        //导航图适配器
        guiDeViewPager.setAdapter(new GuideViewPageAdapter());
        // 设置翻页动画
        guiDeViewPager.setPageTransformer(true, new DepthPageTransformer());
        //点击跳过，直接进入登录页面
        tvSkip.setOnClickListener(this);
        //点击开启体验，进入登录页面
        openHome.setOnClickListener(this);
        //添加底部导航点
        addDots();
        //页面和点滚动监听
        moveDots();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.openHome:
            case R.id.tvSkip:
                // Saving isFirstApp as true records that the guide has been seen; finish removes
                // this screen so Back does not return to it.
                SPUtils.getInstance().put("isFirstApp", true);
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
    /**
     * 引导点跟随图片滚动
     */
    private void moveDots() {
        //为了获取点移动距离
        lightDots.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The spacing is the second dot's left edge minus the first's, which is
                        // one dot width plus the 40 px right margin from addDots; for 20 px dots
                        // that gives 60. This needs at least two children in inDot, which addDots
                        // provides before layout.
                        mDistance = inDot.getChildAt(1).getLeft() - inDot.getChildAt(0).getLeft();
                        // The listener removes itself so the spacing is measured only once.
                        lightDots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
        guiDeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //计算点的移动距离
                float leftMargin = mDistance * (position + positionOffset);
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) lightDots
                        .getLayoutParams();
                lp.leftMargin = (int) leftMargin;
                lightDots.setLayoutParams(lp);
                // Position is the left page of the drag, so while moving from page 4 to page 5 it
                // is still 3; the start button appears only once the last page is reached.
                if (position == 4) {
                    openHome.setVisibility(View.VISIBLE);
                    rlDots.setVisibility(View.GONE);
                } else {
                    rlDots.setVisibility(View.VISIBLE);
                }
                // Any page other than the last hides the start button again, so dragging back from
                // the last page restores the dots.
                if (position != 4 && openHome.getVisibility() == View.VISIBLE) {
                    openHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                //根据页面移动原点
                float mDistance_i = mDistance * position;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lightDots
                        .getLayoutParams();
                layoutParams.leftMargin = (int) mDistance_i;
                lightDots.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 添加底部导航点
     */
    private void addDots() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // All five dots share this params object, so each has a 40 px gap on its right that sets
        // the spacing measured later.
        params.setMargins(0, 0, 40, 0);

        mOne_dot = new ImageView(this);
        mOne_dot.setImageResource(R.drawable.gray_dot);
        inDot.addView(mOne_dot, params);
        mTwo_dot = new ImageView(this);
        mTwo_dot.setImageResource(R.drawable.gray_dot);
        inDot.addView(mTwo_dot, params);
        mThree_dot = new ImageView(this);
        mThree_dot.setImageResource(R.drawable.gray_dot);
        inDot.addView(mThree_dot, params);
        mFour_dot = new ImageView(this);
        mFour_dot.setImageResource(R.drawable.gray_dot);
        inDot.addView(mFour_dot, params);
        mFive_dot = new ImageView(this);
        mFive_dot.setImageResource(R.drawable.gray_dot);
        inDot.addView(mFive_dot, params);
        setClickListener();
    }

    /**
     * 设置底部导航点的点击事件，和跳转到指定图片
     */
    private void setClickListener() {
        // Each dot jumps to its own page; the indices 0 to 4 match the order the dots were added.
        mOne_dot.setOnClickListener(v -> guiDeViewPager.setCurrentItem(0));
        mTwo_dot.setOnClickListener(v -> guiDeViewPager.setCurrentItem(1));
        mThree_dot.setOnClickListener(v -> guiDeViewPager.setCurrentItem(2));
        mFour_dot.setOnClickListener(v -> guiDeViewPager.setCurrentItem(3));
        mFive_dot.setOnClickListener(v -> guiDeViewPager.setCurrentItem(4));
    }


    /**
     * 加载导航图适配器
     */
    public class GuideViewPageAdapter extends PagerAdapter {

        @Override
        public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough here.
            return arg0 == arg1;
        }

        @Override
        public int getCount() {
            // The page count follows imgArray, while the dot row and the last-page check assume
            // five.
            return imgArray.length;
        }

        @SuppressLint("InflateParams")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // The page is inflated with no parent and then added to the container by hand, and
            // that same view is returned as the key destroyItem later removes.
            View inflate = LayoutInflater.from(GuidePageActivity.this).inflate(R.layout.app_item_main_guide, null);
            ImageView iv_guide = inflate.findViewById(R.id.iv_guide);
            iv_guide.setImageResource(imgArray[position]);
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
