/*
 * Shows the invitations and grants the user made, one pager page per kind, and acts on them.
 * initData creates the invites list and one adapter that both pages share. onResume and
 * onPageSelected call loadInvites, which picks the query from page; the answer returns through a
 * show method that tags it with its page. The adapter's callbacks lead to cancelling through a
 * confirm dialog, to openGrant for edit and reauthorize, and to onDetailClick for sharing. A
 * successful cancel reloads the current page. Records are told apart by which of their visitor or
 * owner maps is present.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.model.entity.BaseResponse;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelFamilyEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.CancelVisitorEmpowerRequest;
import com.jalderia.rtcchat.mvp.model.entity.request.QueryMyInviteByVisitorRequest;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelFamilyEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.CancelVisitorEmpowerResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByFamilyResponse;
import com.jalderia.rtcchat.mvp.model.entity.response.QueryMyInviteByVisitorResponse;
import com.jalderia.rtcchat.mvp.presenter.MineAuthorizationPresenter;
import com.jalderia.rtcchat.mvp.ui.activity.TenantAuthorizationActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.di.component.MineAuthorizationComponent;
import app.mvp.contract.EmpowerView;
import app.notification.UserPrefs;
import app.ui.adapter.VisitorInviteAdapter;
import app.ui.adapter.VisitorPagerAdapter;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 我的授权：我邀请的访客，和我授权的家人/租客；可取消、修改、重新授权，或再次转发
 */
public class MineAuthorizationActivity extends BaseActivity<MineAuthorizationPresenter> implements EmpowerView,
        ViewPager.OnPageChangeListener, VisitorInviteAdapter.InviteActionListener, VisitorInviteAdapter.DetailListener {

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Records of the page shown; both pages share this list and the one adapter.
     */
    public ArrayList<QueryMyInviteByVisitorResponse.DataList> invites;
    public VisitorInviteAdapter inviteAdapter;
    public VisitorPagerAdapter pagerAdapter;
    public int page = 0;// 0：访客，1：家人/租客
    /**
     * Created once in initData and passed to every share.
     */
    public IWXAPI wxApi;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine_authorization;
    }

    @Override
    public void injectComponent(@NonNull AppComponent appComponent) {
        MineAuthorizationComponent.builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleName.setText("我的授权");
        // Created before both adapters so they hold this same list. showInvites changes it in
        // place rather than replacing it, which keeps that sharing.
        invites = new ArrayList<>();
        inviteAdapter = new VisitorInviteAdapter(this, invites, R.layout.item_my_invite);
        inviteAdapter.setActionListener(this);
        inviteAdapter.setDetailListener(this);
        // Title order fixes the page numbers: 访客 is page 0 and 家人/租客 is page 1.
        pagerAdapter = new VisitorPagerAdapter(this, new ArrayList<>(Arrays.asList("访客", "家人/租客")), invites, inviteAdapter);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setViewPager(viewPager);
        // The false argument turns off the SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
    }

    /**
     * Loads on every return, so a record edited or granted again elsewhere shows its new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // This also covers the first showing, so no separate initial load is made.
        loadInvites();
    }

    public final void loadInvites() {
        QueryMyInviteByVisitorRequest request = new QueryMyInviteByVisitorRequest();
        // Both queries use the same request type, filled only with the stored phone number.
        request.telephone = UserPrefs.getInstance().getUserPhone(this);
        // The adapter switches to the new page's mode when the request goes out, before its answer
        // comes.
        inviteAdapter.mode = page;
        if (page == 0) {
            presenter.queryVisitorInvites(request);
        } else {
            presenter.queryFamilyInvites(request);
        }
    }

    @Override
    public void showQueryMyInviteByVisitor(QueryMyInviteByVisitorResponse response) {
        showInvites(response, 0);
    }

    @Override
    public void showMyInviteStatusByVisitor(QueryMyInviteByVisitorResponse response) {
        // This callback is treated as the answer for page 1, the family and tenant page.
        showInvites(response, 1);
    }

    /**
     * An answer for the page no longer shown is dropped.
     */
    public final void showInvites(QueryMyInviteByVisitorResponse response, int forPage) {
        // Example: the user swipes to page 1 while the visitor query is pending. Its answer comes
        // with forPage 0 while page is 1, so it is dropped. A null answer is dropped silently.
        if (response == null || forPage != page) {
            return;
        }
        // On a failed code the toast shows and the current rows stay.
        if (response.getCode() != 0) {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "未查询到数据" : response.getMessage());
            return;
        }
        // Cleared before refilling; when the data or its list is null the page ends up empty.
        invites.clear();
        if (response.getData() != null && response.getData().getDataList() != null) {
            invites.addAll(response.getData().getDataList());
        }
        inviteAdapter.notifyDataSetChanged();
        // Both adapters are told, because the pager adapter was also given this list.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(int position, int mode) {
        presenter.showConfirmDialog(this, "是否确认取消该授权？", position, (confirmed, index) -> {
            // The index is checked against the list as it is now, since the list may have been
            // reloaded while the dialog was open. Example: the list shrank from 5 rows to 3, so
            // index 4 is ignored.
            if (confirmed && index >= 0 && index < invites.size()) {
                cancelInvite(invites.get(index));
            }
        });
    }

    public final void cancelInvite(QueryMyInviteByVisitorResponse.DataList invite) {
        // The visitor map is checked first, so a record with both maps is cancelled as a visitor;
        // one with neither sends nothing.
        if (invite.getVisitorMap() != null) {
            QueryMyInviteByVisitorResponse.VisitorMap visitor = invite.getVisitorMap();
            presenter.cancelVisitorEmpower(new CancelVisitorEmpowerRequest(visitor.getId(), visitor.getVisitsOwnerUid()));
        } else if (invite.getOwnerMap() != null) {
            CancelFamilyEmpowerRequest request = new CancelFamilyEmpowerRequest();
            request.id = invite.getOwnerMap().getOwnerId();
            presenter.cancelFamilyEmpower(request);
        }
    }

    @Override
    public void showCancelFamilyEmpower(CancelFamilyEmpowerResponse response) {
        showCancelled(response);
    }

    @Override
    public void showCancelVisitorEmpower(CancelVisitorEmpowerResponse response) {
        showCancelled(response);
    }

    public final void showCancelled(BaseResponse response) {
        // Shared by both cancel answers; a null answer counts as failure.
        if (response == null) {
            ToastUtils.showShort("取消授权失败！");
            return;
        }
        if (response.getCode() == 0) {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "已取消授权" : response.getMessage());
            // Success reloads the page currently shown; failure keeps the rows.
            loadInvites();
        } else {
            ToastUtils.showShort(TextUtils.isEmpty(response.getMessage()) ? "取消授权失败！" : response.getMessage());
        }
    }

    @Override
    public void onEdit(int position, int mode) {
        openGrant(position, false);
    }

    @Override
    public void onReauthorize(int position, int mode) {
        openGrant(position, true);
    }

    /**
     * Opens the page the record was granted on, filled from the record: a visitor gets a new
     * invitation to the same room; a family member or tenant is edited, or granted again (1006).
     */
    public final void openGrant(int position, boolean again) {
        if (position < 0 || position >= invites.size()) {
            return;
        }
        QueryMyInviteByVisitorResponse.DataList invite = invites.get(position);
        Intent intent;
        if (invite.getVisitorMap() != null) {
            // For a visitor the again flag is not read, so edit and reauthorize build the same
            // intent.
            intent = new Intent(this, RenterAndVisitorActivity.class);
            intent.putExtra("authorization_type", 2);
            intent.putExtra("visitor_map", invite.getVisitorMap());
        } else if (invite.getOwnerMap() != null) {
            QueryMyInviteByFamilyResponse.OwnerMap owner = invite.getOwnerMap();
            // "3".equals also handles a null user type: userType "3" opens the tenant page, and
            // any other value opens the family page.
            intent = new Intent(this, "3".equals(owner.getUserType()) ? TenantAuthorizationActivity.class : FamilyPersonActivity.class);
            intent.putExtra("owner_map", owner);
            intent.putExtra("add_update", again);
            intent.putExtra("afresh_authorization", again ? 1006 : 0);
            StringBuilder devices = new StringBuilder();
            if (invite.getDeviceList() != null) {
                for (QueryMyInviteByVisitorResponse.DeviceList device : invite.getDeviceList()) {
                    // Device ids are joined with commas: ids 11, 12 and 13 give "11,12,13"; a null
                    // or empty list gives an empty string.
                    devices.append(devices.length() > 0 ? "," : "").append(device.getDeviceId());
                }
            }
            intent.putExtra("device_data", devices.toString());
        } else {
            // A record with neither map opens nothing.
            return;
        }
        AppManager.getInstance().startActivity(intent);
    }

    /**
     * 再次转发到微信：访客转发开门方式链接，家人/租客转发APP下载链接
     */
    @Override
    public void onDetailClick(int position) {
        if (position < 0 || position >= invites.size()) {
            return;
        }
        QueryMyInviteByVisitorResponse.VisitorMap visitor = invites.get(position).getVisitorMap();
        // The loading indicator is shown before either share call.
        showLoading(true, "请稍候...");
        // A visitor record shares a link built from its licence code; any other record shares the
        // app download link. In both cases the text is a fixed prefix followed by the link, and
        // the link is also passed on its own.
        if (visitor != null) {
            String url = "https://portal.example/weapp/index.html#/pages/web/authorization/sharing/main?code=" + visitor.getLicenceCode();
            presenter.shareWebpage(this, wxApi, "【示例门禁】请点击链接内容，获取开门方式，可使用此种方式通行门禁设备" + url, url);
        } else {
            String url = "https://admin.company.example/download/index.html";
            presenter.shareWebpage(this, wxApi, "【示例门禁】请点击链接内容，下载示例智慧城市APP " + url, url);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // page is set before loading so loadInvites and the showInvites check both use the new
        // page.
        page = position;
        loadInvites();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick(R.id.ib_back)
    public void onClick(View view) {
        // Finishes this screen through AppManager, by class.
        AppManager.getInstance().finishActivity(MineAuthorizationActivity.class);
    }
}
