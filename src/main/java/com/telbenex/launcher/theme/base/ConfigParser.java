/*
 * Pull-parses an XML config file into an Object kept in the shared result field. parseFile opens
 * the file, reads the root tag and passes it to onStartTag, which must accept it and set up
 * result. Only then is each start tag below the root handed to onTag until the root closes.
 * Subclasses build result inside these two callbacks, so onStartTag has to run before any onTag
 * call.
 */
package com.telbenex.launcher.theme.base;

import android.util.Xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

/**
 * 主题包xml文档解析的基类
 * 
 */
public abstract class ConfigParser {
    public Object result;

    /**
     * 清空
     */
    public abstract void reset();

    /**
     * 获得开始标签的值
     */
    public abstract boolean onStartTag(XmlPullParser parser, String startTag);

    /**
     * Returns null when the file is missing or the root tag is refused. On any exception it
     * returns whatever result already holds, which may be a partly filled value.
     */
    public Object parseFile(String filePath) {
        InputStream stream = null;
        try {
            File configFile = new File(filePath);
            if (configFile.exists()) {
                XmlPullParser parser = Xml.newPullParser();
                stream = new FileInputStream(configFile);
                parser.setInput(stream, "UTF-8");
                String startTag = ThemeConfigUtil.readStartTag(parser);
                int startDepth = parser.getDepth();
                if (onStartTag(parser, startTag)) {
                    while (true) {
                        int type = parser.next();
                        // Stops at the end tag that brings the depth back to the root's depth, or
                        // at end of document, so end tags of nested elements do not stop the loop.
                        if (type == XmlPullParser.END_TAG && parser.getDepth() <= startDepth || type == XmlPullParser.END_DOCUMENT) {
                            break;
                        }
                        if (type != XmlPullParser.START_TAG) {
                            continue;
                        }

                        onTag(parser, parser.getName());
                    }

                    return result;
                }
            }
            return null;
        } catch (Exception e) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                }
            }
        }
        return result;
    }

    /**
     * 获得每个标签的值
     */
    public abstract void onTag(XmlPullParser parser, String tagName);
}
