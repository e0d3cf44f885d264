package com.jalrelor.zb.api;

import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.FeverEntity;
import com.jalrelor.zb.model.entity.LiveEntity;
import com.jalrelor.zb.model.entity.LiveIdEntity;
import com.jalrelor.zb.model.entity.LiveReq;
import com.jalrelor.zb.model.entity.MemberEntity;
import com.jalrelor.zb.model.entity.RoomId;
import com.jalrelor.zb.model.entity.TopicEntity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 直播相关
 */

public interface LiveApi {

    /**
     * 获取直播间id
     * @return
     */
    @POST("live/get_room_id")
    Call<BaseResult<RoomId>> getRoomId();

    /**
     * 获取最新直播
     * @param page
     * @param pageSize
     * @param city
     * @return
     */
    @FormUrlEncoded
    @POST("live/newlive")
    Call<BaseResult<ArrayList<LiveEntity>>> getNewLives(@Field("page") int page,
                                                        @Field("pagesize")int pageSize,
                                                        @Field("condition")String city);

    /**
     * 开始直播
     * @param req
     * @return
     */
    @POST("live/start")
    Call<BaseResult<LiveIdEntity>> startLive(@Body LiveReq req);

    /**
     * 获取群内的人
     * @param uid
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("live/group_member_info")
    Call<BaseResult<ArrayList<MemberEntity>>> getGroupMembers(@Field("group_id") String uid,
                                                              @Field("page")int page,
                                                              @Field("pagesize")int pageSize);

    /**
     * 发送心跳
     * @return
     */
    @FormUrlEncoded
    @POST("live/host_heartbeat")
    Call<BaseResult> sendHeartbeat(@Field("id") String liveId,
                                                    @Field("onlineCount") int onlineCount,
                                                    @Field("watchCount") int watchCount,
                                                    @Field("admireCount") int admireCount,
                                                    @Field("timeSpan") long timeSpan);

    /**
     * 获取Feed信息
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("feeds/myfeeds")
    Call<BaseResult<ArrayList<LiveEntity>>> getMyFeeds(@Field("page") String page,
                                                       @Field("pagesize")String pageSize);

    /**
     * 获取热点直播
     * @param page
     * @param prageSize
     * @return
     */
    @FormUrlEncoded
    @POST("live/hot")
    Call<BaseResult<ArrayList<LiveEntity>>> getHotLives(@Field("page") String page,
                                                        @Field("pagesize")String pageSize,
                                                        @Field("condition")String city);

    /**
     * 搜索直播
     * @param page
     * @param pageSize
     * @param type
     * @param keyword
     * @return
     */
    @FormUrlEncoded
    @POST("live/search_by_key_words")
    Call<BaseResult<ArrayList<LiveEntity>>> searchLives(@Field("page") String page,
                                                        @Field("pagesize")String pageSize,
                                                        @Field("type")String type,
                                                        @Field("keyword")String keyword);

    /**
     * 获取粉丝榜
     * @param page
     * @param pageSize
     * @param uid
     * @param mode
     * @return
     */
    @FormUrlEncoded
    @POST("live/get_fans_fever_ranking")
    Call<BaseResult<ArrayList<FeverEntity>>> getFanFeverRanking(@Field("page") String page,
                                                                @Field("pagesize")String pageSize,
                                                                @Field("uid")String uid,
                                                                @Field("type")String mode,
                                                                @Field("live_id")String liveId);

    /**
     * 结束直播
     * @param uid
     * @param onlineCount
     * @param watchCount
     * @param admireCount
     * @param timeSpan
     * @return
     */
    @FormUrlEncoded
    @POST("live/gotoEnd")
    Call<BaseResult> endLive(@Field("id") String uid,
                                   @Field("onlineCount") int onlineCount,
                                   @Field("watchCount") int watchCount,
                                   @Field("admireCount") int admireCount,
                                   @Field("timeSpan") long timeSpan);

    /**
     * 获取直播主题
     * @param page
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("live/topic")
    Call<BaseResult<ArrayList<TopicEntity>>> getTopics(@Field("page") String page,
                                                       @Field("pagesize")String pageSize);

    /**
     * 上传推流地址
     * @param id
     * @param rtmpUrl
     * @param flvUrl
     * @return
     */
    @FormUrlEncoded
    @POST("live/getputhstrem")
    Call<BaseResult> reportStreamPaths(@Field("live_id")String id,
                                       @Field("rtmp_path") String rtmpUrl,
                                       @Field("flv_path") String flvUrl);

    /**
     * 上传直播发布资源
     * @param id
     * @param cover
     * @return
     */
    @FormUrlEncoded
    @POST("live/put_publish_Resource")
    Call<BaseResult> uploadPublishResource(@Field("live_id")String id,
                                           @Field("resources_name")String cover);
}
