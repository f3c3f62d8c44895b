/*
 * Declares loading teaching videos by page number and page size.
 */
package app.mvp.contract;

import app.mvp.base.Presenter;

public interface TeachVideoPresenter extends Presenter<TeachVideoView> {

    void loadVideos(int page, int pagesize);
}
