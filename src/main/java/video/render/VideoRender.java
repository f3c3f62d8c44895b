/*
 * Contract for a video render view: it takes a video source with a looping flag, a cache file with
 * a callback, and GL filter, renderer, mode and matrix settings, and it exposes its View and a
 * screenshot until released.
 */
package video.render;

import android.graphics.Bitmap;
import android.view.View;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

import app.video.player.listener.CacheCallback;
import app.video.player.listener.VideoSource;
import app.video.player.render.gl.GLRenderer;

import java.io.File;

public interface VideoRender {
    void setDataSource(VideoSource videoSource, boolean looping);

    void setCacheFile(File file, boolean forCaching, CacheCallback callback);

    void release();

    View getRenderView();

    void setGLEffectFilter(GSYVideoGLView.ShaderInterface GLEffectFilter);

    void setRenderMode(int renderMode);

    void setGLRenderer(GLRenderer glRenderer);

    void setGLMVPMatrix(float[] glMVPMatrix);

    Bitmap getScreenshot();

}
