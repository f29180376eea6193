/*
 * Declares the component for RecommendDownloadActivity: its Builder takes a SimpleView through
 * module and an AppComponent, and build returns a component whose inject fills that activity.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.RecommendDownloadActivity;

import app.mvp.contract.SimpleView;
import com.jess.arms.di.component.AppComponent;

/**
 * <p>
 * 推荐下载
 */
public interface RecommendDownloadActivityComponent {

    void inject(RecommendDownloadActivity activity);

    interface Builder {
        Builder module(SimpleView view);

        Builder appComponent(AppComponent appComponent);

        RecommendDownloadActivityComponent build();
    }
}
