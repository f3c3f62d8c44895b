// Stand-in for GSYVideoPlayer (not served): only the shader type is named by the app; no GL renderer.
package com.shuyu.gsyvideoplayer.render.view;

public class GSYVideoGLView {
    public interface ShaderInterface {
    }
}
