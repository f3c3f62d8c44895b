/*
 * Callback that receives a Surface once it is ready for drawing.
 */
package video.render.surface;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceAvailable(Surface surface);
}
