/*
 * Declares the app's HTTP endpoints for Retrofit. Image uploads go out as multipart parts and
 * tracking calls go out as form fields. Most calls return a Deferred response for coroutine
 * callers to await. Relative paths resolve against the client's base URL, while the absolute URLs
 * in the annotations replace it. The enhance calls carry an EnhanceOptions tag that stays on the
 * OkHttp request, and their paths are the ones TimeoutInterceptor matches to lengthen timeouts.
 */
package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

import ixvelio.app.remove.data.RestyleEffectsResponse;
import ixvelio.app.remove.network.model.AnimeResponse;
import ixvelio.app.remove.network.model.AnimeVideoResponse;
import ixvelio.app.remove.network.model.EnhanceImageResponse;
import ixvelio.app.remove.network.model.EraseObjectResponseV5;
import ixvelio.app.remove.network.model.IpInfoModel;
import ixvelio.app.remove.network.model.LargeImageResponse;
import ixvelio.app.remove.network.model.RestyleImageResponse;
import ixvelio.app.remove.network.model.ScanObjectResponse;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Tag;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Url;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

/**
 * Each result is wrapped in Response, so HTTP error codes reach the caller as a Response to check
 * rather than as a thrown exception.
 */
public interface ApiService {

    // Restyle image
    @Multipart
    @POST("api/v1/restyle")
    Deferred<Response<RestyleImageResponse>> restyleImage(@Part MultipartBody.Part image, @Part MultipartBody.Part styleId, @Part MultipartBody.Part outputSize);

    // Get restyle styles
    @GET("api/v1/restyle/styles")
    Deferred<Response<RestyleEffectsResponse>> getRestyleStyles();

    // Anime
    @Multipart
    @POST("api/imagen/v1")
    Deferred<Response<AnimeResponse>> animeImage(@Part MultipartBody.Part image, @Part MultipartBody.Part requestKey, @Part MultipartBody.Part styleId, @Part MultipartBody.Part cropToFit, @Part MultipartBody.Part size);

    // Get anime styles
    @GET("api/imagen/v1/styles")
    Deferred<Response<RestyleEffectsResponse>> getAnimeStyles();

    // Generate Animate Video
    @FormUrlEncoded
    @POST("api/imagen/v1/video")
    Deferred<Response<AnimeVideoResponse>> animeVideo(@Field("image_id") String imageID,
                                                       @Field("output_image_id") String outputImageID,
                                                       @Field("style") String style);

    // Enhance image
    @Multipart
    @POST("api/v2/enhance")
    Deferred<Response<EnhanceImageResponse>> enhanceImage(@Part MultipartBody.Part image, @Part MultipartBody.Part scale, @Tag EnhanceOptions header);


    @Multipart
    @POST("api/v2/pro/enhance")
    Deferred<Response<EnhanceImageResponse>> enhanceProImage(@Part MultipartBody.Part image, @Part MultipartBody.Part scale, @Tag EnhanceOptions header);

    // Scan image object
    @Multipart
    @POST("api/v6/ai_detection")
    Deferred<Response<ScanObjectResponse>> detectObjects(@Query("lang") String lang, @Part MultipartBody.Part image, @Part MultipartBody.Part requestId);

    // Erase objects
    @Multipart
    @POST("api/v6/erase")
    Deferred<Response<EraseObjectResponseV5>> eraseObjectV5(@Part MultipartBody.Part imgId, @Part MultipartBody.Part maskId, @Part MultipartBody.Part requestKey, @Part MultipartBody.Part options, @Part MultipartBody.Part requestId);


    // Large image saving
    @Multipart
    @POST("api/v6/save_large_image")
    Deferred<Response<LargeImageResponse>> saveLargeImage(@Part MultipartBody.Part requestId, @Part MultipartBody.Part imageId, @Part MultipartBody.Part dimen, @Part MultipartBody.Part type);


    // App open register
    @FormUrlEncoded
    @POST("https://apps-backend.example/api/apps/register_token.php")
    Deferred<Response<Unit>> registerToken(@Field("deviceID") String deviceID, @Field("token_id") String token, @Field("code") String code,
                                      @Field("package") String packageName, @Field("os_version") String osVersion,
                                      @Field("version") String version, @Field("phone_name") String phoneName,
                                      @Field("country") String country, @Field("referrer") String referrer,
                                      @Field("install_from_store") boolean install_from_store);
    // Track subscription
    @FormUrlEncoded
    @POST("https://apps-backend.example/api/apps/transaction.php")
    Deferred<Response<Unit>> transaction(@Field("deviceID") String deviceID, @Field("os") String os,
                                    @Field("sub_id") String subId, @Field("country") String country,
                                    @Field("current_time") long current_time,
                                    @Field("phone_name") String phone_name,
                                    @Field("os_version") String os_version,
                                    @Field("version") String version,
                                    @Field("extend") int isTrial,
                                    @Field("signature") String signature);

    /**
     * Uses an absolute URL to the public ipinfo.io service, so the base URL does not apply;
     * AuthHeaderInterceptor adds auth headers only if this URL contains its base_endpoint string.
     */
    @GET("https://ipinfo.io/json")
    Deferred<Response<IpInfoModel>> getIpInfo();

    @Streaming
    @GET
    Object fetchUrl(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
