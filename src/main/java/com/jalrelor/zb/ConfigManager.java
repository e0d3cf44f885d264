package com.jalrelor.zb;

import com.jalrelor.zb.model.entity.AppEntity;
import com.jalrelor.zb.model.entity.LiveConfig;
import com.jalrelor.zb.model.entity.TradeEntity;

/**
 * 保存启动时从服务器获取的配置(account/init_info)
 */
public class ConfigManager {

    /** 图片地址的前缀 */
    public static String imageHeader = "";
    public static int pageSize = 20;

    private static ConfigManager instance;
    private AppEntity appEntity = new AppEntity();

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                instance = new ConfigManager();
            }
        }
        return instance;
    }

    public void save(AppEntity entity) {
        appEntity = entity;
        if (entity.getOssInfo() != null && entity.getOssInfo().getImageSp() != null) {
            imageHeader = entity.getOssInfo().getImageSp();
        }
    }

    public TradeEntity getTradeInfo() {
        return appEntity.getTradeInfo();
    }

    public AppEntity.OssInfo getOssInfo() {
        return appEntity.getOssInfo();
    }

    public LiveConfig getLiveConfig() {
        return appEntity.getLiveConfig();
    }
}
