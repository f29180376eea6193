/*
 * Adapts a list of User objects to CommonAdapter, pairing the item_user_list_layout row with a
 * UserItemHolder that does the binding.
 */
package app.ui.adapter;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.User;
import com.jalderia.rtcchat.mvp.ui.holder.UserItemHolder;

import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class UserAdapter extends CommonAdapter<User> {

    public UserAdapter(List<User> data) {
        super(data);
    }

    @NonNull
    @Override
    public CommonViewHolder<User> createViewHolder(@NonNull View itemView, int viewType) {
        // Every viewType gets the same holder type.
        return new UserItemHolder(itemView);
    }


    @Override
    public int getItemLayoutId(int viewType) {
        // One layout serves all view types.
        return R.layout.item_user_list_layout;
    }
}
