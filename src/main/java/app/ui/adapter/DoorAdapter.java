/*
 * Fills a ListView with one door row per RemoteKeyListEntity, showing the door name, a status
 * label with its own text and background colours, and an icon chosen from the entity's device
 * status and connect status. getView inflates item_lv_door only when the list passes no recycled
 * view, and stores a DoorViewHolder in that view's tag. Later calls read the holder back, so the
 * three child lookups run once per inflated row.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.RemoteKeyListEntity;

import java.util.List;

public class DoorAdapter extends BaseAdapter {

    public Context context;
    /**
     * Held by reference and read on every getCount, getItem and getView call. It must not be null,
     * and each position the list asks for indexes straight into it.
     */
    public List<RemoteKeyListEntity> entities;

    public DoorAdapter(Context context,List<RemoteKeyListEntity> entities){
        this.context=context;
        this.entities=entities;
    }


    @Override
    public int getCount() {
        return entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes when items before it are added or
        // removed.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DoorViewHolder viewHolder=null;
        RemoteKeyListEntity entity=entities.get(position);
        // Inflating only when convertView is null lets scrolled-off rows be reused. The holder
        // saved with setTag here is what the else branch casts back, so both paths must keep using
        // DoorViewHolder.
        if (convertView==null){
            convertView=LayoutInflater.from(context).inflate(R.layout.item_lv_door,parent,false);
            viewHolder=new DoorViewHolder();
            viewHolder.setIconView(convertView.findViewById(R.id.iv_icon));
            viewHolder.setNameView(convertView.findViewById(R.id.tv_door_name));
            viewHolder.setStatusView(convertView.findViewById(R.id.tv_door_status));
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(DoorViewHolder) convertView.getTag();
        }
        viewHolder.getNameView().setText(entity.getCommunityDoorName());
        if (entity!=null){
            // Device status 1 picks the label from the connect status: 0 gives the offline text,
            // grey colours and the offline icon, and 1 gives the closed-online text and the
            // open-door icon. Device status 0 shows the disabled text instead, and any other value
            // sets none of the three views.
            if (entity.getDeviceStatus()==1){
                switch (entity.getConnectStatus()){
                    case 0:
                        viewHolder.getStatusView().setText("离线");
                        viewHolder.getStatusView().setBackgroundColor(Color.parseColor("#EAEAEA"));
                        viewHolder.getStatusView().setTextColor(Color.parseColor("#A3A3A3"));
                        viewHolder.getIconView().setBackgroundResource(R.drawable.ic_door_offline);
                        break;
                    case 1:
                        viewHolder.getStatusView().setText("关闭中-在线");
                        // parseColor reads eight digits as ARGB, so the background is the text
                        // colour 14C4D6 at alpha 0x33, about 20 percent opacity, while the text
                        // uses the same colour fully opaque (FF).
                        viewHolder.getStatusView().setBackgroundColor(Color.parseColor("#3314C4D6"));
                        viewHolder.getStatusView().setTextColor(Color.parseColor("#FF14C4D6"));
                        viewHolder.getIconView().setBackgroundResource(R.drawable.ic_open_door);
                        break;
                }
            }else if (entity.getDeviceStatus()==0){
                viewHolder.getStatusView().setText("停用");
                viewHolder.getStatusView().setBackgroundColor(Color.parseColor("#FFFB985E"));
                viewHolder.getStatusView().setTextColor(Color.parseColor("#FA9B60FF"));
                viewHolder.getIconView().setBackgroundResource(R.drawable.ic_door_enabled);
            }
        }
        return convertView;
    }

    /**
     * Holds the three child views of one inflated row. As a non-static inner class, each instance
     * also keeps a reference to its adapter.
     */
    public class DoorViewHolder{
        private ImageView iconView;
        private TextView nameView;
        private TextView statusView;

        public ImageView getIconView() {
            return iconView;
        }

        public void setIconView(ImageView iconView) {
            this.iconView = iconView;
        }

        public TextView getStatusView() {
            return statusView;
        }

        public void setStatusView(TextView statusView) {
            this.statusView = statusView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }
    }
}
