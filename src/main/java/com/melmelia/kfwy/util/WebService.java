/*
 * Downloads a URL with a blocking HTTP GET and returns the whole response body as bytes, or null
 * if anything fails.
 */
package com.melmelia.kfwy.util;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebService {
    //访问webservice的方式:HttpURLConnection的get方法
    public static byte[] getImage(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // 设置连接超时为5秒
            conn.setConnectTimeout(5000);

            // Reads until the stream ends; any failure, including a connect timeout, lands in the
            // catch and yields null.
            InputStream inStream = conn.getInputStream();
            byte[] data = StreamTool.readInputStream(inStream);
            return data;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
