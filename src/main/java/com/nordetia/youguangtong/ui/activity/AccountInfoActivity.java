/*
 * Shows and edits the signed-in user's profile. At start it parses the province, city and district
 * tree from an asset on a background thread and asks the presenter for the current profile.
 * showUserProfile copies that profile into both the views and the mirrored fields. A new avatar
 * goes from the gallery or the camera, through the system crop screen, to a multipart upload, and
 * the address returned by the upload is stored in headPortrait. Saving validates the form,
 * serializes every mirrored field to JSON for the presenter, and on success deletes the crop file,
 * persists a changed avatar and closes the screen.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.button.MaterialButton;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.ProvinceCityBean;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.model.json.ModifyUserJson;
import com.nordetia.youguangtong.widget.ActionSheetDialog;

import app.util.AppUtils;

import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.contract.UserProfilePresenter;
import app.mvp.contract.UserProfileView;
import app.presenter.ProfilePresenter;
import app.ui.listener.AccountInfoAreaPickListener;
import app.mvp.base.Presenter;
import app.remote.upload.MultipartUtils;
import app.util2.AppPrefs;
import app.util2.PermissionConstants;
import app.util2.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Deprecated
public class AccountInfoActivity extends BaseMvpActivity implements UserProfileView, EasyPermissions
        .PermissionCallbacks {
    /**
     * Request codes: the two permission codes return through EasyPermissions to
     * onPermissionsGranted, and the ACTION_ codes return to onActivityResult, so each value must
     * stay distinct within its own callback.
     */
    private static final int REQUEST_GALLERY_PERMISSIONS = 101;
    private static final int REQUEST_CAMERA_PERMISSIONS = 102;
    private static final int ACTION_REQUEST_GALLERY = 125;
    private static final int ACTION_REQUEST_CAMERA = 126;
    private static final int ACTION_REQUEST_CROP = 127;
    private static final int ACTION_REQUEST_INDUSTRY = 128;
    private static final int ACTION_REQUEST_COMPANY = 129;
    /**
     * Extra keys read from the result intents of the industry and company screens; a missing extra
     * yields 0 for the ids and null for the names.
     */
    private static final String KEY_INDUSTRY_ID = "industId";
    private static final String KEY_INDUSTRY_NAME = "industName";
    private static final String KEY_COMPANY_ID = "companyId";
    private static final String KEY_COMPANY_NAME = "companyName";
    /**
     * Preference keys: user_id supplies the id sent with each update, and user_headPortrait is
     * rewritten only after a successful save that followed an avatar upload.
     */
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_HEAD_PORTRAIT = "user_headPortrait";

    public final String TAG = AccountInfoActivity.class.getSimpleName();
    @BindView(R.id.headImage)
    public AppCompatImageView headImage;
    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.nickNameTv)
    public AppCompatEditText nickNameTv;
    @BindView(R.id.queryCompanyBtn)
    public MaterialButton queryCompanyBtn;
    @BindView(R.id.companyNameTv)
    public AppCompatTextView companyNameTv;
    @BindView(R.id.industryTv)
    public AppCompatTextView industryTv;
    @BindView(R.id.phoneTv)
    public AppCompatTextView phoneTv;
    @BindView(R.id.areaTv)
    public AppCompatTextView areaTv;
    @BindView(R.id.areaDetailsEt)
    public AppCompatEditText areaDetailsEt;
    @BindView(R.id.mineIndexLinkEr)
    public AppCompatEditText mineIndexLinkEr;
    /**
     * 照相机拍照得到的图片
     */
    public File cameraImageFile;
    /**
     * 从相册选取的图片路径
     */
    public String pickedImagePath;
    /**
     * 截图后的图片路径
     */
    public String cropOutputPath;
    /**
     * 头像是否有更新
     */
    public boolean headImageUpdated;
    /**
     * 上传的头像地址
     */
    public String headPortrait;
    /*昵称、修改后的昵称*/
    public String name;
    /*公司*/
    public int enterpriseId;
    /*领域*/
    public int industryId;
    /*区域*/
    public String province;
    /**
     * city and district are mirrored with province; isVerify refuses to save unless all three are
     * non-empty.
     */
    public String city;
    public String district;
    public String address;
    /*我的首页链接*/
    public String homePageLinks;
    /**
     * 城市选择器
     */
    public OptionsPickerView pickerView;
    /**
     * 表示省市区数据是否已加载完毕
     */
    public boolean citiesLoaded = false;
    /**
     * 省列表
     */
    public List<ProvinceCityBean> provinces = new ArrayList<>();
    /**
     * 省下面的市列表
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    /**
     * 市下面的区列表
     */
    public ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();

    /**
     * Created on the first save and reused afterwards; every field is reassigned on each save, so
     * nothing stale from an earlier attempt is sent.
     */
    public ModifyUserJson modifyUser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    public void initListener() {
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.toolbar_save);
        toolbarTitle.setText(R.string.toolbar_account_info);
    }

    @Override
    public void initData() {
        // Loading the area data and loading the profile are independent, so their order here does
        // not matter.
        loadProvinceData();
        // 初始化数据
        ((UserProfilePresenter) presenter).loadUserProfile();
    }

    @Override
    public Presenter createPresenter2() {
        return new ProfilePresenter();
    }

    /**
     * 加载省市区数据
     */
    public final void loadProvinceData() {
        // The parse runs on an io thread and only completes without emitting items. The observer
        // runs on the main thread and sets citiesLoaded from the outcome, so a failure leaves it
        // false and the next area tap retries. parseProvinceData appends to cityNames and
        // countyNames rather than replacing them.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            parseProvinceData(this);
            emitter.onComplete();
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<String>() {
                    // Never called, because the source emits no items.
                    @Override
                    public void onNext(String s) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        citiesLoaded = false;
                    }

                    @Override
                    public void onComplete() {
                        citiesLoaded = true;
                    }
                });
    }

    /**
     * 解析省市区数据
     */
    public static void parseProvinceData(AccountInfoActivity activity) {
        // Builds parallel lists indexed by province for the three-level linked picker.
        // cityNames.get(i) holds the city names of province i, and countyNames.get(i).get(j) holds
        // the counties of city j in that province. For example, a first province with two cities,
        // the second having three counties, gives cityNames[0] size 2 and countyNames[0][1] size
        // 3.
        List<ProvinceCityBean> provinceBeans = AppUtils.parseJsonList(AppUtils.readAssetText(activity, "province.json"),
                ProvinceCityBean.class);
        activity.provinces = provinceBeans;
        for (int i = 0; i < provinceBeans.size(); i++) {
            ArrayList<String> options1Arr = new ArrayList<>();
            ArrayList<ArrayList<String>> options2Arr = new ArrayList<>();
            for (int j = 0; j < provinceBeans.get(i).getCities().size(); j++) {
                options1Arr.add(provinceBeans.get(i).getCities().get(j).getName());
                ArrayList<String> options2 = new ArrayList<>();
                options2.addAll(provinceBeans.get(i).getCities().get(j).getCounties());
                options2Arr.add(options2);
            }
            activity.cityNames.add(options1Arr);
            activity.countyNames.add(options2Arr);
        }
        // Set here on the background thread as well as again in onComplete on the main thread.
        activity.citiesLoaded = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so every field and view keeps its previous
        // state.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ACTION_REQUEST_GALLERY:
                    //从相册选取完图片后返回的地址
                    try {
                        // The gallery returns a content uri. Its file path is read from the
                        // MediaStore DATA column and then passed to the crop screen. Any
                        // exception, including a null data intent, is printed and ignored.
                        Uri uri = data.getData();
                        if (uri == null) {
                            return;
                        }
                        String[] proj = {MediaStore.Images.Media.DATA};
                        ContentResolver resolver = getContentResolver();
                        Cursor cursor = resolver.query(uri, proj, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            int idx = cursor.getColumnIndexOrThrow(proj[0]);
                            pickedImagePath = cursor.getString(idx);
                            cursor.close();
                            cropImage(pickedImagePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case ACTION_REQUEST_CAMERA:
                    //照相机数据Intent无数据，单独判断
                    if (cameraImageFile != null) {
                        cropImage(cameraImageFile.getPath());
                    }
                    break;
                case ACTION_REQUEST_CROP:
                    // cropImage set cropOutputPath before launching the crop, and the cropped
                    // image is uploaded as one multipart part. The presenter answers through
                    // showProfileImages or showProfileImageError.
                    List<MultipartBody.Part> body = new ArrayList<>();
                    body.add(MultipartUtils.createPart(cropOutputPath));
                    ((UserProfilePresenter) presenter).uploadUserAvatar(body);
                    break;
                case ACTION_REQUEST_INDUSTRY:
                    // Defaults to 0 when the extra is missing; the chosen name is shown in the
                    // view that isVerify later checks.
                    industryId = data.getIntExtra(KEY_INDUSTRY_ID, 0);
                    industryTv.setText(data.getStringExtra(KEY_INDUSTRY_NAME));
                    break;
                case ACTION_REQUEST_COMPANY:
                    enterpriseId = data.getIntExtra(KEY_COMPANY_ID, 0);
                    // The search button is hidden after any returned choice. When the id is 0,
                    // only the hint changes and the text is left as it was.
                    queryCompanyBtn.setVisibility(View.GONE);
                    if (enterpriseId != 0) {
                        companyNameTv.setText(data.getStringExtra(KEY_COMPANY_NAME));
                    } else {
                        companyNameTv.setHint("");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.headImage, R.id.toolbarBack, R.id.toolbarRightTv,
            R.id.queryCompanyBtn, R.id.industryTv, R.id.areaTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarRightTv:
                saveUserProfile();
                break;
            case R.id.headImage: {
                // An action sheet with two items: the first opens the gallery and the second opens
                // the camera. Tapping outside it or pressing back dismisses it.
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
                actionSheetDialog.build();
                actionSheetDialog.dialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.dialog.setCancelable(true);
                actionSheetDialog.addItem("", ActionSheetDialog.SheetItemColor.Blue,
                        whichButton -> openGallery(this));
                actionSheetDialog.addItem("", ActionSheetDialog.SheetItemColor.Blue,
                        which -> openCamera(this));
                actionSheetDialog.show();
            }
            break;
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.industryTv:
                // The chosen industry comes back in onActivityResult under
                // ACTION_REQUEST_INDUSTRY.
                AppUtils.openIndustry(this, 1, ACTION_REQUEST_INDUSTRY);
                break;
            case R.id.queryCompanyBtn:
                Intent intent = new Intent(this, CompanySearchActivity.class);
                startActivityForResult(intent, ACTION_REQUEST_COMPANY);
                break;
            case R.id.areaTv:
                // The picker is rebuilt on every tap from the parsed lists. If parsing has not
                // finished, the tap only restarts loading and the user must tap again.
                if (citiesLoaded) {
                    //条件选择器
                    AccountInfoAreaPickListener listener = new AccountInfoAreaPickListener(this);
                    com.bigkoo.pickerview.configure.PickerOptions pickerOptions = new com.bigkoo.pickerview.configure.PickerOptions(1);
                    pickerOptions.context = this;
                    pickerOptions.optionsSelectListener = listener;
                    pickerOptions.textSizeTitle = 16;
                    pickerOptions.textColorCenter = -16777216;
                    pickerView = new OptionsPickerView<>(pickerOptions);
                    pickerView.setPicker(provinces, cityNames,
                            countyNames);
                    pickerView.show();
                } else {
                    //还没加载完毕，重新加载
                    loadProvinceData();
                }
                break;
        }
    }

    /**
     * 保存用户信息
     */
    private void saveUserProfile() {
        // isVerify must run before the fields are copied, because it is what refreshes name,
        // address and homePageLinks from the edit fields.
        AppUtils.hideKeyboard(this);
        if (isVerify()) {
            if (modifyUser == null) {
                modifyUser = new ModifyUserJson();
            }
            // The id comes from preferences and is 0 when none is stored.
            modifyUser.setId(AppPrefs.getAppInt(KEY_USER_ID, 0));
            modifyUser.setHeadPortrait(headPortrait);
            modifyUser.setName(name);
            modifyUser.setEnterpriseId(enterpriseId);
            modifyUser.setIndustryId(industryId);
            modifyUser.setProvince(province);
            modifyUser.setCity(city);
            modifyUser.setDistrict(district);
            modifyUser.setAddress(address);
            modifyUser.setHomePageLinks(homePageLinks);
            Gson jsonHelper = new Gson();
            String json = jsonHelper.toJson(modifyUser);
            // Sent as UTF-8 JSON. The presenter reports the outcome through showProfileUpdated or
            // showProfileUpdateError.
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), json);
            ((UserProfilePresenter) presenter).updateUserProfile(body);
        }
    }

    /**
     * 检查是否正确
     */
    private boolean isVerify() {
        // These edit fields are copied before any check, so even a rejected save leaves the
        // mirrored fields holding the current text.
        name = nickNameTv.getText().toString();
        address = areaDetailsEt.getText().toString();
        homePageLinks = mineIndexLinkEr.getText().toString();

        // Checks stop at the first failure, in this order: industry text, then the three area
        // fields, then the detailed address. Only that first failing view is flagged.
        if (TextUtils.isEmpty(industryTv.getText())) {
            ToastUtils.showToast("");
            return false;
        }
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            areaTv.requestFocus();
            areaTv.setError("");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            areaDetailsEt.requestFocus();
            areaDetailsEt.setError("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * 打开相册
     */
    public static void openGallery(AccountInfoActivity activity) {
        // Without the permission it only requests it; after a grant, onPermissionsGranted starts
        // the same pick intent itself.
        if (EasyPermissions.hasPermissions(activity, PermissionConstants.IMAGE_PERMISSIONS)) {
            Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intentPick, ACTION_REQUEST_GALLERY);
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.rationale_camera), REQUEST_GALLERY_PERMISSIONS,
                    PermissionConstants.IMAGE_PERMISSIONS);
        }
    }

    /**
     * Creates a file for the photo and passes it as EXTRA_OUTPUT. Below Android 7.0 it uses a file
     * uri. From 7.0 on, it inserts a MediaStore row whose DATA column points at that file and
     * passes the row's content uri. The result is handled under ACTION_REQUEST_CAMERA, which crops
     * the file path.
     */
    public void openCamera(AccountInfoActivity activity) {
        if (EasyPermissions.hasPermissions(activity, PermissionConstants.IMAGE_PERMISSIONS)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                try {
                    // If creation throws, cameraImageFile keeps whatever value it already had, and
                    // the existence check below decides whether to continue.
                    cameraImageFile = AppUtils.createImageFile(activity);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (cameraImageFile != null && cameraImageFile.exists()) {
                    //7.0以下
                    if (android.os.Build.VERSION.SDK_INT < android.os
                            .Build.VERSION_CODES.N) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
                        activity.startActivityForResult(intent, ACTION_REQUEST_CAMERA);
                    } else {
                        //7.0以上，兼容处理
                        ContentValues contentValues = new ContentValues(1);
                        contentValues.put(MediaStore.Images.Media.DATA, cameraImageFile.getAbsolutePath());
                        ContentResolver contentResolver = activity.getContentResolver();
                        Uri contentUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                        activity.startActivityForResult(intent, ACTION_REQUEST_CAMERA);
                    }
                } else {
                    ToastUtils.showToast("没有找到储存目录");
                }
            } else {
                ToastUtils.showToast("没有系统相机");
            }
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.rationale_camera), REQUEST_CAMERA_PERMISSIONS,
                    PermissionConstants.IMAGE_PERMISSIONS);
        }
    }

    /**
     * 裁剪图片
     */
    public final void cropImage(String path) {
        // Names the crop output from the current time under the external storage root, ending in
        // _crop.jpg. The crop result handler and showProfileUpdated both read cropOutputPath
        // afterwards.
        long curTime = System.currentTimeMillis();
        Date date = new Date(curTime);
        SimpleDateFormat sdf = new SimpleDateFormat("", Locale.getDefault());
        cropOutputPath =
                Environment.getExternalStorageDirectory() + File.separator + sdf.format(date) + "_crop.jpg";
        File file = new File(path);
        if (file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        //android 7.0兼容性处理
        Uri cutUri;
        // From API 24 the source image is shared through a FileProvider content uri with a read
        // grant. That authority must match a provider declared for the app, otherwise
        // getUriForFile throws.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cutUri = FileProvider.getUriForFile(this,
                    "com.nordetia.youguangtong.fileprovider", file);
        } else {
            cutUri = Uri.fromFile(file);
        }
        Uri outUri = Uri.fromFile(new File(cropOutputPath));
        intent.setDataAndType(cutUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // The crop is a square 1:1 region scaled to 800 by 800 and saved as JPEG to outUri.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        // No bitmap is returned in the result intent; the output is read from cropOutputPath
        // instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, ACTION_REQUEST_CROP);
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
    public void showProfileUpdateError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showProfileImages(List<String> list) {
        // Only the first address of the list is used, so the list must be non-empty or get(0)
        // throws. The flag makes a later successful save persist the new avatar address.
        headImageUpdated = true;
        headPortrait = list.get(0);
        AppUtils.loadHeadImage(this, "" + headPortrait, headImage);
    }

    @Override
    public void showProfileImageError(String message) {
    }

    @Override
    public void showCancelLeaveSuccess(String message) {
    }

    @Override
    public void showProfileUpdated(String message) {
        //删除裁剪后的图片
        if (!TextUtils.isEmpty(cropOutputPath)) {
            File cropFile = new File(cropOutputPath);
            if (cropFile.exists()) {
                cropFile.delete();
            }
        }
        // Preferences change only when an avatar was uploaded during this screen's lifetime.
        if (headImageUpdated) {
            AppPrefs.setAppString(KEY_USER_HEAD_PORTRAIT, headPortrait);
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
    public void showUserProfile(UserInfoModel userInfoModel) {
        saveUserInfo(userInfoModel);
        // The mirrored fields below receive the same values as the views, so saving without edits
        // resends the loaded profile. The area text joins the three parts with no separator: for
        // example, "A", "B" and "C" show as "ABC".
        AppUtils.loadHeadImage(this, "" + userInfoModel.getHeadPortrait(),
                headImage);
        nickNameTv.setText(userInfoModel.getName());
        companyNameTv.setText(userInfoModel.getEnterpriseName());
        industryTv.setText(userInfoModel.getIndustryTitle());
        phoneTv.setText(userInfoModel.getPhone());
        areaTv.setText(String.format("%s%s%s", userInfoModel.getProvince(),
                userInfoModel.getCity(), userInfoModel.getDistrict()));
        areaDetailsEt.setText(userInfoModel.getAddress());
        mineIndexLinkEr.setText(userInfoModel.getHomePageLinks());
        headPortrait = userInfoModel.getHeadPortrait();
        name = userInfoModel.getName();
        enterpriseId = userInfoModel.getEnterpriseId();
        industryId = userInfoModel.getIndustryId();
        province = userInfoModel.getProvince();
        city = userInfoModel.getCity();
        district = userInfoModel.getDistrict();
        address = userInfoModel.getAddress();
        homePageLinks = userInfoModel.getHomePageLinks();
        // Status values 1 to 4 set the company hint and the search button's visibility; any other
        // value leaves both as the layout defined them.
        if (userInfoModel.getCompanyApplicationStatus() == 1) {
            companyNameTv.setHint("选择公司申请加入");
            queryCompanyBtn.setVisibility(View.VISIBLE);
        } else if (userInfoModel.getCompanyApplicationStatus() == 2) {
            companyNameTv.setHint("");
            queryCompanyBtn.setVisibility(View.GONE);
        } else if (userInfoModel.getCompanyApplicationStatus() == 3) {
            companyNameTv.setHint("");
            queryCompanyBtn.setVisibility(View.VISIBLE);
        } else if (userInfoModel.getCompanyApplicationStatus() == 4) {
            queryCompanyBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A settings dialog appears only when a permission was permanently denied; an ordinary
        // denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(R.string.rationale_denied_title)
                    .setRationale(R.string.rationale_ask_again)
                    .build()
                    .show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Handle permission grants
        if (requestCode == REQUEST_GALLERY_PERMISSIONS) {
            // A gallery grant starts the pick directly. A camera grant reruns openCamera, which
            // checks the permission again before creating the file.
            Intent intentPick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intentPick, ACTION_REQUEST_GALLERY);
        } else if (requestCode == REQUEST_CAMERA_PERMISSIONS) {
            openCamera(this);
        }
    }
}
