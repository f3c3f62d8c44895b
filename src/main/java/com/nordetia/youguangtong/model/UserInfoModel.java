/*
 * Holds one user's profile, membership, referral and account fields as a Serializable value object
 * with public fields and paired accessors. Every String getter returns "" in place of a null
 * field, while int, double and boolean getters return the stored value, which is 0, 0.0 or false
 * until set. Setters store their argument unchanged, including null, so the null handling lives
 * only in the getters. Code that reads the public fields directly skips that handling and can
 * still see null. Each accessor reads or writes exactly one field, and nothing is validated or
 * derived.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a member changes that value, and bytes written before the change
 * can then no longer be read back into this class.
 */
public class UserInfoModel implements Serializable {

    /**
     * Holds 0 until set, because it is a primitive int. A freshly constructed instance and a
     * record whose Id is really 0 look the same.
     */
    public int Id;
    public String Name;
    public String Phone;
    public String Openid;
    public String HeadPortrait;
    public String Address;
    public String CreateTime;
    /**
     * This field is exposed through isDelete and setDelete rather than getIsDelete and
     * setIsDelete. Under JavaBeans naming that pair forms a property called delete, so bean-based
     * tooling sees that name and not IsDelete.
     */
    public boolean IsDelete;
    public int MembershipType;
    public String MembershipTypeTitle;
    public int RecommendedNumber;
    public int VideoSharingNumber;
    public int VideoSharingClickNumber;
    public int InformationSharingNumber;
    public int InformationSharingClickNumber;
    public String Province;
    public String City;
    public String District;
    public String ChannelString;
    public int State;
    public String StateTitle;
    /**
     * This field and wbId start with a lowercase letter, unlike the other fields. Their setters
     * therefore need this. to reach the field.
     */
    public String qqId;
    public String wbId;
    /**
     * Balance is an int while FrozenAmount is a double. Arithmetic that mixes the two widens to
     * double, and setBalance accepts any int, negative included.
     */
    public int Balance;
    public double FrozenAmount;
    public String ServiceLife;
    public String SupplyProducts;
    public String DemandProducts;
    public int UserRecommenderId;
    public String UserRecommenderPhone;
    public int EnterpriseId;
    public String EnterpriseName;
    /**
     * Stored as an int, not a boolean, so any int value can be set. The shown code gives no
     * meaning to specific values.
     */
    public int IsFounder;
    public int DaysRemaining;
    public int IndustryId;
    public String IndustryTitle;
    public int CompanyApplicationStatus;
    public String Pwd;
    public String HomePageLinks;
    public String RecommendationCode;

    public String getAddress() {
        // Returns "" for a null field without writing it back, so the field stays null. For
        // example, after setAddress(null), getAddress() returns "" but Address is still null. The
        // other String getters follow the same pattern.
        return Address == null ? "" : Address;
    }

    public int getBalance() {
        return Balance;
    }

    public String getChannelString() {
        return ChannelString == null ? "" : ChannelString;
    }

    public String getCity() {
        return City == null ? "" : City;
    }

    public int getCompanyApplicationStatus() {
        return CompanyApplicationStatus;
    }

    public String getCreateTime() {
        return CreateTime == null ? "" : CreateTime;
    }

    public int getDaysRemaining() {
        return DaysRemaining;
    }

    public String getDemandProducts() {
        return DemandProducts == null ? "" : DemandProducts;
    }

    public String getDistrict() {
        return District == null ? "" : District;
    }

    public int getEnterpriseId() {
        return EnterpriseId;
    }

    public String getEnterpriseName() {
        return EnterpriseName == null ? "" : EnterpriseName;
    }

    public double getFrozenAmount() {
        return FrozenAmount;
    }

    public String getHeadPortrait() {
        return HeadPortrait == null ? "" : HeadPortrait;
    }

    public String getHomePageLinks() {
        return HomePageLinks == null ? "" : HomePageLinks;
    }

    public int getId() {
        return Id;
    }

    public int getIndustryId() {
        return IndustryId;
    }

    public String getIndustryTitle() {
        return IndustryTitle == null ? "" : IndustryTitle;
    }

    public int getInformationSharingClickNumber() {
        return InformationSharingClickNumber;
    }

    public int getInformationSharingNumber() {
        return InformationSharingNumber;
    }

    public int getIsFounder() {
        return IsFounder;
    }

    public int getMembershipType() {
        return MembershipType;
    }

    public String getMembershipTypeTitle() {
        return MembershipTypeTitle == null ? "" : MembershipTypeTitle;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public String getOpenid() {
        return Openid == null ? "" : Openid;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    public String getProvince() {
        return Province == null ? "" : Province;
    }

    public String getPwd() {
        return Pwd == null ? "" : Pwd;
    }

    public String getQqId() {
        return qqId == null ? "" : qqId;
    }

    public String getRecommendationCode() {
        return RecommendationCode == null ? "" : RecommendationCode;
    }

    public int getRecommendedNumber() {
        return RecommendedNumber;
    }

    public String getServiceLife() {
        return ServiceLife == null ? "" : ServiceLife;
    }

    public int getState() {
        return State;
    }

    public String getStateTitle() {
        return StateTitle == null ? "" : StateTitle;
    }

    public String getSupplyProducts() {
        return SupplyProducts == null ? "" : SupplyProducts;
    }

    public int getUserRecommenderId() {
        return UserRecommenderId;
    }

    public String getUserRecommenderPhone() {
        return UserRecommenderPhone == null ? "" : UserRecommenderPhone;
    }

    public int getVideoSharingClickNumber() {
        return VideoSharingClickNumber;
    }

    public int getVideoSharingNumber() {
        return VideoSharingNumber;
    }

    public String getWbId() {
        return wbId == null ? "" : wbId;
    }

    /**
     * Returns the raw boolean, which is false until setDelete is called.
     */
    public boolean isDelete() {
        return IsDelete;
    }

    /**
     * Stores the argument as given, null included. The null-to-"" substitution happens only when
     * getAddress reads the field. All setters here work this way and do no range or format checks.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setBalance(int balance) {
        Balance = balance;
    }

    public void setChannelString(String channelString) {
        ChannelString = channelString;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCompanyApplicationStatus(int companyApplicationStatus) {
        CompanyApplicationStatus = companyApplicationStatus;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDaysRemaining(int daysRemaining) {
        DaysRemaining = daysRemaining;
    }

    public void setDelete(boolean delete) {
        IsDelete = delete;
    }

    public void setDemandProducts(String demandProducts) {
        DemandProducts = demandProducts;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setEnterpriseId(int enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }

    public void setFrozenAmount(double frozenAmount) {
        FrozenAmount = frozenAmount;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public void setHomePageLinks(String homePageLinks) {
        HomePageLinks = homePageLinks;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public void setIndustryTitle(String industryTitle) {
        IndustryTitle = industryTitle;
    }

    public void setInformationSharingClickNumber(int informationSharingClickNumber) {
        InformationSharingClickNumber = informationSharingClickNumber;
    }

    public void setInformationSharingNumber(int informationSharingNumber) {
        InformationSharingNumber = informationSharingNumber;
    }

    public void setIsFounder(int isFounder) {
        IsFounder = isFounder;
    }

    public void setMembershipType(int membershipType) {
        MembershipType = membershipType;
    }

    public void setMembershipTypeTitle(String membershipTypeTitle) {
        MembershipTypeTitle = membershipTypeTitle;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setOpenid(String openid) {
        Openid = openid;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setPwd(String pwd) {
        Pwd = pwd;
    }

    /**
     * this. is required because the parameter shadows the field. Without it the assignment would
     * only change the parameter, and qqId would stay unchanged.
     */
    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setRecommendationCode(String recommendationCode) {
        RecommendationCode = recommendationCode;
    }

    public void setRecommendedNumber(int recommendedNumber) {
        RecommendedNumber = recommendedNumber;
    }

    public void setServiceLife(String serviceLife) {
        ServiceLife = serviceLife;
    }

    public void setState(int state) {
        State = state;
    }

    public void setStateTitle(String stateTitle) {
        StateTitle = stateTitle;
    }

    public void setSupplyProducts(String supplyProducts) {
        SupplyProducts = supplyProducts;
    }

    public void setUserRecommenderId(int userRecommenderId) {
        UserRecommenderId = userRecommenderId;
    }

    public void setUserRecommenderPhone(String userRecommenderPhone) {
        UserRecommenderPhone = userRecommenderPhone;
    }

    public void setVideoSharingClickNumber(int videoSharingClickNumber) {
        VideoSharingClickNumber = videoSharingClickNumber;
    }

    public void setVideoSharingNumber(int videoSharingNumber) {
        VideoSharingNumber = videoSharingNumber;
    }

    /**
     * Same shadowing as setQqId: dropping this. would make the call a silent no-op on the field.
     */
    public void setWbId(String wbId) {
        this.wbId = wbId;
    }
}
