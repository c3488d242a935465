/*
 * Static helpers that convert between epoch milliseconds, formatted date strings and second counts
 * shown as clock text. Each formatter is created inside its call, so no SimpleDateFormat state is
 * shared between callers. All formatters use the device's default time zone and locale. The
 * parsers differ on failure: TimeZLong and Timeyymmdd wrap the ParseException in
 * IllegalArgumentException, while TimeZDate prints it and returns null.
 */
package com.calletec.widget;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimesUtils {
    /**
     * 获取当前的毫秒数
     */
    public static long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    /**
     * 获取中式日期
     */
    public static String lTimedateYYMMDD(long time) {
        // Going through Calendar gives the same text as formatting new Date(time) directly, which
        // is what lTimedateYYMMDDHHMMSS does.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(time);
        return format.format(ca.getTime());
    }

    /**
     * 获取 年-月-日 时分秒
     */
    public static String lTimedateYYMMDDHHMMSS(long time) {
        SimpleDateFormat dateFormat;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(new Date(time));
    }

    /**
     * 时钟时分秒钟
     *
     * @param time 秒数
     * @return HH:mm:ss
     */
    public static String getHMS(long time) {
        //小时
        String hour = String.valueOf(time / 3600);
        // time counts seconds, and hours do not wrap at 24: 90000 gives "25". Only single digits
        // are padded.
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        //余数
        long remainder = time % 3600;

        String minute = String.valueOf(remainder / 60);
        if (minute.length() == 1) {
            minute = "0" + minute;
        }

        // For example, 3725 gives 1 hour and a remainder of 125, which is 2 minutes and 5 seconds,
        // so the result is "01:02:05".
        long finalTime = remainder % 60;

        String second = String.valueOf(finalTime);
        if (second.length() == 1) {
            second = "0" + second;
        }

        return hour + ":" + minute + ":" + second;
    }


    /**
     * 显示日期
     */
    public static String lTimedateYYMM(long millis) {
        DateFormat format = new SimpleDateFormat("yyyy-MM");
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(millis);
        return format.format(ca.getTime());
    }

    /**
     * 日期的格式11月11日
     */
    public static String lTimedateMMDD(long millis) {
        // Produces a two-digit month and a two-digit day, each followed by its 月 or 日 character.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日");
        String date = "";
        try {
            date = dateFormat.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * 秒转换成 mm:ss，满一小时转换成 HH:mm:ss
     */
    public static String getTime(int time) {
        // Under an hour the result is mm:ss: 5 gives "00:05", 45 gives "00:45" and 125 gives
        // "02:05".
        if (time < 10) {
            return "00:0" + time;
        } else if (time < 60) {
            return "00:" + time;
        } else if (time < 3600) {
            int minute = time / 60;
            int second = time - (60 * minute);

            if (minute < 10) {
                if (second < 10) {
                    return "0" + minute + ":0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (second < 10) {
                    return minute + ":0" + second;
                } else {
                    return minute + ":" + second;
                }
            }

        } else {
            // From one hour on the result is HH:mm:ss, so 3725 gives "01:02:05"; an hour count of
            // 100 or more keeps all its digits.
            int hour = time / 3600;

            int minute = (time - (3600 * hour)) / 60;

            int second = time - (3600 * hour) - (60 * minute);

            if (hour < 10) {
                if (minute < 10) {
                    if (second < 10) {
                        return "0" + hour + ":0" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return "0" + hour + ":" + minute + ":0" + second;
                    } else {
                        return "0" + hour + ":" + minute + ":" + second;
                    }
                }
            } else {
                if (minute < 10) {
                    if (second < 10) {
                        return hour + ":0" + minute + ":0" + second;
                    } else {
                        return hour + ":0" + minute + ":" + second;
                    }
                } else {
                    if (second < 10) {
                        return hour + ":" + minute + ":0" + second;
                    } else {
                        return hour + ":" + minute + ":" + second;
                    }
                }
            }
        }
    }

    /**
     * 将中国时间转换为long时间
     *
     * @param data yyyy-MM-dd HH:mm:ss
     */
    public static long TimeZLong(String data) {
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over instead of failing, and text after a complete match is ignored.
            date = simpleDateFormat.parse(data);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // Input that does not parse throws IllegalArgumentException.
        return date.getTime();
    }

    /**
     * 中式日期转换为毫秒日期
     *
     * @param data yyyy-MM-dd
     */
    public static long Timeyymmdd(String data) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Only a date is read, so the result is midnight of that day in the default time zone.
            date = dateFormat.parse(data);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        // Input that does not parse throws IllegalArgumentException.
        return date.getTime();
    }

    /**
     * 只保留毫秒时间中的时分秒，再转换为毫秒
     *
     * @param data 毫秒时间
     */
    public static long TimeHMSLong(long data) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        // Formatting and parsing again drops the date: the parsed value counts from the first day
        // of the epoch in the default zone, so under UTC the time 01:02:05 gives 3,725,000 ms.
        String format = dateFormat.format(new Date(data));
        try {
            date = dateFormat.parse(format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 中式日期转换为Date
     *
     * @param data yyyyMMddHHmmss
     */
    public static Date TimeZDate(String data) {
        Date date = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // Expects 14 digits with the year first and no separators. On failure the exception is
            // printed and null is returned.
            date = dateFormat.parse(data);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


}
