package com.bs.feifubao.base;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * BSBaseActivity for detail screens with one video player. The subclass gives the player, the
 * option builder and the full-screen behaviour; initVideoBuilderMode applies the options to the
 * player, wires its full-screen button and passes the player's onComplete on to the subclass. The
 * player pauses with the screen, and all videos are released when it closes.
 */
public abstract class BaseVideoActivity<T extends StandardGSYVideoPlayer> extends BSBaseActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    /**
     * Whether the detail screen follows the device rotation.
     */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder()
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onComplete(String url, Object... objects) {
                        BaseVideoActivity.this.onComplete(url, objects);
                    }
                })
                .build(getGSYVideoPlayer());
        getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> clickForFullScreen());
    }

    public void onComplete(String url, Object... objects) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (getGSYVideoPlayer() != null) {
            getGSYVideoPlayer().onVideoPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
