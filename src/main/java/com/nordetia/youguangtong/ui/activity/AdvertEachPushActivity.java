/*
 * Edits the mutual advert push for the type chosen in the tab bar. It loads the current push from
 * the presenter, shows it, and keeps an editable copy in advertJson that submit sends back. Tab
 * position plus one gives pushType, which is used by every load, delete and save call and is also
 * passed to the advert picker. The advert image and the industry are picked in other screens and
 * come back through onActivityResult. The area is picked from province data parsed from an asset
 * on a background thread, gated by provinceDataLoaded. Reset asks for confirmation and deletes the
 * push, and showPushDeleted then clears the form through resetForm.
 */
package com.nordetia.youguangtong.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpActivity;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.model.CommonAdvertSelectedModel;
import com.nordetia.youguangtong.model.ProvinceCityBean;
import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;

import app.util.AppUtils;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.mvp.base.Presenter;
import app.mvp.contract.AdvertPushPresenter;
import app.mvp.contract.AdvertPushView;
import app.ui.listener.AdvertEachPushAreaPickListener;
import app.util2.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告互推
 */
public class AdvertEachPushActivity extends BaseMvpActivity implements AdvertPushView {

    @BindView(R.id.toolbarTitle)
    public AppCompatTextView toolbarTitle;
    @BindView(R.id.toolbarRightTv)
    public AppCompatTextView toolbarRightTv;
    @BindView(R.id.mTabLayout)
    public TabLayout mTabLayout;
    @BindView(R.id.addTopImageLayout)
    public LinearLayout addTopImageLayout;
    @BindView(R.id.topAdvertImage)
    public AppCompatImageView topAdvertImage;
    @BindView(R.id.noPassImage)
    public AppCompatImageView noPassImage;//拒审
    @BindView(R.id.stopImage)
    public AppCompatImageView stopImage;//停推
    @BindView(R.id.exposureCountTv)
    public AppCompatTextView exposureCountTv;
    @BindView(R.id.stateTv)
    public AppCompatTextView stateTv;
    @BindView(R.id.areaTv)
    public AppCompatTextView areaTv;
    @BindView(R.id.industryTv)
    public AppCompatTextView industryTv;

    /**
     * Rebuilt on every tap of the area row.
     */
    public OptionsPickerView areaPicker;
    /**
     * 1-based push type; tab position 0 maps to 1, and 1 is also the type loaded before any tab is
     * selected.
     */
    public int pushType = 1;
    /**
     * Editable request body: filled from the loaded push, patched by picker results, and replaced
     * with an empty one by resetForm.
     */
    public AdvertEachPushOtherAddOrUpdateJson advertJson;
    /**
     * Set when parsing finishes and cleared on error; the area row opens the picker only while
     * this is true and otherwise starts the load again.
     */
    public boolean provinceDataLoaded = false;
    /**
     * Three parallel lists for the picker: cities.get(i) holds the city names of provinces.get(i),
     * and counties.get(i).get(j) holds the county names of city j in that province.
     */
    public List<ProvinceCityBean> provinces = new ArrayList<>();//省
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();//市
    public ArrayList<ArrayList<ArrayList<String>>> counties = new ArrayList<>();//区

    // 读取并解析省市区数据，供地区选择器使用
    public static void loadProvinceData(AdvertEachPushActivity activity) {
        // Runs on the io scheduler from loadProvinceAsync and reads the whole asset before
        // touching the activity's lists.
        ArrayList<ProvinceCityBean> provinceList = AppUtils.parseJsonList(AppUtils.readAssetText(activity, "province.json"), ProvinceCityBean.class);
        activity.provinces = provinceList;
        // Example: a province with two cities of three counties each adds a two-name list to
        // cities and a list of two three-name lists to counties, so the indexes stay aligned with
        // provinces.
        for (int i = 0; i < provinceList.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityCounties = new ArrayList<>();
            for (int cityIndex = 0; cityIndex < provinceList.get(i).getCities().size(); cityIndex++) {
                cityNames.add(provinceList.get(i).getCities().get(cityIndex).getName());
                ArrayList<String> countyNames = new ArrayList<>();
                countyNames.addAll(provinceList.get(i).getCities().get(cityIndex).getCounties());
                cityCounties.add(countyNames);
            }
            activity.cities.add(cityNames);
            activity.counties.add(cityCounties);
        }
        // onComplete also sets this flag on the main thread once this method returns.
        activity.provinceDataLoaded = true;
    }

    @Override
    public void showPushDeleted(String msg) {
        // After a delete the screen goes back to its empty state with a fresh advertJson.
        resetForm();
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
    public void showPushStatus(String s) {
        ToastUtils.showToast("广告互推设置成功");
    }

    @Override
    public void showPushDeleteError(String s) {

    }

    @Override
    public void showPushError(String s) {

    }

    @Override
    public void showPushTitle(String s) {

    }

    @Override
    public void showAdvertPushList(List<AdvertEachPushInfoModel> models) {
        // Only the first entry is shown; a null entry resets the form instead.
        AdvertEachPushInfoModel mo = models.get(0);
        if (mo != null) {
            addTopImageLayout.setVisibility(View.GONE);
            topAdvertImage.setVisibility(View.VISIBLE);
            AppUtils.loadBannerImage(this, "" + mo.getLinkUrl(), topAdvertImage);
            exposureCountTv.setText(String.format("", mo.getViewCount()));
            areaTv.setText(String.format("", mo.getProvince(), mo.getCity(), mo.getDistrict()));
            industryTv.setText(mo.getIndustryName());
            // The loaded values, id included, are copied, so a submit without changes sends the
            // current push back as it is.
            advertJson.setId(mo.getId());
            advertJson.setDesignType(mo.getDesignType());
            advertJson.setLinkUrl(mo.getLinkUrl());
            advertJson.setDirectUrl(mo.getDirectUrl());
            advertJson.setPhone(mo.getPhone());
            advertJson.setExtraUrl(mo.getExtraUrl());
            advertJson.setProvince(mo.getProvince());
            advertJson.setCity(mo.getCity());
            advertJson.setDistrict(mo.getDistrict());
            advertJson.setIndustryId(mo.getIndustryId());
            // Status 0 and 1 hide both overlay images. Status 2 shows the stop image and asks for
            // a renewal, and status 3 shows the rejection image. Any other value leaves the
            // overlays as they were.
            if (mo.getStatus() == 0) {
                stateTv.setText("");
                stopImage.setVisibility(View.GONE);
                noPassImage.setVisibility(View.GONE);
            } else if (mo.getStatus() == 1) {
                stateTv.setText("");
                stopImage.setVisibility(View.GONE);
                noPassImage.setVisibility(View.GONE);
            } else if (mo.getStatus() == 2) {//停推 (欠费)
                stopImage.setVisibility(View.VISIBLE);
                noPassImage.setVisibility(View.GONE);
                stateTv.setText("请续费后重新开启");
            } else if (mo.getStatus() == 3) {//拒审
                noPassImage.setVisibility(View.VISIBLE);
                stopImage.setVisibility(View.GONE);
                stateTv.setText("");
            }
        } else {
            resetForm();
            stateTv.setText("");
            exposureCountTv.setText(String.format("", 0));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_advert_each_push;
    }

    @Override
    public void initListener() {
        toolbarTitle.setText(R.string.toolbar_advert_each_push);
        toolbarRightTv.setBackgroundResource(R.drawable.btn_gradient_blue);
        toolbarRightTv.setText(R.string.toolbar_intro_put_in);
        toolbarRightTv.setTextColor(Color.WHITE);
        toolbarRightTv.setTextSize(12);
        toolbarRightTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        advertJson = new AdvertEachPushOtherAddOrUpdateJson();
        // Posted to the view's message queue so the padding is set after the tabs are in place.
        mTabLayout.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.setTabIndicatorPadding(mTabLayout, 20, 20);
            }
        });
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        // The province parse and the first push load for pushType 1 run at the same time; the area
        // picker waits on provinceDataLoaded.
        loadProvinceAsync();
        ((AdvertPushPresenter) presenter).loadAdvertPush(pushType);
    }

    @Override
    public Presenter createPresenter2() {
        // Fully qualified because the imported AdvertPushPresenter name refers to the contract
        // type that the presenter field is cast to.
        return new app.presenter.AdvertPushPresenter();
    }

    public final void loadProvinceAsync() {
        // Emits no items, only completion or an error, so onNext never runs; the observer just
        // records the outcome in provinceDataLoaded.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                loadProvinceData(AdvertEachPushActivity.this);
                e.onComplete();
            }
        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        provinceDataLoaded = false;
                    }

                    @Override
                    public void onComplete() {
                        provinceDataLoaded = true;
                    }
                });
    }

    public TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Each tab switch reloads the push for the new type; advertJson keeps its values until
            // the reply fills it or resets it.
            pushType = tab.getPosition() + 1;
            ((AdvertPushPresenter) presenter).loadAdvertPush(pushType);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Result of the advert picker started from the image row.
                case 12307:
                    CommonAdvertSelectedModel selectedModel = data.getParcelableExtra("selectedModel");
                    if (selectedModel != null) {
                        advertJson.setDesignType(selectedModel.getDesignType());
                        advertJson.setLinkUrl(selectedModel.getLinkUrl());
                        // The design type decides which one of direct URL, phone or extra URL is
                        // kept, and the other two are blanked. Types 3 and 4 both keep the extra
                        // URL; any other type leaves all three untouched.
                        if (selectedModel.getDesignType() == 1) {
                            advertJson.setDirectUrl(selectedModel.getDirectUrl());
                            advertJson.setPhone("");
                            advertJson.setExtraUrl("");
                        } else if (selectedModel.getDesignType() == 2) {
                            advertJson.setDirectUrl("");
                            advertJson.setPhone(selectedModel.getPhone());
                            advertJson.setExtraUrl("");
                        } else if (selectedModel.getDesignType() == 3 || selectedModel.getDesignType() == 4) {
                            advertJson.setDirectUrl("");
                            advertJson.setPhone("");
                            advertJson.setExtraUrl(selectedModel.getExtraUrl());
                        }
                        // Swaps the add placeholder for the chosen image.
                        addTopImageLayout.setVisibility(View.GONE);
                        topAdvertImage.setVisibility(View.VISIBLE);
                        AppUtils.loadBannerImage(this, "" + selectedModel.getLinkUrl(), topAdvertImage);
                    }
                    break;
                case 129:
                    // Industry picker result; a missing id reads as 0.
                    advertJson.setIndustryId(data.getIntExtra("industId", 0));
                    industryTv.setText(data.getStringExtra("industName"));
                    break;
            }
        }
    }

    @OnClick({R.id.toolbarBack, R.id.toolbarRightTv, R.id.addTopImageLayout, R.id.topAdvertImage, R.id.areaLayout, R.id.industryLayout, R.id.resetBtn, R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbarBack:
                finish();
                break;
            case R.id.toolbarRightTv:
                AppUtils.openWebPage(this, "", "");
                break;
            case R.id.addTopImageLayout://添加广告
            case R.id.topAdvertImage:
                // The picker receives the current advertJson and pushType along with a source flag
                // of 1; its choice comes back under request code 12307.
                Intent intent = new Intent(this, CommonAdvertSelectedActivity.class);
                intent.putExtra("extra_source_each_spake", 1);
                intent.putExtra("extra_advert_details", advertJson);
                intent.putExtra("extra_advert_type", pushType);
                startActivityForResult(intent, 12307);
                break;
            case R.id.areaLayout:
                // If parsing has not finished or has failed, the tap restarts it, and the user
                // must tap again after it completes.
                if (provinceDataLoaded) {
                    AdvertEachPushAreaPickListener listener = new AdvertEachPushAreaPickListener(this);
                    PickerOptions pickerOptions = new PickerOptions(1);
                    pickerOptions.context = this;
                    pickerOptions.optionsSelectListener = listener;
                    pickerOptions.textContentTitle = "";
                    pickerOptions.textColorCenter = Color.BLACK;
                    areaPicker = new OptionsPickerView<>(pickerOptions);
                    // The three parallel lists supply the province, city and county columns.
                    areaPicker.setPicker(provinces, cities, counties);
                    areaPicker.show();
                } else {
                    loadProvinceAsync();
                }
                break;
            case R.id.industryLayout:
                AppUtils.openIndustry(this, 0, 129);
                break;
            case R.id.resetBtn:
                // Deletion runs only after the positive button; the presenter answers through
                // showPushDeleted.
                new AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage("确定要删除并重置当前广告吗?")
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((AdvertPushPresenter) presenter).deleteAdvertPush(pushType);
                            }
                        }).setNegativeButton("", null)
                        .show();
                break;
            case R.id.submitBtn:
                boolean flag = false;
                // Submit needs a chosen advert (non-empty link URL) and non-empty area text; the
                // industry is not checked.
                if (TextUtils.isEmpty(advertJson.getLinkUrl())) {
                    ToastUtils.showToast("");
                } else if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    ToastUtils.showToast("");
                } else {
                    flag = true;
                }
                if (flag) {
                    // The type is taken from the selected tab at submit time.
                    advertJson.setType(pushType);
                    ((AdvertPushPresenter) presenter).saveAdvertPush(advertJson);
                }
                break;
        }
    }

    public final void resetForm() {
        // A fresh object drops the loaded id and all picked values, so the next save starts from
        // empty.
        advertJson = new AdvertEachPushOtherAddOrUpdateJson();
        addTopImageLayout.setVisibility(View.VISIBLE);
        topAdvertImage.setVisibility(View.GONE);
        // Shows an exposure count of 0 through the string resource template.
        exposureCountTv.setText(String.format(getString(R.string.advert_each_push_2), "0"));
        stateTv.setText("");
        areaTv.setText("");
        industryTv.setText("");
        noPassImage.setVisibility(View.GONE);
        stopImage.setVisibility(View.GONE);
    }

}
