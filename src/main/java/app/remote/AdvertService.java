/*
 * Declares the app's HTTP API as a Retrofit interface, so Retrofit generates the client and each
 * method maps to one server endpoint. Accounts, channels, videos, information posts, advert
 * inserts, enterprises, bills, design orders and payments all go through it. Annotations set the
 * verb, the path and how each argument travels: @Query values go into the URL, @Body objects are
 * serialized by the registered converter, and @Part pieces form a multipart body. Each method
 * returns an RxJava Observable that wraps the payload in BaseResponse, and no request is sent
 * until a subscriber arrives. There is no shared state, so calls can be made in any order.
 */
package app.remote;

import com.nordetia.youguangtong.model.AddAdvertEditTyeModel;
import com.nordetia.youguangtong.model.AdvertDesignPictureOrVideoModel;
import com.nordetia.youguangtong.model.AdvertDesignWebModel;
import com.nordetia.youguangtong.model.AdvertEachPushInfoModel;
import com.nordetia.youguangtong.model.AlipayAuthSuccessModel;
import com.nordetia.youguangtong.model.BannerListModel;
import com.nordetia.youguangtong.model.BaseResponse;
import com.nordetia.youguangtong.model.BindAliapyOrWechatInfo;
import com.nordetia.youguangtong.model.ChannelCommonModel;
import com.nordetia.youguangtong.model.ColleaguesListModel;
import com.nordetia.youguangtong.model.CommissionedDesignModel;
import com.nordetia.youguangtong.model.CompanyListModel;
import com.nordetia.youguangtong.model.ConsumeRecordModel;
import com.nordetia.youguangtong.model.ContactUsModel;
import com.nordetia.youguangtong.model.CreatedNewEnterPriseModel;
import com.nordetia.youguangtong.model.DesignStyleReferenceTypeModel;
import com.nordetia.youguangtong.model.GetAuthorization;
import com.nordetia.youguangtong.model.IndustryModel;
import com.nordetia.youguangtong.model.InfoDetailsTopOrBottomPreviewModel;
import com.nordetia.youguangtong.model.InfoListModel;
import com.nordetia.youguangtong.model.InviteMineModel;
import com.nordetia.youguangtong.model.IshaveadvModel;
import com.nordetia.youguangtong.model.MemberInfoModel;
import com.nordetia.youguangtong.model.MessageCenterModel;
import com.nordetia.youguangtong.model.MessageDetailsModel;
import com.nordetia.youguangtong.model.MineEnterpriseInfoModel;
import com.nordetia.youguangtong.model.MineEnterpriseSharedModel;
import com.nordetia.youguangtong.model.MinePersonalCountModel;
import com.nordetia.youguangtong.model.MinePersonalSharedInfoModel;
import com.nordetia.youguangtong.model.MyAdvertDesignEditPicturesCommitModel;
import com.nordetia.youguangtong.model.MyAdvertDesignEditWebTypeModel;
import com.nordetia.youguangtong.model.MyBillManageMentModel;
import com.nordetia.youguangtong.model.MyUploadListModel;
import com.nordetia.youguangtong.model.PayResultModel;
import com.nordetia.youguangtong.model.ProblemDetailsModel;
import com.nordetia.youguangtong.model.ProblemListModel;
import com.nordetia.youguangtong.model.RechargeRecordMode;
import com.nordetia.youguangtong.model.RefundRecordModel;
import com.nordetia.youguangtong.model.SharedInfoDetailsTopOrBottomOrCenterPreviewModel;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordDetailsModel;
import com.nordetia.youguangtong.model.SparkWholeCityPutInRecordModel;
import com.nordetia.youguangtong.model.SparkWholeDescriptModel;
import com.nordetia.youguangtong.model.StaffApplyJoinInModel;
import com.nordetia.youguangtong.model.StaffManageModel;
import com.nordetia.youguangtong.model.TeachVideoModel;
import com.nordetia.youguangtong.model.UserInfoModel;
import com.nordetia.youguangtong.model.VideoDetailsModel;
import com.nordetia.youguangtong.model.VideoListModel;
import com.nordetia.youguangtong.model.WithdrawalsRecordMode;
import com.nordetia.youguangtong.model.json.AddAdvertEditTypeNewJson;
import com.nordetia.youguangtong.model.json.AddDesignMaterialJson;
import com.nordetia.youguangtong.model.json.AddPasteInfoJson;
import com.nordetia.youguangtong.model.json.AddShareRecordJson;
import com.nordetia.youguangtong.model.json.AdvertDesignWebCommitJson;
import com.nordetia.youguangtong.model.json.AdvertEachPushOtherAddOrUpdateJson;
import com.nordetia.youguangtong.model.json.FeedbackJson;
import com.nordetia.youguangtong.model.json.InfoAdvertEditSaveJson;
import com.nordetia.youguangtong.model.json.PayJson;
import com.nordetia.youguangtong.model.json.ReportAddJson;
import com.nordetia.youguangtong.model.json.SparkWholeCityPutInJson;
import com.nordetia.youguangtong.model.json.WithdrawalsJson;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit 服务接口定义
 */
public interface AdvertService {

    /**
     * Sends the phone number and password as URL query parameters of a GET. The GetAuthorization
     * payload is what the other login-style calls here (thirdPartyLogin, registerUser, bindPhone)
     * also return.
     */
    @GET("/api/loginuser/LoginUser")
    Observable<BaseResponse<GetAuthorization>> loginUser(@Query("phone") String phone,

                                                 @Query("pwd") String pwd);
    /**
     * Logs in with an external account, identified by an int type plus the string sent under the
     * query name "Id". Retrofit sends query names exactly as written, including their case.
     */
    @GET("/api/loginuser/ThirdPartyLogin")
    Observable<BaseResponse<GetAuthorization>> thirdPartyLogin(@Query("type") int type,@Query("Id") String id);
    /**
     * Registration needs the SMS code that sendPhoneMessage asked the server to deliver. If
     * inviteCode is null, Retrofit leaves the InviteCode parameter out of the URL instead of
     * sending an empty value.
     */
    @GET("/api/loginuser/RegisterUser")
    Observable<BaseResponse<GetAuthorization>> registerUser(@Query("phone") String phone,
                                                   @Query("phoneCode") String phoneCode,
                                                   @Query("pwd") String pwd,
                                                   @Query("InviteCode") String inviteCode);
    /**
     * Resets a forgotten password using the phone and an SMS code. The result is a bare string
     * rather than an authorization object, so the user is not logged in by this call.
     */
    @GET("/api/loginuser/retrievepwd")
    Observable<BaseResponse<String>> retrievePassword(@Query("phone") String phone,
                                             @Query("phoneCode") String phoneCode,
                                             @Query("newpwd") String newpwd);
    /**
     * The int type picks which kind of advert the server checks for; the answer comes back as an
     * IshaveadvModel.
     */
    @GET("/api/sharerecord/ishaveadv")
    Observable<BaseResponse<IshaveadvModel>> hasAdvert(@Query("type") int type);

    /**
     * Lists design categories under the given typeId, one CommissionedDesignModel per entry.
     */
    @GET("/api/commdesign/typelist")
    Observable<BaseResponse<List<CommissionedDesignModel>>> getDesignTypeList(@Query("typeId") int typeId);

    /**
     * The count arrives as a boxed Integer inside BaseResponse, so it must be unboxed before use
     * in arithmetic.
     */
    @GET("/api/systemsetting/getunreadnum")
    Observable<BaseResponse<Integer>> getUnreadCount(@Query("userId") int userId);



    /**
     * 发送手机号验证码
     */
    @GET("/api/phonemessage/SendPhoneMessage")
    Observable<BaseResponse<String>> sendPhoneMessage(@Query("phone") String phone,
                                             @Query("typeId") int typeId);





    /**
     * Takes no arguments, so the server must identify the user from request state such as headers
     * added elsewhere in the client.
     */
    @GET("/api/loginuser/addnewusersharerecords")
    Observable<BaseResponse<String>> addNewUserShareRecords();

    /**
     * Returns the balance inside the same MyBillManageMentModel type used for bill data.
     */
    @GET("/api/mybill/getyebamount")
    Observable<BaseResponse<MyBillManageMentModel>> getBalance();

    /**
     * Fetches the profile of the current user; no id is passed.
     */
    @GET("/api/userinfo/getinfo")
    Observable<BaseResponse<UserInfoModel>> getUserInfo();

    /**
     * Fetches membership and upgrade data as a MemberInfoModel.
     */
    @GET("/api/userinfo/userupgrade")
    Observable<BaseResponse<MemberInfoModel>> getMemberInfo();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/userinfo/upuserinfo")
    Observable<BaseResponse<Void>> updateUserInfo(@Body RequestBody params);

    /**
     * 更新用户昵称
     */
    @POST("/api/userinfo/upusername")
    Observable<BaseResponse<Void>> updateUsername(@Body HashMap<String, Object> map);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/upload/upimage")
    Observable<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> params);
    /**
     * Old and new passwords travel as GET query parameters; the server's verdict comes back as a
     * string.
     */
    @GET("/api/userpwd/editpwd")
    Observable<BaseResponse<String>> editPassword(@Query("oldpwd") String oldpwd,
                                    @Query("newpwd") String newpwd);

    /**
     * Updates the linked WeChat openId and nickname in one call; both go in the URL.
     */
    @GET("/api/userpwd/editwechatnickOrId")
    Observable<BaseResponse<String>> editWechatNick(@Query("openId") String openId,
                                           @Query("wechatNick") String wechatNick);

    /**
     * 邀请好友明细
     */
    @GET("/api/invitefriends/getinvitefriendslist")
    Observable<BaseResponse<InviteMineModel>> listInviteFriends(@Query("pageindex") int pageIndex,
                                                       @Query("pagesize") int pageSize);

    /**
     * Returns the user's advert statistics as a single MinePersonalCountModel.
     */
    @GET("/api/userinfo/GetUserAdverEach")
    Observable<BaseResponse<MinePersonalCountModel>> getUserAdverCount();
    /**
     * The Java parameter is called status, but it is sent under the query name "type". Paging uses
     * pageindex and pagesize, as in the other list calls.
     */
    @GET("/api/adverinsert/list")
    Observable<BaseResponse<List<MinePersonalSharedInfoModel>>> listAdvertInfos(@Query("pageindex")int pageIndex, @Query("pagesize")int pageSize,@Query("type")int status);

    /**
     * 通过 key 查询系统配置参数
     */
    @GET("/api/systemnumber/get")
    Observable<BaseResponse<String>> getSystemNumber(@Query("key") String key);

    /**
     * Links a phone number to an account that logged in through a third party. type and id are the
     * same pair that thirdPartyLogin takes. Like registerUser, it returns a GetAuthorization and
     * sends InviteCode only when it is non-null.
     */
    @GET("/api/loginuser/BindPhone")
    Observable<BaseResponse<GetAuthorization>> bindPhone(@Query("phone") String phone,
                                                 @Query("phoneCode") String phoneCode,
                                                 @Query("type") int type,
                                                 @Query("id") String id,
                                                 @Query("InviteCode") String inviteCode,
                                                 @Query("wechatnick") String wechatnick);

    /**
     * 上传视频
     */
    @Multipart
    @POST("/upload/uservideo")
    Observable<BaseResponse<List<String>>> uploadVideo(@Part List<MultipartBody.Part> params);
    /**
     * The int type chooses which external authorization to revoke.
     */
    @GET("/api/userpwd/cancelauthor")
    Observable<BaseResponse<String>> cancelAuthor(@Query("type") int type);

    /**
     * Reports which external accounts are bound and their nicknames, as a BindAliapyOrWechatInfo.
     */
    @GET("/api/userpwd/GetNickNameIsAuthor")
    Observable<BaseResponse<BindAliapyOrWechatInfo>> getNickNameAuthorInfo();

    /**
     * Returns a string used to start the Alipay authorization flow.
     */
    @GET("/api/userpwd/AliAuthor")
    Observable<BaseResponse<String>> getAliAuthor();

    /**
     * Completes that flow by passing the auth_code obtained from Alipay back to the server.
     */
    @GET("/api/userpwd/aliauth")
    Observable<BaseResponse<AlipayAuthSuccessModel>> aliAuth(@Query("auth_code") String authCode);

    /**
     * Returns the channels attached to the user, filtered by type.
     */
    @GET("/api/channel/getuserchannels")
    Observable<BaseResponse<List<ChannelCommonModel>>>listUserChannels(@Query("type")int type);
    /**
     * Lists all channels; the int isrecommand filters the recommended ones.
     */
    @GET("/api/channel/list")
    Observable<BaseResponse<List<ChannelCommonModel>>>listChannels(@Query("isrecommand")int isrecommand);
    /**
     * Saves the user's channel selection as one string sent under the query name "channelstring".
     * Its format is decided by the caller and the server.
     */
    @GET("/api/channel/setuserchannels")
    Observable<BaseResponse<String>>setUserChannels(@Query("channelstring")String str);

    /**
     * Sends province, city and district as three separate query parameters; a null one is omitted
     * from the URL.
     */
    @GET("/api/loginuser/locationuser")
    Observable<BaseResponse<String>>updateUserLocation(@Query("province")String province, @Query("city")String city,@Query("district") String district);

//=============视频=================
    @GET("/api/video/list")
    Observable<BaseResponse<List<VideoListModel>>>listVideos(@Query("title")String title, @Query("orderfield")String orderfield,@Query("channelid") int channelid,@Query("pageindex")int pageindex, @Query("pagesize")int pagesize);

    /**
     * Uses the same path as listInfos but with a different parameter set (adds status, drops
     * orderfield and channelid) and a different result model. The title argument is sent as
     * "content".
     */
    @GET("/api/information/list")
    Observable<BaseResponse<List<MyUploadListModel>>>listMyUploads(@Query("content")String title,@Query("pageindex")int pageindex, @Query("pagesize")int pagesize,@Query("isuser")int isuser,@Query("status")int status);

    /**
     * Deletes information posts; every id is packed into the single ids string.
     */
    @GET("/api/information/del")
    Observable<BaseResponse<String>>deleteInfos(@Query("ids")String ids);

    /**
     * Same packed-ids form as deleteInfos, but for advert inserts.
     */
    @GET("/api/adverinsert/del")
    Observable<BaseResponse<String>>deleteAdvertInfos(@Query("ids")String ids);

    /**
     * Deletes one record chosen by the type and id pair; the Void payload means only the envelope
     * matters.
     */
    @GET("/api/adverinsert/delinfo")
    Observable<BaseResponse<Void>>deleteAdvertInfo(@Query("type")int type,@Query("id")int id);
    /**
     * 获取资料列表
     */
    @GET("/api/information/list")
    Observable<BaseResponse<List<InfoListModel>>> listInfos(@Query("content")String title,@Query("orderfield")String orderfield,@Query("channelid") int channelid,@Query("pageindex")int pageindex, @Query("pagesize")int pagesize, @Query("isuser")int isuser);
    /**
     * Returns an information post's comment as a plain string.
     */
    @GET("/api/information/getcomment")
    Observable<BaseResponse<String>>getInfoComment(@Query("id")int id);
    /**
     * 获取视频评论
     */
    @GET("/api/video/getcomment")
    Observable<BaseResponse<String>> getVideoComment(@Query("id") int id);

    /**
     * The total spark cost comes back as a boxed Double.
     */
    @GET("/api/shinyworld/gettotalcost")
    Observable<BaseResponse<Double>> getTotalSparkCost();

    /**
     * Pages through FAQ categories; the ids in the results feed getProblemDetails.
     */
    @GET("/api/systemsetting/questionstype")
    Observable<BaseResponse<List<ProblemListModel>>> listProblemTypes(@Query("pageindex")int pageIndex, @Query("pagesize")int size);

    /**
     * The staff member is chosen by the UserInfoId query value.
     */
    @GET("/api/enterprise/DelStaff")
    Observable<BaseResponse<String>> removeStaff(@Query("UserInfoId") int UserInfoId);

    /**
     * Lists staff of the enterprise named by EnterpriseId, page by page.
     */
    @GET("/api/enterprise/GetStaffList")
    Observable<BaseResponse<List<StaffManageModel>>> listStaff(@Query("EnterpriseId")int EnterpriseId, @Query("pageindex")int pageIndex, @Query("pagesize")int size);

    /**
     * keyword filters the colleague list; if it is null, the parameter is left out.
     */
    @GET("/api/enterprise/GetColleagueList")
    Observable<BaseResponse<List<ColleaguesListModel>>> listColleagues(@Query("pageindex")int pageIndex, @Query("pagesize")int size, @Query("keyword")String word);

    /**
     * Searches enterprises by keyword, with paging.
     */
    @GET("/api/enterprise/list")
    Observable<BaseResponse<List<CompanyListModel>>> listCompanies(@Query("pageindex")int pageIndex, @Query("pagesize")int size, @Query("keyword")String keyword);

    /**
     * Loads one advert insert by id, for the preview screens.
     */
    @GET("/api/adverinsert/getinfo")
    Observable<BaseResponse<SharedInfoDetailsTopOrBottomOrCenterPreviewModel>>getAdvertInfo(@Query("id")int id);

    /**
     * The InfoAdvertEditSaveJson is serialized into the POST body by the converter Retrofit was
     * built with.
     */
    @POST("/api/adverinsert/add")
    Observable<BaseResponse<String>>addAdvertInfo(@Body InfoAdvertEditSaveJson save);

    /**
     * Fetches the contact details shown to users.
     */
    @GET("/api/systemsetting/getcontactus")
    Observable<BaseResponse<ContactUsModel>>getContactUs();

    //========= 资料预览 ============
    @GET("/api/information/getinfo")
    Observable<BaseResponse<InfoDetailsTopOrBottomPreviewModel>>getInfoDetails(@Query("id")int id);

    /**
     * Counterpart of getInfoDetails that returns a VideoDetailsModel.
     */
    @GET("/api/video/getinfo")
    Observable<BaseResponse<VideoDetailsModel>>getVideoDetails(@Query("id")int id);

    /**
     * Removes a single record by id.
     */
    @GET("/api/advereachother/del")
    Observable<BaseResponse<String>>deleteAdvertEachPush(@Query("id")int id);
    /**
     * Answers, as a boxed Boolean, whether a spark campaign already exists.
     */
    @GET("/api/shinyworld/ishaveshiny")
    Observable<BaseResponse<Boolean>>isHaveShiny();
    /**
     * Creates an enterprise from its name alone, which is sent in the URL.
     */
    @GET("/api/enterprise/NewEnterprises")
    Observable<BaseResponse<CreatedNewEnterPriseModel>>createNewEnterPrise(@Query("EnterpriseName") String enterpriseName);

    /**
     * Accepts or rejects one join request; the server reads the int State to tell which.
     */
    @GET("/api/enterprise/AcceptanceRejectionApplications")
    Observable<BaseResponse<String>>handleEnterpriseApplication(@Query("EnterpriseApplicationId")int enterpriseApplicationId, @Query("State") int state);

    /**
     * Asks to join the enterprise given by EnterpriseId; only the envelope is returned.
     */
    @GET("/api/enterprise/EnterprisesApplyJoining")
    Observable<BaseResponse<Void>>applyForJoinInEnterpriseApplication(@Query("EnterpriseId")int enterpriseId);
    /**
     * Takes no arguments, so it applies to the current user's own membership.
     */
    @GET("/api/enterprise/CancellationLeaveEnterprises")
    Observable<BaseResponse<Void>>cancelLeaveEnterprise();
    /**
     * Lists pending join requests for one enterprise; their ids feed handleEnterpriseApplication.
     */
    @GET("/api/enterprise/GetEnterpriseApplicationList")
    Observable<BaseResponse<List<StaffApplyJoinInModel>>>getEnterpriseApplyForList(@Query("EnterpriseId")int enterId);

    /**
     * Returns the questions in one FAQ category. typeId comes from listProblemTypes.
     */
    @GET("/api/systemsetting/questions")
    Observable<BaseResponse<List<ProblemDetailsModel>>> getProblemDetails(@Query("pageindex")int pageIndex, @Query("pagesize")int size, @Query("typeId")int typeId);

    /**
     * Returns the banners as a list with no paging.
     */
    @GET("/api/banner/list")
    Observable<BaseResponse<List<BannerListModel>>>getBannerList();


    /**
     * Lists another user's adverts, chosen by userid, and filters them by type.
     */
    @GET("/api/advertisement/listotheruser")
    Observable<BaseResponse<List<AdvertEachPushInfoModel>>> listOtherUserAdverts(@Query("type") int type,
                                                                              @Query("userid") int userId);

    /**
     * Posts to the same path as saveAdvertEditType but with a different body type. The server must
     * tell the two shapes apart from their JSON fields.
     */
    @POST("/api/advereachother/save")
    Observable<BaseResponse<String>> saveAdvertEachPushOther(@Body AdvertEachPushOtherAddOrUpdateJson save);

    /**
     * Loads one message by its id, sent under the capitalized name "Id".
     */
    @GET("/api/systemsetting/getnewsinfo")
    Observable<BaseResponse<MessageDetailsModel>> getMessageDetails(@Query("Id")int id);

    /**
     * Returns the spark campaign description as one model.
     */
    @GET("/api/shinyworld/shinydescription")
    Observable<BaseResponse<SparkWholeDescriptModel>> getSparkWholeDescript();

    /**
     * 问题反馈
     */
    @POST("/api/systemsetting/addfeedback")
    Observable<BaseResponse<String>> addFeedback(@Body FeedbackJson save);

    /**
     * Bill records for one month, where month is a string in whatever format the server expects.
     * Paging is the same as in the other lists.
     */
    @GET("/api/mybill/consumerecord")
    Observable<BaseResponse<ConsumeRecordModel>>getConsumeRecordList(@Query("pageindex")int pageIndex, @Query("pagesize")int size, @Query("month")String date);

    /**
     * Same paging and month filter as getConsumeRecordList, but for refunds.
     */
    @GET("/api/mybill/returnsmodel")
    Observable<BaseResponse<RefundRecordModel>>getRefundedModel(@Query("pageindex")int pageIndex, @Query("pagesize")int size, @Query("month")String date);
    /**
     * Pages through the messages whose ids getMessageDetails accepts.
     */
    @GET("/api/systemsetting/getnewslist")
    Observable<BaseResponse<List<MessageCenterModel>>>getMessageCenterList(@Query("pageindex")int pageIndex, @Query("pagesize") int pageSize);

    /**
     * Lists design orders of the given design type, with paging.
     */
    @GET("/api/commdesign/designlist")
    Observable<BaseResponse<List<AdvertDesignPictureOrVideoModel>>> listAdvertDesigns(@Query("pageindex")int pageIndex, @Query("pagesize")int pageSize, @Query("designtypeId")int designtypeId);

    /**
     * Returns enterprise-wide advert data for the current user's enterprise.
     */
    @GET("/api/enterprise/GetEmployeeAdverEach")
    Observable<BaseResponse<MineEnterpriseInfoModel>>listEnterpriseAdvert();

    /**
     * Filters campaigns by the value sent as "Status"; the ids in the results feed the detail,
     * restart and delete calls below.
     */
    @GET("/api/shinyworld/shinylist")
    Observable<BaseResponse<List<SparkWholeCityPutInRecordModel>>>listShinyRecords(@Query("Status")int status, @Query("pageindex")int pageIndex, @Query("pagesize")int pageSize);

    /**
     * Loads one campaign by its Id.
     */
    @GET("/api/shinyworld/shinyinfo")
    Observable<BaseResponse<SparkWholeCityPutInRecordDetailsModel>>getShinyRecordDetails(@Query("Id")int id);

    /**
     * Returns the mutual-push records of one type as a list.
     */
    @GET("/api/advereachother/getinfo")
    Observable<BaseResponse<List<AdvertEachPushInfoModel>>>listAdvertEachRecords(@Query("type")int type);

    /**
     * The Java parameter is called type, but it is sent as "State".
     */
    @GET("/api/shinyworld/restartshiny")
    Observable<BaseResponse<String>>restartShinyRecord(@Query("Id")int id, @Query("State") int type);

    /**
     * Deletes a campaign by its Id.
     */
    @GET("/api/shinyworld/deleteshiny")
    Observable<BaseResponse<String>>deleteShinyRecord(@Query("Id")int id);

    /**
     * Paged ranking for one enterprise. IsGeneralList and type are both plain ints whose meaning
     * the server defines.
     */
    @GET("/api/enterprise/GetEmployeeRanking")
    Observable<BaseResponse<List<MineEnterpriseSharedModel>>>listCompanySharedRank(@Query("EnterpriseId") int EnterpriseId, @Query("IsGeneralList") int IsGeneralList, @Query("type")int type, @Query("pageindex") int pageindex, @Query("pagesize") int size);

    /**
     * The campaign is posted as a serialized SparkWholeCityPutInJson body.
     */
    @POST("/api/shinyworld/addshiny")
    Observable<BaseResponse<String>>addShinyRecord(@Body SparkWholeCityPutInJson shinyRecord);

    /**
     * Recharge history for one month, with paging.
     */
    @GET("/api/mybill/getrechargerecord")
    Observable<BaseResponse<RechargeRecordMode>>getRechargeRecord(@Query("pageindex") int pageindex, @Query("pagesize") int size, @Query("month") String month);

    /**
     * Withdrawal history, with the same paging and month arguments as getRechargeRecord.
     */
    @GET("/api/mybill/getwithdrawrecord")
    Observable<BaseResponse<WithdrawalsRecordMode>>getWithdrawRecord(@Query("pageindex") int pageindex, @Query("pagesize") int size, @Query("month") String month);

    /**
     * See saveAdvertEachPushOther: same path, different body.
     */
    @POST("/api/advereachother/save")
    Observable<BaseResponse<String>> saveAdvertEditType(@Body AddAdvertEditTypeNewJson save);

    /**
     * type and sharetype are strings here, even though hasAdvert sends type as an int.
     */
    @GET("/api/sharerecord/isoverlimit")
    Observable<BaseResponse<Boolean>>isShareOverLimit(@Query("type")String type, @Query("sharetype")String sharetype);

    /**
     * Records a share by posting the AddShareRecordJson body.
     */
    @POST("/api/sharerecord/add")
    Observable<BaseResponse<String>> addShareRecord(@Body AddShareRecordJson json);

    /**
     * 获取教程视频列表
     */
    @GET("/api/systemsetting/getvideolist")
    Observable<BaseResponse<List<TeachVideoModel>>> getTeachVideoList(@Query("pageindex") int sindex,
                                                             @Query("pagesize") int ssize,
                                                             @Query("type") int stype);

    /**
     * 创建微信或支付宝支付订单
     */
    @POST("/aliorwechatpay/wechatoralipay")
    Observable<BaseResponse<PayResultModel>> createPayOrder(@Body PayJson json);

    /**
     * Posts a withdrawal request body; the server's answer is a string.
     */
    @POST("/api/mybill/withdraw")
    Observable<BaseResponse<String>> submitWithdraw(@Body WithdrawalsJson json);

    /**
     * Posts a report as a JSON body.
     */
    @POST("/api/report/add")
    Observable<BaseResponse<String>> addReport(@Body ReportAddJson save);

    /**
     * Submits design material and returns the resulting commit model.
     */
    @POST("/api/commdesign/adddesign")
    Observable<BaseResponse<MyAdvertDesignEditPicturesCommitModel>> addAdvertDesigns(@Body AddDesignMaterialJson save);

    /**
     * Paged reference images. Type and IndustryId are sent with capital first letters; IndustryId
     * comes from getReferences or getIndustryList.
     */
    @GET("/api/commdesign/refers")
    Observable<BaseResponse<List<String>>> listAdvertDesignReferences(@Query("pageindex") int pageIndex,
                                                                   @Query("pagesize") int pageSize,
                                                                   @Query("Type") int type,
                                                                   @Query("IndustryId") int Id);

    /**
     * Pages through industries; isuser changes which industries are returned.
     */
    @GET("/api/industry/list")
    Observable<BaseResponse<List<IndustryModel>>> getIndustryList(@Query("pageindex") int pageIndex, @Query("pagesize") int pageSize, @Query("isuser") int isuser);
    /**
     * Returns the saved post in the same AddPasteInfoJson type that was sent.
     */
    @POST("/api/information/add")
    Observable<BaseResponse<AddPasteInfoJson>> addInfo(@Body AddPasteInfoJson save);

    /**
     * Same result model as addAdvertDesigns, but for web-page designs.
     */
    @POST("/api/commdesign/adddesignh5")
    Observable<BaseResponse<MyAdvertDesignEditPicturesCommitModel>> pushAdvertDesignWebCommit(@Body AdvertDesignWebCommitJson info);

    /**
     * Pages through the user's web-page designs.
     */
    @GET("/api/commdesign/designh5list")
    Observable<BaseResponse<List<AdvertDesignWebModel>>> getAdvertDesignWebs(@Query("pageindex") int pageIndex, @Query("pagesize") int size);
    @POST("/api/commdesign/commentdesignh5")
    Observable<BaseResponse<String>> commentDesignWeb(@Query("id")int id,@Query("commentType")int commentType,@Query("comments")String comments);

    /**
     * Same form as commentDesignWeb, for picture or video designs.
     */
    @POST("/api/commdesign/commentdesign")
    Observable<BaseResponse<String>> commentDesignPictureOrVideo(@Query("id")int id,@Query("commentType")int commentType,@Query("comments")String comments);

    /**
     * Returns the industries that have style references.
     */
    @GET("/api/commdesign/referindustrys")
    Observable<BaseResponse<List<DesignStyleReferenceTypeModel>>> getReferences();

    /**
     * Returns web design types as one model, not as a list.
     */
    @GET("/api/commdesign/h5typelist")
    Observable<BaseResponse<MyAdvertDesignEditWebTypeModel>> getAdvertDesignTypeList();

    /**
     * Lists the current user's designs with no paging.
     */
    @GET("/api/commdesign/userdesigns")
    Observable<BaseResponse<List<AddAdvertEditTyeModel>>> listUserDesigns();

    /**
     * Despite the plural name, ids is a single int, so each call deletes one design.
     */
    @GET("/api/commdesign/deldesign")
    Observable<BaseResponse<String>> deleteDesigns(@Query("ids") int ids);

    /**
     * Also takes one int id, for web-page designs.
     */
    @GET("/api/commdesign/deldesignh5")
    Observable<BaseResponse<String>> deleteDesignWeb(@Query("ids") int ids);
}
