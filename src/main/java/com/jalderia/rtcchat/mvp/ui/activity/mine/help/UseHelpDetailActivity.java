/*
 * Shows one usage-help topic as a swipeable pager of images with a text panel of steps beneath it
 * that follows the selected page. The title and a help type come from the launching intent, and
 * page 0's text is drawn at once. The presenter is then asked for that type's images and hands
 * them back through showUseHelpImages, which fills the pager and starts listening for page
 * changes. Each page selection updates the counter and the shared panel through showHintForType,
 * and the action button passes the current type and page back to the presenter.
 */
package com.jalderia.rtcchat.mvp.ui.activity.mine.help;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.CicleView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.entity.UseHelpImageEntity;
import com.jalderia.rtcchat.mvp.presenter.UseHelpDetailPresenter;

import com.jess.arms.di.component.AppComponent;
import app.core.common.event.EventBusUtil;
import app.di.component.DaggerUseHelpDetailComponent;
import app.mvp.contract.UseHelpImageView;
import app.ui.adapter.ImagePreviewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UseHelpImageView so the presenter can deliver images here, and OnPageChangeListener
 * so swiping keeps the counter and panel text in step with the pager.
 */
public class UseHelpDetailActivity extends BaseActivity<UseHelpDetailPresenter> implements UseHelpImageView,
        ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R.id.iv_go_apply)
    public ImageView ivGoApply;
    @BindView(R.id.rl_help_description)
    public RelativeLayout rlHelpDescription;

    @BindView(R.id.ib_back)
    public ImageButton ibBack;
    @BindView(R.id.tv_go_apply)
    public TextView tvGoApply;
    @BindView(R.id.vp_use_help_images)
    public ViewPager mViewPager;
    @BindView(R.id.tv_count)
    public TextView tvCount;
    @BindView(R.id.cv_progress)
    public CicleView cicleView;
    @BindView(R.id.cv_progress_two)
    public CicleView cicleViewTwo;
    @BindView(R.id.tv_number)
    public TextView tv_number;
    @BindView(R.id.tv_one_hint)
    public TextView tv_one_hint;
    @BindView(R.id.tv_text_hint)
    public TextView tv_text_hint;
    @BindView(R.id.tv_key)
    public TextView tvKey;
    @BindView(R.id.tv_number_two)
    public TextView tvNumberTwo;
    @BindView(R.id.tv_one_hint_two)
    public TextView tvOneHintTwo;
    @BindView(R.id.tv_text_hint_two)
    public TextView tvTextHintTwo;

    /**
     * Holds the intent's "title_name" extra; stays empty when the activity has no intent.
     */
    public String titleName = "";
    /**
     * Picks which hint method showHintForType calls, from 0 to 6; any other value leaves the panel
     * as the layout defines it.
     */
    public int helpType = 0;
    /**
     * Created in initView before any images are requested; its size is the total shown in the
     * "n/total" counter.
     */
    public List<UseHelpImageEntity> imageList;
    /**
     * Zero-based index of the selected pager page; stays 0 until the first onPageSelected and is
     * what the action button sends to the presenter.
     */
    public int currentPage = 0;

    public ImagePreviewAdapter pagerAdapter;

    /**
     * Closes this activity through the base class, the same as the back button in onClick.
     */
    @Override
    public void goBack() {
        killActivity(UseHelpDetailActivity.class);
    }

    /**
     * A missing "help_type" extra falls back to 0, so the activity shows the key-application
     * hints.
     */
    public final void readIntentExtras() {
        if (getIntent() != null) {
            titleName = getIntent().getStringExtra("title_name");
            helpType = getIntent().getIntExtra("help_type", 0);
        }
    }

    public final void initTitle() {
        // Drops every full-width question mark from the title, so "X？" is shown as "X".
        String titleNameTrim = titleName.replace("？", "");
        tvTitleName.setText(titleNameTrim);
        // Draws the first page's text before any images arrive, so the panel is filled while
        // loading.
        showHintForType(0);
    }

    /**
     * 构建Dagger组件
     */
    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects it,
        // which supplies the mPresenter used by initView and onClick.
        DaggerUseHelpDetailComponent.builder()
                .appComponent(appComponent)
                .useHelpDetailModule(this)
                .build()
                .injectInto(this);
    }

    @Override
    public void showUseHelpImages(List<UseHelpImageEntity> imageUrlList) {
        // Copies the result into imageList so onPageSelected can read the total; the adapter
        // itself gets the list passed in.
        imageList.clear();
        imageList.addAll(imageUrlList);
        pagerAdapter = new ImagePreviewAdapter(imageUrlList);
        mViewPager.setAdapter(pagerAdapter);
        // The listener is added after the adapter is set, so later swipes reach onPageSelected.
        mViewPager.addOnPageChangeListener(this);
        // The counter starts at the first page, so three images show "1/3" and an empty list shows
        // "1/0".
        tvCount.setText(String.format("%s/%s", 1, imageUrlList.size()));
    }

    /**
     * 说明内容的隐藏与显示
     */
    public final void showLockHint(int currentPage) {
        // Sets visibility on every page it handles because the panel views are shared across
        // pages. For example, page 2 hides the number circle, and swiping back to page 1 must show
        // it again.
        if (currentPage == 0) {
            tv_number.setText("1");
            tvKey.setText("钥匙页");
            tv_one_hint.setText("自助授权");
            tv_one_hint.setVisibility(View.VISIBLE);
            cicleView.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.VISIBLE);
            tvGoApply.setVisibility(View.VISIBLE);
            tvGoApply.setText("去申请");
            StringBuilder sb = new StringBuilder();
            sb.append("1、业主在钥匙页点击【申请钥匙】按钮");
            sb.append("\n");
            sb.append("2、根据页面提示完成申请钥匙信息填写");
            sb.append("\n");
            sb.append("3、物业人员审核通过即申请成功");
            sb.append("\n");
            tv_text_hint.setText(sb.toString());
        } else if (currentPage == 1) {
            cicleView.setVisibility(View.VISIBLE);
            tv_number.setVisibility(View.VISIBLE);
            tv_one_hint.setVisibility(View.VISIBLE);
            tv_number.setText("2");
            tv_one_hint.setText("前往物业管理处授权");
            tvKey.setText("物业管理处授权");
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the panel does
            // not shift on this page.
            tvGoApply.setVisibility(View.INVISIBLE);
            tv_text_hint.setText("您可携带本人身份证原件，居住证明，前往您所在小 区的物业管理处进行授权，绑定房屋之后即可得到钥 匙授权。");
        } else if (currentPage == 2) {
            tv_one_hint.setVisibility(View.GONE);
            cicleView.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
            tvGoApply.setVisibility(View.VISIBLE);
            tvGoApply.setText("去添加");
            tvKey.setText("我的页");
            StringBuilder sb = new StringBuilder();
            sb.append("1、点击【我的房屋】按钮");
            sb.append("\n");
            sb.append("2、点击【添加房屋】按钮");
            sb.append("\n");
            sb.append("3、根据页面提示完成自主申请房屋信息填写");
            sb.append("\n");
            sb.append("物业审核通过后，可获得此房屋的钥匙授权");
            tv_text_hint.setText(sb.toString());
        }
    }

    /**
     * Only text changes here; visibility is left as the layout or an earlier call set it, and the
     * numbers 1 to 3 follow the page index.
     */
    public final void showAuthorizeHint(int currentPage) {
        if (currentPage == 0) {
            tvKey.setText("钥匙页");
            tvGoApply.setText("去授权");
            tv_number.setText("1");
            tv_one_hint.setText("授权给外卖/快递");
            StringBuilder sb = new StringBuilder();
            sb.append("1、在钥匙页点击【邀请外卖快递】按钮");
            sb.append("\n");
            sb.append("2、根据页面提示完成授权时间、次数选择");
            sb.append("\n");
            sb.append("3、邀请成功后微信/短信转发给来访人员使用");
            tv_text_hint.setText(sb.toString());
        } else if (currentPage == 1) {
            tvKey.setText("钥匙页");
            tvGoApply.setText("去授权");
            tv_number.setText("2");
            tv_one_hint.setText("授权给访客");
            StringBuilder sb = new StringBuilder();
            sb.append("1、在钥匙页点击【邀请访客】按钮");
            sb.append("\n");
            sb.append("2、根据页面提示完成访客车牌号输入，授权时间、 次数选择");
            sb.append("\n");
            sb.append("3、邀请成功后微信/短信转发给来访人员使用");
            tv_text_hint.setText(sb.toString());
        } else if (currentPage == 2) {
            tvKey.setText("我的页");
            tvGoApply.setText("去授权");
            tv_number.setText("3");
            tv_one_hint.setText("授权给住户（家人/租客）");
            StringBuilder sb = new StringBuilder();
            sb.append("1、在我的页点击【我的授权】按钮");
            sb.append("\n");
            sb.append("2、点击【新增授权】按钮");
            sb.append("\n");
            sb.append("3、选择授权对象为家人或租客，根据页面提示完成 信息填写");
            sb.append("\n");
            sb.append("4、邀请成功后微信/短信转发给来访人员使用");
            tv_text_hint.setText(sb.toString());
        }
    }

    /**
     * Page 0 fills both the first and the second step block. Later pages hide the second block,
     * and their step numbers start at 3 because page 0 already used 1 and 2.
     */
    public final void showRemoteOpenHint(int currentPage) {
        if (currentPage == 0) {
            tvGoApply.setVisibility(View.VISIBLE);
            tvKey.setText("钥匙页");
            tvGoApply.setText("去开门");
            tv_number.setText("1");
            tv_one_hint.setText("远程开门");
            StringBuilder sb = new StringBuilder();
            sb.append("1、根据对应的设备门点，点击圆形钥匙按钮开门");
            sb.append("\n");
            sb.append("2、设备有在线与离线状态，如遇按钮为灰，则是离 线状态，表示此门不能使用。");
            tv_text_hint.setText(sb.toString());
            //设置2
            cicleViewTwo.setVisibility(View.VISIBLE);
            tvNumberTwo.setVisibility(View.VISIBLE);
            tvOneHintTwo.setVisibility(View.VISIBLE);
            tvTextHintTwo.setVisibility(View.VISIBLE);

            tvNumberTwo.setText("2");
            tvOneHintTwo.setText("二维码开门");
            StringBuilder sb1 = new StringBuilder();
            sb1.append("1、在钥匙页点击【二维码开门】按钮");
            sb1.append("\n");
            sb1.append("2、页面弹出动态二维码");
            sb1.append("\n");
            sb1.append("3、出示二维码，对准设备上的读头，即可刷码开门");
            tvTextHintTwo.setText(sb1.toString());
        } else if (currentPage == 1) {
            tvGoApply.setVisibility(View.VISIBLE);
            // Hides the second block that page 0 may have shown, so swiping from page 0 to page 1
            // leaves only one block.
            cicleViewTwo.setVisibility(View.GONE);
            tvNumberTwo.setVisibility(View.GONE);
            tvOneHintTwo.setVisibility(View.GONE);
            tvTextHintTwo.setVisibility(View.GONE);

            tvKey.setText("我的页");
            tvGoApply.setText("去查看");
            tv_number.setText("3");
            tv_one_hint.setText("密码开门");
            StringBuilder sb = new StringBuilder();
            sb.append("1、点击【门禁密码】可查看到房屋密码");
            sb.append("\n");
            sb.append("2、此密码适用于此房屋下所有关联的门点设备");
            sb.append("\n");
            sb.append("3、用户点击密码卡片右上角【编辑】即可修改房屋所 对应的密码。");
            tv_text_hint.setText(sb.toString());
        } else if (currentPage == 2) {
            // No action button on this page; INVISIBLE keeps its space.
            tvGoApply.setVisibility(View.INVISIBLE);
            cicleViewTwo.setVisibility(View.GONE);
            tvNumberTwo.setVisibility(View.GONE);
            tvOneHintTwo.setVisibility(View.GONE);
            tvTextHintTwo.setVisibility(View.GONE);

            tvKey.setText("我的页");
            tv_number.setText("4");
            tv_one_hint.setText("人脸识别");
            StringBuilder sb = new StringBuilder();
            sb.append("1、点击【人脸录入】");
            sb.append("\n");
            sb.append("2、添加人脸信息");
            sb.append("\n");
            sb.append("3、人脸添加成功后用户即可使用人脸识别功能开门");
            tv_text_hint.setText(sb.toString());
        } else if (currentPage == 3) {
            // The last remote-open page uses the same hiding as page 2, with a single short
            // sentence as its text.
            tvGoApply.setVisibility(View.INVISIBLE);
            cicleViewTwo.setVisibility(View.GONE);
            tvNumberTwo.setVisibility(View.GONE);
            tvOneHintTwo.setVisibility(View.GONE);
            tvTextHintTwo.setVisibility(View.GONE);

            tvKey.setText("物业管理处申请");
            tv_number.setText("5");
            tv_one_hint.setText("IC刷卡");
            StringBuilder sb = new StringBuilder();
            sb.append("住户可前往物业管理处，请求管理处授权门禁卡开门功能。");
            tv_text_hint.setText(sb.toString());
        }
    }

    /**
     * Single-page topic: only page 0 is handled, and any other index leaves the panel unchanged.
     */
    public final void showHomePasswordHint(int currentPage) {
        if (currentPage == 0) {
            tv_one_hint.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
            cicleView.setVisibility(View.GONE);
            tvKey.setText("我的页");
            tvGoApply.setText("去设置");
            StringBuilder sb1 = new StringBuilder();
            sb1.append("1、点击【我的房屋】按钮");
            sb1.append("\n");
            sb1.append("2、选择要设为默认的房屋，点击【设为默认】");
            tv_text_hint.setText(sb1.toString());
        }
    }

    /**
     * Single-page topic like showHomePasswordHint; it hides the number circle and sets the text
     * for an edit action.
     */
    public final void showEditHint(int currentPage) {
        if (currentPage == 0) {
            tv_one_hint.setVisibility(View.GONE);
            tv_number.setVisibility(View.GONE);
            cicleView.setVisibility(View.GONE);
            tvKey.setText("我的页");
            tvGoApply.setText("去编辑");
            StringBuilder sb1 = new StringBuilder();
            sb1.append("1、点击【我的授权】按钮");
            sb1.append("\n");
            sb1.append("2、选择要收回授权的人员卡片，点击右侧【编辑】");
            sb1.append("\n");
            sb1.append("3、在编辑的下拉列表选择取消授权");
            tv_text_hint.setText(sb1.toString());
        }
    }

    /**
     * Single-page topic with no action button; INVISIBLE keeps the button's space while the number
     * views are removed.
     */
    public final void showIntercomHint(int currentPage) {
        if (currentPage == 0) {
            tv_one_hint.setVisibility(View.GONE);
            tvGoApply.setVisibility(View.INVISIBLE);
            tv_number.setVisibility(View.GONE);
            cicleView.setVisibility(View.GONE);
            tvKey.setText("微信/短信H5界面分享");
            StringBuilder sb = new StringBuilder();
            sb.append("1、需要住户发送邀请二维码给访客");
            sb.append("\n");
            sb.append("2、在门禁设备端拨打房间呼叫号，即可接通住户进 行通话");
            tv_text_hint.setText(sb.toString());
        }
    }

    /**
     * Single-page topic built the same way as showIntercomHint, with different text.
     */
    public final void showContactHint(int currentPage) {
        if (currentPage == 0) {
            tv_one_hint.setVisibility(View.GONE);
            tvGoApply.setVisibility(View.INVISIBLE);
            tv_number.setVisibility(View.GONE);
            cicleView.setVisibility(View.GONE);
            tvKey.setText("我的页");
            StringBuilder sb = new StringBuilder();
            sb.append("1、点击【联系物业】按钮");
            sb.append("\n");
            sb.append("2、查看物业联系方式");
            tv_text_hint.setText(sb.toString());
        }
    }

    /**
     * Sends the page index to the hint method for helpType; called once with 0 from initTitle and
     * again on every page selection.
     */
    public void showHintForType(int currentPage) {
        switch (helpType) {
            case 0: //钥匙
                showLockHint(currentPage); /**钥匙说明**/
                break;
            case 1: /**授权给他人**/
                showAuthorizeHint(currentPage);
                break;
            case 2: /**远程开锁**/
                showRemoteOpenHint(currentPage);
                break;
            case 3: /**默认房屋**/
                showHomePasswordHint(currentPage);
                break;
            case 4: /**编辑授权**/
                showEditHint(currentPage);
                break;
            case 5: /**访客对讲**/
                showIntercomHint(currentPage);
                break;
            case 6: /**联系物业**/
                showContactHint(currentPage);
                break;
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The list must exist before the presenter can call showUseHelpImages, which clears and
        // refills it.
        imageList = new ArrayList<>();
        /**初始化页面参数**/
        readIntentExtras();
        /**初始化标题**/
        initTitle();

        // Requests the images for this help type; they arrive through showUseHelpImages.
        mPresenter.loadHelpImages(helpType);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.ac_use_help_detail;
    }

    @Override
    public void initListeners(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void registerBus() {
        // Registers with the event bus via the base class hook; unregisterBus undoes it.
        EventBusUtil.register(this);
    }

    @Override
    public void unregisterBus() {
        EventBusUtil.unregister(this);
    }

    /**
     * Both the text and image action views send helpType and currentPage to the presenter, which
     * decides where to go; back closes the activity.
     */
    @OnClick({R.id.ib_back, R.id.tv_go_apply, R.id.iv_go_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_go_apply:/**去申请**/
            case R.id.iv_go_apply:
                mPresenter.navigateHelpItem(this, helpType, currentPage);
                break;
            case R.id.ib_back:
                killActivity(UseHelpDetailActivity.class);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so a later action-button click knows which page is shown.
        this.currentPage = position;
        // The position is zero-based and the counter is one-based, so position 1 of 3 images shows
        // "2/3".
        tvCount.setText(String.format("%s/%s", position + 1, imageList.size()));
        showHintForType(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
