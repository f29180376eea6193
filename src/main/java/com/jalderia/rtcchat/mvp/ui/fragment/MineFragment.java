/*
 * Builds the personal-centre screen: a masked phone number and user name, a list of menu rows, and
 * a set of fixed entry rows that each open another screen when tapped. Setup reads the stored
 * phone and name, asks the presenter for the menu rows and calls refreshUserData, which starts the
 * room-list query and the password-permission check. Presenter results come back through
 * showMineList, showRoomList, showPowerCheck and showResidentialConfig. The room list kept in
 * roomList decides which residential id is sent for the config query, and that config shows or
 * hides the complaint row. A "slide_listener_mine" event on the bus restyles the status bar and
 * repeats the room-list query.
 */
package com.jalderia.rtcchat.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseFragment;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.MineListEntity;
import com.jalderia.rtcchat.mvp.model.entity.QueryComKeysListResquest;
import com.jalderia.rtcchat.mvp.model.entity.QueryRoomListByPhoneResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CheckHeYuanPowerByTelRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryResidentialConfigByIdRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CheckHeYuanPowerByTelResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryResidentialConfigByIdResponse;
import com.jalderia.rtcchat.mvp.presenter.MinePresenter;
import com.jalderia.rtcchat.mvp.ui.activity.authorization.MineAuthorizationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.complaintsuggest.ComplaintSuggestActivity;
import com.jalderia.rtcchat.mvp.ui.activity.message.MessageNoticeActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.DoorPasswordActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.EditInfoActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineApplyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.MineRoomActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.about.AboutAppActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.contact.ContactPropertyListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MineDecorationMainListActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.decoration.MinePassCredentialsActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.help.UseHelpActivity;
import com.jalderia.rtcchat.mvp.ui.activity.mine.recording.FaceRecordingActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.MineReservationActivity;
import com.jalderia.rtcchat.mvp.ui.activity.reservation.ReservationReviewActivity;

import com.jess.arms.di.component.AppComponent;
import common.integration.imageloader.glide.GlideRequestBuilder;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.core.common.view.adapter.CommonAdapter;
import app.core.common.view.adapter.CommonViewHolder;
import app.util.StatusBarUtils;
import app.util.StatusBarUtils2;
import app.util.ToastUtils;
import common.util.ImageLoader;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.MineComponent;
import app.di.component.MineComponent2;
import app.mvp.contract.RoomView;
import app.notification.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MinePresenter> implements RoomView, EventBusAware {

    @BindView(R.id.iv_mine_icon)
    public ImageView ivMineIcon;
    @BindView(R.id.tv_mine_name)
    public TextView tvMineName;
    @BindView(R.id.rv_mine_list)
    public RecyclerView rvMineList;

    @BindView(R.id.tv_user_phone)
    public TextView tvUserPhone;
    @BindView(R.id.iv_tel)
    public ImageView ivTel;

    @BindView(R.id.rl_mine_authorization)
    public RelativeLayout rlMineAuthorization;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rl_door_password)
    public RelativeLayout rl_door_password;

    @BindView(R.id.iv_edit)
    public ImageView ivEdit;

    @BindView(R.id.iv_my_accredit)
    public ImageView ivMyAccredit;

    @BindView(R.id.iv_my_apply)
    public ImageView ivMyApply;
    @BindView(R.id.rl_my_apply)
    public RelativeLayout rlMyApply;

    @BindView(R.id.iv_care_banner)
    public ImageView ivCareBanner;

    @BindView(R.id.rl_face_photos)
    public RelativeLayout rlFacePhotos;

    @BindView(R.id.iv_my_house)
    public ImageView ivMyHouse;
    @BindView(R.id.rl_my_house)
    public RelativeLayout rlMyHouse;

    @BindView(R.id.rl_use_help)
    public RelativeLayout rlUseHelp;

    @BindView(R.id.rl_news)
    public RelativeLayout rlNews;

    @BindView(R.id.rl_contact_property)
    public RelativeLayout rlContactProperty;

    @BindView(R.id.rl_message_property)
    public RelativeLayout rlMessageProperty;

    @BindView(R.id.rl_setting)
    public RelativeLayout rlSetting;
    @BindView(R.id.rl_setting_exit)
    public RelativeLayout rlSettingExit;
    @BindView(R.id.rl_head)
    public RelativeLayout rlHead;
    @BindView(R.id.rl_property_complaint)
    public RelativeLayout rl_property_complaint;
    @BindView(R.id.rl_mine_decoration)
    public RelativeLayout rl_mine_decoration;
    /**
     * Shown and hidden together with rl_mine_decoration's row by layout; no shown method changes
     * it.
     */
    @BindView(R.id.view_mine_decoration)
    public View  view_mine_decoration;
    @BindView(R.id.rl_mine_pass_new)
    public RelativeLayout rl_mine_pass_new;
    /**
     * Shown and hidden in step with rl_mine_pass_new by setMinePassVisible.
     */
    @BindView(R.id.view_mine_pass)
    public View  view_mine_pass;
    /**
     * Shown and hidden in step with rl_property_complaint by showResidentialConfig.
     */
    @BindView(R.id.view_contact_property)
    public View  view_contact_property;
    /**
     * Name read from UserPrefs in initData; onResume falls back to it when the stored name is
     * empty at that time.
     */
    public String userName;

    /**
     * 脱敏后的手机号
     */
    public String maskedPhone;

    /**
     * Rooms from the last successful, non-empty room query; getResidentialId picks the config
     * target from it.
     */
    public List<QueryRoomListByPhoneResponse.DataList> roomList;

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        // The component is built with this fragment as its view, so presenter results are
        // delivered to the RoomView methods below.
        MineComponent2.Builder builder = MineComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before any query is sent, so showRoomList can clear and refill it.
        roomList = new ArrayList<>();
        maskedPhone = UserPrefs.getInstance().getUserPhone(getActivity());
        // An empty or missing phone is left as is and nothing is masked.
        if (!TextUtils.isEmpty(maskedPhone)){
            StringBuilder builder = new StringBuilder(maskedPhone);
            // Characters at indexes 3 to 6 are replaced, so "12345678901" becomes "123****8901";
            // StringBuilder.replace throws if the text is 3 characters or shorter.
            builder.replace(3,7,"****");
            maskedPhone= builder.toString();
        }
        userName = UserPrefs.getInstance().getUserName(getActivity());
        // The menu items come back in showMineList; a tapped row goes to onItemClick by its
        // position.
        mPresenter.loadMineMenuItems();
        // Runs after maskedPhone is set, because refreshUserData writes it into tvUserPhone.
        refreshUserData();
    }

    @OnClick({
            R.id.rl_mine_authorization,
            R.id.rl_my_house,
            R.id.iv_care_banner,
            R.id.rl_door_password,
            R.id.tv_mine_name,
            R.id.iv_edit,
            R.id.iv_tel,
            R.id.tv_user_phone,
            R.id.rl_my_apply,
            R.id.rl_face_photos,
            R.id.rl_use_help,
            R.id.rl_news,
            R.id.rl_contact_property,
            R.id.rl_message_property,
            R.id.rl_setting,
            R.id.rl_setting_exit,
            R.id.tv_title,
            R.id.rl_property_complaint,
            R.id.rl_mine_decoration,
            R.id.rl_mine_pass_new
    })
    public void onClick(View v) {
        // Every id listed in the annotation is routed here; tv_title is listed but no branch
        // matches it, so a tap on it does nothing.
        int i = v.getId();
         if (i == R.id.rl_face_photos) {
            AppManager.getInstance().startActivity(FaceRecordingActivity.class);

        } else if (i == R.id.rl_setting_exit) {//登出提示
            mPresenter.showLogoutDialog(getActivity());

        } else if (i == R.id.rl_setting) {
            AppManager.getInstance().startActivity(AboutAppActivity.class);

        } else if (i == R.id.rl_contact_property) {
            // This row opens its screen through the fragment's launchActivity, while the other
            // rows go through AppManager.
            launchActivity(ContactPropertyListActivity.class);
        } else if (i == R.id.rl_news) {
            AppManager.getInstance().startActivity(MessageNoticeActivity.class);

        } else if (i == R.id.rl_use_help) {
            AppManager.getInstance().startActivity(UseHelpActivity.class);

        } else if (i == R.id.rl_my_house) {
            AppManager.getInstance().startActivity(MineRoomActivity.class);

        } else if (i == R.id.rl_my_apply) {
            AppManager.getInstance().startActivity(MineApplyActivity.class);
        } else if (i == R.id.rl_mine_authorization) {
            AppManager.getInstance().startActivity(MineAuthorizationActivity.class);
        }  else if (i ==R.id. iv_edit) {
            AppManager.getInstance().startActivity(EditInfoActivity.class);
        }   else if (i ==R.id.tv_mine_name) {
            AppManager.getInstance().startActivity(EditInfoActivity.class);
        } else if (i ==R.id.tv_user_phone || i == R.id.iv_tel) {
            AppManager.getInstance().startActivity(EditInfoActivity.class);
        } else if (i ==R.id.rl_door_password ) {
            AppManager.getInstance().startActivity(DoorPasswordActivity.class);
        } else if (i ==R.id.rl_property_complaint ) {
            AppManager.getInstance().startActivity(ComplaintSuggestActivity.class);
        } else if (i ==R.id.rl_mine_decoration ) {
            AppManager.getInstance().startActivity(MineDecorationMainListActivity.class);
        } else if (i ==R.id.rl_mine_pass_new ) {
            AppManager.getInstance().startActivity(MinePassCredentialsActivity.class);
        }
    }

    @Override
    public void showMineList(ArrayList<MineListEntity> mineListEntities) {
        // Each row shows the entity's name and its image resource id in the item_mine_list layout.
        CommonAdapter<MineListEntity> adapter = new CommonAdapter<MineListEntity>(getActivity(), mineListEntities, R.layout.item_mine_list) {
            @Override
            public void convert(CommonViewHolder holder, MineListEntity item, int position) {
                holder.setText(R.id.tv_mine_item, item.getName());
                ((ImageView) holder.getView(R.id.iv_mine_item)).setImageResource(item.getImage());
            }
        };
        // The fragment itself takes row taps, and onItemClick picks the screen from the row
        // position only.
        adapter.setOnItemClickListener(this);
        rvMineList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMineList.setAdapter(adapter);
    }

    /**
     * Positions are fixed: 0 face recording, 1 reservations, 2 reservation review, 3 messages, 4
     * complaints, 5 contact property, 6 about; any other position does nothing, so reordering the
     * presenter's rows changes what each row opens.
     */
    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            AppManager.getInstance().startActivity(FaceRecordingActivity.class);

        } else if (position == 1) {
            AppManager.getInstance().startActivity(MineReservationActivity.class);

        } else if (position == 2) {
            AppManager.getInstance().startActivity(ReservationReviewActivity.class);

        } else if (position == 3) {

            AppManager.getInstance().startActivity(MessageNoticeActivity.class);
        } else if (position == 4) {
            AppManager.getInstance().startActivity(ComplaintSuggestActivity.class);

        } else if (position == 5) {
            AppManager.getInstance().startActivity(ContactPropertyActivity.class);

        } else if (position == 6) {
            AppManager.getInstance().startActivity(AboutAppActivity.class);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so edits saved on the edit screen show when the user comes back.
        String name = UserPrefs.getInstance().getUserName(getActivity());
        String imag = UserPrefs.getInstance().getUserIcon(getActivity());
        tvMineName.setText(TextUtils.isEmpty(name) ? userName : name);
        // With no stored icon the bundled placeholder image is loaded; both paths use the same
        // icon options.
        if (TextUtils.isEmpty(imag)) {
            GlideRequestBuilder<Drawable> request = ImageLoader.with(this)
                    .load(R.mipmap.pic_personal_center);
            request.applyIconOptions();
            request.into(ivMineIcon);
        } else {
            GlideRequestBuilder<Drawable> request = ImageLoader.with(this)
                    .load(imag);
            request.applyIconOptions();
            request.into(ivMineIcon);
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it changes the window and status bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(String message) {
        // Other strings on the bus are ignored.
        if ("slide_listener_mine".equals(message)) {
            StatusBarUtils.getInstance().setStatusBarMode(getActivity().getWindow(), false);
            StatusBarUtils2.setColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent));

            // Only the room list is queried again here; the password-permission check in
            // refreshUserData is not repeated.
            mPresenter.queryRoomListByPhone(new QueryComKeysListResquest(UserPrefs.getInstance().getUserPhone(getActivity())));
        }
    }

    @Override
    public void registerEventBus() {
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterEventBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * Starts with the first room's residential id, then the last room whose key type is 1
     * overrides it; for rooms (5, type 2), (8, type 1), (9, type 1) the result is 9, and an empty
     * list gives 0.
     */
    public final int getResidentialId(){
        int residentialId = 0;
        if (this.roomList != null && roomList.size()>0){
            residentialId = roomList.get(0).getResidential_id();
        }
        for (int i = 0; i < roomList.size(); i++) {
                QueryRoomListByPhoneResponse.DataList item = roomList.get(i);
                if (item.getKey_type() == 1) {
                    residentialId =  item.getResidential_id();
                }
        }
        return residentialId;
    }

    /**
     * Sends both queries with the unmasked stored phone; maskedPhone is only for display.
     */
    public final void refreshUserData(){
        tvUserPhone.setText(maskedPhone);

        mPresenter.queryRoomListByPhone(new QueryComKeysListResquest(UserPrefs.getInstance().getUserPhone(getActivity())));
        //校验是否可以合院创建密码
        mPresenter.checkHeYuanPowerByTel(new CheckHeYuanPowerByTelRequest(UserPrefs.getInstance().getUserPhone(getActivity())));

    }

    @Override
    public void showRoomList(QueryRoomListByPhoneResponse response) {
        // A null response is dropped with no message, unlike the other two callbacks.
        if (response == null){
            return;
        }
        if (response.getCode() == 0){
            // Data list is null when the response has no data, so both missing data and an empty
            // list reach the same branch.
            List<QueryRoomListByPhoneResponse.DataList> dataList = response.getData() == null ? null : response.getData().getDataList();
            // An empty result leaves the previous roomList in place, so the config query below
            // still uses the rooms from the last non-empty reply.
            if (response.getData()==null ||dataList==null || dataList.size()<=0){
            }else {
                // The list is cleared and refilled in reply order, keeping the same object that
                // getResidentialId reads.
                roomList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    QueryRoomListByPhoneResponse.DataList item = dataList.get(i);
                    roomList.add(item);
                }
            }
            //获取小区的基本配置项，用于控制物业投诉建议等入口的显示
            mPresenter.queryResidentialConfig(new QueryResidentialConfigByIdRequest(getResidentialId()));

        }else {
            // A non-zero code shows the server message, or a fixed fallback text when it is empty,
            // and no config query is sent.
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage())?"未查询到数据":response.getMessage());
        }
    }

    /**
     * The row and its divider always get the same visibility; GONE also removes their space from
     * the layout.
     */
    public final void setMinePassVisible(boolean isShow){
        if (isShow){
            if (rl_mine_pass_new!=null){
                rl_mine_pass_new.setVisibility(View.VISIBLE);
            }
            if (view_mine_pass!=null){
                view_mine_pass.setVisibility(View.VISIBLE);
            }
        }else {
            if (rl_mine_pass_new!=null){
                rl_mine_pass_new.setVisibility(View.GONE);
            }
            if (view_mine_pass!=null){
                view_mine_pass.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showResidentialConfig(QueryResidentialConfigByIdResponse response) {
        // A null response shows a fixed error toast and leaves the complaint row as it was.
        if (response == null){
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // The response code is not checked here; only the presence of data decides whether
        // visibility changes.
        if (response.getData() == null){
            return;
        }

        // Complaint type 1 shows the complaint row and its divider; every other value hides both.
        if (response.getData().getComplaintType()==1){
            if (view_contact_property!=null){
                view_contact_property.setVisibility(View.VISIBLE);
            }
            if (rl_property_complaint!=null){
                rl_property_complaint.setVisibility(View.VISIBLE);
            }
        }else {
            if (view_contact_property!=null){
                view_contact_property.setVisibility(View.GONE);
            }
            if (rl_property_complaint!=null){
                rl_property_complaint.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Drives the pass-credentials row from the permission check sent in refreshUserData.
     */
    @Override
    public void showPowerCheck(CheckHeYuanPowerByTelResponse response) {
        // Null response shows a fixed error toast; the pass row keeps its current visibility.
        if (response == null){
            ToastUtils.showShort("服务器异常！");
            return;
        }
        // Missing data is checked before the code, so an error reply without data shows no toast.
        if (response.getData() == null){
            return;
        }
        if (response.getCode() == 0){
             // Register status 1 shows the pass row; 0 or any other value hides it.
             if (response.getData().getRegisterStatus()==1){
                 setMinePassVisible(true);
             }else {
                 setMinePassVisible(false);
             }
        }else {
            // A non-zero code shows the server message centred, or an empty string when there is
            // none, and leaves the pass row unchanged.
            ToastUtils.showShortCentered(TextUtils.isEmpty(response.getMessage())?"":response.getMessage());

        }
    }
}
