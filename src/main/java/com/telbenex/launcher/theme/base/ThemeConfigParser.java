/*
 * Builds a HashMap from a launcher theme config whose root tag is themeConfigs. The value parser
 * turns each model element into an item, and the item's key becomes the current model. Most models
 * store that item directly under its key. Icon elements under the weather, menu, page indicator
 * and shortcut bar models go into a nested map keyed by item key. Icons under the icon background
 * list model are collected into a list. currentModel carries state from one onTag call to the
 * next, so the order of elements matters.
 */
package com.telbenex.launcher.theme.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * 主题包配置文件的解析类
 * 
 */
public class ThemeConfigParser extends ConfigParser {
    /**
     * Key of the last model element seen; the icon elements that follow are filed under it.
     */
    private String currentModel;
    /**
     * Read once from the first attribute of the first model element and reused for every later
     * attribute lookup.
     */
    private String namespace;
    private ConfigValueParser valueParser;

    @SuppressWarnings("unchecked")
    public HashMap loadConfigs(String path) {
        return (HashMap) super.parseFile(path);
    }
    
    /**
     * 清空
     */
    @Override
    public void reset() {
        // do nothing
    }

    /**
     * 设置和标签有关的值
     */
    public void setValueParser(ConfigValueParser parser) {
        valueParser = parser;
    }

    /**
     * 获得开始标签的值
     */
    @Override
    public boolean onStartTag(XmlPullParser parser, String startTag) {
        boolean shouldParse = false;
        if ("themeConfigs".equals(startTag)) {
            result = new HashMap();
            shouldParse = true;
        }
        return shouldParse;
    }

    @Override
    public Object parseFile(String filePath) {
        // loadConfigs calls super.parseFile, so this override does not recurse.
        return loadConfigs(filePath);
    }

    /**
     * 获得每个标签的值
     */
    @Override
    public void onTag(XmlPullParser parser, String tagName) {
        if ("model".equals(tagName)) {
            if (namespace == null) {
                namespace = parser.getAttributeNamespace(0);
            }
            BaseThemeItem item = null;
            if (valueParser != null) {
                item = (BaseThemeItem) valueParser.parseValue(parser, "config_drawable", namespace);
            }
            if (item != null) {
                currentModel = item.key;
                // The five container models are not stored as items. Their entries come from the
                // icon branches below.
                if (currentModel != null && !ThemeKeys.WEATHER.equals(currentModel)
                        && !ThemeKeys.MENU.equals(currentModel)
                        && !ThemeKeys.PAGE_INDICATOR.equals(currentModel)
                        && !ThemeKeys.SHORTCUT_BAR.equals(currentModel)
                        && !ThemeKeys.ICONBG_LIST.equals(currentModel)) {
                    HashMap configResult = (HashMap) result;
                    configResult.put(currentModel, item);
                }
            }
        } else if ((ThemeKeys.WEATHER.equals(currentModel) 
                || ThemeKeys.MENU.equals(currentModel)
                || ThemeKeys.PAGE_INDICATOR.equals(currentModel)
                || ThemeKeys.SHORTCUT_BAR.equals(currentModel)) && "icon".equals(tagName)) {
            BaseThemeItem item = null;
            if (valueParser != null) {
                item = (BaseThemeItem) valueParser.parseValue(parser, "config_drawable", namespace);
            }
            HashMap configResult = (HashMap) result;
            HashMap map = (HashMap) configResult.get(currentModel);
            // Created on the first icon of each container model. For example, the first icon under
            // weather creates a map stored under the weather key.
            if (map == null) {
                map = new HashMap();
                configResult.put(currentModel, map);
            }
            // Icons with the same item key overwrite each other in this map.
            map.put(item.key, item);
        } else if (ThemeKeys.ICONBG_LIST.equals(currentModel) && "icon".equals(tagName)) {
            BaseThemeItem item = null;
            if (valueParser != null) {
                item = (BaseThemeItem) valueParser.parseValue(parser, "config_drawable", namespace);
            }
            @SuppressWarnings("unchecked")
            HashMap<String, List<BaseThemeItem>> configResult = (HashMap<String, List<BaseThemeItem>>) result;
            // All list icons go under ICONBG_LIST in document order, and duplicates are kept.
            List<BaseThemeItem> list = configResult.get(ThemeKeys.ICONBG_LIST);
            if (list == null) {
                list = new ArrayList<BaseThemeItem>();
                configResult.put(ThemeKeys.ICONBG_LIST, list);
            }
            list.add(item);
        }
    }
}
