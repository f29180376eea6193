/*
 * Declares injection for RoomPersonActivity. The builder's module(...) takes a RoomPeopleView, and
 * appComponent(...) takes the shared AppComponent.
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.activity.mine.RoomPersonActivity;

import app.mvp.contract.RoomPeopleView;

import com.jess.arms.di.component.AppComponent;

/**
 * 房间人员管理
 **/
public interface RoomPersonComponent {

    void inject(RoomPersonActivity activity);

    interface RoomPersonComponentBuilder {

        RoomPersonComponentBuilder appComponent(AppComponent appComponent);

        RoomPersonComponentBuilder module(RoomPeopleView module);

        RoomPersonComponent build();
    }
}
