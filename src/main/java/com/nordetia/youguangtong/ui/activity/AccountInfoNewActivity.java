/*
 * Shows and edits the signed-in user's profile: avatar, name, company, industry, phone, area,
 * street address and home page link. initData runs an AccountInfoCacheTask on the RxJava IO
 * scheduler and hands its result to an AccountInfoSubscriber on the main thread. It then asks the
 * ProfilePresenter for the profile, which arrives in showUserProfile and fills both the views and
 * the fields that mirror them. The avatar, company and industry pickers report back through
 * onActivityResult, which updates those fields. Saving sends the fields and the current edit-text
 * contents as one JSON body, and the presenter answers through the UserProfileView callbacks.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ProvinceCityBean;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.model.json.ModifyUserJson;
import com.nordetia.youguangtong.widget.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.google.gson.Gson;
import app.mvp.base.Presenter;
import app.mvp.contract.UserProfilePresenter;
import app.mvp.contract.UserProfileView;
import app.presenter.ProfilePresenter;
import app.remote.upload.MultipartUtils;
import app.ui.listener.AccountInfoCacheTask;
import app.ui.listener.AccountInfoSubscriber;
import app.util2.AppPrefs;
import app.util2.LocationHelper;
import app.util2.ToastUtils;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * @des 账号信息页面
 */

public class AccountInfoNewActivity extends BaseMvpActivity
    implements
    UserProfileView,
    EasyPermissions.PermissionCallbacks,
    LocationHelper.LocationCallback {

    public final String                                 simpleName     =
        AccountInfoNewActivity.class.getSimpleName();
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView                          toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView                          toolbarRightTv;
    @BindView(R.id.headImage)
    public AppCompatImageView                         headImage;
    @BindView(R.id.nickNameTv)
    public AppCompatEditText                          nickNameTv;
    @BindView(R.id.companyNameTv)
    public AppCompatTextView                          companyNameTv;
    @BindView(R.id.queryCompanyBtn)
    public MaterialButton                             queryCompanyBtn;
    @BindView(R.id.signoutCompanyBtn)
    public MaterialButton                             signoutCompanyBtn;
    @BindView(R.id.logoutCompanyBtn)
    public MaterialButton                             logoutCompanyBtn;
    @BindView(R.id.industryTv)
    public AppCompatTextView                          industryTv;
    @BindView(R.id.phoneTv)
    public AppCompatTextView                          phoneTv;
    @BindView(R.id.areaTv)
    public AppCompatTextView                          areaTv;
    @BindView(R.id.areaDetailsEt)
    public AppCompatEditText                          areaDetailsEt;
    @BindView(R.id.mineIndexLinkEr)
    public AppCompatEditText                          mineIndexLinkEr;
    /**
     * Created in initData, which passes this activity as the callback, so results arrive in
     * onLocation.
     */
    public LocationHelper                               locationHelper;
    public boolean                                      isLocationReady;
    /**
     * Created on the first save and reused after that, so each save sets every field again before
     * it is serialised.
     */
    public ModifyUserJson                               modifyUserJson;
    /**
     * Set only in showProfileImages. The new avatar is written to prefs only when an upload
     * happened and the later save succeeds.
     */
    public boolean                                      headImageChanged;
    /**
     * Avatar value sent on save. It starts as the loaded profile's value and is replaced by the
     * first path returned from an upload.
     */
    public String                                       headPortrait;
    public String                                       userName;
    /**
     * Start with the profile's values and are overwritten by the company (129) and industry (128)
     * picker results. A result without the extra sets 0.
     */
    public int                                          enterpriseId, industryId;
    /**
     * Only province, city and district are checked on save, and all three must be non-empty.
     * Address and homePageLinks are stored here, but save reads the edit texts instead.
     */
    public String                                       province, city, district, address, homePageLinks;
    /**
     * One entry per province, in the order they appear in province.json, each holding that
     * province's city names.
     */
    public ArrayList<ArrayList<String>>                 cityNames      =
        new ArrayList<>();
    /**
     * Indexed as [province][city] and parallel to cityNames, each innermost list holding that
     * city's county names.
     */
    public ArrayList<ArrayList<ArrayList<String>>>      countyNames    =
        new ArrayList<>();

    /**
     * Builds the city and county lists from the bundled province data.
     */
    public static void loadAreaData(AccountInfoNewActivity activity) {
        // Reads the bundled asset as text and parses it into a list of province beans.
        ArrayList<ProvinceCityBean> provinceList =
            AppUtils.parseJsonList(AppUtils.readAssetText(activity, "province.json"), ProvinceCityBean.class);
        // Appends without clearing, so a second call adds every province again. Example: a
        // province with 2 cities of 3 counties each adds one 2-name list to cityNames and one list
        // of two 3-name lists to countyNames.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> countyList = new ArrayList<>();
            for (int j = 0; j < provinceList.get(i).getCities().size(); j++) {
                // Each city element is cast to CityBean, so the list must hold CityBean objects.
                ProvinceCityBean.CityBean cityBean = (ProvinceCityBean.CityBean) provinceList.get(i).getCities().get(j);
                cityList.add(cityBean.getName());
                ArrayList<String> counties = new ArrayList<>();
                // The counties are copied into a new list that is owned by countyNames.
                counties.addAll(cityBean.getCounties());
                countyList.add(counties);
            }
            activity.cityNames.add(cityList);
            activity.countyNames.add(countyList);
        }
    }

    /**
     * One handler for all seven bound views, chosen by view id. The binding class wraps each
     * listener so that rapid repeat clicks are dropped.
     */
    @OnClick({
        R.id.headImage, R.id.toolbarRightTv, R.id.toolbarBack, R.id.queryCompanyBtn, R.id.signoutCompanyBtn, R.id.logoutCompanyBtn, R.id.industryTv
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headImage:
                // Offers gallery (request 125) or camera (request 126). Both results reach the
                // same upload branch in onActivityResult.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
                actionSheetDialog.build();
                actionSheetDialog.dialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.dialog.setCancelable(true);
                actionSheetDialog.addItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            openGallery2(125);
                        }
                    });
                actionSheetDialog.addItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                    new ActionSheetDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            openCamera2(126);
                        }
                    });
                actionSheetDialog.show();
                break;

            case R.id.toolbarRightTv:
                // The keyboard is hidden before validation so the focus moved to areaTv and its
                // error can be seen.
                AppUtils.hideKeyboard(this);
                boolean valid = true;
                // An empty error string still marks areaTv. Nothing is sent until all three area
                // parts are set, and they are set only from a loaded profile.
                if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
                    areaTv.requestFocus();
                    areaTv.setError("");
                    valid = false;
                }
                if (valid) {
                    if (modifyUserJson == null) {
                        modifyUserJson = new ModifyUserJson();
                    }
                    // The user id comes from app prefs, or 0 if no id is stored.
                    modifyUserJson.setId(AppPrefs.getAppInt("user_id", 0));
                    modifyUserJson.setHeadPortrait(headPortrait);
                    // Name, address and link are read from the edit texts at save time, so unsaved
                    // typing is included even though the mirrored fields are never updated.
                    modifyUserJson.setName(nickNameTv.getText().toString());
                    modifyUserJson.setEnterpriseId(enterpriseId);
                    modifyUserJson.setIndustryId(industryId);
                    modifyUserJson.setProvince(province);
                    modifyUserJson.setCity(city);
                    modifyUserJson.setDistrict(district);
                    modifyUserJson.setAddress(areaDetailsEt.getText().toString());
                    modifyUserJson.setHomePageLinks(mineIndexLinkEr.getText().toString());
                    Gson jsonHelper = new Gson();
                    String json = jsonHelper.toJson(modifyUserJson);
                    // The body is sent as UTF-8 JSON. The outcome comes back in showProfileUpdated
                    // or showProfileUpdateError.
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    ((UserProfilePresenter) presenter).updateUserProfile(requestBody);
                }
                break;

            case R.id.toolbarBack:
                finish();
                break;

            case R.id.queryCompanyBtn:
                // Request code 129 is handled in onActivityResult, which reads the companyId and
                // companyName extras.
                startActivityForResult(new Intent(this, CompanySearchActivity.class), 129);
                break;

            case R.id.signoutCompanyBtn:
                // Asks for confirmation, and only the positive button calls the presenter's
                // refreshUserProfile. The negative button has no listener, so it only closes the
                // dialog.
                new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("退出后可重新申请加入其它企业,确定要退出当前企业吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((UserProfilePresenter) presenter).refreshUserProfile();
                        }
                    })
                    .setNegativeButton("", null)
                    .show();
                break;

            case R.id.logoutCompanyBtn:
                // Built the same way as the dialog above, with its own message. Its positive
                // button also calls refreshUserProfile.
                new AlertDialog.Builder(this)
                    .setTitle("")
                    .setMessage("注销后将解散已加入企业的员工,确定要注销当前企业吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ((UserProfilePresenter) presenter).refreshUserProfile();
                        }
                    })
                    .setNegativeButton("", null)
                    .show();
                break;

            case R.id.industryTv:
                // Request code 128 brings back the industId and industName extras in
                // onActivityResult.
                AppUtils.openIndustry(this, 1, 128);
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void showProfileUpdated(String message) {
        // The stored avatar changes only after both an upload and a successful save. The screen
        // closes after the toast.
        if (headImageChanged) {
            AppPrefs.setAppString("user_headPortrait", headPortrait);
        }
        ToastUtils.showToast(message);
        finish();
    }

    @Override
    public void showBirthdayUpdated(String birthday) {

    }

    @Override
    public void showPhoneUpdated(String phone) {

    }

    @Override
    public void showEmailUpdated(String email) {

    }

    @Override
    public void showProfileUpdateError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showProfileImages(List<String> paths) {
        paths.toString();
        headImageChanged = true;
        // Uses only the first path, so the list must hold at least one entry.
        headPortrait = paths.get(0);
        // The concatenation always passes a String, even when headPortrait is null.
        AppUtils.loadHeadImage(this, "" + headPortrait, headImage);
    }

    @Override
    public void showProfileImageError(String errMsg) {
    }

    @Override
    public void showCancelLeaveSuccess(String msg) {
        // Reloads the profile so that company views and buttons follow the new state through
        // showUserProfile.
        ToastUtils.showToast(msg);
        ((UserProfilePresenter) presenter).loadUserProfile();
    }

    @Override
    public void initListener() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.toolbar_save);
        toolbarTitle.setText(R.string.toolbar_account_info);

    }

    @Override
    public void initData() {
        // The cache task runs first, then the network load. Both results end up updating the same
        // views on the main thread.
        io.reactivex.Observable.create(new AccountInfoCacheTask(this))
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                  .subscribe(new AccountInfoSubscriber(this));
        ((UserProfilePresenter) presenter).loadUserProfile();
        locationHelper = new LocationHelper();
        // Started after the profile load has been requested. An error result clears the area text
        // in onLocation.
        locationHelper.requestLocation(this, this);
    }

    @Override
    public Presenter createPresenter2() {
        return new ProfilePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves all fields and views unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 125:             // 选好图片后
                    case 126:
                        // Each selected item's compressed path becomes one multipart part. With
                        // single selection that is one part, and the upload result returns in
                        // showProfileImages or showProfileImageError.
                        List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                        List<MultipartBody.Part> list = new ArrayList<>();
                        for (LocalMedia localMedia : localMedias) {
                            MultipartBody.Part part = MultipartUtils.createPart(localMedia.getCompressPath());
                            list.add(part);
                        }
                        ((UserProfilePresenter) presenter).uploadUserAvatar(list);
                        break;

                    // 选择公司后
                    case 129:
                        // The search button is hidden whatever id comes back. A non-zero id shows
                        // the company name, while 0 clears the hint and leaves the text as it was.
                        enterpriseId = data.getIntExtra("companyId", 0);
                        queryCompanyBtn.setVisibility(View.GONE);
                        if (enterpriseId != 0) {
                            companyNameTv.setText(data.getStringExtra("companyName"));
                        } else {
                            companyNameTv.setHint("");
                        }
                        break;

                    case 128:
                        // The industry id defaults to 0 when the extra is missing, and the name is
                        // shown as returned.
                        industryId = data.getIntExtra("industId", 0);
                        industryTv.setText(data.getStringExtra("industName"));
                        break;

                    default:
                        break;
                }

            default:
                break;
        }
    }

    @Override
    public void showUserProfile(UserInfoModel profile) {
        // The profile is passed to saveUserInfo before any view is filled.
        saveUserInfo(profile);
        AppUtils.loadHeadImage(this, "" + profile.getHeadPortrait(), headImage);
        nickNameTv.setText(profile.getName());
        companyNameTv.setText(profile.getEnterpriseName());
        industryTv.setText(profile.getIndustryTitle());
        phoneTv.setText(profile.getPhone());
        // The three parts are joined with no separator, for example "A", "B", "C" gives "ABC", and
        // a null part is printed as "null".
        areaTv.setText(String.format("%s%s%s", profile.getProvince(), profile.getCity(), profile.getDistrict()));
        areaDetailsEt.setText(profile.getAddress());
        mineIndexLinkEr.setText(profile.getHomePageLinks());
        // The mirrored fields let a save send the loaded values for anything the user did not pick
        // again.
        this.headPortrait = profile.getHeadPortrait();
        this.userName = profile.getName();
        this.enterpriseId = profile.getEnterpriseId();
        this.industryId = profile.getIndustryId();
        this.province = profile.getProvince();
        this.city = profile.getCity();
        this.district = profile.getDistrict();
        this.address = profile.getAddress();
        this.homePageLinks = profile.getHomePageLinks();

        // Status 1 shows search with a hint, 2 hides search, 3 shows search with an empty hint,
        // and 4 hides search and shows logout for founders (isFounder 1) or sign-out for everyone
        // else. Any other value leaves these views as they were.
        if (profile.getCompanyApplicationStatus() == 1) {
            companyNameTv.setHint("选择公司申请加入");
            queryCompanyBtn.setVisibility(View.VISIBLE);
        } else if (profile.getCompanyApplicationStatus() == 2) {
            companyNameTv.setHint("");
            queryCompanyBtn.setVisibility(View.GONE);
        } else if (profile.getCompanyApplicationStatus() == 3) {
            companyNameTv.setHint("");
            queryCompanyBtn.setVisibility(View.VISIBLE);
        } else if (profile.getCompanyApplicationStatus() == 4) {
            queryCompanyBtn.setVisibility(View.GONE);
            if (profile.getIsFounder() == 1) {
                logoutCompanyBtn.setVisibility(View.VISIBLE);
                signoutCompanyBtn.setVisibility(View.GONE);
            } else {
                logoutCompanyBtn.setVisibility(View.GONE);
                signoutCompanyBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks a single cropped image from the gallery with PictureSelector.
     * @param requestcode
     */
    public final void openGallery2(int requestcode) {
        // Compression must stay on, because onActivityResult builds the upload from each item's
        // compressed path.
        PictureSelector
            .create(this)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.pictureBlueStyle)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(false)
            .enableCrop(true)
            .glideOverride(160, 160)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .minimumCompressSize(200)
            .isDragFrame(true)
            .rotateEnabled(true)
            .compress(true)
            .scaleEnabled(true)
            .forResult(requestcode);
    }

    /**
     * Opens the camera with the same single-image, crop and compress settings as openGallery2, but
     * with rotation turned off. The result comes back under the given request code.
     */
    public final void openCamera2(int requestcode) {
        PictureSelector
            .create(this)
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.pictureBlueStyle)
            .maxSelectNum(1)
            .minSelectNum(1)
            .imageSpanCount(4)
            .selectionMode(PictureConfig.SINGLE)
            .previewImage(true)
            .isCamera(false)
            .compress(true)
            .enableCrop(true)
            .glideOverride(160, 160)
            .freeStyleCropEnabled(true)
            .circleDimmedLayer(true)
            .showCropFrame(false)
            .showCropGrid(false)
            .minimumCompressSize(200)
            .isDragFrame(true)
            .rotateEnabled(false) // 无旋转
            .scaleEnabled(true)
            .forResult(requestcode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        int permsSize = perms.size();
        // Code 101 opens the gallery and 102 the camera, under the same request codes the action
        // sheet uses. Any other code is ignored.
        if (requestCode == 101) {
            openGallery2(125);
        } else if (requestCode == 102) {
            openCamera2(126);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        int permsSize = perms.size();
        // Show a dialog directing the user to the app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog
                .Builder(this)
                .setTitle(R.string.rationale_denied_title)
                .setRationale(R.string.rationale_ask_again)
                .build()
                .show();
        }
    }

    @Override
    public void onLocation(AMapLocation location) {
        // Only a non-null location with a non-zero error code clears the area text. A successful
        // fix leaves the area view unchanged.
        if (location != null&& location.getErrorCode() != 0) {
            areaTv.setText("");
            location.getErrorInfo();
        }
    }
}
