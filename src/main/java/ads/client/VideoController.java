/*
 * Declares the remote video controls; the proxy numbers them in declaration order, so play is code
 * 1 and stop is code 13.
 */
package ads.client;

import android.os.IInterface;

/** The video controls; VideoControllerStub serves them under call codes 1 to 13. */
public interface VideoController extends IInterface {
    void play();

    void pause();

    void setMuted(boolean muted);

    boolean isMuted();

    int getPlaybackState();

    float getAspectRatio();

    float getCurrentTime();

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks);

    float getDuration();

    boolean isCustomControlsEnabled();

    VideoLifecycleCallbacks getVideoLifecycleCallbacks();

    boolean isClickToExpand();

    void stop();
}
