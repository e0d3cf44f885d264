package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BackEntity;
import com.jalrelor.zb.model.entity.BaseResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 获取直播发布历史的类
 */

public interface LivePublishApi {

    /**
     * 删除发布
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("live/del_publish")
    Call<BaseResult> deletePublish(@Field("live_id") String id);

    /**
     * 获取发布历史
     * @param page
     * @param pageSize
     * @param uid 被查看人的Id
     * @return
     */
    @FormUrlEncoded
    @POST("live/have_publish")
    Call<BaseResult<ArrayList<BackEntity>>> getPublishHistory(@Field("page") String page,@Field("pagesize")String pageSize,@Field("uid")String uid);
}
