/*
 * Holds one record with location, date range, count, a double expense, a status and a type. Java
 * serialization can pass or store it, and the fixed serialVersionUID keeps previously serialized
 * instances readable after compatible edits. String getters return "" instead of null.
 * IsShowReStartButton and IsShowStopButton are plain flags: nothing here derives them from Status,
 * and they stay false until set.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class SparkWholeCityPutInRecordDetailsModel implements Serializable {

    /**
     * Serialization compares this value on read. If it changes, instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    public static final long serialVersionUID = -4894964528410631530L;

    public String Advertisment;
    public String BeginDate;
    public String City;
    public int Count;
    public String CreateTime;
    public String District;
    public String EndDate;
    /**
     * A double, so fractional amounts survive, subject to binary floating-point rounding.
     */
    public double Expense;
    public int Id;
    public String Province;
    public int Status;
    public int TypeId;
    public String TypeName;

    /**
     * Returns "" for null so callers can display the value without checks.
     */
    public String getAdvertisment() {
        if(Advertisment == null){
            return "";
        }
        return Advertisment;
    }

    public String getBeginDate() {
        if(BeginDate == null){
            return "";
        }
        return BeginDate;
    }

    public String getCity() {
        if(City == null){
            return "";
        }
        return City;
    }

    public int getCount() {
        return Count;
    }

    public String getCreateTime() {
        if(CreateTime == null){
            return "";
        }
        return CreateTime;
    }

    public String getDistrict() {
        if(District == null){
            return "";
        }
        return District;
    }

    public String getEndDate() {
        if(EndDate == null){
            return "";
        }
        return EndDate;
    }

    public double getExpense() {
        return Expense;
    }

    public int getId() {
        return Id;
    }

    public String getProvince() {
        if(Province == null){
            return "";
        }
        return Province;
    }

    public int getStatus() {
        return Status;
    }

    public int getTypeId() {
        return TypeId;
    }

    public String getTypeName() {
        if(TypeName == null){
            return "";
        }
        return TypeName;
    }

    public void setAdvertisment(String Advertisment) {
        this.Advertisment = Advertisment;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setExpense(double Expense) {
        this.Expense = Expense;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    /**
     * Both flags default to false and change only through their setters or direct field writes.
     * They are serialized along with the rest of the object.
     */
    public boolean IsShowReStartButton;
    public boolean IsShowStopButton;

    /**
     * The accessor follows the boolean "is" naming, so the field's leading "Is" is dropped from
     * the method name.
     */
    public boolean isShowReStartButton() {
        return IsShowReStartButton;
    }

    public void setShowReStartButton(boolean showReStartButton) {
        IsShowReStartButton = showReStartButton;
    }
    public boolean isShowStopButton() {
        return IsShowStopButton;
    }

    public void setShowStopButton(boolean showStopButton) {
        IsShowStopButton = showStopButton;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setTypeId(int TypeId) {
        this.TypeId = TypeId;
    }

    public void setTypeName(String TypeName) {
        this.TypeName = TypeName;
    }
}
