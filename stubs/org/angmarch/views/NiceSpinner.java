// Stand-in for NiceSpinner (org.angmarch.views), not served: a text view showing the selected
// item of its adapter; a tap opens a drop-down list of the other items, and picking one shows it
// and calls the OnItemSelectedListener with that item's adapter position.
package org.angmarch.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

public class NiceSpinner extends TextView {

    private ListAdapter mAdapter;
    private int mSelectedIndex;
    private AdapterView.OnItemSelectedListener mOnItemSelectedListener;
    private ListPopupWindow mPopup;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /** Shows item 0; selection listeners are not called for it, as in the library. */
    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
        mSelectedIndex = 0;
        showSelected();
    }

    public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private void showSelected() {
        if (mAdapter != null && mSelectedIndex < mAdapter.getCount()) {
            Object item = mAdapter.getItem(mSelectedIndex);
            setText(item == null ? "" : item.toString());
        } else {
            setText("");
        }
    }

    private void showDropDown() {
        if (mAdapter == null || mAdapter.getCount() < 2) {
            return;
        }
        if (mPopup == null) {
            mPopup = new ListPopupWindow(getContext());
            mPopup.setAnchorView(this);
            mPopup.setModal(true);
        }
        mPopup.setAdapter(new OthersAdapter());
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int real = position >= mSelectedIndex ? position + 1 : position;
                mSelectedIndex = real;
                showSelected();
                mPopup.dismiss();
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(parent, view, real, mAdapter.getItemId(real));
                }
            }
        });
        mPopup.show();
    }

    /** The adapter's items without the one already shown. */
    private class OthersAdapter extends BaseAdapter {
        private int toReal(int position) {
            return position >= mSelectedIndex ? position + 1 : position;
        }

        @Override
        public int getCount() {
            return mAdapter.getCount() - 1;
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(toReal(position));
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(toReal(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return mAdapter.getView(toReal(position), null, parent);
        }
    }
}
