/*
 * Binds one of the user's applications to a row. It shows the creation time, the residential name,
 * building and room, a joined address, a reason, and a status image chosen from the status code.
 * The image is loaded with center crop through ImageLoader. The status also decides whether two
 * text views, one of which shows the reason, are visible; setActionsVisible toggles both together.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyApplyResponse.DataList;

import common.util.ImageLoader;
import app.common.adapter.BaseListAdapter;
import app.common.adapter.ListViewHolder;
import common.integration.imageloader.glide.GlideRequestBuilder;

import java.util.List;

public class MineApplyAdapter extends BaseListAdapter<DataList> {

      public Context context;

      public MineApplyAdapter(Context context, List<DataList> list, int layoutId) {
            super(context, list, layoutId);
            this.context = context;
      }

      @Override
      public void convert(ListViewHolder holder, DataList data, int position) {
            if (data == null) {
                  return;
            }

            TextView oldPhoneTxt = holder.getView(R.id.txt_old_phone);
            TextView newPhoneTxt = holder.getView(R.id.txt_new_phone);
            TextView txtTime = holder.getView(R.id.txt_time);
            TextView txtArea = holder.getView(R.id.txt_area);
            TextView txtRoom = holder.getView(R.id.txt_room);
            TextView txtAddress = holder.getView(R.id.txt_address);
            ImageView statusImg = holder.getView(R.id.img_status);

            // Defaults to the reviewed image, so a status other than 3, 4 or 5 still shows it.
            int mResID = R.drawable.ic_reviewed;

            // The time text gets a fixed suffix meaning "applied" appended directly, with no
            // space.
            txtTime.setText(data.getCreate_time() + "申请");
            txtArea.setText(TextUtils.isEmpty(data.getResidential_name()) ? "" : data.getResidential_name());
            // Building and room names are joined with no separator; building "B2" and room "301"
            // give "B2301".
            txtRoom.setText(data.getBuilding_name() + (TextUtils.isEmpty(data.getRoom_name()) ? "" : data.getRoom_name()));
            // Province, city, district and street address are joined with no separators, and each
            // null or empty part becomes "".
            txtAddress.setText((TextUtils.isEmpty(data.getProvince()) ? "" : data.getProvince()) +
                    (TextUtils.isEmpty(data.getCity()) ? "" : data.getCity()) +
                    (TextUtils.isEmpty(data.getDistrict()) ? "" : data.getDistrict()) +
                    (TextUtils.isEmpty(data.getAddress()) ? "" : data.getAddress()));

            // The reason goes into the view named for the new phone, which is only made visible
            // when the status is 5.
            newPhoneTxt.setText(!TextUtils.isEmpty(data.getReason()) ? data.getReason() : "");

            // Status 3 shows the reviewed image, 4 the succeeded image and 5 the failed image.
            // Only the failed case shows the two text views. Any other status leaves their
            // visibility as it was.
            switch (data.getStatus()) {
                  case 3:
                        mResID = R.drawable.ic_reviewed;
                        setActionsVisible(false, oldPhoneTxt, newPhoneTxt);
                        break;
                  case 4:
                        mResID = R.drawable.ic_succeed;
                        setActionsVisible(false, oldPhoneTxt, newPhoneTxt);
                        break;
                  case 5:
                        mResID = R.drawable.ic_failed;
                        setActionsVisible(true, oldPhoneTxt, newPhoneTxt);
                        break;
            }

            // Every status image goes through the same ImageLoader request with center crop into
            // the status view.
            GlideRequestBuilder<Drawable> request = ImageLoader.with(context).load(mResID);
            request.centerCrop();
            request.into(statusImg);

      }

      /**
       * Shows or hides both views with one flag. Hiding uses GONE, so they take no space in the
       * row.
       */
      public final void setActionsVisible(boolean showActions, TextView leftAction, TextView rightAction) {


            if (showActions) {
                  leftAction.setVisibility(View.VISIBLE);
                  rightAction.setVisibility(View.VISIBLE);
            } else {
                  leftAction.setVisibility(View.GONE);
                  rightAction.setVisibility(View.GONE);
            }

      }


}
