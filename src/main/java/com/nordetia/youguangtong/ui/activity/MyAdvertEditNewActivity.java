/*
 * Drives a screen for editing a user's picture or video adverts as a horizontally paged list, one
 * advert per page, and saving them through an MVP presenter. The presenter's load result arrives
 * in showPushInfo, which builds the adapter over advertModels. Taps on an advert's child views
 * reach itemClickListener, which opens pickers, action sheets or the picture selector. Picked
 * files come back through onActivityResult and are uploaded, and the returned URLs land in
 * showImageList or showVideoList. The fields topImageIndex, linkIndex and posterIndex remember
 * which advert a pending pick belongs to, so they are set before anything is launched. Saving or
 * switching tabs runs submitAdverts, which turns the adapter's models into one request typed by
 * advertType; a non-finishing save result reloads the list for the new type.
 */
package com.nordetia.youguangtong.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.listener.RecyclerViewPageChangeListenerHelper;
import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.model.ProvinceCityBean;
import com.nordetia.youguangtong.model.json.AddAdvertEditTypeNewJson;
import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;
import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;
import com.nordetia.youguangtong.ui.adapter.AddAdvertEditTypeNewAdapter;
import com.nordetia.youguangtong.widget.ActionSheetDialog;
import com.nordetia.youguangtong.widget.LinePagerIndicatorDecoration;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.AppUtils;

import app.widget.drag.DragCallback;
import app.dialog.IosAlertDialog;
import app.dialog.ActionSheetDialog2;
import app.mvp.base.Presenter;
import app.mvp.contract.AdvertEditPresenter;
import app.mvp.contract.AdvertEditView;
import app.remote.upload.MultipartUtils;
import app.ui.listener.AdvertEditNewAreaPickListener;
import app.ui.listener.AdvertEditNewItemClickListener;
import app.util2.ToastUtils;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

/**
 * describe:新的发布广告界面
 */

public class MyAdvertEditNewActivity extends BaseMvpActivity<AdvertEditPresenter> implements AdvertEditView {

    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.toolbarTabLayout)
    public SegmentTabLayout toolbarTabLayout;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Titles for the two-segment toolbar control; index 0 is the picture tab and index 1 the video
     * tab, matching every check on currentTabIndex below.
     */
    public String[] tabTitles = {"图片广告", "视频广告"};

    public AddAdvertEditTypeNewAdapter advertAdapter;

    /**
     * Type sent with every advert on submit and used to load the list; switchTab sets 1 for tab 0
     * and 3 for tab 1, and any other position leaves it unchanged.
     */
    public int advertType = 1;
    /**
     * Page the pager is showing, kept current by pageChangeListener; designDeliverView copies it
     * into the pick indexes, and it is reset to 0 on a tab switch and after a delete.
     */
    public int selectedPosition = 0;

    //用于确定图片规定的比例
    public int topImageIndex;
    /**
     * linkIndex, like topImageIndex above and posterIndex below, records which advert a pending
     * pick or upload belongs to. Each must be set before its picker opens, because the result
     * arrives later in onActivityResult, showImageList or showVideoList with no position of its
     * own.
     */
    public int linkIndex;
    public int posterIndex;
    public String videoPath;
    /**
     * Crop aspect ratio handed to the picture selector, set per case in itemClickListener, e.g.
     * 750 by 430 for picture adverts; the poster branch keeps the last ratio when the design type
     * is neither 3 nor 4.
     */
    public int designWidth;
    public int designHeight;

    public OptionsPickerView areaPicker;
    public OptionsPickerView typePicker;

    //广告投放区域三级联动
    public SparkWholeCityPutInJson wholeCityData;
    /**
     * Gates the area picker: set once the province file has been parsed, cleared if parsing throws
     * so the next tap retries.
     */
    public boolean cityDataLoaded = false;//是否已经加载过
    public List<ProvinceCityBean> provinces = new ArrayList<>();
    /**
     * Built in step with provinces: cityNames.get(i) lists the city names of province i, and
     * countyNames.get(i).get(c) the counties of city c in that province, the nested shape the
     * three-level picker takes.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();
    /**
     * 0 for the picture tab, 1 for the video tab; changed only in switchTab, so it names the tab
     * whose adverts are being edited.
     */
    public int currentTabIndex;//当前选中的tab索引

    //广告类型
    public List<String> designTypeNames = new ArrayList<>();

    /**
     * Request body reused across saves; submitAdverts replaces its advert list on each call.
     */
    public AddAdvertEditTypeNewJson submitJson = new AddAdvertEditTypeNewJson();
    public List<AdvertEachPushOtherAddOrUpdateJson> advertJsonList = new ArrayList<>();

    /**
     * Holds the warning chosen for the tab being left or saved, shown in the dialog that follows.
     */
    public String toastMessage;

    /**
     * Backing list handed to each new adapter in showPushInfo and showSaveError; the
     * colleague-copy result and the video preview also read and write it.
     */
    public List<AdvertEachPushInfoModel> advertModels = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_advert_edit_new;
    }

    /**
     * Sets up the toolbar: a visible right-hand save label and the two-tab segment control wired
     * to tabSelectListener.
     */
    @Override
    public void initListener() {
        //初始化view层
        toolbarRightTv.setTextColor(ContextCompat.getColor(this, R.color.colorBlue));
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarTabLayout.setTabWidth(70);
        toolbarTabLayout.setTabData(tabTitles);
        toolbarTabLayout.setOnTabSelectListener(tabSelectListener);
        toolbarRightTv.setText("保存");
    }


    /**
     * Handles a tab tap. The control is first set back to currentTabIndex so it stays on the old
     * tab while a warning is up; switchTab moves it only once the switch goes ahead. When
     * hasAllLinkUrls is false and hasAllRegions true, or the reverse, a non-cancellable dialog
     * warns and its positive button still switches; when both are true or both false the switch
     * happens at once. The negative button's listener is empty, so the current tab stays.
     */
    public OnTabSelectListener tabSelectListener = new OnTabSelectListener() {
        @Override
        public void onTabSelect(int position) {

            //判断标题上方tab按钮
            toolbarTabLayout.setCurrentTab(currentTabIndex);
            if (advertAdapter != null && !advertAdapter.hasAllLinkUrls() && advertAdapter.hasAllRegions()) {
                if (currentTabIndex == 0) {
                    // Message depends on the tab being left: a missing picture on tab 0, a missing
                    // video on tab 1.
                    toastMessage = "您还未选择图片，请去选择";
                } else {
                    toastMessage = "您还未选择视频，请去选择";
                }
                final IosAlertDialog dialog = new IosAlertDialog(MyAdvertEditNewActivity.this);
                dialog.build();
                dialog.dialog.setCancelable(false);
                dialog.setMessage(toastMessage);
                dialog.setNegativeButtonWithColorAndListener("", Color.parseColor("#FF111111"), view -> {
                });
                dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), view -> {
                    switchTab(position, false);
                });
                dialog.builder();
            } else if (advertAdapter != null && !advertAdapter.hasAllRegions() && advertAdapter.hasAllLinkUrls()) {
                final IosAlertDialog dialog = new IosAlertDialog(MyAdvertEditNewActivity.this);
                dialog.build();
                dialog.dialog.setCancelable(false);
                dialog.hasMessage = true;
                dialog.messageTv.setText("您还未填写投放区域，请去填写");
                dialog.setNegativeButtonWithColorAndListener("", Color.parseColor("#FF111111"), view -> {
                });
                dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), view -> {
                    switchTab(position, false);
                });
                dialog.builder();
            } else {
                switchTab(position, false);
            }


        }

        @Override
        public void onTabReselect(int position) {

        }
    };


    //切换tab
    public void switchTab(int position, boolean isShowToast) {
        submitAdverts(isShowToast);
        currentTabIndex = position;
        toolbarTabLayout.setCurrentTab(currentTabIndex);
        if (position == 0) {
            advertType = 1;
        } else if (position == 1) {
            advertType = 3;
        }
        selectedPosition = 0;
    }

    //提交广告
    public final void submitAdverts(boolean isShowToast) {
        // Cleared first because the list is a field reused across saves; without this, adverts
        // from an earlier save would be sent again.
        advertJsonList.clear();
        List<AdvertEachPushInfoModel> models = advertAdapter.copyModels();
        if (models.size() > 0) {
            for (AdvertEachPushInfoModel model : models) {
                AdvertEachPushOtherAddOrUpdateJson json = new AdvertEachPushOtherAddOrUpdateJson();
                json.setId(model.getId());
                json.setType(advertType);
                json.setLinkUrl(model.getLinkUrl());
                json.setDesignType(model.getDesignType());
                json.setDirectUrl(model.getDirectUrl());
                json.setPhone(model.getPhone());
                json.setExtraUrl(model.getExtraUrl());
                json.setProvince(model.getProvince());
                json.setCity(model.getCity());
                json.setDistrict(model.getDistrict());
                json.setTitle(model.getTitle());

                advertJsonList.add(json);
            }
            submitJson.setAdverDtoList(advertJsonList);
        } else {
            // 列表为空时也提交一个空广告
            AdvertEachPushOtherAddOrUpdateJson json = new AdvertEachPushOtherAddOrUpdateJson();
            // With no models, a single item with only its type set is still sent.
            json.setType(advertType);
            advertJsonList.add(json);
            submitJson.setAdverDtoList(advertJsonList);
        }
        new Gson().toJson(submitJson);
        //点击保存按钮，需要传第二个参数（是否需要刷新界面上的布局 ）
        presenter.submitAdvert(submitJson, isShowToast);
    }


    //========================================
    @Override
    public void initData() {
        //初始化要加载显示的数据
        designTypeNames.add("");
        designTypeNames.add("");
        designTypeNames.add("");
        designTypeNames.add("");


        //可以开始设置布局方框横向滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // A horizontal layout with PagerSnapHelper makes each advert a full page that snaps into
        // place; the scroll helper reports snapped pages to pageChangeListener, which updates
        // selectedPosition.
        mRecyclerView.setLayoutManager(layoutManager);
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
        RecyclerViewPageChangeListenerHelper listenerHelper = new RecyclerViewPageChangeListenerHelper(snapHelper, pageChangeListener);
        mRecyclerView.addOnScrollListener(listenerHelper);

        // Adverts of the starting type 1 are requested; the answer arrives in showPushInfo or
        // showSaveError, which create the adapter, so advertAdapter is null until then.
        presenter.loadAdverts(advertType);

        //预加载城市信息，优化选择城市时体验
        wholeCityData = new SparkWholeCityPutInJson();
        // City data is parsed in the background now so the area picker can open without waiting
        // later.
        loadCityData();

    }

    /**
     * Parses the province asset on an IO thread and reports back on the main thread. No items are
     * emitted, so only the end matters: onComplete sets cityDataLoaded, and onError clears it so a
     * later area tap calls this again.
     */
    public final void loadCityData() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                loadProvinces();
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        cityDataLoaded = false;
                    }

                    @Override
                    public void onComplete() {
                        cityDataLoaded = true;
                    }
                });
    }

    /**
     * Reads province.json from assets into provinces, then flattens it into the two name lists;
     * cityDataLoaded is also set here, on the background thread, before onComplete sets it again.
     */
    public void loadProvinces() {
        String wholeCityJson = AppUtils.readAssetText(MyAdvertEditNewActivity.this, "province.json");
        provinces = AppUtils.parseJsonList(wholeCityJson, ProvinceCityBean.class);

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityNameList = new ArrayList<>();
            ArrayList<ArrayList<String>> dist_AreaList = new ArrayList<>();
            // For province i each city adds its name and its own copy of its county list, so
            // cityNames and countyNames each gain one entry per province in the same order.
            for (int c = 0; c < provinces.get(i).getCities().size(); c++) {
                cityNameList.add(provinces.get(i).getCities().get(c).getName());
                ArrayList<String> districtList = new ArrayList<>();
                districtList.addAll(provinces.get(i).getCities().get(c).getCounties());
                dist_AreaList.add(districtList);
            }
            cityNames.add(cityNameList);
            countyNames.add(dist_AreaList);
        }
        cityDataLoaded = true;
    }

    /**
     * Opens the picture selector's gallery for a single item, cropped to a fixed designWidth to
     * designHeigh ratio and compressed. The count argument is passed to openGallery as the media
     * kind; callers give PictureMimeType.ofImage or ofVideo. The result returns to
     * onActivityResult under requestCode, where images are uploaded from their compressed path and
     * videos from their path.
     */
    public void openGallery4(int requestCode, int position, int designWidth, int designHeigh, int count) {

        PictureSelector
                .create(this)
                .openGallery(count)
                .theme(R.style.pictureBlueStyle)
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(false)
                .enableCrop(true)
                .glideOverride(160, 160)
                .withAspectRatio(designWidth, designHeigh)
                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(200)
                .videoMaxSecond(21)
                .isDragFrame(true)
                .rotateEnabled(false)
                .compress(true)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * Same single-item, fixed-ratio, compressed crop flow as openGallery4, but starting from the
     * camera and always for images.
     */
    public void openCamera4(int requestCode, int position, int designWidth, int designHeigh) {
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
                .withAspectRatio(designWidth, designHeigh)
                .freeStyleCropEnabled(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .minimumCompressSize(200)
                .isDragFrame(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .forResult(requestCode);
    }

    /**
     * Acts only on RESULT_OK. Each request code ties back to the index set before launch: 10000
     * and 10083 write a chosen link to topImageIndex or linkIndex, 10080 and 10081 upload a picked
     * image for showImageList, 10082 uploads a video for showVideoList, and 1818 replaces the list
     * with a colleague's adverts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {//请求码
                case 10000://选择的链接
                    if (data != null) {
                        data.getStringExtra("selectedInfo");
                        String selectedInfo = data.getStringExtra("selectedInfo");
                        // The link goes to the advert whose picture was being chosen;
                        // designDeliverView or the picture action sheet set topImageIndex.
                        advertAdapter.advertModels.get(topImageIndex).setLinkUrl(selectedInfo);
                        advertAdapter.notifyDataSetChanged();
                    }
                    break;
                case 10083://选择的链接
                    String url = data.getStringExtra("selectedInfo");
                    // Written to both the screen's list and the adapter's list before refreshing.
                    advertModels.get(linkIndex).setLinkUrl(url);
                    advertAdapter.advertModels.get(linkIndex).setLinkUrl(url);
                    advertAdapter.notifyDataSetChanged();
                    break;
                case 1818://复制同事的广告
                    if (data != null) {
                        advertModels.clear();
                        // Each received advert is rebuilt field by field; the id is not copied, so
                        // each copy keeps a fresh model's id, which submitAdverts then sends.
                        List<AdvertEachPushInfoModel> advertEachPushInfoModels = data.getParcelableArrayListExtra("copyAdvertData");
                        new Gson().toJson(advertEachPushInfoModels);
                        for (AdvertEachPushInfoModel model : advertEachPushInfoModels) {
                            AdvertEachPushInfoModel eachPushInfoModel = new AdvertEachPushInfoModel();
                            eachPushInfoModel.setType(model.getType());
                            eachPushInfoModel.setLinkUrl(model.getLinkUrl());
                            eachPushInfoModel.setDesignType(model.getDesignType());
                            eachPushInfoModel.setDirectUrl(model.getDirectUrl());
                            eachPushInfoModel.setPhone(model.getPhone());
                            eachPushInfoModel.setExtraUrl(model.getExtraUrl());
                            eachPushInfoModel.setProvince(model.getProvince());
                            eachPushInfoModel.setCity(model.getCity());
                            eachPushInfoModel.setDistrict(model.getDistrict());
                            eachPushInfoModel.setTitle(model.getTitle());

                            advertModels.add(eachPushInfoModel);
                        }
                        advertAdapter.notifyDataSetChanged();
                    }

                    break;
                case 10080://选择广告图
                    // Each picked image is sent from its compressed path, and both selectors are
                    // opened with compression on; requestCode travels with the upload so
                    // showImageList can tell the advert picture from the poster.
                    List<LocalMedia> advertImages = PictureSelector.obtainMultipleResult(data);
                    ArrayList<MultipartBody.Part> parts = new ArrayList<>();
                    for (LocalMedia str : advertImages) {
                        MultipartBody.Part part = MultipartUtils.createPart(str.getCompressPath());
                        parts.add(part);
                    }
                    presenter.uploadImages(parts, requestCode);
                    break;
                case 10081: //海报图片
                    List<LocalMedia> posterImages = PictureSelector.obtainMultipleResult(data);
                    ArrayList<MultipartBody.Part> files = new ArrayList<>();
                    for (LocalMedia str : posterImages) {
                        MultipartBody.Part part = MultipartUtils.createPart(str.getCompressPath());
                        files.add(part);
                    }
                    presenter.uploadImages(files, requestCode);

                    break;
                case 10082://选择视频
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : localMedia) {
                        String path = media.getPath();
                    }
                    // Only the first picked item is used; the selector allows one.
                    videoPath = localMedia.get(0).getPath();
                    double kb = AppUtils.getFileSizeFormatted(videoPath, 2);
                    // The size is compared with 5 * 1024 = 5120, matching the 5 MB limit in the
                    // message, so a file reported as 6000 gets a toast and nothing is uploaded.
                    if (kb > 5 * 1024) {
                        ToastUtils.showToast("视频已超过5M.请压缩后上传");
                    } else {
                        ArrayList<MultipartBody.Part> video = new ArrayList<>();
                        MultipartBody.Part part = MultipartUtils.createPart(videoPath);
                        video.add(part);
                        presenter.uploadVideos(video, requestCode);
                    }

                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.designDeliverView, R.id.copyView, R.id.continueAddBtn, R.id.teachVideoView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                //判断标题上方tab按钮
                toolbarTabLayout.setCurrentTab(currentTabIndex);
                if (advertAdapter != null && !advertAdapter.hasAllLinkUrls() && advertAdapter.hasAllRegions()) {
                    if (currentTabIndex == 0) {
                        toastMessage = "您还未选择图片，请去选择";
                    } else {
                        toastMessage = "您还未选择视频，请去选择";
                    }
                    final IosAlertDialog dialog = new IosAlertDialog(this);
                    dialog.build();
                    dialog.dialog.setCancelable(false);
                    dialog.setMessage(toastMessage);
                    dialog.setNegativeButtonWithColorAndListener("", Color.parseColor("#FF111111"), view1 -> {
                    });
                    dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), view1 -> submitAdverts(true));
                    dialog.builder();
                } else if (advertAdapter != null && !advertAdapter.hasAllRegions() && advertAdapter.hasAllLinkUrls()) {
                    final IosAlertDialog dialog = new IosAlertDialog(this);
                    dialog.build();
                    dialog.dialog.setCancelable(false);
                    dialog.hasMessage = true;
                    dialog.messageTv.setText("您还未填写投放区域，请去填写");
                    dialog.setNegativeButtonWithColorAndListener("", Color.parseColor("#FF111111"), view1 -> {
                    });
                    dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), view1 -> submitAdverts(true));
                    dialog.builder();
                } else {
                    submitAdverts(true);
                }

                break;
            case R.id.designDeliverView:
                //广告系统投放，在当前位置打开新界面选择
                topImageIndex = linkIndex = selectedPosition;
                if (currentTabIndex == 0) {
                    AppUtils.openAdverSelected(this, true, selectedPosition, 0, 0, 10000);
                } else {
                    AppUtils.openAdverSelected(this, true, selectedPosition, 1, 5, 10083);
                }
                break;
            case R.id.copyView:
                //从同事复制广告
                Intent intent = new Intent(this, ColleagueListActivity.class);
                intent.putExtra("extra_top_or_bottom_or_center", advertType);
                startActivityForResult(intent, 1818);
                break;
            case R.id.continueAddBtn:
                // Adds a blank advert within two limits: at most 4 when the adapter's showType is
                // 0 or 1, otherwise at most 10. Example: with showType 0 and 4 adverts the count 4
                // is above 3 and the add is refused; with another showType and 9 adverts a tenth
                // is added at index 9.
                boolean isStartNew = false;
                if (advertAdapter != null) {
                    int advertCount = 0;
                    for (AdvertEachPushInfoModel model : advertAdapter.advertModels) {
                        advertCount++;
                    }
                    if ((advertAdapter.showType == 0 || advertAdapter.showType == 1) && advertCount > 3) {
                        ToastUtils.showToast("最多开启4个广告，请先删除其它广告后再操作");
                    } else if (advertAdapter.advertModels.size() >= 10) {
                        ToastUtils.showToast("最多添加10个广告");
                    } else {
                        advertAdapter.advertModels.add(new AdvertEachPushInfoModel());
                        advertAdapter.notifyDataSetChanged();
                        isStartNew = true;
                    }
                }
                if (isStartNew) {
                    // The new blank advert is the last item, so selectedPosition and the pager
                    // move to it.
                    selectedPosition = advertAdapter.getItemCount() - 1;
                    mRecyclerView.scrollToPosition(selectedPosition);
                }
                break;
            case R.id.teachVideoView:
                AppUtils.openTeachVideo(this, 1);
                break;
        }
    }


    //========================================
    public RecyclerViewPageChangeListenerHelper.OnPageChangeListener pageChangeListener = new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
        @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) { }
        // Keeps selectedPosition equal to the snapped page.
        @Override public void onPageSelected(int newPosition) { selectedPosition = newPosition; }
        @Override public void onScrollStateChanged(int state, int newPosition) { }
    };

    //========================================
    public DragCallback itemClickListener = new DragCallback() {
        @Override
        public void onItemSelected(View view, int position) {
        }

        @Override
        public void onItemReleased(View view, int position) {
            switch (view.getId()) {
                case R.id.areaTv:
                    // Without parsed city data the tap only starts loading again, and the user
                    // taps once more after it completes. The picker is built fresh on each tap,
                    // and AdvertEditNewAreaPickListener receives the position to write the choice
                    // to.
                    if (cityDataLoaded) {//不能从头解析数据
                        //投放区域选择
                        AdvertEditNewAreaPickListener listener = new AdvertEditNewAreaPickListener(MyAdvertEditNewActivity.this, position);
                        PickerOptions pickerOptions = new PickerOptions(1);
                        pickerOptions.context = MyAdvertEditNewActivity.this;
                        pickerOptions.optionsSelectListener = listener;
                        pickerOptions.textContentTitle = "";
                        pickerOptions.textSizeTitle = 16;
                        pickerOptions.textColorCenter = -16777216;
                        areaPicker = new OptionsPickerView<>(pickerOptions);
                        areaPicker.setPicker(provinces, cityNames, countyNames);
                        areaPicker.show();
                    } else {
                        loadCityData();
                    }
                    break;
                case R.id.advertTypeTv:
                    //隐藏键盘
                    AppUtils.hideKeyboard(MyAdvertEditNewActivity.this);
                    //广告类型选择
                    OnOptionsSelectListener typeSelectListener = (options1, options2, options3, v) -> {
                        // Picker rows are 0-based and designType starts at 1: choosing the third
                        // row stores 3, which later gives the poster crop 720 by 960.
                        advertAdapter.advertModels.get(position).setDesignType(options1 + 1);
                        advertAdapter.notifyDataSetChanged();
                    };
                    PickerOptions typeOptions = new PickerOptions(1);
                    typeOptions.context = MyAdvertEditNewActivity.this;
                    typeOptions.optionsSelectListener = typeSelectListener;
                    typePicker = new OptionsPickerView<>(typeOptions);
                    typePicker.setPicker(designTypeNames, null, null);
                    typePicker.show();
                    break;
                case R.id.topAdvertImage://广告图片
                case R.id.addTopImageLayout://广告图片
                    // Picture tab: the ratio becomes 750 by 430 and topImageIndex records the
                    // advert, so all three choices write to it: camera or gallery through upload
                    // 10080, design material through 10000.
                    if (currentTabIndex == 0) {
                        //图片广告
                        designWidth = 750;
                        designHeight = 430;
                        topImageIndex = position;
                        ActionSheetDialog topImageDialog = new ActionSheetDialog(MyAdvertEditNewActivity.this);
                        topImageDialog.build();
                        topImageDialog.dialog.setCanceledOnTouchOutside(true);
                        topImageDialog.dialog.setCancelable(true);
                        topImageDialog.addItem("拍照", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            //拍照
                            openCamera4(10080, position, designWidth, designHeight);
                        });
                        topImageDialog.addItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            //相册
                            openGallery4(10080, position, designWidth, designHeight, PictureMimeType.ofImage());
                        });
                        topImageDialog.addItem("设计交付素材", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            AppUtils.openAdverSelected(MyAdvertEditNewActivity.this, true, topImageIndex, 0, 0, 10000);
                        });
                        topImageDialog.show();
                    } else {
                        //视频广告
                        linkIndex = position;
                        ActionSheetDialog videoDialog = new ActionSheetDialog(MyAdvertEditNewActivity.this);
                        videoDialog.build();
                        videoDialog.dialog.setCanceledOnTouchOutside(true);
                        videoDialog.dialog.setCancelable(true);
                        videoDialog.addItem("拍摄", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            String message = MyAdvertEditNewActivity.this.getString(R.string.advert_my_edit_9_2);
                            Toast toast = Toast.makeText(ToastUtils.appContext, message, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        });
                        videoDialog.addItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            //相册选择视频
                            openGallery4(10082, position, 1, 1, PictureMimeType.ofVideo());
                        });
                        videoDialog.addItem("设计交付素材", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                            AppUtils.openAdverSelected(MyAdvertEditNewActivity.this, true, linkIndex, 1, 5, 10083);
                        });
                        // Preview is offered only when this advert already has a link, read from
                        // the screen's own list.
                        if (!TextUtils.isEmpty(advertModels.get(position).getLinkUrl())) {
                            videoDialog.addItem("预览", ActionSheetDialog.SheetItemColor.Blue, position1 -> {
                                AppUtils.openWebPage(MyAdvertEditNewActivity.this, "", "" + advertModels.get(position).getLinkUrl());
                            });
                        }
                        videoDialog.show();
                    }

                    break;
                case R.id.linkUseDesignWebLinkTv://使用设计的网页链接
                    // The designed pages come back in showAdvertList along with this position.
                    presenter.loadUserDesigns(position);

                    break;
                case R.id.exampleTv:
                    AppUtils.startActivityOf(MyAdvertEditNewActivity.this, ExampleActivity.class);
                    break;
                case R.id.posterCodeImage:
                case R.id.posterCodeLayout:
                    //海报
                    posterIndex = position;
                    if (advertAdapter.advertModels.get(position).getDesignType() == 3) {
                        designWidth = 720;
                        designHeight = 960;
                    } else if (advertAdapter.advertModels.get(position).getDesignType() == 4) {
                        designWidth = 180;
                        designHeight = 180;
                    }
                    ActionSheetDialog posterDialog = new ActionSheetDialog(MyAdvertEditNewActivity.this);
                    posterDialog.build();
                    posterDialog.dialog.setCanceledOnTouchOutside(true);
                    posterDialog.dialog.setCancelable(true);
                    posterDialog.addItem("拍照", ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener -> {
                        //拍照
                        openCamera4(10081, position, designWidth, designHeight);
                    });
                    posterDialog.addItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, onSheetItemClickListener -> {
                        //相册
                        openGallery4(10081, position, designWidth, designHeight, PictureMimeType.ofImage());
                    });
                    posterDialog.show();

                    break;
                case R.id.deleteView: //删除按钮
                    new AlertDialog.Builder(MyAdvertEditNewActivity.this).setTitle("").setMessage("删除当前广告?")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // An id of 0 means the advert has no server record, so it is
                                // dropped locally; otherwise the presenter deletes it and
                                // showAdvertDeleted removes the item at this position afterwards.
                                if (advertAdapter.copyModels().get(position).getId() == 0) {
                                    //服务端没有该数据
                                    advertAdapter.advertModels.remove(position);
                                    advertAdapter.notifyDataSetChanged();
                                } else {
                                    presenter.deleteAdvert(advertAdapter.copyModels().get(position).getId(), position);
                                }
                                if (advertAdapter.getItemCount() == 0) {
                                    selectedPosition = 0;
                                } else {
                                    selectedPosition = 0;
                                }
                            }).setNegativeButton("取消", null).show();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Supplies the concrete presenter from app.presenter.
     */
    @Override
    public Presenter createPresenter2() {
        return new app.presenter.AdvertEditPresenter();
    }


    @Override
    public void showEmptyTip(String tip) {

    }

    /**
     * On a failure the screen still shows one blank advert so the pager is never empty; a new
     * adapter is built over advertModels for the current tab, and the item listener is attached
     * again because it is set on the adapter instance.
     */
    @Override
    public void showSaveError(String error) {
        //加载失败。直接展示一个空的广告
        advertModels.clear();
        advertModels.add(new AdvertEachPushInfoModel());
        advertAdapter = new AddAdvertEditTypeNewAdapter(this, advertModels, currentTabIndex);
        mRecyclerView.setAdapter(advertAdapter);
        advertAdapter.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void showLoadError(String error) {

    }

    /**
     * Replaces the list with the loaded adverts, or with one blank advert when the result is null
     * or empty, then rebuilds the adapter for the current tab as showSaveError does.
     */
    @Override
    public void showPushInfo(List<AdvertEachPushInfoModel> modelList) {
        advertModels.clear();
        if (modelList != null) {
            if (modelList.size() == 0) {
                advertModels.add(new AdvertEachPushInfoModel());
            } else {
                advertModels.addAll(modelList);
            }
        } else {
            advertModels.add(new AdvertEachPushInfoModel());
        }
        advertAdapter = new AddAdvertEditTypeNewAdapter(this, advertModels, currentTabIndex);
        mRecyclerView.setAdapter(advertAdapter);
        advertAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * With designed pages available, lists their names in an action sheet and hands the choice,
     * with the advert position from loadUserDesigns, to AdvertEditNewItemClickListener; with none,
     * a dialog offers to open MyAdvertDesignActivity.
     */
    @Override
    public void showAdvertList(List<AddAdvertEditTyeModel> modelList, int position) {
        if (modelList != null && modelList.size() > 0) {
            //选择委托设计的广告网页
            ArrayList<String> typeNames = new ArrayList<>();
            for (AddAdvertEditTyeModel model : modelList) {
                typeNames.add(model.getH5TypeName());
            }
            ActionSheetDialog2 selectDialog = new ActionSheetDialog2(this);
            selectDialog.build();
            selectDialog.titleTv.setVisibility(View.VISIBLE);
            selectDialog.titleTv.setText("");
            selectDialog.addItems(typeNames, new AdvertEditNewItemClickListener(this, modelList, position));
            selectDialog.show();
        } else {
            final IosAlertDialog dialog = new IosAlertDialog(this);
            dialog.build();
            dialog.dialog.setCancelable(false);
            dialog.hasMessage = true;
            dialog.messageTv.setText("您还没有委托设计广告网页");
            dialog.setNegativeButtonWithColorAndListener("现在去委托设计", Color.parseColor("#FF111111"), view -> {
                ToastUtils.showToast("");
                AppUtils.startActivityOf(MyAdvertEditNewActivity.this, MyAdvertDesignActivity.class);
            });
            dialog.setPositiveButtonWithColor("", Color.parseColor("#FFDA0E36"), view -> {
            });
            dialog.builder();
        }
    }


    @Override
    public void showSubmitSuccess(String message) {

    }

    /**
     * Runs after a server delete; position is the value the delete dialog gave deleteAdvert.
     */
    @Override
    public void showAdvertDeleted(String message, int position) {
        advertAdapter.advertModels.remove(position);
        advertAdapter.notifyDataSetChanged();
        ToastUtils.showToast("");
    }


    /**
     * When show is true the screen closes; otherwise the list is emptied and reloaded for
     * advertType, which switchTab changes right after submitting.
     */
    @Override
    public void showUploadResult(String result, boolean show) {
        if (show) {
            ToastUtils.showToast("");
            finish();
        } else {
            advertAdapter.advertModels.clear();
            advertAdapter.notifyDataSetChanged();
            presenter.loadAdverts(advertType);
        }

    }

    @Override
    public void showUploadError(String error) {

    }

    @Override
    public void showDeleteResult(String error) {

    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    /**
     * Only the first URL is used, matching the single-item selectors; 10080 fills the picture link
     * at topImageIndex and 10081 the poster's extra URL at posterIndex.
     */
    @Override
    public void showImageList(List<String> urls, int requestCode) {
        switch (requestCode) {
            case 10080:
                advertAdapter.advertModels.get(topImageIndex).setLinkUrl(urls.get(0));
                advertAdapter.notifyDataSetChanged();
                break;
            case 10081:
                advertAdapter.advertModels.get(posterIndex).setExtraUrl(urls.get(0));
                advertAdapter.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Video uploads start only from request 10082, so the URL goes to the advert recorded in
     * linkIndex.
     */
    @Override
    public void showVideoList(List<String> urls, int requestCode) {
        advertAdapter.advertModels.get(linkIndex).setLinkUrl(urls.get(0));
        advertAdapter.notifyDataSetChanged();
    }
}
