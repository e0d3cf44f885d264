package com.jalrelor.zb.api;

import com.jalrelor.zb.model.BlackInfo;
import com.jalrelor.zb.model.RelationInfo;
import com.jalrelor.zb.model.entity.BaseResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 与用户关系相关的Api
 */

public interface RelationApi {

    /**
     * 关注用户
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("friends/follow")
    Call<BaseResult> follow(@Field("to_user_id") String id);

    /**
     * 获取粉丝列表
     * @param page
     * @param pageSize
     * @param uid
     * @return
     */
    @FormUrlEncoded
    @POST("friends/fansList")
    Call<BaseResult<ArrayList<RelationInfo>>> getFans(@Field("uid") String uid,
                                                      @Field("page")int page,
                                                      @Field("pagesize")int pageSize);

    /**
     * 获取黑名单列表
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("blacklists/getlist")
    Call<BaseResult<ArrayList<BlackInfo>>> getBlacklist(@Field("page")String page,@Field("pagesize")String pageSize);
    /**
     * 加入黑名单
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("blacklists/add")
    Call<BaseResult> addToBlacklist(@Field("to_uid")String id);

    /**
     * 举报用户
     * @param id
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/report")
    Call<BaseResult> reportUser(@Field("report_uid")String id,@Field("type")String type);

    /**
     * 从黑名单中删除
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("blacklists/remove")
    Call<BaseResult> removeFromBlacklist(@Field("to_uid")String id);

    /**
     * 获取关注人列表
     * @param uid
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("friends/followList")
    Call<BaseResult<ArrayList<RelationInfo>>> getFollowing(@Field("uid") String uid,
                                                           @Field("page")int page,
                                                           @Field("pagesize")int pageSize);

    /**
     * 取消关注
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("friends/unfollow")
    Call<BaseResult> unfollow(@Field("to_user_id") String id);
}
