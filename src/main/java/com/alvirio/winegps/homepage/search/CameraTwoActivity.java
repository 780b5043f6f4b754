package com.alvirio.winegps.homepage.search;

/**
 * The photo search the home page opens below Android 5.0 (API 21), where CameraActivity is not
 * used. The picture comes from the camera app or the gallery there too, so it is the same screen
 * with the same "type" extra (1 label, 2 information, none: photo search).
 */
public class CameraTwoActivity extends CameraActivity {
}
