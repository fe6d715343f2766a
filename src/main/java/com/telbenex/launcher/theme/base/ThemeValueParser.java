/*
 * Value parser that turns each config element into a ThemeResource rooted at the theme path given
 * at construction.
 */
package com.telbenex.launcher.theme.base;

import org.xmlpull.v1.XmlPullParser;

final class ThemeValueParser implements ConfigValueParser {

    final String themePath;

    ThemeValueParser(String path) {
        themePath = path;
    }

    @Override
    public Object parseValue(XmlPullParser parser, String label, String namespace) {
        return ThemeConfigUtil.parseItem(themePath, label, namespace, parser);
    }
}
