/*
 * An EditText that shows a clear icon on its right while it is focused and holds text, and empties
 * its text when a touch ends over that icon. The constructor reads a hint size first, then init
 * picks the icon, sets its bounds and registers the view as its own focus and text listener. After
 * that, every focus change and every edit recomputes whether the icon shows. The icon is kept in a
 * field so it can be removed and put back as the right compound drawable.
 */
package com.calletec.widget.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.calletec.widget.R;

/**
 * 带有删除按钮的EditText。
 */
public class ClearableEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

	/**
	 * Hint size in pixels, from the htSize attribute, defaulting to the text size at construction.
	 */
	private int hintTextSize;

	/** 删除按钮 */
	private Drawable right;

	private OnFocusChangeListener ofcListener;

	private Context mContext;

	public ClearableEditText(Context context) {
		this(context, null);
	}

	public ClearableEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initAttr(attrs);
		init();
	}

	/**
	 * 获得自定义属性
	 * 
	 * @param attrs xml 配置属性
	 */
	private void initAttr(AttributeSet attrs) {
		TypedArray attributes = mContext.obtainStyledAttributes(attrs, R.styleable.ClearableEditText);

		// getDimensionPixelOffset truncates the dimension to an int.
		hintTextSize = attributes.getDimensionPixelOffset(R.styleable.ClearableEditText_htSize, (int) (this.getTextSize()));

		attributes.recycle();
		
		// 129: 文本密码输入类型
		if(getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
			// Resets the typeface and re-applies password masking for text-password input.
			setTypeface(Typeface.DEFAULT);
			setTransformationMethod(new PasswordTransformationMethod()); // 密码显示字符形式
		}
	}

	/**
	 * 初始化
	 */
	private void init() {
		// Index 2 is the right drawable, so a right drawable set in XML becomes the icon;
		// otherwise the built-in one is used.
		right = getCompoundDrawables()[2];
		if (right == null) {
			right = getResources().getDrawable(R.drawable.cha);
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they must be set here.
		right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
		setClearIconVisible(isFocused() && !TextUtils.isEmpty(getText()));
		setGravity(getGravity());
		setFocusable(true);
		setFocusableInTouchMode(true);

		// Must run after initAttr, which fills hintTextSize.
		setHintTextSize(hintTextSize);

		super.setOnFocusChangeListener(this);
		super.addTextChangedListener(this);
	}

	/**
	 * 设置删除图片
	 */
	private void setClearIconVisible(boolean visible) {
		// The local shadows the field; null removes only the right drawable and keeps the other
		// three.
		Drawable right = visible ? this.right : null;
		Drawable[] cps = getCompoundDrawables();
		setCompoundDrawables(cps[0], cps[1], right, cps[3]);
	}

	/**
	 * 当ClearableEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			setClearIconVisible(!TextUtils.isEmpty(getText()));
		} else {
			setClearIconVisible(false);
		}
	}

	/**
	 * 用按下的位置来模拟点击删除图标：当抬起的位置在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度
	 * 右侧时就算点击了图标，竖直方向没有考虑
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (getCompoundDrawables()[2] != null) {
			// Only the horizontal position is checked: with width 400, right padding 20 and icon
			// width 40, any x above 340 counts.
			boolean isClean = event.getX() > (getWidth() - getPaddingRight() - right.getIntrinsicWidth());
			if (isClean && event.getAction() == MotionEvent.ACTION_UP) {
				// setText fires afterTextChanged, which hides the icon because the text is now
				// empty.
				setText("");
			}
		}
		// The event is still passed on, so normal touch handling continues.
		return super.dispatchTouchEvent(event);
	}

	// 当输入结束后判断是否显示右边清除的图标
	@Override
	public void afterTextChanged(Editable s) {
		// Focus is also required, so text set on an unfocused view does not show the icon.
		setClearIconVisible(isFocused() && !TextUtils.isEmpty(s));
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		super.onTextChanged(s, start, before, count);
	}

	/**
	 * 设置hint文字的字体大小
	 * 
	 * @param hintSize 字体大小（像素）
	 */
	public void setHintTextSize(int hintSize) {
		if(getHint() == null) {
			return;
		}
		String hint = getHint().toString();
		SpannableString ss = new SpannableString(hint);
		// false means the size is in pixels, not dip; the span covers the whole hint.
		AbsoluteSizeSpan s = new AbsoluteSizeSpan(hintSize, false);
		ss.setSpan(s, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		this.setHint(ss);
	}

	@Override
	protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		// The cursor is shown only while the view has focus.
		if (focused) {
			this.setCursorVisible(true);
		} else {
            this.setCursorVisible(false);
        }
	}

}
