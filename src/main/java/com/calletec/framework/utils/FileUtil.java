package com.calletec.framework.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUtil {

    /**
     * 文件或目录是否存在
     */
    public static boolean fileIsExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Files directly in dir whose name ends with "." + extension (case ignored); an empty list if
     * dir is not a directory.
     */
    public static List<File> getAllFiles(String dir, String extension) {
        List<File> result = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return result;
        }
        String suffix = "." + extension.toLowerCase();
        for (File file : files) {
            if (file.isFile() && file.getName().toLowerCase().endsWith(suffix)) {
                result.add(file);
            }
        }
        return result;
    }
}
