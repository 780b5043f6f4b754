/*
 * Loads remote images and video frames into ImageViews with Glide, one method per kind of picture.
 * Each family keeps a static RequestOptions built on its first call and reused afterwards, setting
 * disk caching, a 5000 ms timeout, placeholder and error drawables and sometimes centerCrop. For
 * urls containing "images.example" most loaders append a thumbnail query with a target width, and
 * most of them skip Glide and set their error drawable directly when the url is null. logoGlide
 * and QrGlide share one options object, as do the two video-frame loaders.
 */
package com.alvirio.winegps.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.alvirio.winegps.R;
import com.alvirio.winegps.utils.glide.GlideBlurTransform;

import java.security.MessageDigest;

/**
 * des:加载图片的工具类
 */
public class GlideUtils {
    /**
     * Each options field starts null and is built by its loader on first use, then reused by every
     * later call of that loader (and, for logoOptions, by QrGlide).
     */
    private static RequestOptions goodOptions;
    private static RequestOptions articleOptions;
    private static RequestOptions coverOptionsNew;
    private static RequestOptions roundOptions;
    private static RequestOptions logoOptions;
    private static RequestOptions avatarOptionsNew;
    private static RequestOptions pictureOption;
    /* 视频的配置*/
    private static RequestOptions videoOptions;

    //商品封面图片
    public static void goodGlide(Context context, String url, ImageView img) {
        // Default thumbnail width is 180.
        goodGlide(context, url, img, 180);
    }

    //商品封面图片
    public static void goodGlide(Context context, String url, ImageView img, int screen) {
        if (goodOptions == null) {
            goodOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .timeout(5000)
                    .placeholder(R.drawable.loading1)
                    .error(R.drawable.shibai1);
        }

        if (url != null) {
            String imgUrl = url;
            // Example: with screen 180, a url containing "images.example" becomes url +
            // "?imageView2/2/w/180"; other urls load unchanged.
            if (url != null && url.contains("images.example")) {
                imgUrl = url + "?imageView2/2/w/" + screen;
            }
            Glide
                    .with(context)
                    .load(imgUrl)
                    .apply(goodOptions)
                    .into(img);
        } else {
            // For a null url no request is made, and the failure drawable is shown at once.
            img.setImageResource(R.drawable.shibai1);
        }
    }

    //直接加载图片，不做裁剪
    public static void pictureGlide(Context context, String url, ImageView img) {
        // Differs from goodGlide only in having no centerCrop and no url rewriting.
        if (pictureOption == null) {
            pictureOption = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(5000)
                    .placeholder(R.drawable.loading1)
                    .error(R.drawable.shibai1);
        }

        if (url != null) {
            Glide
                    .with(context)
                    .load(url)
                    .apply(pictureOption)
                    .into(img);
        } else {
            img.setImageResource(R.drawable.shibai1);
        }
    }

    //商家里的logo
    public static void logoGlide(Context context, String url, ImageView img) {
        // Default width 180, the same as goodGlide.
        logoGlide(context, url, img, 180);
    }

    //商家里的logo
    public static void logoGlide(Context context, String url, ImageView img, int screen) {
        if (logoOptions == null) {
            logoOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(5000)
                    .centerCrop()
                    .placeholder(R.drawable.loading1)//默认图片
                    .error(R.drawable.shibai1);//错误图片
        }

        if (url != null) {
            //自家图片域名追加七牛云缩略图参数，按指定宽度取图
            String imageUrl = url;
            if (url != null && url.contains("images.example")) {
                imageUrl = url + "?imageView2/2/w/" + screen;
            }
            Glide
                    .with(context)
                    .load(imageUrl).apply(logoOptions)
                    .into(img);
        } else {
            img.setImageResource(R.drawable.shibai1);
        }
    }



    //二维码
    public static void QrGlide(Context context, String url, ImageView img) {
        // Reuses logoOptions; whichever of logoGlide or QrGlide runs first builds the identical
        // options. The url here is never rewritten.
        if (logoOptions == null) {
            logoOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(5000)
                    .centerCrop()
                    .placeholder(R.drawable.loading1)
                    .error(R.drawable.shibai1);
        }

        if (url != null) {
            Glide.with(context).load(url).apply(logoOptions).into(img);
        } else {
            img.setImageResource(R.drawable.shibai1);
        }
    }


    /**
     * 个人中心里面的头像图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param screen
     */
    public static void avatarGlide(Context context, String url, ImageView imageView, int screen) {
        // There is no null check here: a null url goes straight to Glide, and options are set
        // inline rather than through a cached RequestOptions.
        String imageUrl = url;
        //自家图片域名追加七牛云缩略图参数，按指定宽度取图
        if (url != null && url.contains("images.example")) {
            imageUrl = url + "?imageView2/2/w/" + screen;
        }
        // On failure Glide runs a second request that loads the personcenter drawable as the error
        // image.
        Glide
                .with(context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(Glide.with(context).load(context.getResources().getDrawable(R.drawable.personcenter)))
                .into(imageView);
    }

    //图文
    public static void articleGlide(Context context, String url, ImageView img) {
        if (articleOptions == null) {
            articleOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .timeout(5000)
                    .centerCrop()
                    .placeholder(R.drawable.loading2)
                    .error(R.drawable.zanwu2);
        }

        if (url != null) {
            String imgUrl = url;
            if (url != null && url.contains("images.example")) {
                // Article images use a fixed thumbnail width of 600.
                imgUrl = url + "?imageView2/2/w/" + 600;
            }
            Glide
                    .with(context)
                    .load(imgUrl)
                    .apply(articleOptions)
                    .into(img);
        } else {
            // A null url shows zanwu2, the same drawable as this loader's error image.
            img.setImageResource(R.drawable.zanwu2);
        }
    }

    public static void avatarGlideNew(Context context, String url, ImageView img) {
        // Default width 90, smaller than the other loaders' defaults.
        avatarGlideNew(context, url, img, 90);
    }

    public static void avatarGlideNew(Context context, String url, ImageView img, int screen) {
        if (avatarOptionsNew == null) {
            // Placeholder and error are the same default person icon, and a null url shows it too,
            // so a missing avatar looks the same as one still loading.
            avatarOptionsNew = new RequestOptions()
                    .timeout(5000)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_default_person)//默认图片
                    .error(R.drawable.icon_default_person);//错误图片
        }

        if (url != null) {
            //自家图片域名追加七牛云缩略图参数，按指定宽度取图
            String imgUrl = url;
            if (url != null) {
                if (url.contains("images.example")) {
                    imgUrl = url + "?imageView2/2/w/" + screen;
                }
            }
            Glide
                    .with(context)
                    .load(imgUrl)
                    .apply(avatarOptionsNew)
                    .into(img);
        } else {
            img.setImageResource(R.drawable.icon_default_person);
        }
    }

    public static void coverGlideNew(Context context, String url, ImageView img) {
        // Default cover width is 500.
        coverGlideNew(context, url, img, 500);
    }

    //封面图片
    public static void coverGlideNew(Context context, String url, ImageView img, int screen) {
        if (coverOptionsNew == null) {
            coverOptionsNew = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .timeout(5000)
                    .placeholder(R.drawable.loading2)
                    .error(R.drawable.shibai2);
        }
        if (url != null) {
            String imgUrl = url;
            if (url != null) {
                if (url.contains("images.example")) {
                    imgUrl = url + "?imageView2/2/w/" + screen;
                }
            }

            Glide
                    .with(context)
                    .load(imgUrl)
                    .apply(coverOptionsNew)
                    .into(img);
        } else {
            img.setImageResource(R.drawable.shibai2);
        }
    }

    public static void videoCoverLoad(final Context context, String url, ImageView img) {
        // frameOf(0) asks for the frame at time 0; OPTION_CLOSEST lets the retriever return the
        // frame nearest that time rather than only a sync frame.
        if (videoOptions == null) {
            videoOptions = RequestOptions.frameOf(0);
            videoOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
            videoOptions.timeout(5000);
            // The transformation returns the bitmap unchanged; its only contribution is
            // updateDiskCacheKey, whose bytes are the package name plus "RotateTransform".
            videoOptions.transform(new BitmapTransformation() {
                @Override
                protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                    return toTransform;
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {
                    try {
                        // context is captured from the first caller and stays held by the static
                        // options.
                        messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Glide.with(img) ties the request to the view's lifecycle; url is not checked for null
        // here.
        Glide.with(img).load(url).apply(videoOptions).into(img);
    }

    public static void videoCenterCropCoverLoad(final Context context, String url, ImageView img) {
        // Shares videoOptions with videoCoverLoad, so whichever runs first builds the options for
        // both.
        if (videoOptions == null) {
            videoOptions = RequestOptions.frameOf(0);
            videoOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
            videoOptions.timeout(5000);
            videoOptions.transform(new BitmapTransformation() {
                @Override
                protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                    return toTransform;
                }

                @Override
                public void updateDiskCacheKey(MessageDigest messageDigest) {
                    try {
                        messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // centerCrop is set on this request after the shared options are applied.
        Glide.with(img).load(url).apply(videoOptions).centerCrop().into(img);
    }

    //高斯模糊
    public static void blurGlide(Context context, String url, ImageView imageView) {
        // A new GlideBlurTransform with its default blur level is created on each call; no
        // placeholder or error drawable is set.
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransform(context)).timeout(5000))
                .into(imageView);
    }

    //高斯模糊--可以更改高斯模糊的级别
    public static void blurGlide(Context context, String url, ImageView imageView, float blurNum) {
        Glide.with(imageView)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new GlideBlurTransform(context, blurNum)).timeout(5000))
                .into(imageView);
    }

}
