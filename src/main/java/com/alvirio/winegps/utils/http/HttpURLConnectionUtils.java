/*
 * Uploads form fields and one optional file to a URL as a multipart/form-data POST and returns a
 * string built from the reply. The parts go to the connection's output stream in order: text
 * fields first, then the file's header, its bytes and the closing boundary. After writing, the
 * response code decides the result. A 200 reply gives the last line of the body, any other code
 * gives the code itself as text, and any exception gives its message.
 */
package com.alvirio.winegps.utils.http;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class HttpURLConnectionUtils {

    /**
     * Static field; each call to uploadFile uses its own local connection.
     */
    private static HttpURLConnection urlConnection;
    private String TAG = "";
    /**
     * Sent in the Charset header and in the file part's Content-Type; the part text itself is
     * encoded by getBytes() with the platform default charset.
     */
    private static final String CHARSET = "UTF-8";

    /**
     * @param filekey  文件的表单字段名
     * @param params    其他要上传的表单字段
     * @param fileName  文件的名字，为空时使用文件本身的名字
     */
    public static String uploadFile(String requestURL, File file, String filekey, Map<String, String> params, String fileName) {


        //分割符
        String boundary = UUID.randomUUID().toString();
        // Holds the value to return; it stays empty if a 200 reply has no body lines.
        String rest = "";

        // Any exception during setup, writing or reading ends here and returns its message, which
        // can be null.
        try {
            URL url = new URL(requestURL);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setRequestMethod("POST");
            urlConnection.setUseCaches(false);
            // Redirects are not followed, so a 3xx reply comes back as its status code string.
            urlConnection.setInstanceFollowRedirects(false);
            urlConnection.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + boundary);
            urlConnection.setRequestProperty("connection", "keep-alive");
            urlConnection.setRequestProperty("Charset", CHARSET);
            urlConnection.setConnectTimeout(10000);
            urlConnection.connect();
            DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream());
            String newLine = "\r\n";
            String prefix = "--";
            //添加字段
            if (params != null && params.size() > 0) {
                Set<String> keys = params.keySet();
                for (String key : keys) {

                    StringBuilder parm = new StringBuilder();
                    parm.append(prefix).append(boundary).append(newLine);
                    parm.append("Content-Disposition: form-data; name=\"").append(key).append("\"").append(newLine).append(newLine);
                    parm.append(params.get(key)).append(newLine);
                    Log.i("参数", key + "=" + parm.toString() + "##");
                    dos.write(parm.toString().getBytes());

                }

            }
            //添加文件

            if (file != null) {
                //文件开始行
                StringBuilder imageStartSb = new StringBuilder();
                imageStartSb.append(prefix);
                imageStartSb.append(boundary);
                imageStartSb.append(newLine);
                // A null or empty fileName falls back to the file's own name in the filename
                // attribute.
                if (fileName != null && !"".equals(fileName)) {
                    imageStartSb.append("Content-Disposition: form-data; name=\"");
                    imageStartSb.append(filekey);
                    imageStartSb.append("\"; filename=\"");
                    imageStartSb.append(fileName);
                    imageStartSb.append("\"");
                    imageStartSb.append(newLine);
                } else {
                    imageStartSb.append("Content-Disposition: form-data; name=\"");
                    imageStartSb.append(filekey);
                    imageStartSb.append("\"; filename=\"");
                    imageStartSb.append(file.getName());
                    imageStartSb.append("\"");
                    imageStartSb.append(newLine);
                }

                imageStartSb.append("Content-Type: application/octet-stream; charset="
                        + CHARSET);
                imageStartSb.append(newLine);
                // The two line breaks end the Content-Type line and add the blank line that
                // separates the part headers from the content.
                imageStartSb.append(newLine);
                dos.write(imageStartSb.toString().getBytes());
                //文件内容
                InputStream is = new FileInputStream(file);
                Log.i("文件大小", is.toString());
                // Copies the file in chunks of up to 1024 bytes, writing only the len bytes read
                // each time.
                byte[] buffer = new byte[1024];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    dos.write(buffer, 0, len);
                }
                dos.write(newLine.getBytes());
                //结束标志
                String imageEndStr = prefix + boundary + prefix + newLine;
                dos.write(imageEndStr.getBytes());
                //关闭
                is.close();
                dos.flush();
            } else {
                Log.i("文件", "为空");
            }

            // Reading the response code completes the request and waits for the server's reply.
            int code = urlConnection.getResponseCode();
            Log.i("i", code + "");
            if (code == 200) {
                InputStream inStream = urlConnection.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inStream));
                String line = "";
                // Each line overwrites rest, so a body with the two lines a and b yields b.
                while ((line = in.readLine()) != null) {
                    rest = line;
                }
                inStream.close();
                in.close();
            } else {
                // Any code other than 200 is returned as digits, so 500 gives "500".
                rest = urlConnection.getResponseCode() + "";
            }
            urlConnection.disconnect();
        } catch (Exception e) {
            rest = e.getMessage();
            return rest;
        }
        Log.i("服务器数据", rest);
        return rest;
    }
}
