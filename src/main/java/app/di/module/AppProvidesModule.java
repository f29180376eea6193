/*
 * Static provider methods that the factories in this package call; each call builds a fresh object
 * and nothing is cached.
 */
package app.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalderia.rtcchat.mvp.model.entity.User;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.mvp.contract.PermissionView;
import app.ui.adapter.UserAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class AppProvidesModule {
  public static RecyclerView.LayoutManager provideLayoutManager(PermissionView view){
    // The second argument makes a grid of 2 columns.
    return new GridLayoutManager(view.getActivity(), 2);
  }

  public static RxPermissions provideRxPermissions(PermissionView view){
    // The cast means getActivity must return a FragmentActivity, or this throws
    // ClassCastException.
    return new RxPermissions((FragmentActivity) view.getActivity());
  }

  public static List<User> provideUserList(){
    return new ArrayList<>();
  }

  public static RecyclerView.Adapter provideAdapter(List<User> list){
        return new UserAdapter(list);
  }
}
