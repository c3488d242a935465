/*
 * Clips a bitmap in Glide to a rounded rectangle in which each of the four corners can be switched
 * on or off, with one shared radius. transform draws the source through a clamped BitmapShader
 * into a pooled ARGB_8888 bitmap of the same size, so pixels outside the rounded path stay
 * transparent. equals, hashCode and updateDiskCacheKey all depend on the radius and the four
 * corner flags, so Glide's memory and disk caches keep different corner settings apart. Changing
 * the flags after the transform is handed to Glide changes its cache identity.
 */
package com.obrevex.warmbud.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds chosen corners of the image with one radius. Put it after
 * centerCrop so the corners fall on the shown image.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    /**
     * Prefixed to the key, so that this transform's hash and digest differ from those of another
     * transformation with the same parameter text.
     */
    private static final String ID = "com.obrevex.warmbud.weight.RoundedCornersTransform";

    /**
     * Radius in pixels, applied to every enabled corner.
     */
    private final float mRadius;
    /**
     * All four corners are rounded until setNeedCorner says otherwise.
     */
    private boolean mLeftTop = true;
    private boolean mRightTop = true;
    private boolean mLeftBottom = true;
    private boolean mRightBottom = true;

    public RoundedCornersTransform(Context context, int radiusPx) {
        mRadius = radiusPx;
    }

    /**
     * Argument order is left-top, right-top, left-bottom, right-bottom, which is not the clockwise
     * order transform uses for the radii array.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        mLeftTop = leftTop;
        mRightTop = rightTop;
        mLeftBottom = leftBottom;
        mRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output takes the input's own size and ignores outWidth and outHeight, so any
        // cropping must be done by an earlier transformation.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // The corners outside the path must read as transparent, so the bitmap is marked as having
        // alpha.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A disabled corner gets radius 0, which draws a square corner.
        float lt = mLeftTop ? mRadius : 0;
        float rt = mRightTop ? mRadius : 0;
        float rb = mRightBottom ? mRadius : 0;
        float lb = mLeftBottom ? mRadius : 0;
        Path path = new Path();
        // The radii are x,y pairs clockwise from top-left: top-left, top-right, bottom-right,
        // bottom-left. For example, radius 12 with setNeedCorner(true, true, false, false) gives
        // {12,12,12,12,0,0,0,0}, which rounds only the top edge.
        path.addRoundRect(new RectF(0, 0, width, height), new float[]{lt, lt, rt, rt, rb, rb, lb, lb}, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.mRadius == mRadius && other.mLeftTop == mLeftTop && other.mRightTop == mRightTop
                && other.mLeftBottom == mLeftBottom && other.mRightBottom == mRightBottom;
    }

    @Override
    public int hashCode() {
        // Built from the same string as the disk cache key, so transforms that are equal by equals
        // also hash alike.
        return (ID + key()).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(Charset.forName("UTF-8")));
    }

    private String key() {
        // mRadius is a float, so radius 12 with all corners on gives "12.0truetruetruetrue".
        return mRadius + "" + mLeftTop + mRightTop + mLeftBottom + mRightBottom;
    }
}
