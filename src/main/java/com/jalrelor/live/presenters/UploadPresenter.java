/*
 * Uploads a local file to OSS, then registers the stored object key with the server through
 * UserProfileApi.uploadPic and passes the returned ImageEntity to an ImageCallback. The OSS
 * settings are read once in the constructor, and each uploadImage call builds its own OSS client
 * from them. Upload failures reach the view through mainHandler. detach() clears the view so that
 * replies arriving later are dropped.
 */
package com.jalrelor.live.presenters;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalrelor.zb.AppContext;
import com.jalrelor.zb.ConfigManager;
import com.jalrelor.zb.model.UserModel;
import com.jalrelor.zb.model.entity.AppEntity;
import com.jalrelor.zb.model.entity.BaseResult;
import com.jalrelor.zb.model.entity.ImageEntity;
import com.jalrelor.zb.api.UserProfileApi;
import com.jalrelor.zb.net.ApiCallback;
import com.jalrelor.zb.net.ApiClient;
import com.jalrelor.zb.presenters.view.ImageCallback;

public class UploadPresenter extends BasePresenter {

    private ImageCallback uploadView;
    /**
     * Holds the endpoint, bucket and key pair used by every upload. It must be non-null by the
     * time uploadImage runs, since its getters are called without a check.
     */
    private AppEntity.OssInfo ossInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper()); // OSS 的回调在子线程

    public UploadPresenter(ImageCallback view) {
        this.uploadView = view;
        ossInfo = ConfigManager.getInstance().getOssInfo();
    }

    /**
     * imgType is forwarded to uploadPic; when it equals "2", the returned URL also becomes the
     * cached avatar URL in UserModel. filePath is the local file sent to OSS.
     */
    public void uploadImage(String createTime, String bucketFile, String imgType, String filePath) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ossInfo.getAccessKeyId(), ossInfo.getAccessKeySecret());
        ClientConfiguration conf = new ClientConfiguration();
        // Only the host part of the endpoint URI is passed, with scheme and path stripped by
        // Uri.getHost().
        conf.setIpWithHeader(Uri.parse(ossInfo.getEndPoint()).getHost());
        final OSS oss = new OSSClient(AppContext.context, ossInfo.getEndPoint(), credentialProvider, conf);

        // The object key is the optional bucketFile prefix followed by the current time in
        // milliseconds; for example, prefix "img/" at 1234567 ms gives "img/1234567". A null or
        // empty prefix leaves the bare timestamp. The same builder is read again later, so OSS and
        // the server see one key.
        final StringBuilder stringBuilder = new StringBuilder();
        if (bucketFile != null && !TextUtils.isEmpty(bucketFile)) {
            stringBuilder.append(bucketFile);
        }
        stringBuilder.append(System.currentTimeMillis());

        final PutObjectRequest put = new PutObjectRequest(ossInfo.getBuckey(), stringBuilder.toString(), filePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                reportProgress(putObjectRequest, currentSize, totalSize);

            }

            public void reportProgress(PutObjectRequest putObjectRequest, long currentSize, long totalSize) {
                // progress is not handled

            }
        });
        // The upload runs asynchronously: uploadImage returns at once, and all results arrive
        // through the callbacks below.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                handleSuccess(putObjectRequest, putObjectResult);

            }

            public void handleSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                com.orhanobut.logger.Logger.d("UploadSuccess");
                //上传成功回调
                UserProfileApi userApi = ApiClient.getInstance().create(UserProfileApi.class);
                // The key is sent to uploadPic only after OSS accepts the file, with the fixed
                // first argument "3". A failure here reaches onImageError with the server's
                // message.
                userApi.uploadPic("3", imgType, stringBuilder.toString()).enqueue(new ApiCallback<BaseResult<ImageEntity>>() {
                    @Override
                    protected void onSuccess(retrofit2.Response<BaseResult<ImageEntity>> response) {
                        com.orhanobut.logger.Logger.d(stringBuilder.toString(), new Object[0]);
                        ImageEntity entity = response.body().data;
                        // The avatar in UserModel is updated before the view is told, even when no
                        // view is attached.
                        if (imgType.equals("2")) {
                            UserModel.getInstance().setAvatarUrl(entity.getImageUrl());
                        }
                        if (uploadView != null) {
                            uploadView.onImageLoaded(entity);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        if (uploadView != null) {
                            uploadView.onImageError(msg);
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                handleFailure(putObjectRequest, clientException, serviceException);
            }

            // Each non-null exception posts its own onImageError, so if both are present the view
            // receives two error calls, the local one first.
            public void handleFailure(PutObjectRequest putObjectRequest, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (uploadView != null) {
                        mainHandler.post(() -> uploadView.onImageError(clientException.getMessage()));
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    if (uploadView != null) {
                        mainHandler.post(() -> uploadView.onImageError(serviceException.getRawMessage()));
                    }
                    com.orhanobut.logger.Logger.d(serviceException.getErrorCode(), new Object[0]);
                    com.orhanobut.logger.Logger.d(serviceException.getRequestId(), new Object[0]);
                    com.orhanobut.logger.Logger.d(serviceException.getHostId(), new Object[0]);
                    com.orhanobut.logger.Logger.d(serviceException.getRawMessage(), new Object[0]);
                }
            }
        });
    }

    /**
     * Clears the view; replies that check uploadView after this point skip their callbacks.
     */
    public void detach() {
        uploadView = null;
    }
}
