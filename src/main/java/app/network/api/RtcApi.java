/*
 * Declares two Retrofit GET calls for real-time call data.
 */
package app.network.api;

import com.jalderia.common.entity.RTCAuthInfo;
import com.jalderia.rtcchat.mvp.model.entity.RtcCallDataResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RtcApi {
    @GET()
    Observable<RTCAuthInfo> getRtcAuthInfo(@Url String url, @Query("user") String user, @Query("room") String room);

    @GET("/rtc/avRecord/checkRecordId")
    Observable<RtcCallDataResponse> checkRecordId(@Query("recordId") int recordId);
}
