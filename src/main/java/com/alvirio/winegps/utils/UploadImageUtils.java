/*
 * Builds multipart image-upload requests and JSON payloads that list image paths. Each upload
 * first adds every entry of a caller-supplied text-field map, then adds the file under the part
 * name "image", and sends the request through one Retrofit upload service created per instance.
 * The multi-file method sends one request per path and merges the replies into a single stream.
 * The static helpers wrap a list of path strings as objects with a "filepath" key, placed under
 * either "talkpic" or "newspic".
 */
package com.alvirio.winegps.utils;

import com.google.gson.Gson;
import com.alvirio.winegps.bean.ImageDataBean;
import com.alvirio.winegps.bean.UploadImgResultBean;
import com.alvirio.winegps.retrofit.RetrofitServiceInterface;
import com.alvirio.winegps.retrofit.ServiceGenerator;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImageUtils {
    /**
     * Maps each bean to its image path and keeps list order; an empty list gives an empty list.
     */
    public static List<String> imageDatas2StringList(List<ImageDataBean> dataList) {
        List<String> stringList = new ArrayList<>();
        for (ImageDataBean bean : dataList) {
            stringList.add(bean.getImagePath());
        }
        return stringList;
    }

    /**
     * Created once in the constructor and reused for every upload made through this instance.
     */
    RetrofitServiceInterface.UploadImgService service;

    public UploadImageUtils() {
        service = ServiceGenerator.createService(RetrofitServiceInterface.UploadImgService.class);
    }

    //    同时上传多张图片
    public Observable<UploadImgResultBean> uploadImages(List<String> filePathList, final Map<String, String> infos) {
        // flatMap subscribes to every per-file request without waiting, so replies are emitted in
        // completion order, not input order, and the first failing request ends the whole stream
        // with its error.
        return Observable.fromIterable(filePathList)
                .flatMap(new Function<String, Observable<UploadImgResultBean>>() {
                    @Override
                    public Observable<UploadImgResultBean> apply(String filePath) throws Exception {
                        MultipartBody.Builder builder = new MultipartBody.Builder();
                        File file = new File(filePath);
                        for (String key : infos.keySet()) {
                            builder.addFormDataPart(key, infos.get(key));
                        }
                        // The media type comes from ImageUtil.getPictureType for the path; OkHttp
                        // reads the file from disk when the body is written, not here.
                        RequestBody fileBody = RequestBody.create(MediaType.parse(ImageUtil.getPictureType(filePath)), file);
                        String fileName = file.getName();
                        // Names that StringUtils.isChinese accepts are percent-encoded as UTF-8,
                        // so the non-ASCII characters become %XX sequences while an ASCII
                        // extension such as ".jpg" is kept; all other names are sent unchanged.
                        if (StringUtils.isChinese(file.getName())) {
                            try {
                                fileName = URLEncoder.encode(file.getName(), "utf-8");
                            } catch (Exception e1) {
                                String[] split = fileName.split(".");
                                fileName = String.valueOf(System.currentTimeMillis() + String.valueOf(new Random().nextInt(9999)) + "." + split[split.length - 1]);// 时间戳转文件名
                            }
                        }

                        // The file part always uses the name "image", and the map fields come
                        // before it in the body.
                        builder.addFormDataPart("image", fileName, fileBody);
                        builder.setType(MultipartBody.FORM);
                        MultipartBody multipartBody = builder.build();
                        return service.uploadImg(multipartBody);
                    }
                });
    }

    //    上传图片
    public Observable<UploadImgResultBean> uploadImg(String filePath, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(filePath);
        for (String key : params.keySet()) {
            builder.addFormDataPart(key, params.get(key));
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse(ImageUtil.getPictureType(filePath)), file);
        String fileName = file.getName();
        if (StringUtils.isChinese(file.getName())) {
            try {
                fileName = URLEncoder.encode(file.getName(), "utf-8");
            } catch (Exception e1) {
                String[] split = fileName.split(".");
                fileName = String.valueOf(System.currentTimeMillis() + String.valueOf(new Random().nextInt(9999)) + "." + split[split.length - 1]);// 时间戳转文件名
            }
        }

        builder.addFormDataPart("image", fileName, fileBody);
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();
        return service.uploadImg(multipartBody);
    }

    //    将多张说说图片上传结果组装成将要发到服务器的格式数据
    public static String talkPicListToString(List<String> pathList) {
        List<Map> picInfoList = basePicToString(pathList);
        Map hashMap = new HashMap<>();
        hashMap.put("talkpic", picInfoList);
        return new Gson().toJson(hashMap);
    }

    //    将新闻图片上传结果组装成将要发到服务器的格式数据
    public static String newsPicListToString(List<String> pathList) {
        List<Map> picInfoList = basePicToString(pathList);
        Map hashMap = new HashMap<>();
        hashMap.put("newspic", picInfoList);
        return new Gson().toJson(hashMap);
    }

    /**
     * Makes one single-entry map per path, in input order; empty input gives an empty list, which
     * Gson writes as [].
     */
    private static List<Map> basePicToString(List<String> pathList) {
        List<Map> picInfoList = new ArrayList<>();
        for (String path : pathList) {
            HashMap<String, String> pathMap = new HashMap<>();
            pathMap.put("filepath", path);
            picInfoList.add(pathMap);
        }
        return picInfoList;
    }
}
