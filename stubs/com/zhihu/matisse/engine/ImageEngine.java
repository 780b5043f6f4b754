// Stands in for Matisse's ImageEngine (com.zhihu.matisse.engine): the image loader handed to the picker.
package com.zhihu.matisse.engine;

/**
 * The image loader a caller hands to the picker. Picking goes through the system's own picker,
 * which draws its own thumbnails, so no loading is ever asked of the engine.
 */
public interface ImageEngine {
}
