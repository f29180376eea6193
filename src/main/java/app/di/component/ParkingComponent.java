/*
 * Declares the injector for ParkingFragment, the only fragment target here. Its Builder collects a
 * ParkingFeeView and the AppComponent before build().
 */
package app.di.component;

import com.jalderia.rtcchat.mvp.ui.fragment.ParkingFragment;

import app.mvp.contract.ParkingFeeView;

import com.jess.arms.di.component.AppComponent;

public interface ParkingComponent {
    void injectInto(ParkingFragment fragment);
    interface Builder {
        Builder parkingModule(ParkingFeeView parkingFeeView);

        Builder appComponent(AppComponent appComponent);

        ParkingComponent build();
    }
}
