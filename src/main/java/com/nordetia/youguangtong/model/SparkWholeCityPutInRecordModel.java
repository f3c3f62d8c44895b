/*
 * Holds one record with location, date range, count, an integer expense, a status and a type, for
 * transfer by Java serialization. The fixed serialVersionUID keeps earlier serialized instances
 * readable. String getters return "" for null, and the two button flags are independent booleans
 * that default to false and are not derived from Status here.
 */
package com.nordetia.youguangtong.model;

import java.io.Serializable;

public class SparkWholeCityPutInRecordModel implements Serializable {

    /**
     * Serialization checks this on read. A different value makes earlier serialized instances fail
     * with InvalidClassException.
     */
    public static final long serialVersionUID = -5627552032460083348L;

    public String Advertisment;
    public String BeginDate;
    public String City;
    public int Count;
    public String CreateTime;
    public String District;
    public String EndDate;
    /**
     * Stored as an int, so any fractional part of an amount cannot be held here, and setExpense
     * accepts only ints.
     */
    public int Expense;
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

    public int getExpense() {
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

    public void setExpense(int Expense) {
        this.Expense = Expense;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }


    /**
     * Default false. Only the setters or direct field writes change them, and they are serialized
     * with the record.
     */
    public boolean IsShowReStartButton;
    public boolean IsShowStopButton;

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
