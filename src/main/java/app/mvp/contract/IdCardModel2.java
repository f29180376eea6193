/*
 * Model contract that adds an identity card record and fetches an access token from a string key,
 * each returned as an RxJava Observable.
 */
package app.mvp.contract;

import com.jalderia.rtcchat.mvp.model.entity.BaiduAccessTokenResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.AddIdentCardRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.AddIdentCardResponse;

import app.core.base.mvp.BaseModel2;
import io.reactivex.Observable;

public interface IdCardModel2 extends BaseModel2 {
    Observable<AddIdentCardResponse> addIdentCard(AddIdentCardRequest request);
    Observable<BaiduAccessTokenResponse> fetchAccessToken(String accessKey);
}
