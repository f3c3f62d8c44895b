package app.video.player.listener;

// Parameter type of the render-view interface video.render.VideoRender; no members are used.
public interface CacheCallback {
}
