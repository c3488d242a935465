/*
 * A money input with a floating label: the label view tvToMessage rests over the reference label
 * tvMessage while the field is empty, and moves back to its own layout spot when text is typed.
 * onWindowFocusChanged measures both labels and the font sizes, and the text watcher in initEvent
 * later reads those values to animate the label either way. Typing also shows a clear icon. When
 * the text is exactly 13 characters long, the text is passed to the registered OnSuccessListener.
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
import com.obrevex.warmbud.utils.PxUtils;

public class RechargeMoneyEditText extends RelativeLayout {

    private EditText etMoney;
    private ImageView ivClear;
    private TextView tvMessage;
    private TextView tvToMessage;
    private String hint;
    private String topMessage;
    private Context mContext;
    /**
     * 0 means the label sits over tvMessage (empty state) and 1 means it sits at its own position.
     * It only becomes 1 when showTopMessage is true, so in hide/show mode it stays 0.
     */
    private int tvPosition = 0;
    private int duration = 200;
    /**
     * position1 holds tvMessage's window location and position2 holds tvToMessage's location
     * without any translation. Both are filled in onWindowFocusChanged and stay zero before that,
     * so an earlier animation would have no offset.
     */
    private int[] position1 = new int[2];
    private int[] position2 = new int[2];
    /**
     * Sizes in sp: index 0 is tvMessage's size and index 1 is the label's own layout size. The
     * animation tweens between these two sizes.
     */
    private int[] fonts = new int[2];
    private boolean showTopMessage;

    public RechargeMoneyEditText(Context context) {
        this(context, null);
    }

    public RechargeMoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeMoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        getAttrs(context, attrs);
        loadView(context);
    }

    private void getAttrs(Context context, AttributeSet attrs) {
        // The indices follow the attribute order of the styleable: 0 is the hint, 1 is the
        // showTopMessage flag and 2 is the top message. A string attribute that is not set reads
        // as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserPhoneEdittext);
        showTopMessage = typedArray.getBoolean(1, false);
        topMessage = typedArray.getString(2);
        hint = typedArray.getString(0);
        typedArray.recycle();
    }

    private void initEvent() {
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etMoney.setText("");
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString();
                if (msg.length() == 0) {
                    //清空
                    ivClear.setVisibility(INVISIBLE);
                    if (!showTopMessage) {
                        tvToMessage.setVisibility(VISIBLE);
                    } else {
                        // The label animates from zero translation back onto tvMessage, and its
                        // font shrinks or grows from fonts[1] to fonts[0].
                        tvPosition = 0;
                        float dx = position1[0] - position2[0];
                        float dy = position1[1] - position2[1];
                        startAnim(0, dx, 0, dy, fonts[1], fonts[0]);
                        tvToMessage.setText(hint);
                    }
                } else {
                    // This branch runs only while the label still sits over tvMessage, so in
                    // animated mode only the first typed character starts the move. Later
                    // characters leave the label where it is.
                    if (tvPosition == 0) {
                        //有输入，未显示tips
                        ivClear.setVisibility(VISIBLE);
                        if (!showTopMessage) {
                            tvToMessage.setVisibility(INVISIBLE);
                        } else {
                            tvPosition = 1;
                            // Example: with tvMessage at (40, 300) and the label laid out at (40,
                            // 200), dx is 0 and dy is 100. The label then slides 100 px up to its
                            // own spot.
                            float dx = position1[0] - position2[0];
                            float dy = position1[1] - position2[1];
                            startAnim(dx, 0, dy, 0, fonts[0], fonts[1]);
                            tvToMessage.setText(topMessage);
                        }
                    }
                }
                // This is checked after every change, so the listener also fires when deleting
                // brings the text from 14 down to 13 characters.
                if (etMoney.getText().length() == 13) {
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(etMoney.getText().toString());
                    }
                }
            }
        });
    }

    private void initView(View view) {
        etMoney = view.findViewById(R.id.et_money);
        ivClear = view.findViewById(R.id.iv_clear);
        tvMessage = view.findViewById(R.id.tv_message);
        tvToMessage = view.findViewById(R.id.tv_to_message);
        // The hint is applied only when one was given; otherwise the label keeps its layout text.
        if (hint != null) {
            tvToMessage.setText(hint);
        }
    }

    private void loadView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.recharge_money_edittext, this);

        initView(view);
        initEvent();
    }

    /***************************属性动画****************************/
    private void startAnim(float formX, float toX, float formY, float toY, int fromFont, int toFont) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(tvToMessage, "TranslationX", formX, toX),
                ObjectAnimator.ofFloat(tvToMessage, "TranslationY", formY, toY),
                ObjectAnimator.ofFloat(tvToMessage, "TextSize", fromFont, toFont)
        );
        animatorSet.setDuration(duration);
        animatorSet.start();
    }


    public String getText() {
        return etMoney.getText().toString();
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        tvMessage.getLocationInWindow(position1);
        tvToMessage.getLocationInWindow(position2);
        // Subtracting the current translation recovers the label's layout position, even when
        // focus changes after the label has already moved.
        position2[0] -= (int) tvToMessage.getTranslationX();
        position2[1] -= (int) tvToMessage.getTranslationY();
        fonts[0] = PxUtils.px2sp(mContext, tvMessage.getTextSize());
        // Read only once, because setTextSize below changes the label's size, and a later read
        // would return tvMessage's size instead of the original.
        if (fonts[1] == 0) {
            fonts[1] = PxUtils.px2sp(mContext, tvToMessage.getTextSize());
        }
        // In the empty state the label is snapped over tvMessage with no animation, matching both
        // its size and its place.
        if (tvPosition == 0) {
            tvToMessage.setTextSize(fonts[0]);//位移前设置字符对上

            tvToMessage.setTranslationX(position1[0] - position2[0]);
            tvToMessage.setTranslationY(position1[1] - position2[1]);
        }
    }


    /***************************输入完成方法回调接口**************************/
    private OnSuccessListener onSuccessListener;

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
    }

    public interface OnSuccessListener {
        void onSuccess(String tel);
    }
}
