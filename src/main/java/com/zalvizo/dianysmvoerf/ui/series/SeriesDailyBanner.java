/*
 * Shows an endlessly looping image carousel whose pages are built from DailyCommand items, with
 * dot, number or title indicators and timed auto-advance. The setters only store values, and
 * start() applies them: it sets indicator visibility and titles, rebuilds the page views and dots,
 * then rebinds the BannerViewPager. The page list holds imageCount + 2 views. Index 0 repeats the
 * last item and the final index repeats the first, so the pager starts at 1 and
 * onPageScrollStateChanged jumps from either copy to its real page without animation. A
 * WeakHandler runnable drives auto-play, touches pause and resume it, and onPageSelected keeps the
 * indicators in step with the pager index.
 */
package com.zalvizo.dianysmvoerf.ui.series;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvizo.dianysmvoerf.R;
import com.zalvizo.dianysmvoerf.data.flim.DailyCommand;
import com.youth.banner.BannerScroller;
import com.youth.banner.WeakHandler;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;
import com.youth.banner.view.BannerViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;

/**
 * 轮播图控件
 *
 */

public class SeriesDailyBanner extends FrameLayout implements ViewPager.OnPageChangeListener {

    public String logTag = "banner";

    //UI
    private Context context;
    private BannerViewPager viewPager; //轮播图的ViewPager
    private LinearLayout titleLayout;//标题背景
    private LinearLayout indicatorLayout;//indicator背景
    private LinearLayout indicatorLayoutRight;//indicator背景
    private TextView titleTv;//标题文本及容器
    private TextView countTv;//带标题的数字指示器
    private TextView indexTv;//数字指示器
    //Data
    private List<String> titles; //标题集合
    /**
     * Raw list because setImages accepts any element type, but setImageList casts every element to
     * DailyCommand, so only DailyCommand items can be displayed.
     */
    private List images; //图片的数据源
    /**
     * Holds imageCount + 2 wrapper views once setImageList has run; the adapter's page count is
     * this list's size.
     */
    private List<View> pageViews; //轮播图页面的集合
    private List<ImageView> indicatorViews; //indicator的ImageView的集合
    /**
     * scaleType selects a case in setScaleType, and the default 1 gives CENTER_CROP;
     * indicatorMargin is in pixels and applied on both sides of each dot.
     */
    private int scaleType = 1, indicatorMargin = 5; //scaleType==圖片縮放方式 indicatorMargin==指示器左右的間距
    /**
     * 1 is dots, 2 is the indexTv count, 3 is the countTv count plus title, 4 is dots plus title
     * and 5 is right-hand dots plus title, as switched in updateIndicatorVisibility and
     * onPageSelected.
     */
    private int indicatorStyle = 1;  //指示器模式
    /**
     * -1 means unset; initViewPager applies this to indicatorLayout only when it differs from -1.
     */
    private int indicatorGravity = -1;//指示器位置
    /**
     * A value of -1 in any of these means the attribute was absent, and updateTitle then leaves
     * the matching view property alone.
     */
    private int titleSize, titleColor, titleBackgroundColor;//标题字体大小，字体颜色，标题背景色
    /**
     * Applied by updateTitle as the title bar height in pixels; -1 keeps the layout's own height.
     */
    private int bannerHeight;//标题栏的高度
    private ImageLoaderInterface imageLoader;//图片加载器
    /**
     * Both are in milliseconds: delayTime is the pause between auto-play steps, and duration
     * becomes the BannerScroller's page-change animation length.
     */
    private int delayTime = 2000, duration = 800;//默认停留间隔时间 默认移动间隔的时间
    private int imageCount;//图片总数目
    /**
     * Pager index, not data index: real pages run from 1 to imageCount, and 0 and imageCount + 1
     * are the wrap copies.
     */
    private int currentPosition;//当前轮播的位置
    private int imageWidth, imageHeight;//指示器图片的宽度 指示器图片的高度
    /**
     * Pager index of the dot last marked selected; it starts at 1 to match the first page chosen
     * in initViewPager.
     */
    private int lastPosition = 1; //圖片的下标從1開始 表示上一次指示器圆点的位置
    /**
     * Set to widthPixels / 80 and also used as the fallback dot width and height.
     */
    private int defaultMargin; //指示器图片的默认尺寸
    /**
     * Runs autoPlayRunnable on the main thread; destroy() empties its queue.
     */
    private WeakHandler handler = new WeakHandler();
    private DisplayMetrics displayMetrics;
    //Res
    private int selectedIndicatorRes = 2130837987;//选中状态的指示器
    private int unselectedIndicatorRes = 2130838464;//未选中的指示器
    //Listener
    private OnBannerListener bannerListener; //使用的是OnBannerListener
    private OnBannerClickListener oldClickListener;//使用的是OnBannerClickListener
    private ViewPager.OnPageChangeListener pageChangeListener;//ViewPager的监听器
    //Switch
    private boolean autoPlay = true;//SeriesDailyBanner是否被允许自动播放
    /**
     * Manual swiping is enabled in initViewPager only when this is true and there is more than one
     * image.
     */
    private boolean loop = true; //ViewPager是否允许手动滑动
    //Util
    private BannerScroller scroller;
    /**
     * Created on the first start() only, then set on the pager again on every later start().
     */
    private BannerPagerAdapter pagerAdapter;

    /**
     * The lists and defaultMargin are set before initView because initAttributes falls back to
     * defaultMargin; for example, a screen 1080 pixels wide gives 1080 / 80 = 13 pixels.
     */
    public SeriesDailyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        titles = new ArrayList<>();
        images = new ArrayList<>();
        pageViews = new ArrayList<>();
        indicatorViews = new ArrayList<>();
        displayMetrics = context.getResources().getDisplayMetrics();
        defaultMargin = displayMetrics.widthPixels / 80;//默认指示器尺寸
        imageWidth = defaultMargin;
        imageHeight = defaultMargin;
        initView(context, attrs);
    }

    public SeriesDailyBanner(Context context) {
        this(context, null);
    }

    public SeriesDailyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Each getter's second argument is the value used when the attribute is missing. With attrs
     * null, as from the one-argument constructor, every field keeps its initial value. recycle()
     * comes last because the TypedArray cannot be read after it.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Banner);
            imageWidth = ta.getDimensionPixelSize(7, defaultMargin);
            imageHeight = ta.getDimensionPixelSize(8, defaultMargin);
            indicatorMargin = ta.getDimensionPixelSize(9, 5);
            selectedIndicatorRes = ta.getResourceId(10, 2130837987);
            unselectedIndicatorRes = ta.getResourceId(11, 2130838464);
            scaleType = ta.getInt(14, scaleType);
            delayTime = ta.getInt(0, 2000);
            duration = ta.getInt(1, 800);
            autoPlay = ta.getBoolean(2, true);
            titleBackgroundColor = ta.getColor(3, -1);
            bannerHeight = ta.getDimensionPixelSize(6, -1);
            titleColor = ta.getColor(4, -1);
            titleSize = ta.getDimensionPixelSize(5, -1);
            ta.recycle();
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        pageViews.clear();
        // attachToRoot is true, so the returned view is this banner itself, and every findViewById
        // below searches its inflated children.
        View view = LayoutInflater.from(context).inflate(2130968657, this, true);
        viewPager = (BannerViewPager) view.findViewById(R.id.bannerViewPager);
        titleLayout = (LinearLayout) view.findViewById(R.id.titleView);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.circleIndicator);
        indicatorLayoutRight = (LinearLayout) view.findViewById(R.id.numIndicator);
        titleTv = (TextView) view.findViewById(R.id.bannerTitle);
        indexTv = (TextView) view.findViewById(R.id.numIndicatorOutside);
        countTv = (TextView) view.findViewById(R.id.numIndicatorInside);
        // Must run before initScroller so that a duration given in XML reaches the BannerScroller.
        initAttributes(context, attrs);//初始化属性
        initScroller();
        // dipToPx converts the margin because setPageMargin takes pixels.
        viewPager.setPageMargin(-DensityUtils.dipToPx(context, 230.0F));//负边距使相邻页面露出
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a BannerScroller, so
     * animated page changes take duration milliseconds. duration is read only here, during
     * construction. If the lookup or the write fails, the error is only logged and the pager keeps
     * its own scroller.
     */
    private void initScroller() {//设置滑动动画时长
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            scroller = new BannerScroller(viewPager.getContext());
            scroller.setDuration(duration);
            mField.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
        }
    }

    /**
     * 设置是否自动轮播
     */
    public SeriesDailyBanner setAutoPlay(boolean autoPlay) {
        // autoPlayRunnable and dispatchTouchEvent check this on every step and touch, so false
        // stops further advances even without a new start().
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * 设置图片加载器
     */
    public SeriesDailyBanner setImageLoader(ImageLoaderInterface imageLoader) {
        // Must be set before start(), because setImageList loads pictures only when a loader
        // exists.
        this.imageLoader = imageLoader;
        return this;
    }

    /**
     * 设置轮播间隔时间
     */
    public SeriesDailyBanner setDelayTime(int delayTime) {
        // Read each time the runnable reposts itself, so a new value takes effect from the next
        // step.
        this.delayTime = delayTime;
        return this;
    }

    /**
     * 设置指示器的位置（靠左、居中、靠右）
     */
    public SeriesDailyBanner setIndicatorGravity(int type) {
        // Values other than 5, 6 and 7 keep the previous gravity; the result reaches
        // indicatorLayout only in initViewPager, so call this before start().
        switch (type) {
            case 5:
                this.indicatorGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 6:
                this.indicatorGravity = Gravity.CENTER;
                break;
            case 7:
                this.indicatorGravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        return this;
    }

    public SeriesDailyBanner setPageTransformerClass(Class<? extends ViewPager.PageTransformer> transformerClass) {
        try {
            // newInstance needs an accessible no-argument constructor; any failure is only logged,
            // and the pager keeps its current transformer.
            setPageTransformer(true, transformerClass.newInstance());
        } catch (Exception e) {
            Log.e(logTag, "Please set the PageTransformer class");
        }
        return this;
    }

    /**
     * 设置ViewPager的滑动缓存范围
     */
    public SeriesDailyBanner setOffscreenPageLimit(int limit) {
        if (viewPager != null)
            viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    /**
     * 设置ViewPager的动画效果
     */
    public SeriesDailyBanner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    /**
     * 设置banner的标题名称
     */
    public SeriesDailyBanner setTitles(List<String> titles) {
        // Stores the caller's list itself; setImagesAndTitles later clears and refills whatever
        // list is stored here. For styles 3, 4 and 5 its size must equal the image count, or
        // updateTitle throws.
        this.titles = titles;
        return this;
    }

    /**
     * 设置指示器样式
     */
    public SeriesDailyBanner setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        return this;
    }

    public SeriesDailyBanner setLoop(boolean isLoop) {
        this.loop = isLoop;
        return this;
    }

    /**
     * 设置图片数据源
     */
    public SeriesDailyBanner setImages(List<?> images) {
        // Keeps the caller's list by reference and records its size; nothing is rebuilt until
        // start().
        this.images = images;
        this.imageCount = images.size();
        return this;
    }

    /**
     * 设置新的数据源
     */
    public void setImagesAndTitles(List<?> images,List<String> titles) {
        // Copies are taken before clearing, so passing the banner's own lists back in does not
        // empty the source before it is re-added.
        List<?> newImages = new ArrayList<>(images);
        List<String> newTitles = new ArrayList<>(titles);
        this.images.clear();
        this.titles.clear();
        this.images.addAll(newImages);
        this.titles.addAll(newTitles);
        this.imageCount = this.images.size();
        start();
    }

    /**
     * 更新数据源
     */
    public void updateImages(List<?> images) {
        // Same copy-then-clear as above, but titles are untouched, so a title style still needs
        // the old title count to equal the new image count.
        List<?> newImages = new ArrayList<>(images);
        this.images.clear();
        this.images.addAll(newImages);
        this.imageCount = this.images.size();
        start();
    }

    /**
     * 动态切换指示器样式
     */
    public void switchIndicatorStyle(int indicatorStyle) {
        // Every indicator and title view is hidden first because updateIndicatorVisibility only
        // turns on the views of the new style; the old style's views would otherwise stay visible.
        indicatorLayout.setVisibility(GONE);
        indexTv.setVisibility(GONE);
        countTv.setVisibility(GONE);
        indicatorLayoutRight.setVisibility(GONE);
        titleTv.setVisibility(GONE);
        titleLayout.setVisibility(GONE);
        this.indicatorStyle = indicatorStyle;
        start();
    }

    /**
     * banner设置方法全部调用完毕时最后调用
     */
    public SeriesDailyBanner start() {
        // The adapter reads pageViews, so initViewPager follows setImageList; titles and
        // visibility come first so that updateTitle can throw before any pages are rebuilt.
        updateIndicatorVisibility();
        setImageList(images);
        initViewPager();
        return this;
    }

    private void updateTitle() {
        // Called only for styles 3, 4 and 5; any size mismatch throws, including images with an
        // empty title list.
        if (titles.size() != images.size()) {//标题数量必须与图片数量一致
            throw new RuntimeException("[Banner] --> The number of titles and images is different");
        }
        if (titleBackgroundColor != -1)
            titleLayout.setBackgroundColor(titleBackgroundColor);
        if (bannerHeight != -1)
            titleLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, bannerHeight));
        if (titleColor != -1)
            titleTv.setTextColor(titleColor);
        if (titleSize != -1)
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        // Shows the first title, which matches the first real page at pager index 1.
        if (titles != null && titles.size() > 0) {
            titleTv.setText(titles.get(0));
            titleTv.setVisibility(VISIBLE);
            titleLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * 根据指示器模式设置指示器的可见性
     */
    private void updateIndicatorVisibility() {
        // With 0 or 1 image no indicator is shown, and a style outside 1 to 5 shows none.
        int visibility = imageCount > 1 ? VISIBLE : GONE;//数目不大于1的时候 不显示indicator
        switch (indicatorStyle) {
            case 1:
                indicatorLayout.setVisibility(visibility);
                break;
            case 2:
                indexTv.setVisibility(visibility);
                break;
            case 3:
                countTv.setVisibility(visibility);
                updateTitle();
                break;
            case 4:
                indicatorLayout.setVisibility(visibility);
                updateTitle();
                break;
            case 5:
                indicatorLayoutRight.setVisibility(visibility);
                updateTitle();
                break;
        }
    }

    private void resetIndicatorText() {
        // Clearing here lets setImageList build a fresh set instead of appending to the pages of
        // the previous start().
        pageViews.clear();
        if (indicatorStyle == 1 || indicatorStyle == 4 || indicatorStyle == 5)
            createIndicatorDots();
        else if (indicatorStyle == 3)
            countTv.setText("1/" + imageCount);
        else if (indicatorStyle == 2)
            indexTv.setText("1/" + imageCount);
    }

    private void setImageList(List<?> imagesUrl) {//图片的数据源
        // With no data this returns before resetIndicatorText, so pageViews and the dots from the
        // previous start() remain.
        if (imagesUrl == null || imagesUrl.size() <= 0) {
            Log.e(logTag, "Please set the images data.");
            return;
        }
        resetIndicatorText();
        // Runs imageCount + 2 times; with 3 items the pages are item 3, items 1 to 3, then item 1.
        for (int i = 0; i <= imageCount + 1; i++) {
      /*
       * 初始化图片，添加头和尾，用于实现循环滚动效果
       * */
            DailyCommand url;
            if (i == 0)
                url = (DailyCommand) imagesUrl.get(imageCount - 1);
            else if (i == imageCount + 1)
                url = (DailyCommand) imagesUrl.get(0);
            else url = (DailyCommand) imagesUrl.get(i - 1);
            // Each item's layout is inflated into a centering LinearLayout, and that wrapper is
            // the view the pager holds.
            LinearLayout mLayout = new LinearLayout(context);
            mLayout.setGravity(Gravity.CENTER);
            LinearLayout view1 = (LinearLayout) LayoutInflater.from(context).
                    inflate(2130969082, mLayout, true);
            view1.getLayoutParams();
            ImageView imageView = (ImageView) view1.findViewById(R.id.seriesBannerIv);
            setScaleType(imageView);//图片缩放方式
            pageViews.add(mLayout);
            TextView seriesBannerTitle = (TextView) view1.findViewById(R.id.seriesBannerTitle);
            // An empty name leaves the layout's default text.
            if (!TextUtils.isEmpty(url.getVod_name()))
                seriesBannerTitle.setText(url.getVod_name());

            TextView seriesBannerSubTitle = (TextView) view1.findViewById(R.id.seriesBannerSubTitle);
            // Needs both a loader and a non-empty thumbnail path; otherwise the ImageView keeps
            // its layout content and an error is logged.
            if (imageLoader != null && !TextUtils.isEmpty(url.getVod_pic_thumb()))
                imageLoader.displayImage(context, url.getVod_pic_thumb(), imageView);
            else Log.e(logTag, "Please set images loader.");
        }
    }

    /**
     * Maps scaleType 0 to 7 onto ImageView.ScaleType; other values, or a view that is not an
     * ImageView, are left unchanged.
     */
    private void setScaleType(View imageView) {
        if (imageView instanceof ImageView) {
            ImageView view = (ImageView) imageView;
            switch (scaleType) {
                case 0:
                    view.setScaleType(ImageView.ScaleType.CENTER);
                    break;
                case 1:
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    break;
                case 2:
                    view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    break;
                case 3:
                    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    break;
                case 4:
                    view.setScaleType(ImageView.ScaleType.FIT_END);
                    break;
                case 5:
                    view.setScaleType(ImageView.ScaleType.FIT_START);
                    break;
                case 6:
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                case 7:
                    view.setScaleType(ImageView.ScaleType.MATRIX);
                    break;
            }
        }
    }

    /**
     * Both containers are emptied, then one dot per image goes to indicatorLayout for styles 1 and
     * 4, or to indicatorLayoutRight for style 5. indicatorViews keeps the dots in data order for
     * onPageSelected.
     */
    private void createIndicatorDots() {
        indicatorViews.clear();
        indicatorLayout.removeAllViews();
        indicatorLayoutRight.removeAllViews();
        for (int i = 0; i < imageCount; i++) {//为indicator添加若干点(数量与banner页面的数量相同)
            ImageView indicatorImg = new ImageView(context);
            indicatorImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams thumbLp = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            thumbLp.leftMargin = indicatorMargin;
            thumbLp.rightMargin = indicatorMargin;
            // The first dot starts selected to match the starting pager index 1.
            if (i == 0)
                indicatorImg.setImageResource(selectedIndicatorRes);
            else indicatorImg.setImageResource(unselectedIndicatorRes);
            indicatorViews.add(indicatorImg);
            if (indicatorStyle == 1 || indicatorStyle == 4)
                indicatorLayout.addView(indicatorImg, thumbLp);
            else if (indicatorStyle == 5)
                indicatorLayoutRight.addView(indicatorImg, thumbLp);
        }
    }

    private void initViewPager() {
        // Index 1 is the first real page because index 0 is the copy of the last item.
        currentPosition = 1;//初始化当前位置(从1开始，跟ViewPager挂钩)
        // The listener is registered only along with the first adapter, so repeated start() calls
        // do not deliver each page event twice.
        if (pagerAdapter == null) {
            pagerAdapter = new BannerPagerAdapter();
            viewPager.addOnPageChangeListener(this);//监听页面的切换(跟indicator数据挂钩)
        }
        // Setting the adapter again makes the pager reread the rebuilt pageViews.
        viewPager.setAdapter(pagerAdapter);
        viewPager.setFocusable(true);//可获取焦点
        viewPager.setCurrentItem(1);
        if (indicatorGravity != -1)//设置指示器的位置
            indicatorLayout.setGravity(indicatorGravity);
        if (loop && imageCount > 1)//允许滑动且页面大于1
            viewPager.setScrollable(true);
        else viewPager.setScrollable(false);
        if (autoPlay)//允许自动轮播
            startAutoPlay();
    }

    /*轮播相关*/
    public void startAutoPlay() {
        // Removing before posting keeps at most one pending run, so repeated calls, such as each
        // touch release, do not speed up the carousel.
        handler.removeCallbacks(autoPlayRunnable);
        handler.postDelayed(autoPlayRunnable, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(autoPlayRunnable);
    }

    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            // With one image, or with auto-play off, the runnable stops reposting itself until
            // startAutoPlay is called again.
            if (imageCount > 1 && autoPlay) {
                // With 3 images the steps go 1, 2, 3, then 3 % 4 + 1 = 4 (the copy of item 1),
                // then 4 % 4 + 1 = 1.
                currentPosition = currentPosition % (imageCount + 1) + 1;//模拟循环滚动
                // At this point the pager is on the tail copy showing the same image, so it jumps
                // without animation and reposts at once. The next step is then an animated move to
                // 2 with no extra pause.
                if (currentPosition == 1) {//设置当前位置(false表示取消动画过渡)
                    viewPager.setCurrentItem(currentPosition, false);//为了处理第一页动画过渡效果
                    handler.post(autoPlayRunnable);
                } else {
                    viewPager.setCurrentItem(currentPosition);
                    handler.postDelayed(autoPlayRunnable, delayTime);
                }
            }
        }
    };


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With autoPlay false, touches neither pause nor resume the carousel.
        if (autoPlay) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                    action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {//当用户按下的时候停止自动轮播
                stopAutoPlay();
            }
        }
        // The event is always passed on, so the pager still handles the swipe.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Converts a pager index to a 0-based data index, and imageCount must be above 0. Java's %
     * keeps the dividend's sign, so negatives are corrected: with 3 images, 0 gives -1 + 3 = 2, 1
     * gives 0 and 4 gives 3 % 3 = 0.
     */
    public int getRealPosition(int position) {
        int realPosition = (position - 1) % imageCount;
        if (realPosition < 0)
            realPosition += imageCount;
        return realPosition;
    }

    /**
     * 实现循环效果(因为是滑动状态所以是onPageScrollStateChanged)
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null)
            pageChangeListener.onPageScrollStateChanged(state);
        // Keeps currentPosition in sync, so auto-play continues from wherever a swipe left the
        // pager.
        currentPosition = viewPager.getCurrentItem();
        // When idle, copy 0 is swapped for real page imageCount and copy imageCount + 1 for page
        // 1; both show the same image, so the jump without animation is invisible.
        switch (state) {
            case 0://没有滚动
                if (currentPosition == 0)//当前是第一个位置，设置当前位置为最后一页
                    viewPager.setCurrentItem(imageCount, false);
                else if (currentPosition == imageCount + 1)
                    viewPager.setCurrentItem(1, false);//当前是最后一个位置,定位到第一页
                break;
            case 1://正在拖动
                // A drag that starts on a copy first moves to its real page, so the user can keep
                // swiping in either direction.
                if (currentPosition == imageCount + 1)
                    viewPager.setCurrentItem(1, false);
                else if (currentPosition == 0)
                    viewPager.setCurrentItem(imageCount, false);
                break;
            case 2://正在滑向目标页
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Outside listeners receive each event before this banner handles it.
        if (pageChangeListener != null)
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        if (pageChangeListener != null)
            pageChangeListener.onPageSelected(position);
     /*
        * 滑动到了最后一页，指示器的索引也重置为第一个位置
        * 处理指示器的样式变化
        * */
        if (indicatorStyle == 1 || indicatorStyle == 4 || indicatorStyle == 5) {//圆点指示器
            // Dot indices wrap with (index - 1 + imageCount) % imageCount so that the copies map
            // to real dots: with 3 images, pager index 0 selects dot 2 and index 4 selects dot 0.
            indicatorViews.get((lastPosition - 1 + imageCount) % imageCount).setImageResource(unselectedIndicatorRes);
            indicatorViews.get((position - 1 + imageCount) % imageCount).setImageResource(selectedIndicatorRes);
            lastPosition = position;
        }
        // Text and titles use 1-based numbers; with 3 images, index 0 becomes 3 and index 4
        // becomes 1, so titles.get(position - 1) stays in range.
        if (position == 0)//如果当前是第一页，则指示器为最后一个indicator
            position = imageCount;
        if (position > imageCount)
            position = 1;//指示器的位置循环
        switch (indicatorStyle) {
            case 3:
                countTv.setText(position + "/" + imageCount);
                titleTv.setText(titles.get(position - 1));
                break;
            case 4:
                titleTv.setText(titles.get(position - 1));
                break;
            case 2:
                indexTv.setText(position + "/" + imageCount);
                break;
            case 5:
                titleTv.setText(titles.get(position - 1));
                break;
        }
    }

    /**
     * This listener receives the raw pager index, which is 1-based for real pages.
     */
    @Deprecated
    public SeriesDailyBanner setOnBannerClickListener(OnBannerClickListener listener) {
        this.oldClickListener = listener;
        return this;
    }

    public SeriesDailyBanner setOnBannerListener(OnBannerListener listener) {
        this.bannerListener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * Serves the prebuilt pageViews and never creates views of its own.
     */
    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, final int position) {
            // ViewGroup.addView rejects a child that already has a parent, so each page must have
            // been removed by destroyItem before it is added again.
            viewGroup.addView(pageViews.get(position));//为盛装轮播图的页面设置点击事件
            View theBannerView = pageViews.get(position);
            // The old listener receives the pager position, so taps on the copies report 0 or
            // imageCount + 1.
            if (oldClickListener != null) {//为了兼容
                theBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e(logTag, "你正在使用旧版点击事件接口，下标是从1开始，为了体验请更换为setOnBannerListener，下标从0开始计算");
                        oldClickListener.OnBannerClick(position);
                    }
                });
            }
            // When both listeners are set, this one replaces the older one because a view keeps a
            // single click listener; it reports the 0-based data index.
            if (bannerListener != null) {
                theBannerView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bannerListener.OnBannerClick(getRealPosition(position));
                    }
                });
            }
            return theBannerView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The removed view stays in pageViews and is reused when the pager instantiates that
            // position again.
            container.removeView((View) object);
        }
    }

    /**
     * 移除所有待执行的回调(防止内存泄漏)
     */
    public void destroy() {
        // Cancels pending auto-play, but autoPlay stays true, so a later touch release or start()
        // posts it again.
        handler.removeCallbacksAndMessages(null);
    }

}
