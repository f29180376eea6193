/*
 * Renders access-permission entries for visitors or owners. Each row gets its device names,
 * location, validity window, remaining uses, a type icon and a coloured status badge, plus a
 * button that either opens a small edit/cancel popup or asks for reauthorisation. Row data may
 * carry a visitor map, an owner map or both; owner values are applied second and so win for status
 * and text. Three listener interfaces receive the outcomes by row position, and showActionPopup
 * routes popup taps back through cancelInvite and editInvite to the same InviteActionListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;

import app.ui.adapter.BaseRecyclerAdapter;
import app.core.common.tools.adapter.RecyclerHolder;

import java.util.ArrayList;

/**
 * 访客通行权限
 */
public class VisitorInviteAdapter extends app.core.common.tools.adapter.BaseRecyclerAdapter<QueryMyInviteByVisitorResponse.DataList> {

    /**
     * Receives cancel, edit and reauthorise requests; every call site checks for null, so while it
     * is unset those taps are ignored.
     */
    public InviteActionListener actionListener;
    public DetailListener detailListener;
    public ItemClickListener itemClickListener;
    /**
     * Only read in bindData: when it is 0, the visit type name from the visits type map is written
     * to tv_type.
     */
    public int mode = 0;

    public VisitorInviteAdapter(Context mcontext, ArrayList<QueryMyInviteByVisitorResponse.DataList> mlist, int mlayout) {
        super(mcontext, mlist, mlayout);
    }

    /**
     * Each callback's second argument is filled from the row's type value, not from the adapter's
     * mode field.
     */
    public interface InviteActionListener {
        void onCancel(int position, int mode);
        void onReauthorize(int position, int mode);
        void onEdit(int position, int mode);
    }

    public interface DetailListener {
        void onDetailClick(int position);
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDetailListener(DetailListener listener) {
        this.detailListener = listener;
    }

    public void setActionListener(InviteActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public void bindData(RecyclerHolder holder, QueryMyInviteByVisitorResponse.DataList data, int position) {
        if (data == null) {
            return;
        }

        RelativeLayout rel_edit = (RelativeLayout) holder.getView(R.id.rel_edit);
        ImageView iv_type = (ImageView) holder.getView(R.id.iv_type);
        TextView tv_edit = (TextView) holder.getView(R.id.tv_edit);
        TextView tv_detail = (TextView) holder.getView(R.id.tv_detail);
        TextView tv_type = (TextView) holder.getView(R.id.tv_type);
        TextView tv_status = (TextView) holder.getView(R.id.tv_status);
        TextView tv_residential_name = (TextView) holder.getView(R.id.tv_residential_name);
        TextView tv_building_system_name = (TextView) holder.getView(R.id.tv_building_system_name);
        TextView tv_access_time = (TextView) holder.getView(R.id.tv_access_time);
        TextView tv_devices = (TextView) holder.getView(R.id.tv_devices);
        TextView tv_remaining_times = (TextView) holder.getView(R.id.tv_remaining_times);

        // Device names are written only when the list is present; entries with an empty name add
        // neither a name nor a separator.
        if (data.getDeviceList() != null) {
            StringBuilder devices = new StringBuilder();
            for (int j = 0; j < data.getDeviceList().size(); j++) {
                // Elements are cast to the visitor response's DeviceList type, so the list must
                // hold that type or the cast throws ClassCastException.
                QueryMyInviteByVisitorResponse.DeviceList deviceList = (QueryMyInviteByVisitorResponse.DeviceList) data.getDeviceList().get(j);
                devices.append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : deviceList.getProductionName()).append(TextUtils.isEmpty(deviceList.getProductionName()) ? "" : "、");
            }
            // drop the trailing separator
            if (TextUtils.isEmpty(devices.toString()) == false) {
                // Each kept name is followed by a separator, so a non-empty result always ends
                // with one extra: names "Gate", "" and "Lift" build "Gate、Lift、", which is trimmed
                // to "Gate、Lift".
                if (devices.length() > 1) {
                    int length = devices.length();
                    devices.replace(length - 1, length, "");
                }
            }
            tv_devices.setText(devices.toString());
        }

        // These defaults are used when a map is missing: status 1 gives the active badge and type
        // 4 gives the unknown-type icon.
        int status = 1;
        if (mode == 0) {
            if (data.getVisitsTypeMap() != null) {
                tv_type.setText(TextUtils.isEmpty(data.getVisitsTypeMap().getTypeName()) ? "" : data.getVisitsTypeMap().getTypeName());
            }
        }
        if (data.getVisitorMap() != null) {
            QueryMyInviteByVisitorResponse.VisitorMap visitorMap = data.getVisitorMap();
            status = visitorMap.getVisitsStatus();
            tv_residential_name.setText(visitorMap.getResidentialName());
            // Building and room names are joined with no separator.
            tv_building_system_name.setText(visitorMap.getBuildingName() + visitorMap.getRoomName());
            // A separator is added only when both of its sides are non-empty, so start S and end E
            // give "S ~ E" while a missing end leaves just "S". The second line does the same with
            // a dash, so open "08:00" and close "20:00" give "08:00-20:00".
            String symbol_1 = (TextUtils.isEmpty(visitorMap.getStartTime()) || TextUtils.isEmpty(visitorMap.getEndTime()))
                    ? ""
                    : " ~ ";

            String symbol_2 = (TextUtils.isEmpty(visitorMap.getOpenTime()) || TextUtils.isEmpty(visitorMap.getCloseTime()))
                    ? ""
                    : "-";
            
            tv_access_time.setText((TextUtils.isEmpty(visitorMap.getStartTime()) ? "" : visitorMap.getStartTime()) + symbol_1
                    + (TextUtils.isEmpty(visitorMap.getEndTime()) ? "" : visitorMap.getEndTime())
                    + "\n"
                    + (TextUtils.isEmpty(visitorMap.getOpenTime()) ? "" : visitorMap.getOpenTime()) + symbol_2
                    + (TextUtils.isEmpty(visitorMap.getCloseTime()) ? "" : visitorMap.getCloseTime())
            );
            // Remaining uses come from the visitor map's open count; owner rows below replace this
            // with a fixed unlimited label.
            tv_remaining_times.setText(String.valueOf(visitorMap.getOpenNumber()) + "次");
        }

        int type = 4;
        if (data.getOwnerMap() != null) {
            QueryMyInviteByFamilyResponse.OwnerMap ownerMap = data.getOwnerMap();
            // This runs after the visitor block, so when both maps exist the owner's status and
            // texts replace the visitor's.
            status = ownerMap.getOwnerStatus();
            // A missing user type counts as "2", which selects the device icon; a non-numeric
            // value makes Integer.valueOf throw NumberFormatException.
            type = Integer.valueOf(TextUtils.isEmpty(ownerMap.getUserType()) ? "2" : ownerMap.getUserType());
            tv_type.setText(TextUtils.isEmpty(ownerMap.getUserName()) ? "" : ownerMap.getUserName());
            tv_residential_name.setText(ownerMap.getResidentialName());
            tv_building_system_name.setText(ownerMap.getBuildingName() + ownerMap.getRoomName());
            tv_remaining_times.setText("无限次");

            String symbol_1 = (TextUtils.isEmpty(ownerMap.getStartTime()) || TextUtils.isEmpty(ownerMap.getEndTime()))
                    ? ""
                    : " ~ ";

            String symbol_2 = (TextUtils.isEmpty(ownerMap.getOpenTime()) || TextUtils.isEmpty(ownerMap.getCloseTime()))
                    ? ""
                    : "-";

            tv_access_time.setText((TextUtils.isEmpty(ownerMap.getStartTime()) ? "" : ownerMap.getStartTime()) + symbol_1 + (TextUtils.isEmpty(ownerMap.getEndTime()) ? "" : ownerMap.getEndTime())
                    + "\n"
                    + (TextUtils.isEmpty(ownerMap.getOpenTime()) ? "" : ownerMap.getOpenTime()) + symbol_2 + (TextUtils.isEmpty(ownerMap.getCloseTime()) ? "" : ownerMap.getCloseTime())
            );
        }

        // Only types 1 to 4 set an icon; any other value leaves the view's background untouched.
        switch (type) {
            case 1:
                iv_type.setBackgroundResource(R.drawable.type_elevator);
                break;
            case 2:
                iv_type.setBackgroundResource(R.drawable.type_device);
                break;
            case 3:
                iv_type.setBackgroundResource(R.drawable.type_carpark);
                break;
            case 4:
                iv_type.setBackgroundResource(R.drawable.type_unknow);
                break;
        }

        // Statuses 1 to 7 each set a colour, a badge background and a label, and the edit area
        // stays visible only for 1 and 3. Any other status value leaves all four settings
        // untouched.
        switch (status) {
            case 1:
                tv_status.setTextColor(Color.parseColor("#4997FA"));
                tv_status.setBackgroundResource(R.drawable.item_invite_edit_bg);
                tv_status.setText("生效中");
                rel_edit.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_status.setTextColor(Color.parseColor("#B6B6B6"));
                tv_status.setBackgroundResource(R.drawable.item_invite_overdue_bg);
                tv_status.setText("已过期");
                rel_edit.setVisibility(View.GONE);
                break;
            case 3:
                tv_status.setTextColor(Color.parseColor("#FFB347"));
                tv_status.setBackgroundResource(R.drawable.item_invite_waiting_bg);
                tv_status.setText("未生效");
                rel_edit.setVisibility(View.VISIBLE);
                break;
            case 4:
                tv_status.setTextColor(Color.parseColor("#5ED930"));
                tv_status.setBackgroundResource(R.drawable.item_invite_checking_bg);
                tv_status.setText("审核中");
                rel_edit.setVisibility(View.GONE);
                break;
            case 5:
                tv_status.setTextColor(Color.parseColor("#EC6E6E"));
                tv_status.setBackgroundResource(R.drawable.item_invite_refuse_bg);
                tv_status.setText("已拒绝");
                rel_edit.setVisibility(View.GONE);
                break;
            case 6:
                tv_status.setTextColor(Color.parseColor("#B6B6B6"));
                tv_status.setBackgroundResource(R.drawable.item_invite_cancel_bg);
                tv_status.setText("已取消");
                rel_edit.setVisibility(View.GONE);
                break;
            case 7:
                tv_status.setTextColor(Color.parseColor("#B6B6B6"));
                tv_status.setBackgroundResource(R.drawable.item_invite_overdue_bg);
                tv_status.setText("已失效");
                rel_edit.setVisibility(View.GONE);
                break;
        }

        // The tag, not the label, decides what a tap on tv_edit does: "edit" for statuses 1, 3 and
        // 4 and any unknown value, and "afresh" for 2, 5, 6 and 7.
        tv_edit.setTag("edit");
        if (status == 1 || status == 3 || status == 4) {
            tv_edit.setText("编辑");
            tv_edit.setTag("edit");
        } else if (status == 2 || status == 5|| status == 6 || status == 7) {
            tv_edit.setText("重新授权");
            tv_edit.setTag("afresh");
        } else {
            tv_edit.setText("编辑");
            tv_edit.setTag("edit");
        }

        // type and status are reassigned above, so these final copies are what the anonymous
        // handlers can capture.
        final int editType = type, editStatus = status;
        // Tapping the edit area reports the row through itemClickListener, not through the popup.
        rel_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });
        // Detail taps go to detailListener with the row position captured at bind time.
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onDetailClick(position);
                }
            }
        });
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An "edit" tag opens the popup anchored below this button; any other tag goes
                // straight to onReauthorize with the row's type.
                if ("edit".equals(tv_edit.getTag())) {
                    showActionPopup(tv_edit, position, editType, editStatus);
                } else {
                    if (actionListener != null) {
                        actionListener.onReauthorize(position, editType);
                    }
                }
            }
        });
    }

    /**
     * Passes a popup cancel on to actionListener and does nothing when no listener is set.
     */
    public void cancelInvite(int position,int mode) {
        if (actionListener != null) {
            actionListener.onCancel(position, mode);
        }
    }

    /**
     * Passes a popup edit on to actionListener in the same way.
     */
    public void editInvite(int position, int mode) {
        if (actionListener != null) {
            actionListener.onEdit(position, mode);
        }
    }

    /**
     * 显示操作弹出框
     */
    public PopupWindow showActionPopup(View anchor, int position, int type, int status) {
        View rootView;
        TextView tv_cancel = null, tv_edit = null;
        ImageView iv_cancel = null, iv_edit = null;

        // Type 4 or status 4 gets the layout with only the edit choice; the cancel views then stay
        // null and receive no handlers below.
        if (type == 4 || status == 4) {
            rootView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.common_edit_popup_layout, null);
            tv_edit = rootView.findViewById(R.id.tv_popup_edit);
            iv_edit = rootView.findViewById(R.id.iv_edit);
        } else {
            rootView = LayoutInflater.from(anchor.getContext()).inflate(R.layout.common_dialog_popup_layout, null);
            tv_cancel = rootView.findViewById(R.id.tv_cancel);
            tv_edit = rootView.findViewById(R.id.tv_popup_edit);
            iv_cancel = rootView.findViewById(R.id.iv_cancel);
            iv_edit = rootView.findViewById(R.id.iv_edit);
        }

        // Measuring with zero specs, which is MeasureSpec.UNSPECIFIED, lets the inflated layout
        // report its natural size, and that becomes the popup's fixed width and height.
        rootView.measure(0, 0);
        final PopupWindow popupWindow = new PopupWindow(rootView, rootView.getMeasuredWidth(), rootView.getMeasuredHeight(), false);

        // For each choice, both the text and the icon first dismiss the popup and then pass on the
        // row position and type.
        if (tv_cancel != null) {
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    cancelInvite(position, type);
                }
            });
        }

        if (iv_cancel != null) {
            iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    cancelInvite(position, type);
                }
            });
        }

        if (tv_edit != null) {
            tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    editInvite(position, type);
                }
            });
        }

        if (iv_edit != null) {
            iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    editInvite(position, type);
                }
            });
        }

        if (rootView != null) {
            final View popupView = rootView;
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (popupView != null) {
                        popupView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        // A background drawable together with outside-touchable lets a touch outside the window
        // close the popup, and focusable false keeps the popup from taking focus.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);

        // Returning false consumes no events, so touches reach the popup's views as usual.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The popup is shown below the anchor, and the window is returned so a caller can dismiss
        // it.
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }

}
