/*
 * Compound phone input made of an EditText, a clear icon and two labels, with an optional floating
 * label. The first window focus change records where both labels sit and parks tvToMessage over
 * tvMessage. After that, each text change either animates the label between that spot and its own
 * position (showTopMessage true) or simply shows and hides it. Every change is passed to
 * PhoneFormatUtils, then the listener gets onSuccess when the text is exactly 13 characters long
 * and onFailure otherwise.
 */
package com.obrevex.warmbud.weight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrevex.warmbud.R;
import com.obrevex.warmbud.utils.PhoneFormatUtils;
import com.obrevex.warmbud.utils.PxUtils;

public class UserPhoneEditText extends RelativeLayout {
    private EditText etPhone;
    private ImageView ivClear;
    private TextView tvMessage, tvToMessage;
    private Context mContext;
    private String hint, topMessage;
    /**
     * Chooses between animating the label (true) and showing or hiding it (false); read from XML
     * attributes, default false.
     */
    private boolean showTopMessage;

    /**
     * 0 while the label sits over the input as a hint, 1 once it has moved to its own spot.
     */
    private int tvPosition = 0;
    /**
     * Guards the one-time measuring in onWindowFocusChanged.
     */
    private boolean measured;

    private int duration = 200;
    /**
     * Window locations of tvMessage and tvToMessage, and their sizes in fonts; all zeros until the
     * first focus change, so an animation started before that runs with no offset and size 0.
     */
    private int[] position1 = new int[2];
    private int[] position2 = new int[2];
    private int[] fonts = new int[2];

    private OnSuccessListener onSuccessListener;

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public UserPhoneEditText(Context context) {
        this(context, null);
    }

    public UserPhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        getAttrs(context, attrs);
        loadView(context);
    }

    /**
     * 布局加载完成后调用
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Offsets are position1 minus position2. The label is then moved onto tvMessage's spot at
        // tvMessage's size, and this happens only on the first focus change.
        if (measured) {
            return;
        }
        measured = true;
        // Locations are read here rather than in the constructor because they are only known once
        // the view is laid out in a window.
        tvMessage.getLocationInWindow(position1);
        tvToMessage.getLocationInWindow(position2);

        // getTextSize returns pixels while setTextSize(float) takes sp, so both sizes go through
        // PxUtils.px2sp before use.
        fonts[0] = PxUtils.px2sp(mContext, tvMessage.getTextSize());
        fonts[1] = PxUtils.px2sp(mContext, tvToMessage.getTextSize());

        tvToMessage.setTextSize(fonts[0]);
        tvToMessage.setTranslationX(position1[0] - position2[0]);
        tvToMessage.setTranslationY(position1[1] - position2[1]);
    }

    /**
     * 获取自定义属性
     */
    private void getAttrs(Context context, AttributeSet attrs) {
        // Attributes are read by raw index: 0 is the hint, 1 the showTopMessage flag and 2 the top
        // message; recycle hands the TypedArray back once the values are copied.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UserPhoneEdittext);
        showTopMessage = a.getBoolean(1, false);
        topMessage = a.getString(2);
        hint = a.getString(0);
        a.recycle();
    }

    /**
     * 加载布局
     */
    private void loadView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.user_phone_edittext, this);
        initView(view);
        initEvent();
    }

    private void initView(View view) {
        etPhone = view.findViewById(R.id.et_phone);
        ivClear = view.findViewById(R.id.iv_clear);
        tvMessage = view.findViewById(R.id.tv_message);
        tvToMessage = view.findViewById(R.id.tv_to_message);
        // The initial hint text is applied only when hint is set.
        if (hint != null) {
            tvToMessage.setText(hint);
        }
    }

    private void initEvent() {
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the field had text, clearing fires the TextWatcher, which hides this icon,
                // returns the label and reports onFailure.
                etPhone.setText("");
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // Empty text always runs this branch; with position1 (40, 100) and position2 (40,
                // 60), dy is 40 and the label slides from translationY 0 back to 40 while its size
                // goes from fonts[1] to fonts[0].
                if (text.length() == 0) {
                    ivClear.setVisibility(View.INVISIBLE);
                    if (!showTopMessage) {
                        tvToMessage.setVisibility(View.VISIBLE);
                    } else {
                        tvPosition = 0;
                        float dx = position1[0] - position2[0];
                        float dy = position1[1] - position2[1];
                        startAnim(0, dx, 0, dy, fonts[1], fonts[0]);
                        tvToMessage.setText(hint);
                    }
                } else if (text.length() >= 1 && tvPosition == 0) {
                    ivClear.setVisibility(View.VISIBLE);
                    if (!showTopMessage) {
                        tvToMessage.setVisibility(View.INVISIBLE);
                    } else {
                        tvPosition = 1;
                        float dx = position1[0] - position2[0];
                        float dy = position1[1] - position2[1];
                        startAnim(dx, 0, dy, 0, fonts[0], fonts[1]);
                        tvToMessage.setText(topMessage);
                    }
                }

                //设置手机号码格式
                PhoneFormatUtils.onTextChanged344(etPhone, editable.toString());

                //号码完整时回调成功，否则回调失败
                if (etPhone.getText().length() == 13) {
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(etPhone.getText().toString());
                    }
                } else if (onSuccessListener != null) {
                    onSuccessListener.onFailure(etPhone.getText().toString());
                }
            }
        });
    }

    /**
     * 生成动画
     */
    private void startAnim(float fromX, float toX, float fromY, float toY, int fromFont, int toFont) {
        // Moves and resizes tvToMessage together over duration ms; the "TextSize" animator drives
        // setTextSize(float), so the int sizes act as sp.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(tvToMessage, "TranslationX", fromX, toX),
                ObjectAnimator.ofFloat(tvToMessage, "TranslationY", fromY, toY),
                ObjectAnimator.ofFloat(tvToMessage, "TextSize", fromFont, toFont)
        );
        set.setDuration(duration).start();
    }

    /**
     * 提供外部接口
     */

    public String getPhone() {
        // Delegates to PhoneFormatUtils.getPhoneNumber; getText below returns the displayed text,
        // trimmed.
        return PhoneFormatUtils.getPhoneNumber(etPhone);
    }

    public String getText() {
        return etPhone.getText().toString().trim();
    }

    /**
     * Called after every text change, with the text as it stands in etPhone.
     */
    public interface OnSuccessListener {
        void onSuccess(String phone);

        void onFailure(String phone);
    }
}
