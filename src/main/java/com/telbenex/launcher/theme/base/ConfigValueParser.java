/*
 * Contract for turning the element at the parser's current position into a value.
 */
package com.telbenex.launcher.theme.base;

import org.xmlpull.v1.XmlPullParser;

interface ConfigValueParser {
    Object parseValue(XmlPullParser parser, String tagLabel, String namespace);
}
