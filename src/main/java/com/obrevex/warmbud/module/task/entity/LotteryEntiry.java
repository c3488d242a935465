/*
 * Plain holder pairing an item id, a title and a Bitmap, set directly or through the
 * three-argument constructor.
 */
package com.obrevex.warmbud.module.task.entity;

import android.graphics.Bitmap;

public class LotteryEntiry {

        public int custLottItemID;
        public String title;
        public Bitmap imgBitmap;

    public LotteryEntiry(){
    }

    public LotteryEntiry(int id,String title, Bitmap icon){
        this.custLottItemID = id;
        this.title = title;
        this.imgBitmap = icon;
    }
}
