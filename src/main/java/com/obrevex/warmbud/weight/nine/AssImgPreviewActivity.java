/*
 * Full-screen preview of a list of pictures, built in code rather than from a layout: a black
 * FrameLayout holds a ViewPager and a counter text pinned to the bottom. onCreate reads the
 * serialized ImageInfo list and the start index from the intent extras. The inner adapter then
 * creates one ImageView per page, which Glide loads from the large URL or, when that is null, from
 * the thumbnail. The initial position and each page change both go through showCounter. Tapping a
 * picture calls finish, which also plays the fade animations on the way out.
 */
package com.obrevex.warmbud.weight.nine;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.obrevex.warmbud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the pictures given under "imageInfo" (a List of ImageInfo), opened at
 * "currentIndex", with an "n/total" counter. A tap closes it.
 */
public class AssImgPreviewActivity extends Activity {

    /**
     * Extra keys, which AssNineGridViewClickAdapter writes when it opens this screen.
     */
    public static final String IMAGE_INFO = "imageInfo";
    public static final String CURRENT_ITEM = "currentIndex";

    /**
     * Starts empty, so the pager count and the counter still work when no list was passed.
     */
    private List<ImageInfo> mImageInfo = new ArrayList<>();
    private TextView mCounter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int current = 0;
        if (extras != null) {
            Object list = extras.getSerializable(IMAGE_INFO);
            // A missing or non-List extra leaves the empty list in place; the cast is unchecked,
            // so the elements are not checked to be ImageInfo.
            if (list instanceof List) {
                mImageInfo = (List<ImageInfo>) list;
            }
            current = extras.getInt(CURRENT_ITEM, 0);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        // Gives the pager a unique id so the framework can save and restore its state.
        pager.setId(View.generateViewId());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCounter = new TextView(this);
        mCounter.setTextColor(Color.WHITE);
        mCounter.setTextSize(16);
        // Converts 24 dp to pixels; at density 3 this is 72 px.
        int margin = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams counterParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        counterParams.bottomMargin = margin;
        root.addView(mCounter, counterParams);
        setContentView(root);

        pager.setAdapter(new PreviewAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position);
            }
        });
        // An index outside the list is ignored, and the pager stays on page 0.
        if (current >= 0 && current < mImageInfo.size()) {
            pager.setCurrentItem(current, false);
        }
        // Called directly because the listener fires only when the page changes, so opening at
        // page 0 would otherwise leave the counter blank.
        showCounter(pager.getCurrentItem());
    }

    private void showCounter(int position) {
        // Shows a one-based position, so position 2 of 5 pictures reads "3/5"; with no pictures
        // the text is empty.
        mCounter.setText(mImageInfo.isEmpty() ? "" : (position + 1) + "/" + mImageInfo.size());
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish so that it sets the exit animation.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private class PreviewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImageInfo.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(AssImgPreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ImageInfo info = mImageInfo.get(position);
            // The preview prefers the large image and falls back to the thumbnail, the reverse of
            // the grid's choice.
            String url = info.getBigImageUrl() != null ? info.getBigImageUrl() : info.getThumbnailUrl();
            Glide.with(AssImgPreviewActivity.this).load(url).into(imageView);
            // The page view has to be in the container before it is returned as the key.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the ImageView returned by instantiateItem.
            container.removeView((View) object);
        }
    }
}
