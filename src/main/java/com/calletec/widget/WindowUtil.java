/*
 * Scales views laid out for a 720 × 1280 design to the real screen. init fills static fields with
 * the horizontal and vertical ratios of screen to design size, the smaller of the two as
 * SCALE_RATIO, the density and the display rotation. The resize methods then multiply a view's
 * fixed width and height, padding, margins and TextView text size by these ratios. Call init
 * first: until then the ratios are 0 and would shrink padding, margins and text to 0.
 */
package com.calletec.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class WindowUtil {

	/** 这是个窗口旋转标志，当值为1、3时为横屏 **/
	public static int WINDOW_ROTATION;

	private final static int UI_DESIGN_LONG_SIDE = 1280;

	private final static int UI_DESIGN_SHORT_SIDE = 720;

	/** 横向和纵向哪一个的缩放比例为缩放标准 **/
	public static float SCALE_RATIO;

	public static float SCALE_RATIO_HORIZONTAL;
	
	public static float SCALE_RATIO_VERTICAL;

	private static float SCREEN_DENSITY = 1;

	public static int getWindowWidth(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (null == dm) {
			return 0;
		}
		return dm.widthPixels;
	}

	public static int getWindowHeight(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (null == dm) {
			return 0;
		}
		return dm.heightPixels;
	}

	public static void computeScreenDensity(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		if (null == dm) {
			return;
		}
		WindowUtil.SCREEN_DENSITY = dm.density;
	}

	public static void computeWindowRotation(Context context) {
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		WINDOW_ROTATION = windowManager.getDefaultDisplay().getRotation();
	}

	/**
	 * Truncates toward zero: 100 at a ratio of 1.5 gives 150, and 3 gives 4.
	 */
	public static int computeScaledSize(float value) {
		return (int) (value * SCALE_RATIO);
	}

	/**
	 * The ratios come from the display metrics at this moment, so they match the orientation in
	 * effect when init is called.
	 */
	public static void init(Context context) {
		computeScaleRatio(context);
		computeScreenDensity(context);
		computeWindowRotation(context);
	}

	public static void computeScaleRatio(Context context) {
		int width = getWindowWidth(context);
		int height = getWindowHeight(context);
		if (width == 0 || height == 0) {
			return;
		}

		// The short side is scaled against 720 and the long side against 1280.
		int designWidth = UI_DESIGN_SHORT_SIDE;
		int designHeight = UI_DESIGN_LONG_SIDE;

		if (width > height) {
			designWidth = UI_DESIGN_LONG_SIDE;
			designHeight = UI_DESIGN_SHORT_SIDE;
		}

		float scaleX = width / (float) designWidth;
		float scaleY = height / (float) designHeight;
		// The smaller scale is taken so both axes fit; in portrait that is scaleX when height over
		// width is 16:9 or more.
		if (scaleX <= scaleY) {
			// For a 1080 × 2340 portrait screen, scaleX = 1080/720 = 1.5 and scaleY = 2340/1280 ≈
			// 1.83, so SCALE_RATIO is 1.5.
			SCALE_RATIO = scaleX;
		} else {
			SCALE_RATIO = scaleY;
		}
		
		SCALE_RATIO_HORIZONTAL = scaleX;
		SCALE_RATIO_VERTICAL = scaleY;
	}

	/**
	 * 调整View的宽高、padding和margin，TextView同时调整字体大小
	 */
	public static boolean resize(View v) {
		// Height is scaled by SCALE_RATIO rather than the vertical ratio, while padding and
		// margins still use both axis ratios.
		return resize(v, SCALE_RATIO_HORIZONTAL, SCALE_RATIO);
	}

	/**
	 * 按给定比例调整View的宽高，padding和margin按默认比例调整，TextView同时调整字体大小
	 *
	 * @param rateH 横向缩放比例
	 * @param rateV 纵向缩放比例
	 */
	public static boolean resize(View v, float rateH, float rateV) {
		if (null == v) {
			return false;
		}

		// 自适应的布局TAG，一般是一些复杂的layout，例如listview等里面会有不固定大小的controller
		resizeWidthAndHeight(v, rateH, rateV);
		// Padding, margins and text ignore rateH and rateV and use the static ratios. Each step
		// multiplies the current values, so resizing a view twice compounds the scale.
		repadding(v);
		remargin(v);
		if (v instanceof TextView) {
			resizeText((TextView) v);
		}

		return true;
	}

	/**
	 * 重新调整padding值
	 */
	public static boolean repadding(View v) {
		return repadding(v, SCALE_RATIO_HORIZONTAL, SCALE_RATIO_VERTICAL);
	}

	/**
	 * 重新调整padding值
	 */
	public static boolean repadding(View v, float rateH, float rateV) {
		if (null == v) {
			return false;
		}

		// Each side is truncated after scaling, so a padding of 15 at 1.5 becomes 22.
		v.setPadding((int) (v.getPaddingLeft() * rateH),
				(int) (v.getPaddingTop() * rateV),
				(int) (v.getPaddingRight() * rateH),
				(int) (v.getPaddingBottom() * rateV));

		return true;
	}

	/**
	 * 重新调整margin值
	 */
	public static void remargin(View v) {
		remargin(v, SCALE_RATIO_HORIZONTAL, SCALE_RATIO_VERTICAL);
	}

	/**
	 * 重新调整margin值
	 * 
	 * @param view
	 * @param rateH 横向缩放比例
	 * @param rateV 纵向缩放比例
	 */
	public static void remargin(View view, float rateH, float rateV) {
		ViewGroup.MarginLayoutParams p;
		try {
			// Views whose layout params are missing or are not MarginLayoutParams keep their
			// margins.
			p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
			if (null == p) {
				return;
			}
		} catch (ClassCastException e) {
			return;
		}

		p.setMargins((int) (p.leftMargin * rateH), (int) (p.topMargin * rateV),
				(int) (p.rightMargin * rateH), (int) (p.bottomMargin * rateV));
		view.setLayoutParams(p);
	}

	/**
	 * 适应调整TextView的字体大小
	 * 
	 * @param textView
	 */
	public static boolean resizeText(TextView textView) {
		if (null == textView) {
			return false;
		}
		Object textTag = textView.getTag();
		// A String tag equal to "ignoreSize" keeps the text size, and resizeWidthAndHeight checks
		// the same tag. Padding and margins are scaled either way.
		if (textTag instanceof String && "ignoreSize".equals((String) textTag)) {
			return true;
		}

		// getTextSize returns pixels, so the size is set back in pixels: 30 px at 1.5 becomes 45
		// px.
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
				textView.getTextSize() * SCALE_RATIO);

		return true;
	}

	/**
	 * 适应调整View宽高属性
	 * 
	 * @param view
	 */
	public static boolean resizeWidthAndHeight(View view, float rateH, float rateV) {
		if (null == view) {
			return false;
		}

		Object layoutTag = view.getTag();
		if (layoutTag instanceof String
				&& "ignoreSize".equals((String) layoutTag)) {
			return true;
		}

		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (null != params) {
			final int srcW = params.width;
			final int srcH = params.height;

			// MATCH_PARENT and WRAP_CONTENT are negative flags rather than sizes, so they are left
			// alone.
			if (srcW != ViewGroup.LayoutParams.MATCH_PARENT
					&& srcW != ViewGroup.LayoutParams.WRAP_CONTENT) {
				int tempW = (int) (srcW * rateH);
				// Results of 1 or less are not applied, so a size of 0 or 1 keeps its value; for
				// example, 1 at 1.5 truncates to 1 and is skipped.
				if (tempW > 1) {
					params.width = tempW;
				}
			}

			if (srcH != ViewGroup.LayoutParams.MATCH_PARENT
					&& srcH != ViewGroup.LayoutParams.WRAP_CONTENT) {
				int tempH = (int) (srcH * rateV);
				if (tempH > 1) {
					params.height = tempH;
				}
			}

			view.setLayoutParams(params);
		}

		return true;
	}
	
}
