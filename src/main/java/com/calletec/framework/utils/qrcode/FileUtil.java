/*
 * Creates a directory and any missing parents from a path, skipping empty paths and existing
 * directories.
 */
package com.calletec.framework.utils.qrcode;

import cn.jake.share.frdialog.util.StringUtil;

import java.io.File;

public class FileUtil
{
    public static void mkdirs(String folder)
    {
        if (StringUtil.isEmpty(folder))
        {
            return;
        }

        File dir = new File(folder);
        if (dir.isDirectory())
        {
            return;
        }

        dir.mkdirs();
    }
}
