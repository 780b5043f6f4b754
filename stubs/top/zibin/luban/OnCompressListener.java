// Stands in for Luban's OnCompressListener (top.zibin.luban): callbacks of an asynchronous compression.
package top.zibin.luban;

import java.io.File;

/** Hears how {@link Luban.Builder#launch()} goes; all calls arrive on the main thread. */
public interface OnCompressListener {

    /** Compression is about to start. */
    void onStart();

    /** One image was compressed into {@code file}. */
    void onSuccess(File file);

    /** One image could not be compressed. */
    void onError(Throwable e);
}
