// Stand-in for GlideImageView's ImageData (com.sunfusheng.widget), not served: one image of a
// grid with its real pixel size.
package com.sunfusheng.widget;

public class ImageData {
    public int realWidth;
    public int realHeight;
}
