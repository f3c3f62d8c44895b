/*
 * Contract for design-material editing: one call uploads multipart file parts, the other adds the
 * material from a JSON body plus a rent type.
 */
package app.mvp.contract;

import com.nordetia.youguangtong.model.json.AddDesignMaterialJson;

import java.util.List;

import okhttp3.MultipartBody;

import app.mvp.base.Presenter;

public interface AdvertDesignEditPresenter extends Presenter<AdvertDesignEditView> {

  void uploadDesignMaterial(List<MultipartBody.Part> parts);

  void addDesignMaterial(AddDesignMaterialJson addDesignMaterialJson, int rentType);
}
