/*
 * Helpers for reading the launcher config of a theme directory. loadThemeConfigs checks the
 * directory and parses theme/launcher_theme_config.xml below it. It does this through
 * ThemeConfigParser with a ThemeValueParser rooted at that directory, and wraps a non-empty result
 * in a SparseArray. parseItem builds one ThemeResource from an element's attributes. readStartTag
 * moves a parser onto the root element.
 */
package com.telbenex.launcher.theme.base;

import android.util.SparseArray;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 主题包配置的对应的工具类
 * 
 */
public class ThemeConfigUtil {

    public static final String TAG = "ThemeConfigUtil";
    private static final String themeConfigsTag = "themeConfigs";
    private static final String drawableConfigTag = "config_drawable";
    private static final String audioConfigTag = "config_audio";

    private static final String modelTag = "model";
    private static final String iconTag = "icon";
    private static final String audioTag = "audio";

    /**
     * Returns null for a null, missing or non-directory path. Otherwise it returns an array that
     * is empty when the config file is absent or yields no entries.
     */
    public static SparseArray loadThemeConfigs(File localLauncherTheme) {
        if (localLauncherTheme == null || !localLauncherTheme.exists()
                || !localLauncherTheme.isDirectory()) {
            return null;
        }

        SparseArray configs = new SparseArray();
        String themePath = localLauncherTheme.getAbsolutePath();
        HashMap drawableConfigs = parseConfigFile(themePath);

        if (drawableConfigs != null && drawableConfigs.size() > 0) {
            // drawable configs are stored under key 2
            configs.put(2, drawableConfigs);
        }

        return configs;
    }

    public static HashMap parseConfigFile(String path) {
        // For a theme at /x, this reads /x/theme/launcher_theme_config.xml.
        String configPath = path + "/theme/launcher_theme_config.xml";
        ThemeConfigParser configParser = new ThemeConfigParser();
        configParser.setValueParser(new ThemeValueParser(path));
        return configParser.loadConfigs(configPath);
    }

    static ThemeResource parseItem(String theme, String themeLabel, String namespace,
            XmlPullParser parser) {
        // The key comes from config_name and the file name from the themeLabel attribute. When
        // themeLabel is absent, config_value is used instead.
        String key = parser.getAttributeValue(namespace, "config_name");
        String name = parser.getAttributeValue(namespace, themeLabel);
        if (name == null) {
            name = parser.getAttributeValue(namespace, "config_value");
            return new ThemeResource(theme, key, name);
        }
        return new ThemeResource(theme, key, name);
    }

    /**
     * 返回应该开始读文档的tag
     */
    final static String readStartTag(XmlPullParser parser) throws IOException,
            XmlPullParserException {
        int type;
        // Skips every event that is not an element start until the first element or the end of the
        // document.
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Empty loop
        }
        if (type != XmlPullParser.START_TAG) {
            // Thrown when the document has no element; the catch in parseFile then returns its
            // current result.
            throw new XmlPullParserException("No start tag found");
        }
        return parser.getName();
    }
}
