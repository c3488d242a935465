/*
 * Supplies the hooks PagedListActivity overrides: the title, the endpoint, turning one reply into
 * rows and binding one row to its views.
 */
package com.obrevex.warmbud.module.invite;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.calletec.framework.utils.JSONUtils;
import com.calletec.widget.TimesUtils;
import com.obrevex.warmbud.R;
import com.obrevex.warmbud.module.base.PagedListActivity;
import com.obrevex.warmbud.module.invite.entity.InviteFriendList;
import com.obrevex.warmbud.module.invite.enums.ReferrerEnums;
import com.obrevex.warmbud.utils.BankUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * The friends I invited, page by page: name, masked phone, when they joined and whether they
 * only registered or also bought a card (ReferrerEnums).
 */
public class InviteFriendActivity extends PagedListActivity<InviteFriendList.DataBean.ContentBean> {

    /**
     * Takes no extras, because the rows come from the server reply.
     */
    public static void newInstance(Activity activity) {
        activity.startActivity(new Intent(activity, InviteFriendActivity.class));
    }

    @Override
    protected int titleResId() {
        return R.string.title_invite_friend;
    }

    @Override
    protected String url(HashMap<String, Object> params) {
        // params is not read here; the URL is the same string resource for every page.
        return getResources().getString(R.string.customers_referrer_list);
    }

    @Override
    protected List<InviteFriendList.DataBean.ContentBean> rows(String reply) {
        InviteFriendList list = JSONUtils.JsonToObject(reply, InviteFriendList.class);
        // A reply without a data object yields null rather than an empty list.
        return list.getData() == null ? null : list.getData().getContent();
    }

    @Override
    protected void bind(ViewHolder holder, InviteFriendList.DataBean.ContentBean friend) {
        // A null nickname becomes empty text, so a friend with only a phone number shows a leading
        // space followed by the masked number.
        String name = friend.getCustNickName() == null ? "" : friend.getCustNickName();
        if (friend.getCustMobile() != null) {
            name = name + " " + BankUtils.getHidePhonedNum(this, friend.getCustMobile());
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(name);
        ((TextView) holder.getView(R.id.tv_time)).setText(TimesUtils.lTimedateYYMMDD(friend.getCustCreate()));
        // Stays empty when no ReferrerEnums code matches custRefStatus. If several match, the last
        // one in declaration order wins, because the loop does not break.
        String status = "";
        for (ReferrerEnums referrer : ReferrerEnums.values()) {
            if (referrer.code == friend.getCustRefStatus()) {
                status = referrer.msg;
            }
        }
        ((TextView) holder.getView(R.id.tv_status)).setText(status);
    }
}
