/*
 * Loads pages of users from GithubUserApi and routes each page through an RxCache provider, so
 * repeat pages can be served from cache. requestUsers builds the Retrofit call, passes it to
 * UserListCache keyed by the last id seen, and unwraps the reply. The model also logs when its
 * lifecycle owner pauses.
 */
package com.jalderia.rtcchat.mvp.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.jalderia.common.mvp.BaseModel;
import com.jalderia.rtcchat.mvp.model.entity.User;

import com.jalderia.common.integration.RepositoryManager;
import app.mvp.contract.UserListModel;
import app.network.api.GithubUserApi;
import mvp.model.cache.UserListCache;

import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.Reply;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import logging.util.Logger2;

public class UserModel extends BaseModel implements UserListModel {

  public UserModel(RepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Runs on ON_PAUSE only when this model observes a Lifecycle; it just logs and releases nothing
   * itself.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    Logger2.log("Release Resource");
  }

  /**
   * Asks for 10 users after lastIdQueried. Observable.just wraps the unsubscribed Retrofit
   * Observable so that flatMap can hand it to loadUsers, which decides whether the network is hit.
   * For example, lastIdQueried 20 with update false returns the page cached under key 20 if one
   * exists. With update true, key 20 is evicted first and the page is fetched again.
   */
  @Override
  public Observable<List<User>> requestUsers(final int lastIdQueried, final boolean update) {
    return Observable.just(mRepositoryManager.obtainRetrofitService(GithubUserApi.class)
        .listUsers(lastIdQueried, 10))
        //使用 RxCache 缓存, update 为 true 时清除缓存重新请求
        .flatMap((Function<Observable<List<User>>, ObservableSource<List<User>>>) users ->
            mRepositoryManager.obtainCacheService(UserListCache.class)
                .loadUsers(users, new DynamicKey(lastIdQueried),
                    new EvictDynamicKey(update))
                .map(new Function<Reply<List<User>>, List<User>>() {
                  // Strips RxCache's Reply wrapper, so subscribers see only the user list and not
                  // where it came from.
                  @Override
                  public List<User> apply(Reply<List<User>> listDynamic) throws Exception {
                    return listDynamic.getData();
                  }
                }));
  }
}
