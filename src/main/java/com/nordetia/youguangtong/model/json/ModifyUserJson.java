/*
 * Request body for editing the user profile, filled field by field through setters and sent with
 * the capitalized field names as keys. Int fields never set go out as zero, and string fields
 * never set stay null.
 */
package com.nordetia.youguangtong.model.json;

/**
 * 修改个人资料 request body, keys as in UserInfoModel.
 */
public class ModifyUserJson {
    public int Id;
    public String HeadPortrait;
    public String Name;
    public int EnterpriseId;
    public int IndustryId;
    public String Province;
    public String City;
    public String District;
    public String Address;
    public String HomePageLinks;

    /**
     * Each setter takes a lower-case parameter and assigns the capitalized field of the same name,
     * since those field names are the keys of the body.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setHeadPortrait(String headPortrait) {
        HeadPortrait = headPortrait;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setEnterpriseId(int enterpriseId) {
        EnterpriseId = enterpriseId;
    }

    public void setIndustryId(int industryId) {
        IndustryId = industryId;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public void setHomePageLinks(String homePageLinks) {
        HomePageLinks = homePageLinks;
    }
}
