package com.jalrelor.zb.model.entity;

/**
 * 接口返回的统一格式
 */
public class BaseResult<T> {
    public int code;
    public String msg;
    public T data;
    public int total;
    public int newPage;
}
