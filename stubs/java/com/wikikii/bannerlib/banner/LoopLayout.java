// Stand-in for the banner library's LoopLayout (not served for support library 28): a carousel of
// the given slides, each loaded through the app's image loader; it reports clicks, turns the
// page every loop_ms while looping, and keeps a BannerBgContainer on the current slide's
// background.
package com.wikikii.bannerlib.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wikikii.bannerlib.banner.bean.BannerInfo;
import com.wikikii.bannerlib.banner.listener.OnBannerItemClickListener;
import com.wikikii.bannerlib.banner.view.BannerBgContainer;

import java.util.ArrayList;

public class LoopLayout extends FrameLayout {
    private ViewPager mPager;
    private ArrayList<BannerInfo> mData = new ArrayList<>();
    private OnDefaultImageViewLoader mLoader;
    private OnBannerItemClickListener mClickListener;
    private BannerBgContainer mBgContainer;
    private int mLoopMs = 3000;
    private boolean mLooping;
    private boolean mScale;
    private final Runnable mLoopTask = new Runnable() {
        @Override
        public void run() {
            if (mPager != null && mData.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mData.size());
            }
            postDelayed(this, mLoopMs);
        }
    };

    public LoopLayout(Context context) {
        this(context, null);
    }

    public LoopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop_ms(int loopMs) {
        mLoopMs = loopMs;
    }

    /** The page change animation is the ViewPager's own; its length is not adjusted here. */
    public void setLoop_duration(int loopDuration) {
    }

    public void setScaleAnimation(boolean scale) {
        mScale = scale;
    }

    /** Only the Empty style (no indicator) is offered, so the indicator location has no effect. */
    public void setLoop_style(LoopStyle style) {
    }

    /**
     * The location is ignored in this stub, unlike the banner library, which places its indicator
     * by it.
     */
    public void setIndicatorLocation(IndicatorLocation location) {
    }

    public void initializeData(Context context) {
        if (mPager != null) {
            return;
        }
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mScale) {
            // 滑动时两侧页面略微缩小
            mPager.setPageTransformer(false, (page, position) -> {
                float s = 1 - 0.1f * Math.min(1f, Math.abs(position));
                page.setScaleX(s);
                page.setScaleY(s);
            });
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mData.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (mLoader != null) {
                    mLoader.onLoadImageView(image, mData.get(position).url);
                }
                image.setOnClickListener(v -> {
                    if (mClickListener != null) {
                        mClickListener.onBannerClick(position, mData);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mBgContainer != null) {
                    mBgContainer.showBg(position);
                }
            }
        });
    }

    public void setOnLoadImageViewListener(OnDefaultImageViewLoader loader) {
        mLoader = loader;
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        mClickListener = listener;
    }

    public void setLoopData(ArrayList<BannerInfo> data) {
        initializeData(getContext());
        mData = data;
        mPager.getAdapter().notifyDataSetChanged();
        mPager.setCurrentItem(0, false);
    }

    public void setBannerBgContainer(BannerBgContainer container) {
        mBgContainer = container;
        container.showBg(mPager == null ? 0 : mPager.getCurrentItem());
    }

    public void startLoop() {
        stopLoop();
        mLooping = true;
        postDelayed(mLoopTask, mLoopMs);
    }

    public void stopLoop() {
        mLooping = false;
        removeCallbacks(mLoopTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mLooping) {
            startLoop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mLoopTask);
        super.onDetachedFromWindow();
    }
}
