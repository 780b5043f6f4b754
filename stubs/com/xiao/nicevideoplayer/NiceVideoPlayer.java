// Stand-in for NiceVideoPlayer's player view (com.xiao.nicevideoplayer): a plain FrameLayout that keeps the URL, the state and the mode; it renders no video (no decoder here); local files and streams that their server answers count as playable.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;

    public static final int MODE_NORMAL = 10;
    public static final int MODE_FULL_SCREEN = 11;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final FrameLayout container;
    private NiceVideoPlayerController controller;
    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private int state = STATE_IDLE;
    private int mode = MODE_NORMAL;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers == null ? null : new HashMap<>(headers);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Replaces the controller shown over the video.
     */
    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            controller.reset();
            controller.setNiceVideoPlayer(this);
            container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public boolean isError() {
        return state == STATE_ERROR;
    }

    public boolean isFullScreen() {
        return mode == MODE_FULL_SCREEN;
    }

    /**
     * From idle: becomes the current player, prepares (next turn of the main thread) and plays
     * when the URL is a readable local file or content URI, or a stream that its server answers;
     * otherwise it ends in STATE_ERROR.
     */
    public void start() {
        if (state != STATE_IDLE) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        setState(STATE_PREPARING);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING) {
                    return;
                }
                String scheme = url == null ? null : Uri.parse(url).getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final boolean answers = answers(url);
                            main.post(new Runnable() {
                                @Override
                                public void run() {
                                    prepared(answers);
                                }
                            });
                        }
                    }).start();
                } else {
                    prepared(isReadable(url));
                }
            }
        });
    }

    private void prepared(boolean playable) {
        if (state != STATE_PREPARING) {
            return;
        }
        if (playable) {
            setState(STATE_PREPARED);
            setState(STATE_PLAYING);
        } else {
            setState(STATE_ERROR);
        }
    }

    /**
     * True when the stream's server answers it with 200.
     */
    private static boolean answers(String location) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            try {
                return connection.getResponseCode() == HttpURLConnection.HTTP_OK;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_PREPARING || state == STATE_PREPARED) {
            setState(STATE_PAUSED);
        }
    }

    /**
     * Resumes after pause, or prepares again after an error.
     */
    public void restart() {
        if (state == STATE_PAUSED) {
            setState(STATE_PLAYING);
        } else if (state == STATE_ERROR) {
            state = STATE_IDLE;
            start();
        }
    }

    public boolean enterFullScreen() {
        if (mode == MODE_FULL_SCREEN) {
            return false;
        }
        Activity activity = activityOf(getContext());
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return false;
        }
        removeView(container);
        content.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_FULL_SCREEN);
        return true;
    }

    public boolean exitFullScreen() {
        if (mode != MODE_FULL_SCREEN) {
            return false;
        }
        ViewGroup parent = (ViewGroup) container.getParent();
        if (parent != null) {
            parent.removeView(container);
        }
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(MODE_NORMAL);
        return true;
    }

    /**
     * Stops playing, leaves full screen and resets the controller.
     */
    public void release() {
        main.removeCallbacksAndMessages(null);
        exitFullScreen();
        state = STATE_IDLE;
        NiceVideoPlayerManager.instance().forget(this);
        if (controller != null) {
            controller.reset();
        }
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) {
            controller.onPlayStateChanged(newState);
        }
    }

    private void setMode(int newMode) {
        mode = newMode;
        if (controller != null) {
            controller.onPlayModeChanged(newMode);
        }
    }

    private boolean isReadable(String location) {
        if (location == null || location.isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(location);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return new File(location).canRead();
        }
        if ("file".equals(scheme)) {
            return uri.getPath() != null && new File(uri.getPath()).canRead();
        }
        if ("content".equals(scheme) || "android.resource".equals(scheme)) {
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                return in != null;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
