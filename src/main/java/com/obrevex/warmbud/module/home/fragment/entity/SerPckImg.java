/*
 * Holds a status string, a long uid and a url, all public and with no default values.
 */
package com.obrevex.warmbud.module.home.fragment.entity;

public class SerPckImg {
   public String status;
   public long uid;
   public String url;

}
