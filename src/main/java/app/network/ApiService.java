package app.network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import qh.i0_2;

import rj.z;

import ixvelio.app.remove.data.RestyleEffectsResponse;
import ixvelio.app.remove.network.model.AnimeResponse;
import ixvelio.app.remove.network.model.AnimeVideoResponse;
import ixvelio.app.remove.network.model.EnhanceImageResponse;
import ixvelio.app.remove.network.model.EraseObjectResponseV5;
import ixvelio.app.remove.network.model.IpInfoModel;
import ixvelio.app.remove.network.model.LargeImageResponse;
import ixvelio.app.remove.network.model.RestyleImageResponse;
import ixvelio.app.remove.network.model.ScanObjectResponse;

import tj.c_2;
import tj.f_2;
import tj.l_2;
import tj.o;
import tj.q_2;
import tj.t_2;
import tj.w_2;
import tj.x_2;

import zh.h0_2;
import zh.y_2;

/**
 * Endpoints used by the app; each method is annotated with its HTTP path and the parts or fields
 * it sends.
 */
public interface ApiService {

    // Restyle image
    @tj.l_2
    @o("api/v1/restyle")
    i0_2<z<RestyleImageResponse>> restyleImage(@q_2 y_2.c_2 image, @q_2 y_2.c_2 styleId, @q_2 y_2.c_2 outputSize);

    // Get restyle styles
    @f_2("api/v1/restyle/styles")
    i0_2<z<RestyleEffectsResponse>> getRestyleStyles();

    // Anime
    @tj.l_2
    @o("api/imagen/v1")
    i0_2<z<AnimeResponse>> animeImage(@q_2 y_2.c_2 image, @q_2 y_2.c_2 requestKey, @q_2 y_2.c_2 styleId, @q_2 y_2.c_2 cropToFit, @q_2 y_2.c_2 size);

    // Get anime styles
    @f_2("api/imagen/v1/styles")
    i0_2<z<RestyleEffectsResponse>> getAnimeStyles();

    // Generate Animate Video
    @tj.e_2
    @o("api/imagen/v1/video")
    i0_2<z<AnimeVideoResponse>> animeVideo(@c_2("image_id") String imageID,
                                                       @c_2("output_image_id") String outputImageID,
                                                       @c_2("style") String style);

    // Enhance image
    @tj.l_2
    @o("api/v2/enhance")
    i0_2<z<EnhanceImageResponse>> enhanceImage(@q_2 y_2.c_2 image, @q_2 y_2.c_2 scale, @x_2 EnhanceOptions header);


    /**
     * Pro variant of enhanceImage: same image and scale parts, and the same EnhanceOptions header
     * argument.
     */
    @tj.l_2
    @o("api/v2/pro/enhance")
    i0_2<z<EnhanceImageResponse>> enhanceProImage(@q_2 y_2.c_2 image, @q_2 y_2.c_2 scale, @x_2 EnhanceOptions header);

    // Scan image object
    @l_2
    @o("api/v6/ai_detection")
    i0_2<z<ScanObjectResponse>> detectObjects(@t_2("lang") String lang, @q_2 y_2.c_2 image, @q_2 y_2.c_2 requestId);

    // Erase objects
    @tj.l_2
    @o("api/v6/erase")
    i0_2<z<EraseObjectResponseV5>> eraseObjectV5(@q_2 y_2.c_2 imgId, @q_2 y_2.c_2 maskId, @q_2 y_2.c_2 requestKey, @q_2 y_2.c_2 options, @q_2 y_2.c_2 requestId);


    // Large image saving
    @tj.l_2
    @o("api/v6/save_large_image")
    i0_2<z<LargeImageResponse>> saveLargeImage(@tj.q_2 y_2.c_2 requestId, @tj.q_2 y_2.c_2 imageId, @tj.q_2 y_2.c_2 dimen, @tj.q_2 y_2.c_2 type);


    // App open register
    @tj.e_2
    @o("https://apps-backend.example/api/apps/register_token.php")
    i0_2<z<Unit>> registerToken(@c_2("deviceID") String deviceID, @c_2("token_id") String token, @c_2("code") String code,
                                      @c_2("package") String packageName, @c_2("os_version") String osVersion,
                                      @c_2("version") String version, @c_2("phone_name") String phoneName,
                                      @c_2("country") String country, @c_2("referrer") String referrer,
                                      @c_2("install_from_store") boolean install_from_store);
    // Track subscription
    @tj.e_2
    @o("https://apps-backend.example/api/apps/transaction.php")
    i0_2<z<Unit>> transaction(@c_2("deviceID") String deviceID, @c_2("os") String os,
                                    @c_2("sub_id") String subId, @c_2("country") String country,
                                    @c_2("current_time") long current_time,
                                    @c_2("phone_name") String phone_name,
                                    @c_2("os_version") String os_version,
                                    @c_2("version") String version,
                                    @c_2("extend") int isTrial,
                                    @c_2("signature") String signature);

    /**
     * Public IP lookup from ipinfo.io, which uses a full URL rather than an app path.
     */
    @f_2("https://ipinfo.io/json")
    i0_2<z<IpInfoModel>> getIpInfo();

    /**
     * The URL is supplied at call time, and the call suspends through the Continuation parameter.
     */
    @w_2
    @f_2
    Object fetchUrl(@tj.y_2 String url, Continuation<? super z<h0_2>> continuation);
}
