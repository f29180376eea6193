/*
 * Declares injection of MineApplyActivity; its builder takes the AppComponent and, through
 * module(...), a MyApplyView before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.MineApplyActivity;

import app.mvp.contract.MyApplyView;

import com.jess.arms.di.component.AppComponent;

/**
 * 我的申请列表
 **/
public interface MineApplyComponent {

    void inject(MineApplyActivity activity);

    interface MineApplyComponentBuilder{

        MineApplyComponentBuilder appComponent(AppComponent appComponent);

        MineApplyComponentBuilder module(MyApplyView view);

        MineApplyComponent build();
    }
}
