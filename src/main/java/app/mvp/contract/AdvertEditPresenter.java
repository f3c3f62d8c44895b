/*
 * Declares the requests an advert editing screen can make, typed through Presenter to
 * AdvertEditView, which receives their results; uploads take multipart parts plus an int type.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddAdvertEditTypeNewJson;

import java.util.List;

import app.mvp.base.Presenter;
import okhttp3.MultipartBody;

public interface AdvertEditPresenter extends Presenter<AdvertEditView> {

    void uploadImages(List<MultipartBody.Part> parts, int type);

    void uploadVideos(List<MultipartBody.Part> parts, int type);

    void submitAdvert(AddAdvertEditTypeNewJson body, boolean draft);

    void deleteAdvert(int id, int position);

    void loadUserDesigns(int position);

    void loadAdverts(int type);
}
