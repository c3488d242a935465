package com.calletec.framework.utils.language;

/**
 * App支持的语言，统一以 android 资源文件夹values-国家代码 为准
 */
public class ConstantLanguages
{
    //中文简体
    public static final String SIMPLIFIED_CHINESE = "zh";

    //中文繁體
    public static final String TRADITIONAL_CHINESE = "zh-hant";

    //英文
    public static final String ENGLISH = "en";

    //印地语
    public static final String HINDI = "hi";

    //法語
    public static final String FRANCE = "fr";
    //德語
    public static final String GERMAN = "de";
    //意大利语
    public static final String ITALIAN = "it";
    //西班牙
    public static final String SPAIN = "es";

    //存储app语言设置的字段
    public static final String SP_LANGUAGE = "SP_LANGUAGE";
    /**
     * Key for the saved country code. Readers apply a saved locale when SP_LANGUAGE is non-empty;
     * this may be empty.
     */
    public static final String SP_COUNTRY = "SP_COUNTRY";
}
