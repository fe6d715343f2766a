/*
 * Byte-copying helpers: writeToFile streams an input into a file and httpGet reads a GET body as
 * text, both through one 4 KB copy loop, and both turn any IOException into a false or null
 * result.
 */
package com.telbenex.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class IoUtils {
    /**
     * String order of a and b: 0 when equal.
     */
    public static int compare(String a, String b) {
        // A negative, zero or positive result, so "a" against "b" gives -1; a null on either side
        // throws.
        return a.compareTo(b);
    }

    /**
     * Copies the stream into the file; false when either fails.
     */
    public static boolean writeToFile(String path, InputStream in) {
        OutputStream out = null;
        try {
            // Creates or truncates the file at path; the input stream is not closed here, so the
            // caller still owns it.
            out = new FileOutputStream(path);
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // nothing
                }
            }
        }
    }

    /**
     * The body of a successful GET, or null.
     */
    public static String httpGet(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any final status other than 200 yields null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(connection.getInputStream(), body);
            // Decodes the whole body as UTF-8, whatever charset the server names.
            return body.toString("UTF-8");
        } catch (IOException e) {
            return null;
        } finally {
            if (connection != null) {
                // Runs on every path, the early null return included, so the connection is
                // released each time.
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Reads up to 4096 bytes per pass until read returns -1; a 10000-byte input, for example,
        // takes writes of 4096, 4096 and 1808.
        byte[] buf = new byte[4096];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
