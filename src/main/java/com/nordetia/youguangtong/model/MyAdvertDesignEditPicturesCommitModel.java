package com.nordetia.youguangtong.model;

/**
 * 委托设计下单结果 实体类, the same shape as PayResultModel.
 */
public class MyAdvertDesignEditPicturesCommitModel extends PayResultModel {
}
