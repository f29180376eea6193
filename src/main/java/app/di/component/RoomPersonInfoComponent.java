/*
 * Declares injection for RoomPersonInfoActivity, with a builder that takes the AppComponent and,
 * via module(...), a FaceOwnerView, then returns the component from build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.RoomPersonInfoActivity;

import app.mvp.contract.FaceOwnerView;

import com.jess.arms.di.component.AppComponent;

/**
 * 住户人员详情
 */
public interface RoomPersonInfoComponent {

    void inject(RoomPersonInfoActivity activity);

    interface RoomPersonInfoComponentBuilder{

        RoomPersonInfoComponentBuilder appComponent(AppComponent appComponent);

        RoomPersonInfoComponentBuilder module(FaceOwnerView view);

        RoomPersonInfoComponent build();
    }
}
