// Stand-in for ImagePicker's ImageLoader (com.lcw.library.imagepicker.utils), not served: how the
// picker draws thumbnails and previews; the app's GlideLoader implements it.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);

    void loadPreImage(ImageView imageView, String imagePath);

    void clearMemoryCache();
}
