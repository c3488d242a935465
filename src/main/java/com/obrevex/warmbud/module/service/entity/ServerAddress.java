/*
 * BluRespose subtype giving a server IP and port, both held as strings and empty until set.
 */
package com.obrevex.warmbud.module.service.entity;

import com.obrevex.warmbud.module.home.entity.BluRespose;

public class ServerAddress extends BluRespose {

    /**
     * result : 1
     * serverip : 192.168.31.27
     * msgidx : 0
     * serverport : 1234
     */

    public String serverip="";
    public String serverport="";
}
