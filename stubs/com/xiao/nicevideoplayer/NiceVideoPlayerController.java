// Stand-in for NiceVideoPlayer's controller base class (com.xiao.nicevideoplayer): the overlay view a player shows and tells about its state.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike the library's controller, this stub handles no touch gestures and declares only three of
 * its abstract callbacks.
 */
public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    /**
     * Called by NiceVideoPlayer.setController; the controller drives the player through it.
     */
    public void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /**
     * The player's state changed: one of NiceVideoPlayer.STATE_*.
     */
    protected abstract void onPlayStateChanged(int playState);

    /**
     * The player's mode changed: NiceVideoPlayer.MODE_NORMAL or MODE_FULL_SCREEN.
     */
    protected abstract void onPlayModeChanged(int playMode);

    /**
     * The player was released: show the controller as before playing.
     */
    protected abstract void reset();
}
