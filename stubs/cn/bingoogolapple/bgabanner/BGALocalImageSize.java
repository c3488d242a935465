// Stand-in for BGABanner's BGALocalImageSize (cn.bingoogolapple.bgabanner), not served: the largest
// and smallest sizes local banner images are decoded at.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final float mMinWidth;
    private final float mMinHeight;

    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
        mMinWidth = minWidth;
        mMinHeight = minHeight;
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public float getMinWidth() {
        return mMinWidth;
    }

    public float getMinHeight() {
        return mMinHeight;
    }
}
