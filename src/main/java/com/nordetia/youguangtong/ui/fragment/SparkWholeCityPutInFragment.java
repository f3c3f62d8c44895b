/*
 * Drives a screen for setting up a city-wide advert placement: the user picks an advert type,
 * start and end dates, an area and an advert, and each choice is written both into the bound views
 * and into one SparkWholeCityPutInJson that is later submitted. loadData builds that JSON object,
 * starts parsing the bundled province file on an io thread and asks the presenter for the unit
 * price and balance, which come back through showDescription or showLoadError. Clicks arrive
 * through onViewClicked, and the chosen advert comes back through onActivityResult. Submitting
 * goes through a confirmation dialog that offers recharging or a direct submit, and a successful
 * submit finishes the host activity.
 */
package com.nordetia.youguangtong.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetia.youguangtong.R;
import com.nordetia.youguangtong.base.BaseMvpFragment;
import com.nordetia.youguangtong.model.CommonAdvertSelectedModel;
import com.nordetia.youguangtong.model.ProvinceCityBean;
import com.nordetia.youguangtong.model.SparkWholeDescriptModel;
import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;
import com.nordetia.youguangtong.ui.activity.CommonAdvertSelectedActivity;
import com.nordetia.youguangtong.ui.activity.RechargeActivity;

import app.util.AppUtils;

import app.mvp.base.Presenter;
import app.mvp.contract.SparkWholeCityPresenter;
import app.mvp.contract.SparkWholeCityView;
import app.presenter.SparkWholePresenter;
import app.util2.ToastUtils;
import app.dialog.AlertDismissClickListener;
import app.dialog.IosAlertDialog;
import app.spark.area.AreaPickerListener;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.observers.DisposableObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 全城投放
 */
public class SparkWholeCityPutInFragment extends BaseMvpFragment implements SparkWholeCityView {
    @BindView(R.id.title_tv)
    public TextView titleTv;
    @BindView(R.id.typeTv)
    public AppCompatTextView typeTv;
    @BindView(R.id.startTimeTv)
    public AppCompatTextView startTimeTv;
    @BindView(R.id.endTimeTv)
    public AppCompatTextView endTimeTv;
    @BindView(R.id.areaTv)
    public AppCompatTextView areaTv;
    @BindView(R.id.unitPriceTv)
    public AppCompatTextView unitPriceTv;
    @BindView(R.id.addLayout)
    public LinearLayout addLayout;
    @BindView(R.id.adverImage)
    public AppCompatImageView adverImage;

    /**
     * Heading shown in titleTv; it is read from the "params" argument in onCreate and stays null
     * when no arguments were supplied, which loadData shows as an empty title.
     */
    public String title;

    /**
     * Labels for the type picker, filled in loadData; the selected index plus one becomes
     * advertType.
     */
    public List<String> typeNames = new ArrayList<>();
    public OptionsPickerView<String> typePicker;
    /**
     * Zero means no type has been chosen yet, and both advert selection and submit refuse while it
     * is zero; the type picker only stores 1, 2 or 3.
     */
    public int advertType;

    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * Set once the province file has been parsed; while it is false, tapping the area field starts
     * another load instead of opening the picker.
     */
    public boolean provinceDataLoaded = false;
    /**
     * The three lists below are index-aligned: for province i, cityNames.get(i).get(j) is the name
     * of its city j and countyNames.get(i).get(j) holds that city's county names, which is the
     * shape the three-level area picker takes.
     */
    public List<ProvinceCityBean> provinces = new ArrayList<>();    //省级数据集合
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();     //市级名字集合
    public ArrayList<ArrayList<ArrayList<String>>> countyNames = new ArrayList<>();    //县级名字集合，三维
    public OptionsPickerView areaPicker;

    /**
     * Set from the presenter result, shown in the submit dialog and passed to the recharge screen;
     * it is reset to zero when loading fails.
     */
    public double balance;     //用户可用余额
    /**
     * Collects every choice made on this screen and is sent as it stands by submitPutIn; it is
     * created in loadData, so it is null before that runs.
     */
    public SparkWholeCityPutInJson putInJson;

    /**
     * startDate follows the chosen start day and becomes the lower bound of the end-date picker,
     * holding the current time until a start is picked; endDate is only used as that picker's
     * upper bound.
     */
    public Calendar startDate = Calendar.getInstance();
    public Calendar endDate = Calendar.getInstance();


    public SparkWholeCityPutInFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            title = getArguments().getString("params");
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sparkwholecity_putin, container, false);
    }

    @Override
    public Presenter createPresenter3() {
        return new SparkWholePresenter();
    }

    @Override
    public void loadData() {
        new SparkWholeCityPutInFragment();
        titleTv.setText(TextUtils.isEmpty(title) ? "" : title);

        // Must exist before any click handler runs, since every picker callback and
        // onActivityResult write into it.
        putInJson = new SparkWholeCityPutInJson();

        //数据可提前加载
        loadCityData();

        //列表类型
        typeNames.add("首页大图");
        typeNames.add("内容页图帖");
        typeNames.add("视频");

        // Calendar months are zero-based, so the middle argument 0 selects the first month; this
        // value caps the end-date picker.
        endDate.set(2100, 0, 31);   //设置结束时间最大日期

        ((SparkWholeCityPresenter) presenter).loadPutIn();
    }

    /**
     * 加载省市县数据
     */
    public final void loadCityData() {
        // The source emits no items, only completion, so onNext never runs; parsing happens on an
        // io thread and completion or failure is delivered on the main thread, where the flag is
        // set.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //解析数据
                loadProvinceData();
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver() {

            @Override
            public void onNext(Object result) {
            }

            @Override
            public void onError(Throwable e) {
                // A parse failure leaves the flag false so the next tap on the area field retries
                // the load.
                provinceDataLoaded = false;
            }

            @Override
            public void onComplete() {
                provinceDataLoaded = true;
            }

        });
    }

    /**
     * Reads province.json from assets and flattens each province's cities and their counties into
     * the two parallel name lists that the area picker uses.
     */
    private void loadProvinceData() {
        String json = AppUtils.readAssetText(activity, "province.json");
        provinces = AppUtils.parseJsonList(json, ProvinceCityBean.class);

        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();     //该省的城市列表
            ArrayList<ArrayList<String>> countyList = new ArrayList<>(); //该省所有的县级数据

            for (int j = 0; j < provinces.get(i).getCities().size(); j++) {
                cityList.add(provinces.get(i).getCities().get(j).getName());

                ArrayList<String> cityNameList = new ArrayList<>();
                // Puts the county names into a new ArrayList, so each city contributes one list of
                // the type the picker expects.
                cityNameList.addAll(provinces.get(i).getCities().get(j).getCounties());

                countyList.add(cityNameList);
            }

            cityNames.add(cityList);
            countyNames.add(countyList);
        }
        provinceDataLoaded = true;
    }

    /**
     * One handler for every clickable view; the switch dispatches on the view id.
     */
    @OnClick({R.id.typeTv, R.id.startTimeTv, R.id.endTimeTv, R.id.areaTv, R.id.putInBtn, R.id.addLayout, R.id.adverImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addLayout:
            case R.id.adverImage:
                //选择广告
                if (advertType != 0) {
                    Intent advertIntent = new Intent(activity, CommonAdvertSelectedActivity.class);
                    advertIntent.putExtra("extra_source_each_spake", 0);
                    advertIntent.putExtra("extra_advert_details", putInJson);
                    advertIntent.putExtra("extra_advert_type", advertType);
                    startActivityForResult(advertIntent, 12306);
                } else {
                    ToastUtils.showToast("");
                }
                break;
            case R.id.areaTv:
                // The picker opens only once parsing has finished; otherwise the tap restarts
                // loading and the user has to tap again. Selections are handled by
                // AreaPickerListener, which is given this fragment.
                if (provinceDataLoaded) {
                    PickerOptions areaOptions = new PickerOptions(1);
                    areaOptions.context = activity;
                    areaOptions.optionsSelectListener = new AreaPickerListener(this);
                    areaOptions.textContentTitle = "";
                    areaOptions.textSizeTitle = 16;
                    areaOptions.textColorCenter = Color.BLACK;
                    areaPicker = new OptionsPickerView<>(areaOptions);
                    areaPicker.setPicker(provinces, cityNames, countyNames);
                    areaPicker.show();
                } else {
                    loadCityData();
                }
                break;
            case R.id.putInBtn:
                // Checks run in order and stop at the first gap, so only one toast appears: type,
                // start date, end date, area, then the chosen advert. Dates and area are checked
                // through the text in their views, the advert through the JSON.
                boolean canCommit = true;
                if (advertType == 0) {
                    ToastUtils.showToast("");
                    canCommit = false;
                } else if (TextUtils.isEmpty(startTimeTv.getText().toString())) {
                    ToastUtils.showToast("\u8bf7\u9009\u62e9\u6295\u653e\u5f00\u59cb\u65f6\u95f4");
                    canCommit = false;
                } else if (TextUtils.isEmpty(endTimeTv.getText().toString())) {
                    ToastUtils.showToast("");
                    canCommit = false;
                } else if (TextUtils.isEmpty(areaTv.getText().toString())) {
                    ToastUtils.showToast("");
                    canCommit = false;
                } else if (TextUtils.isEmpty(putInJson.getAdvertisment())) {
                    ToastUtils.showToast("");
                    canCommit = false;
                }
                if (canCommit) {
                    IosAlertDialog iosDialog = new IosAlertDialog(activity);
                    iosDialog.build();
                    iosDialog.hasClose = true;
                    iosDialog.contentLayout.setOnClickListener(new AlertDismissClickListener(iosDialog));
                    iosDialog.dialog.setCancelable(false);
                    iosDialog.dialog.setCanceledOnTouchOutside(false);
                    // The message shows the balance formatted to two decimals, and the dialog
                    // cannot be dismissed by the back key or by touching outside it.
                    iosDialog.setMessage(String.format("", AppUtils.formatTwoDecimals(balance)));
                    // Recharge is started from the host activity with request code 1001; when it
                    // returns RESULT_OK, onActivityResult reloads price and balance.
                    iosDialog.setPositiveButtonWithColor("充值", Color.parseColor("#FFDA0E36"), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent chargeIntent = new Intent(activity, RechargeActivity.class);
                            chargeIntent.putExtra("blance", balance);
                            activity.startActivityForResult(chargeIntent, 1001);
                        }
                    });
                    // Direct submit copies advertType into the JSON just before sending, so the
                    // current type is the one submitted; the presenter answers through
                    // showSubmitted or showSubmitError.
                    iosDialog.setNegativeButton("尝试直投", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //尝试直投
                            putInJson.setAdverTypeId(advertType);
                            ((SparkWholeCityPresenter) presenter).submitPutIn(putInJson);
                        }
                    });
                    iosDialog.builder();
                }
                break;
            case R.id.typeTv:
                PickerOptions typeOptions = new PickerOptions(1);
                typeOptions.context = activity;
                typeOptions.optionsSelectListener = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View view) {
                        // Picker indexes are zero-based while advertType uses zero for none, so
                        // the first entry, index 0, becomes type 1 and the third becomes 3.
                        advertType = options1 + 1;
                        typeTv.setText(typeNames.get(options1));

                        //重置广告
                        putInJson.setAdvertisment("");
                        // A previously chosen advert belongs to the old type, so it is cleared and
                        // the add placeholder replaces the preview image.
                        addLayout.setVisibility(View.VISIBLE);
                        adverImage.setVisibility(View.GONE);
                    }
                };
                typePicker = new OptionsPickerView<>(typeOptions);
                typePicker.setPicker(typeNames, null, null);
                typePicker.show();
                break;
            case R.id.startTimeTv:
                PickerOptions startOptions = new PickerOptions(2);
                startOptions.context = activity;
                startOptions.timeSelectListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen start becomes the end picker's lower bound, so an end date
                        // already set might now come before it; that is why the end is cleared in
                        // both the view and the JSON.
                        startDate.setTime(date);
                        startTimeTv.setText(formatDate(date));
                        //清空结束时间
                        endTimeTv.setText("");

                        //设置开始时间
                        putInJson.setBeginDate(formatDate(date));
                        putInJson.setEndDate("");
                    }
                };
                // Only the year, month and day columns are shown; the time-of-day flags are off.
                startOptions.type = new boolean[]{true, true, true, false, false, false};
                startTimePicker = new TimePickerView(startOptions);
                startTimePicker.show();
                break;
            case R.id.endTimeTv:
                PickerOptions endOptions = new PickerOptions(2);
                endOptions.context = activity;
                endOptions.timeSelectListener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTimeTv.setText(formatDate(date));

                        //设置结束时间
                        putInJson.setEndDate(formatDate(date));
                    }
                };
                // The end picker cannot go earlier than the chosen start or later than the endDate
                // cap.
                endOptions.startDate = startDate;
                endOptions.endDate = endDate;
                endOptions.type = new boolean[]{true, true, true, false, false, false};
                endTimePicker = new TimePickerView(endOptions);
                endTimePicker.show();
                break;
        }
    }

    private String formatDate(Date date) {
        // Views and JSON both use this slash-separated year/month/day form, so the shown text and
        // the submitted value stay identical.
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date);
    }



    /**
     * Presenter success callback for loadPutIn, reached after loadData and again after a
     * successful recharge; it shows the unit price and stores the balance used by the submit
     * dialog.
     */
    @Override
    public void showDescription(SparkWholeDescriptModel model) {
        unitPriceTv.setText(String.format("%s", model.getEachPrice()));  //设置投放单价
        balance = model.getUserBalance();
    }

    @Override
    public void showSubmitError(String errMsg) {

    }

    /**
     * On a load failure the balance is set to zero, so the submit dialog never shows an earlier
     * value.
     */
    @Override
    public void showLoadError(String errMsg) {
        unitPriceTv.setText(String.format("", 0));  //设置投放单价
        balance = 0;
    }

    /**
     * Called after a successful submit; it closes the whole host activity, not just this fragment.
     */
    @Override
    public void showSubmitted(String message) {
        ToastUtils.showToast("");

        activity.finish();
    }

    /**
     * Results are routed by request code and only on RESULT_OK, so a cancelled screen changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                //充值成功，重新加载数据
                ((SparkWholeCityPresenter) presenter).loadPutIn();
            } else if (requestCode == 12306) {
                //投放广告
                CommonAdvertSelectedModel selectedModel = data.getParcelableExtra("selectedModel");
                // For an accepted advert the link URL always becomes the advertisement and the
                // preview, while designType decides which one of URL, phone or image is kept and
                // blanks the other two: 1 keeps the direct URL, 2 the phone, 3 or 4 the extra
                // image URL. Any other value leaves those three fields as they were.
                if (selectedModel != null) {
                    //保存投放json可复用字段
                    putInJson.setSubAdverTypeId(selectedModel.getDesignType());
                    putInJson.setAdvertisment(selectedModel.getLinkUrl());
                    if (selectedModel.getDesignType() == 1) {
                        putInJson.setAdverUrl(selectedModel.getDirectUrl());
                        putInJson.setAdverPhone("");
                        putInJson.setAdverImage("");
                    } else if (selectedModel.getDesignType() == 2) {
                        //电话直投
                        putInJson.setAdverUrl("");
                        putInJson.setAdverPhone(selectedModel.getPhone());
                        putInJson.setAdverImage("");
                    } else if (selectedModel.getDesignType() == 3 || selectedModel.getDesignType() == 4) {
                        putInJson.setAdverUrl("");
                        putInJson.setAdverPhone("");
                        putInJson.setAdverImage(selectedModel.getExtraUrl());
                    }

                    // Swaps the add placeholder for the preview, the reverse of the reset done
                    // when the type changes.
                    addLayout.setVisibility(View.GONE);
                    adverImage.setVisibility(View.VISIBLE);

                    AppUtils.loadBannerImage(activity, "" + selectedModel.getLinkUrl(), adverImage);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        showDialog();
    }

    @Override
    public void showLoading() {
        dismissDialog();
    }
}
