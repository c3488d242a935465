/*
 * Adapts Glide to the image picker's ImageLoader interface. Thumbnails load with one option set
 * (center crop, RGB_565, placeholder and error images), previews load with another that bypasses
 * the memory cache, and clearing the cache empties Glide's memory cache through the application
 * instance.
 */
package com.obrevex.warmbud.weight;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.lcw.library.imagepicker.utils.ImageLoader;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.app.MyApplication;

public class GlideLoader implements ImageLoader {

    /**
     * RGB_565 stores two bytes per pixel instead of four and drops alpha.
     */
    private RequestOptions mOptions = new RequestOptions().centerCrop()
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.mipmap.icon_image_default)
            .error(R.mipmap.image_load_err);

    /**
     * Only the error image is set here, so nothing is shown while a preview loads, and no cropping
     * or format preference applies.
     */
    private RequestOptions mPreOptions = new RequestOptions()
            .skipMemoryCache(true)
            .error(R.mipmap.image_load_err);

    @Override
    public void loadImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .apply(mOptions)
                .into(imageView);
    }

    @Override
    public void loadPreImage(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .apply(mPreOptions)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        Glide.get(MyApplication.getInstance()).clearMemory();
    }
}
