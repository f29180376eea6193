/*
 * Lists the property-management contacts for the residential sites tied to the signed-in user's
 * phone number, and dials the one tapped. initData creates dataList and asks the presenter to load
 * sites for the phone stored in UserPrefs, then sets the title and the RecyclerView. The presenter
 * answers through showResidentialList. That method copies the rows into dataList, switches between
 * the list and the empty-state layout, and refreshes the adapter. dataList is handed to
 * ResidentialListAdapter once and afterwards only changed in place. A tap on a row sends that
 * row's telephone, or an empty string, to presenter.dialPhone.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.contact;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.request.ResidentialListByPhoneRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.ResidentialListByPhoneResonse;
import com.jalderia.rtcchat.mvp.presenter.ContactPropertyPresenter;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;
import app.util.ToastUtils;
import lib.core.common.view.callback.EventBusAware;
import app.di.component.ContactPropertyComponent;
import app.mvp.contract.ResidentialView;
import app.ui.adapter.ResidentialListAdapter;
import app.notification.UserPrefs;

import java.util.ArrayList;

/**
 * 联系物业列表
 */
public class ContactPropertyActivity extends BaseActivity<ContactPropertyPresenter>
        implements ResidentialView, EventBusAware {

    /**
     * Assigned by ContactPropertyActivity_ViewBinding and set to null by its unbind.
     */
    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R.id.rcv_list)
    public RecyclerView rcvList;
    @BindView(R.id.view_line_top)
    public View view_line_top;
    @BindView(R.id.view_line_bottom)
    public View view_line_bottom;
    @BindView(R.id.rl_not_contact_property)
    public RelativeLayout rl_not_contact_property;

    /**
     * Created in initData before the adapter is built from it; it is cleared and refilled rather
     * than replaced, so the adapter keeps seeing the same list.
     */
    public ArrayList<ResidentialListByPhoneResonse.DataList> dataList;
    /**
     * Null until setupRecyclerView runs, which is why refreshAdapter checks it.
     */
    public ResidentialListAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_contact_property;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Injection fills presenter, which initData uses right away.
        ContactPropertyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created first so the list exists before the load request is made and before
        // setupRecyclerView passes it to the adapter.
        dataList = new ArrayList<>();
        presenter.loadResidentialList(new ResidentialListByPhoneRequest(UserPrefs.getInstance()
                .getUserPhone(getApplicationContext())));
        initTitle();
        setupRecyclerView();
    }

    /**
     * Rows are laid out vertically. The adapter's item-click listener is this activity, so taps
     * arrive at onItemClick. setHasFixedSize tells RecyclerView that content changes do not alter
     * its own size.
     */
    public final void setupRecyclerView() {
        rcvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ResidentialListAdapter(this, dataList, R.layout.item_contact_property);
        adapter.setOnItemClickListener(this);
        rcvList.setAdapter(adapter);
        rcvList.setHasFixedSize(true);
    }

    public final void initTitle() {
        tvTitleName.setText("联系物业列表");
    }

    /**
     * Only the back button is bound to this handler.
     */
    @OnClick(R.id.ib_back)
    public void onClick() {
        finishActivity();
    }

    @Override
    public void handleBack() {
        finishActivity();
    }

    public final void finishActivity() {
        AppManager.getInstance().finishActivity(ContactPropertyActivity.class);
    }

    @Override
    public void showLoading() {
        EventBusUtil.attach(this);
    }

    @Override
    public void hideLoading() {
        EventBusUtil.detach(this);
    }


    @Override
    public void showMessage(boolean show, String message) {
        showTip(show, message);
    }

    /**
     * A null response, null data or null row list returns with nothing changed. A non-zero code
     * toasts the server message, or an empty string when there is none. Code 0 with, say, 3 rows
     * replaces dataList with those 3, shows the list and its two divider lines, hides the empty
     * layout, and refreshes the adapter.
     */
    @Override
    public void showResidentialList(ResidentialListByPhoneResonse models) {
        if (models == null) {
            return;
        }
        if (models.getCode() == 0) {
            if (models.getData() == null) {
                return;
            }
            ResidentialListByPhoneResonse.Data data = models.getData();
            if (data.getDataList() == null) {
                return;
            }
            // With an empty row list the block is skipped, so the list and the visibility of the
            // views stay as they were.
            if (data.getDataList().size() > 0) {
                // Clearing first makes a repeated load replace the rows instead of appending to
                // them.
                dataList.clear();
                for (int i = 0; i < data.getDataList().size(); i++) {
                    ResidentialListByPhoneResonse.DataList residential = data.getDataList().get(i);
                    dataList.add(residential);
                }
                if (dataList.size() > 0) {
                    view_line_top.setVisibility(View.VISIBLE);
                    view_line_bottom.setVisibility(View.VISIBLE);
                    rcvList.setVisibility(View.VISIBLE);
                    rl_not_contact_property.setVisibility(View.GONE);
                } else {
                    view_line_top.setVisibility(View.GONE);
                    view_line_bottom.setVisibility(View.GONE);
                    rcvList.setVisibility(View.GONE);
                    rl_not_contact_property.setVisibility(View.VISIBLE);
                }
                refreshAdapter();
            }
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(models.getMessage()) ? "" : models.getMessage());
        }
    }

    /**
     * Skips the refresh when the adapter has not been created yet.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A position outside dataList, or a row with an empty telephone, sends "" to dialPhone. For
     * example, position 5 with 3 rows gives "", and position 1 sends that row's number.
     */
    @Override
    public void onItemClick(int position) {
        String phone = "";
        if (position >= 0 && position < dataList.size()) {
            ResidentialListByPhoneResonse.DataList model = dataList.get(position);
            if (!TextUtils.isEmpty(model.getTelephone())) {
                phone = model.getTelephone();
            }
        }
        presenter.dialPhone(phone);
    }
}
