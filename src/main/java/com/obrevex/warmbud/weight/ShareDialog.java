/*
 * A bottom sheet dialog that offers two share targets in a two-column grid. onCreate builds the
 * ShareInfo list from drawable and string resources and binds it through ShareAdapter, which loads
 * each icon with Glide. A tapped item is matched by its title, turned into a boolean for
 * ConfirmListener, and the dialog closes. The listener is read at click time, so it can be set
 * before or after show().
 */
package com.obrevex.warmbud.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calletec.widget.WindowUtil;
import com.obrevex.warmbud.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {
    private RecyclerView recycler;
    private List<ShareInfo> shareList = new ArrayList<>();
    private Button btnCancel;
    private Context mContext;

    public ShareDialog(@NonNull Context context) {
        this(context, R.style.ActionSheetDialogStyle);
        // mContext is set only here, after the two-argument constructor returns. onCreate and the
        // adapter depend on it.
        this.mContext = context;
    }

    private ShareAdapter mAdapter;

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private ConfirmListener mConfirmListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        btnCancel = (Button) findViewById(R.id.btn_cancel);
        // The list order sets the grid order: the friend entry is first and the friend-circle
        // entry second. With two columns they share one row.
        shareList.add(new ShareInfo(mContext.getResources().getDrawable(R.drawable.icon_dialog_wx), mContext.getResources().getString(R.string.title_wx_friend)));
        shareList.add(new ShareInfo(mContext.getResources().getDrawable(R.drawable.icon_dialog_wx_friend), mContext.getResources().getString(R.string.title_wx_friend_circle)));
        mAdapter = new ShareAdapter(mContext, shareList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recycler.setLayoutManager(gridLayoutManager);
        recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (mConfirmListener != null) {
                    // The choice rests on comparing titles with the same string resources used to
                    // build the list. The friend title gives false and the friend-circle title
                    // gives true, and any other title makes no call.
                    if (shareList.get(position).title
                            .equals(mContext.getResources().getString(R.string.title_wx_friend))) {
                        mConfirmListener.onConfirm(false);
                    } else if (shareList.get(position).title
                            .equals(mContext.getResources().getString(R.string.title_wx_friend_circle))) {
                        mConfirmListener.onConfirm(true);
                    }
                }
                // The dialog closes on every item tap, whether a listener is set or not.
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        getWindow().setWindowAnimations(R.style.dialoganimation);
        // Zero decor padding together with bottom gravity and the window width makes the sheet
        // span the screen edge to edge.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowUtil.getWindowWidth(getContext());
        getWindow().setAttributes(attributes);
    }

    /**
     * Returns this, so creation, listener setup and show() can be chained.
     */
    public ShareDialog setonOnConfirmListener(ConfirmListener mConfirmListener) {
        this.mConfirmListener = mConfirmListener;
        return this;
    }

    private class ShareAdapter extends CommonAdapter<ShareInfo> {
        public ShareAdapter(Context context, List<ShareInfo> datas) {
            super(context, R.layout.item_dialog_text, datas);
        }

        @Override
        protected void convert(ViewHolder holder, ShareInfo shareInfo, final int position) {
            CircleImageView image = holder.getView(R.id.iv_circle);
            // The Drawable is passed to Glide as the model. The zwt drawable serves as placeholder
            // and error image, and dontAnimate stops a fade from placeholder to icon.
            Glide.with(mContext)
                    .load(shareInfo.icon)
                    .apply(new RequestOptions().placeholder(R.drawable.zwt)
                            .error(R.drawable.zwt)
                            .dontAnimate()
                            .centerCrop())
                    .into(image);
            ((TextView) holder.getView(R.id.tv_title)).setText(shareInfo.title);
        }
    }

    public interface ConfirmListener {
        void onConfirm(boolean isWxFriendCircle);
    }

    /**
     * Holds one grid entry. The title doubles as the key that the click handler uses to pick the
     * share target.
     */
    private class ShareInfo {
        private Drawable icon;
        private String title;

        public String getTitle() {
            return title;
        }

        public Drawable getIcon() {
            return icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIcon(Drawable icon) {
            this.icon = icon;
        }

        public ShareInfo(Drawable icon, String title) {
            this.icon = icon;
            this.title = title;
        }

        public ShareInfo() {

        }

    }
}
