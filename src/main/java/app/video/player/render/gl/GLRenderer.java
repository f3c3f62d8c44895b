package app.video.player.render.gl;

// Parameter type of the render-view interface video.render.VideoRender; no members are used.
public interface GLRenderer {
}
