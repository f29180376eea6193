/*
 * Binds key rows in one of two styles chosen by mode. In mode 0 the image view's background shows
 * a valid, faulty or disabled key according to device and connect status. Any other mode labels
 * the row with the elevator name and loads an available or unavailable icon through the image
 * loader. In both styles an add-key item becomes a "更多" placeholder.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.KeyListEntity;

import common.integration.imageloader.glide.GlideRequestBuilder;
import common.util.ImageLoader;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;

import java.util.List;

public class KeyListAdapter extends CommonAdapter<KeyListEntity> {

    public Context context;
    /**
     * Read only inside convert, so rows that are already bound keep the old style until they are
     * bound again.
     */
    public int mode=0;
    public KeyListAdapter(Context ctx,  List<KeyListEntity> list, int layoutResId ) {
        super(ctx, list, layoutResId);
        this.context=ctx;

    }
    @Override
    public void convert(CommonViewHolder holder, KeyListEntity item, int position) {
        if (item == null)
            return;

        TextView key_name = (TextView)holder.getView(R.id.key_name);
        ImageView iv_key_img= (ImageView)holder.getView(R.id.iv_key_img);
        if(mode==0){
            if(item.isAddKey()){
                iv_key_img.setBackgroundResource(R.drawable.distribution_bg);
                key_name.setText("更多");
            }else{
                // The valid icon is the default, and the status checks below only replace it.
                iv_key_img.setBackgroundResource(R.drawable.valid_key_ic);
                key_name.setText(item.getProductionName());
                if(item.getDevice_status()==1){
                    String key_status= item.getConnect_status();
                    // An empty connect status counts as "1" and so shows as valid. A non-numeric
                    // one makes Integer.valueOf throw NumberFormatException, and values other than
                    // 0 and 1 keep the default icon.
                    int connect_status= Integer.valueOf(TextUtils.isEmpty(key_status)?"1":key_status);
                    switch (connect_status){
                        case 1:
                            iv_key_img.setBackgroundResource(R.drawable.valid_key_ic);
                            break;
                        case 0:
                            iv_key_img.setBackgroundResource(R.drawable.card_fault_ic);
                            break;
                    }
                }else if(item.getDevice_status()==0){
                    iv_key_img.setBackgroundResource(R.drawable.card_disable_ic);
                }
            }
        }else {
            if (item.isAddKey()) {
                iv_key_img.setBackgroundResource(R.drawable. adds_more_icon);
                key_name.setText("更多");
            } else{
                key_name.setText(TextUtils.isEmpty(item.getElevatorName())?"":item.getElevatorName());
                int elevImgId;
                // Any one of the three conditions is enough for the unavailable icon; for example,
                // connectStatus 1 with status 2 still gets it.
                if(item.getConnectStatus()==0||item.getStatus()==2||item.getDeviceStatus()==2){
                    elevImgId = R.drawable.un_application_weight_icon;
                }else {
                    elevImgId = R.drawable.green_weight_icon;
                }
                GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(elevImgId);
                request.fitCenter();
                request.into(iv_key_img);
            }
        }


    }
}
