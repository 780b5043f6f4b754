package com.alvirio.winegps.widget.gallery;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * 图片选择器使用的Glide图片引擎。选择器用系统相册显示缩略图，没有向引擎要求加载的方法
 */

public class Glide4Engine implements ImageEngine {
}
