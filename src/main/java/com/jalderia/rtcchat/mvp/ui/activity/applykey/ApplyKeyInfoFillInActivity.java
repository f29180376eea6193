/*
 * Runs a step-by-step flow that uses IdCardFragment, ResideInfoFragment and FaceDiscernFragment
 * inside one container. A TimeLineView shows the step names that the presenter loads. setupView
 * reads the intent extras first, because initFragments depends on skipType, communityId and
 * communityName; it then requests the steps, builds the fragments and sets the title. The first
 * fragment depends on skipType and the UserPrefs flags. onProgress moves ahead when a fragment
 * reports a next-button id, and switchFragment adds the target, shows it and hides the others.
 */
package com.jalderia.rtcchat.mvp.ui.activity.applykey;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.view.TimeLineView;
import com.jalderia.rtcchat.R;
import com.jalderia.rtcchat.mvp.presenter.ApplyKeyInfoFillInPresenter;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.FaceDiscernFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.IdCardFragment;
import com.jalderia.rtcchat.mvp.ui.fragment.applykey.ResideInfoFragment;

import app.callback.ProgressListener;
import app.modules.chat.di.component.ApplyKeyInfoFillInComponentImpl;
import app.mvp.contract.StringListView2;
import app.notification.UserPrefs;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import app.core.common.event.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

public class ApplyKeyInfoFillInActivity extends BaseActivity<ApplyKeyInfoFillInPresenter> implements StringListView2, ProgressListener {

  @BindView(R.id.ib_back)
  public ImageButton ibBack;
  @BindView(R.id.tv_title_name)
  public TextView tvTitleName;
  @BindView(R.id.time_line_view)
  public TimeLineView timeLineView;
  @BindView(R.id.applyKeyContainerContent)
  public FrameLayout applyKeyContainerContent;

  public FragmentManager fragmentManager;
  public FragmentTransaction fragmentTransaction;
  public List<Fragment> fragments;
  public ResideInfoFragment residenceFragment;
  public FaceDiscernFragment faceDiscernFragment;
  public IdCardFragment idCardFragment;
  /**
   * Because it is static, every instance shares it. It keeps its last value if an intent arrives
   * with no extras, since readIntentExtras only writes it when extras exist.
   */
  public static int skipType;
  /**
   * Stays empty when no extras arrive; initFragments copies both values into residenceFragment.
   */
  public String communityId = "";
  public String communityName = "";

  public void closeSelf() {
    AppManager.getAppManager().killActivity(ApplyKeyInfoFillInActivity.class);
  }

  @Override
  public void goBack() {
    closeSelf();
  }

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_apply_key_info_fill_in;
  }

  @Override
  public void setupComponent(@NonNull AppComponent appComponent) {
    ApplyKeyInfoFillInComponentImpl.builder()
        .setAppComponent(appComponent)
        .setView(this)
        .build()
        .inject(this);
  }

  @Override
  public void initEvent(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void setupView(@Nullable Bundle savedInstanceState) {
    // Must run before initFragments, which reads the values set here.
    readIntentExtras();
    mPresenter.loadKeyInfoSteps();
    initFragments();
    initTitle();
  }

  @Override
  public void showLoading() {
    EventBusUtil.register(this);
  }

  @Override
  public void hideLoading() {
    EventBusUtil.unregister(this);
  }

  @Override
  public void showStringList(ArrayList<String> strings) {
    // The progress passed to the timeline is fixed at 1, whatever the list holds.
    float progress = 1;
    timeLineView.setData(strings, progress);
  }

  public final void initFragments() {
    fragmentManager = getSupportFragmentManager();
    fragments = new ArrayList<>();
    residenceFragment = new ResideInfoFragment();
    faceDiscernFragment = new FaceDiscernFragment();
    idCardFragment = new IdCardFragment();
    // residenceFragment and idCardFragment both get this activity; faceDiscernFragment gets no
    // reference. onProgress handles the ids R.id.btn_idcard_next and R.id.btn_reside_info_next.
    residenceFragment.setNavigator(this);
    residenceFragment.communityName = communityName;
    residenceFragment.communityId = communityId;
    idCardFragment.setCallback(this);
    // The list order is IdCardFragment, ResideInfoFragment, FaceDiscernFragment; switchFragment
    // hides every member except the target.
    fragments.add(idCardFragment);
    fragments.add(residenceFragment);
    fragments.add(faceDiscernFragment);

    // For skipType 100: if identification is 0, IdCardFragment is shown (whatever the face flag
    // is); if identification is nonzero and face is 0, FaceDiscernFragment is shown. If both flags
    // are nonzero, no branch runs and no fragment is switched in.
    if (skipType == 100) {
      if (UserPrefs.getInstance().getIdentificationCorrect(getApplicationContext()) == 0
          && UserPrefs.getInstance().getFaceCorrect(getApplicationContext()) == 0) {
        switchFragment(idCardFragment, true);
      } else if (UserPrefs.getInstance().getIdentificationCorrect(getApplicationContext()) == 0) {
        switchFragment(idCardFragment, true);
      } else if (UserPrefs.getInstance().getFaceCorrect(getApplicationContext()) == 0) {
        switchFragment(faceDiscernFragment, true);
      }
    }
    else if (skipType == 101) {
      // 101 and every other value act the same: identification equal to 1 opens
      // ResideInfoFragment, and any other value opens IdCardFragment.
      if (UserPrefs.getInstance().getIdentificationCorrect(getApplicationContext()) == 1) {
        switchFragment(residenceFragment, true);
      }
      else {
        switchFragment(idCardFragment, true);
      }
    }
    else {
      if (UserPrefs.getInstance().getIdentificationCorrect(getApplicationContext()) == 1) {
        switchFragment(residenceFragment, true);
      }
      else {
        switchFragment(idCardFragment, true);
      }
    }
  }

  public final void readIntentExtras() {
    // When extras exist but have no skip_type, getInt returns 0, so initFragments takes its final
    // else branch.
    Bundle arguments = getIntent().getExtras();
    if (arguments != null) {
      skipType = arguments.getInt("skip_type");
      communityId = arguments.getString("communityId", "");
      communityName = arguments.getString("communityName", "");
    }
  }

  @OnClick({R.id.ib_back})
  public void onClick() {
    goBack();
  }

  @Override
  public void onProgress(int id) {
    // After the ID card step, skipType 100 goes to face recognition and every other value goes to
    // residence. After the residence step the flow always goes to face recognition, and any other
    // id is ignored.
    if (id == R.id.btn_idcard_next) {
      if (skipType == 100) {
        switchFragment(faceDiscernFragment, true);
      } else if (skipType == 101) {
        switchFragment(residenceFragment, true);
      }
      else {
        switchFragment(residenceFragment, true);
      }
    } else if (id == R.id.btn_reside_info_next) {
      switchFragment(faceDiscernFragment, true);
    }
  }

  public void switchFragment(Fragment targetFragment, boolean isLight) {
    // Each call starts a new transaction and overwrites the field.
    fragmentTransaction = fragmentManager.beginTransaction();
    if (isLight) {
      // When isLight is true the target is added to the container before the show and hide steps;
      // every call in this class passes true.
      fragmentTransaction.add(R.id.applyKeyContainerContent, targetFragment);
    }
    for (Fragment fragment : fragments) {
      // Fragment.equals is identity-based, so only the exact target instance is shown.
      if (targetFragment.equals(fragment)) {
        fragmentTransaction.show(fragment);
      } else {
        fragmentTransaction.hide(fragment);
      }
    }
    // commit schedules the transaction instead of running it at once.
    fragmentTransaction.commit();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Only these three fields are cleared; the fragments list still holds the same instances.
    this.residenceFragment = null;
    this.faceDiscernFragment = null;
    this.idCardFragment = null;
  }

  public final void initTitle() {
    tvTitleName.setText("\u7533\u8bf7\u94a5\u5319");
  }
}
