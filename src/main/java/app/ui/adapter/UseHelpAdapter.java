/*
 * Fills each help-list row with the item's name in tv_content, showing an empty string when the
 * name is null or empty and skipping null entries.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.jalderia.rtcchat.R;
import com.jalderia.common.entity.UseHelpEntity;

import app.ui.adapter.BaseRecyclerAdapter;
import app.core.common.tools.adapter.RecyclerHolder;

import java.util.List;

/**
 * 使用帮助
 */
public class UseHelpAdapter extends app.core.common.tools.adapter.BaseRecyclerAdapter<UseHelpEntity> {
    
    public UseHelpAdapter(Context mcontext, List<UseHelpEntity> mlist, int mlayout) {
        // No context is kept because binding only sets text.
        super(mcontext, mlist, mlayout);
    }

    @Override
    public void bindData(RecyclerHolder holder, UseHelpEntity data, int position) {
        if (data == null) {
            return;
        }
        holder.setText(R.id.tv_content, TextUtils.isEmpty(data.getUseHelpItemName()) ? "" : data.getUseHelpItemName());
    }
}
