/*
 * Declares a Retrofit call that lists GitHub users page by page.
 */
package app.network.api;

import com.jalderia.rtcchat.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * lastPosition is sent as since and perPage as per_page, and the Accept header asks for version 3
 * of the JSON format.
 */
public interface GithubUserApi {
    /**
     * 查询 Github 用户列表
     * */
    @Headers("Accept: application/vnd.github.v3+json")
    @GET("/users")
    Observable<List<User>> listUsers(@Query("since") int lastPosition,
                                 @Query("per_page") int perPage);
}
