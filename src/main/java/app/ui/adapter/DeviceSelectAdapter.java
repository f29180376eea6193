/*
 * Shows a selectable, reorderable list of device keys and takes drag callbacks through
 * ItemTouchCallback. Binding fills the name and residential text and copies each item's checked
 * flag into a RadioButton. A tap on the row or the button flips that flag and asks for a rebind.
 * onItemMove swaps entries in the shared items list, and the swipe and selected callbacks scale
 * the dragged row up and back to normal.
 */
package app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResponse;

import app.listener.ItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class DeviceSelectAdapter extends RecyclerView.Adapter<DeviceSelectAdapter.ItemViewHolder> implements ItemTouchCallback {


    /**
     * When 0 the residential name is shown; any other value blanks it. It is read at bind time, so
     * after changing it the rows must be rebound to show the change.
     */
    public int mode;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public TextView residentialText;

        public RadioButton checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.username_text);
            residentialText = (TextView) itemView.findViewById(R.id.residential_text);
            TextView callCodeText =(TextView)itemView.findViewById(R.id.call_code_text);
            checkBox = (RadioButton) itemView.findViewById(R.id.checkbox);
            ImageView dragImage = (ImageView) itemView.findViewById(R.id.drag_image);

        }
    }

    /**
     * Stored as the reference the caller passed in: toggles and moves change that same list.
     */
    public List<QueryComKeysListResponse.DataList> items;

    public DeviceSelectAdapter(List<QueryComKeysListResponse.DataList> items) {
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View root = inflater.inflate(R.layout.holder_device_select, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        // Positions outside the list bind nothing.
        if (position >= 0 && position < items.size()) {
            final QueryComKeysListResponse.DataList item = items.get(position);

            if (item == null) {
                return;
            }
            holder.nameText.setText(TextUtils.isEmpty(item.getProductionName()) ? "" : item.getProductionName());
            if(mode == 0){
                holder.residentialText.setText(TextUtils.isEmpty(item.getResidentialName()) ? "" : item.getResidentialName());
            }else{
                holder.residentialText.setText("");
            }
            // The checked state lives on the item, so the button is set from it on every bind
            // instead of keeping its own state.
            holder.checkBox.setChecked(item.isChecked());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.v("=onBindViewHolder=",""+holder.getAdapterPosition()+"===pos=="+position);

                    // Reads getAdapterPosition at click time because the position captured at bind
                    // time can be out of date after a move.
                    toggleChecked(item,holder.getAdapterPosition(),holder.checkBox);

                }
            });

            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button takes the same toggle path as the row. Clicking a RadioButton
                    // cannot uncheck it by itself, so the item's flag and the rebind decide what
                    // it shows.
                    toggleChecked(item,holder.getAdapterPosition(),holder.checkBox);

                }
            });
        }
    }

    /**
     * Flips the item's checked flag. Both branches then call notifyItemChanged with the button as
     * payload, so onBindViewHolder redraws the row from the new flag.
     */
    public void toggleChecked(QueryComKeysListResponse.DataList item,int position,RadioButton checkBox) {
        if (item.isChecked()) {
            item.setChecked(false);
            notifyItemChanged(position,checkBox);
        } else {
            item.setChecked(true);
            notifyItemChanged(position,checkBox);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Positions are read from the holders at move time; dragging row 2 onto row 3 swaps items
        // 2 and 3 in the list and animates that move.
        int fromPosition = srcHolder.getAdapterPosition();

        int targetPosition = targetHolder.getAdapterPosition();

        // The swap happens only when both positions are below the list size.
        if (fromPosition < items.size() && targetPosition < items.size()) {
            Collections.swap(items, fromPosition, targetPosition);
            notifyItemMoved(fromPosition, targetPosition);
        }
        // Resets the dragged row's scale after every move.
        this.onItemSelected(srcHolder);
    }

    @Override
    public void onItemSwiped(RecyclerView.ViewHolder srcHolder) {
        // Enlarges the row 1.2 times on both axes; onItemSelected brings it back to 1.0.
        srcHolder.itemView.setScaleX(1.2F);
        srcHolder.itemView.setScaleY(1.2F);
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder targetHolder) {
        targetHolder.itemView.setScaleX(1.0F); //缩放倍数
        targetHolder.itemView.setScaleY(1.0F);
    }
}
