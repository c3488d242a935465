// Stand-in for the frdialog library's string helper (cn.jake.share.frdialog.util), not served.
package cn.jake.share.frdialog.util;

public class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
