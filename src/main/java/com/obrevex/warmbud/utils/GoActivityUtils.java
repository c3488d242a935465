package com.obrevex.warmbud.utils;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.obrevex.warmbud.module.customer.entity.CustomersLevelsInfo;
import com.obrevex.warmbud.module.home.entity.LotteryHomeInfo;
import com.obrevex.warmbud.module.home.fragment.entity.Banner;
import com.obrevex.warmbud.module.home.fragment.entity.ExperienceList;
import com.obrevex.warmbud.module.home.fragment.entity.News;
import com.obrevex.warmbud.module.web.WebNewsActivity;

/**
 * Opens screens for home items (scan button, news, activities, banners).
 */
public class GoActivityUtils {

    /**
     * Starts the scan screen by its class name. The scan screen reads no experience data, so list
     * is not passed on.
     */
    public static void newBleScanInstance(Activity activity, String className, ExperienceList list) {
        try {
            activity.startActivity(new Intent(activity, Class.forName(className)));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the detail page of a news (type 0) or activity (type 1) item. The page offers the
     * task and plan links itself and loads its own counts, so the lottery and level data (either
     * may be null) are not needed there.
     */
    public static void newsTaskOrBuyPlanInstance(Activity activity, News.DataBean.ContentBean bean,
                                                 LotteryHomeInfo.DataBean lottery,
                                                 CustomersLevelsInfo.DataBean levels, int type) {
        if (bean == null) {
            return;
        }
        // The detail page builds its URLs from these, so missing ones become "".
        if (bean.getNewUrl() == null) {
            bean.setNewUrl("");
        }
        if (bean.getNewAttUrl() == null) {
            bean.setNewAttUrl("");
        }
        if (bean.getNewPic() == null) {
            bean.setNewPic("");
        }
        WebNewsActivity.newInstance(activity, bean, type);
    }

    /**
     * A banner is a news item shown in the carousel: it carries the same fields, so it is read as
     * one and opened like the news item.
     */
    public static void bannerTaskOrBuyPlanInstance(Activity activity, Banner.DataBean banner,
                                                   LotteryHomeInfo.DataBean lottery,
                                                   CustomersLevelsInfo.DataBean levels, int type) {
        if (banner == null) {
            return;
        }
        Gson gson = new Gson();
        News.DataBean.ContentBean bean = gson.fromJson(gson.toJson(banner), News.DataBean.ContentBean.class);
        newsTaskOrBuyPlanInstance(activity, bean, lottery, levels, type);
    }
}
