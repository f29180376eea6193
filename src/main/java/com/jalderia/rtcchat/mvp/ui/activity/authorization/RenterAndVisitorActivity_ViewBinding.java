/*
 * Binds the views of an inflated RenterAndVisitorActivity layout to that activity's fields, and
 * detaches them later, as a ButterKnife Unbinder. The constructor looks up every view by resource
 * id under the given root, casts it to its field's type and stores it on the activity. For the
 * clickable views it also installs a debouncing listener that forwards to the activity's single
 * onClick method. unbind reverses this: it nulls every activity field, removes each installed
 * listener and drops its own references. It may be called once after construction; a second call
 * throws.
 */
package com.jalderia.rtcchat.mvp.ui.activity.authorization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

/**
 * Holds the bound activity plus a separate reference to every view that got a click listener,
 * because unbind must clear those listeners after the activity's own fields are already null.
 */
public class RenterAndVisitorActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  public RenterAndVisitorActivity target;

  /**
   * This and the other view fields below track only the clickable views, each the same object
   * stored in the matching activity field, so unbind can call setOnClickListener(null) on it.
   */
  public View viewIbBack;

  public View viewTvShowSelectBuilding;

  public View viewRlAuthorizationArea;

  public View viewRlAuthorizationTimeDate;

  public View viewRlSelectDate;

  public View viewRlSelectDateTime;

  public View viewRlAuthorizationTime;

  public View viewTvAuthorizationCount;

  public View viewRlAuthorizationCount;

  public View viewBtnConfirmAuthorization;

  public View viewRlSelectCalendarTwo;

  public View viewRlSelectStartTimeInterval;

  public View viewRlSelectTimeTwo;

  public View viewRlSelectEndTimeInterval;

  public View viewRlTitle;

  public View viewIvSelectRenterVistorType;

  public View viewRlVisitorsType;

  public View viewIvAuthorizationCountHelp;

  /**
   * Runs on the UI thread with source as the root searched for every id. Any id absent from the
   * layout makes findRequiredView throw IllegalStateException. That message includes the quoted
   * description, so a missing ib_back is reported as field 'ibBack' and method 'onClick'. A view
   * of the wrong class makes castView throw.
   */
  @UiThread
  public RenterAndVisitorActivity_ViewBinding(final RenterAndVisitorActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw View is looked up once, cast for the activity field
    // and kept for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // DebouncingOnClickListener drops further clicks on any bound view until it re-enables itself
    // on a later main-thread loop pass, so a fast double tap yields one doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view to the same target.onClick. Telling the views
        // apart is left to onClick, which receives that view.
        target.onClick(v);
      }
    });
    // Views without a listener use findRequiredViewAsType, which looks up and casts in one step.
    // No raw reference is kept for them, since unbind only needs to null the activity field.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The resource id spelling differs from the field name. The lookup uses only
    // R.id.tv_selete_renter_vistor, so the layout id must match that exact spelling.
    target.tvSelectRenterVistor = Utils.findRequiredViewAsType(source, R.id.tv_selete_renter_vistor, "field 'tvSelectRenterVistor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_show_select_building, "field 'tvShowSelectBuilding' and method 'onClick'");
    target.tvShowSelectBuilding = Utils.castView(view, R.id.tv_show_select_building, "field 'tvShowSelectBuilding'", TextView.class);
    viewTvShowSelectBuilding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAuthorizationArea = Utils.findRequiredViewAsType(source, R.id.tv_authorization_area, "field 'tvAuthorizationArea'", TextView.class);
    target.tvSelectArea = Utils.findRequiredViewAsType(source, R.id.tv_selete_area, "field 'tvSelectArea'", TextView.class);
    // The whole row, not only its text views, receives taps for the authorization area.
    view = Utils.findRequiredView(source, R.id.rl_authorization_area, "field 'rlAuthorizationArea' and method 'onClick'");
    target.rlAuthorizationArea = Utils.castView(view, R.id.rl_authorization_area, "field 'rlAuthorizationArea'", RelativeLayout.class);
    viewRlAuthorizationArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAuthorizationTime = Utils.findRequiredViewAsType(source, R.id.tv_authorization_time, "field 'tvAuthorizationTime'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_selete_time, "field 'tvSelectTime'", TextView.class);
    // Same pattern as the area row: the RelativeLayout is cast, stored on the activity and given a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate' and method 'onClick'");
    target.rlAuthorizationTimeDate = Utils.castView(view, R.id.rl_authorization_time_date, "field 'rlAuthorizationTimeDate'", RelativeLayout.class);
    viewRlAuthorizationTimeDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectCalendar = Utils.findRequiredViewAsType(source, R.id.tv_select_calendar, "field 'tvSelectCalendar'", TextView.class);
    target.tvCalendarLine = Utils.findRequiredViewAsType(source, R.id.tv_calendar_line, "field 'tvCalendarLine'", TextView.class);
    // Start-date row. Its tvSelectCalendar and tvCalendarLine are bound just above as plain text
    // views without listeners.
    view = Utils.findRequiredView(source, R.id.rl_select_date, "field 'rlSelectDate' and method 'onClick'");
    target.rlSelectDate = Utils.castView(view, R.id.rl_select_date, "field 'rlSelectDate'", RelativeLayout.class);
    viewRlSelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectDateTime = Utils.findRequiredViewAsType(source, R.id.tv_select_date_time, "field 'tvSelectDateTime'", TextView.class);
    target.tvTimeLine = Utils.findRequiredViewAsType(source, R.id.tv_time_line, "field 'tvTimeLine'", TextView.class);
    target.tvSelectEndTime = Utils.findRequiredViewAsType(source, R.id.tv_select_end_time, "field 'tvSelectEndTime'", TextView.class);
    // Time row holding tvSelectDateTime, tvTimeLine and tvSelectEndTime, all bound above without
    // listeners of their own.
    view = Utils.findRequiredView(source, R.id.rl_select_date_time, "field 'rlSelectDateTime' and method 'onClick'");
    target.rlSelectDateTime = Utils.castView(view, R.id.rl_select_date_time, "field 'rlSelectDateTime'", RelativeLayout.class);
    viewRlSelectDateTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlDateTime = Utils.findRequiredViewAsType(source, R.id.rl_date_time, "field 'rlDateTime'", RelativeLayout.class);
    target.rl_visit_carno = Utils.findRequiredViewAsType(source, R.id.rl_visit_carno, "field 'rl_visit_carno'", RelativeLayout.class);
    // Separate clickable row from rlAuthorizationTimeDate; both forward to the same onClick, which
    // receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.rl_authorization_time, "field 'rlAuthorizationTime' and method 'onClick'");
    target.rlAuthorizationTime = Utils.castView(view, R.id.rl_authorization_time, "field 'rlAuthorizationTime'", RelativeLayout.class);
    viewRlAuthorizationTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_expiration_date_to = Utils.findRequiredViewAsType(source, R.id.rl_expiration_date_to, "field 'rl_expiration_date_to'", RelativeLayout.class);
    // The count label is itself clickable, and the row rlAuthorizationCount below is clickable
    // too. onClick may therefore receive either tv_authorization_count or rl_authorization_count
    // for taps in this area.
    view = Utils.findRequiredView(source, R.id.tv_authorization_count, "field 'tvAuthorizationCount' and method 'onClick'");
    target.tvAuthorizationCount = Utils.castView(view, R.id.tv_authorization_count, "field 'tvAuthorizationCount'", TextView.class);
    viewTvAuthorizationCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_selete_count, "field 'tvSelectCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_authorization_count, "field 'rlAuthorizationCount' and method 'onClick'");
    target.rlAuthorizationCount = Utils.castView(view, R.id.rl_authorization_count, "field 'rlAuthorizationCount'", RelativeLayout.class);
    viewRlAuthorizationCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_customize_count = Utils.findRequiredViewAsType(source, R.id.rl_customize_count, "field 'rl_customize_count'", RelativeLayout.class);
    target.tvFamilyPhone = Utils.findRequiredViewAsType(source, R.id.tv_family_phone, "field 'tvFamilyPhone'", TextView.class);
    // ClearableEditText is a custom view class; castView throws if the layout declares a different
    // widget for this id.
    target.etInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'etInputPhone'", ClearableEditText.class);
    target.rlIvlation = Utils.findRequiredViewAsType(source, R.id.rl_ivlation, "field 'rlIvlation'", RelativeLayout.class);
    // Cast to android.widget.Switch, so the layout element must be that class or a subclass, or
    // the constructor throws.
    target.switchNotication = Utils.findRequiredViewAsType(source, R.id.switch_notication, "field 'switchNotication'", Switch.class);
    // The confirm button is bound like the rows, with its click reaching onClick through the same
    // debouncing path.
    view = Utils.findRequiredView(source, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization' and method 'onClick'");
    target.btnConfirmAuthorization = Utils.castView(view, R.id.btn_confirm_authorization, "field 'btnConfirmAuthorization'", Button.class);
    viewBtnConfirmAuthorization = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four views bound next each get a listener and a matching view field that unbind later
    // clears.
    view = Utils.findRequiredView(source, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo' and method 'onClick'");
    target.rlSelectCalendarTwo = Utils.castView(view, R.id.rl_select_calendar_two, "field 'rlSelectCalendarTwo'", RelativeLayout.class);
    viewRlSelectCalendarTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval' and method 'onClick'");
    target.rlSelectStartTimeInterval = Utils.castView(view, R.id.rl_select_start_time_interval, "field 'rlSelectStartTimeInterval'", RelativeLayout.class);
    viewRlSelectStartTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_time_two, "field 'rlSelectTimeTwo' and method 'onClick'");
    target.rlSelectTimeTwo = Utils.castView(view, R.id.rl_select_time_two, "field 'rlSelectTimeTwo'", RelativeLayout.class);
    viewRlSelectTimeTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval' and method 'onClick'");
    target.rlSelectEndTimeInterval = Utils.castView(view, R.id.rl_select_end_time_interval, "field 'rlSelectEndTimeInterval'", RelativeLayout.class);
    viewRlSelectEndTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title row is clickable too, alongside ib_back.
    view = Utils.findRequiredView(source, R.id.rl_title, "field 'rl_title' and method 'onClick'");
    target.rl_title = Utils.castView(view, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    viewRlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select_end_calendar = Utils.findRequiredViewAsType(source, R.id.tv_select_end_calendar, "field 'tv_select_end_calendar'", TextView.class);
    // An ImageView used as a click target, cast from the raw view like the layouts above.
    view = Utils.findRequiredView(source, R.id.iv_select_renter_vistor_type, "field 'iv_select_renter_vistor_type' and method 'onClick'");
    target.iv_select_renter_vistor_type = Utils.castView(view, R.id.iv_select_renter_vistor_type, "field 'iv_select_renter_vistor_type'", ImageView.class);
    viewIvSelectRenterVistorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_notication = Utils.findRequiredViewAsType(source, R.id.rl_notication, "field 'rl_notication'", RelativeLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.et_input_user_name = Utils.findRequiredViewAsType(source, R.id.et_input_user_name, "field 'et_input_user_name'", ClearableEditText.class);
    target.tvVisitorsType = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type, "field 'tvVisitorsType'", TextView.class);
    target.tvVisitorsTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_visitors_type_value, "field 'tvVisitorsTypeValue'", TextView.class);
    target.ivVisitorsType = Utils.findRequiredViewAsType(source, R.id.iv_visitors_type, "field 'ivVisitorsType'", ImageView.class);
    // Visitor-type row; its text and icon children, bound just above, have no listeners.
    view = Utils.findRequiredView(source, R.id.rl_visitors_type, "field 'rlVisitorsType' and method 'onClick'");
    target.rlVisitorsType = Utils.castView(view, R.id.rl_visitors_type, "field 'rlVisitorsType'", RelativeLayout.class);
    viewRlVisitorsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvExpirationDateTo = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to, "field 'tvExpirationDateTo'", TextView.class);
    target.tvExpirationDateToValue = Utils.findRequiredViewAsType(source, R.id.tv_expiration_date_to_value, "field 'tvExpirationDateToValue'", TextView.class);
    target.ivNextSelectCount = Utils.findRequiredViewAsType(source, R.id.iv_next_select_count, "field 'ivNextSelectCount'", ImageView.class);
    target.ivNextSelectGray = Utils.findRequiredViewAsType(source, R.id.iv_next_select_gray, "field 'ivNextSelectGray'", ImageView.class);
    target.ivNextSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_next_select_time, "field 'ivNextSelectTime'", ImageView.class);
    // Bound as a plain View with findRequiredView because no narrower type is needed, so no cast
    // can fail here.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivSelectCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_calendar, "field 'ivSelectCalendar'", ImageView.class);
    target.ivSelectEndCalendar = Utils.findRequiredViewAsType(source, R.id.iv_select_end_calendar, "field 'ivSelectEndCalendar'", ImageView.class);
    target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
    target.ivSelectEndTime = Utils.findRequiredViewAsType(source, R.id.iv_select_end_time, "field 'ivSelectEndTime'", ImageView.class);
    // Also a plain View; like viewLine it gets no listener and only its activity field is set.
    target.viewDateLine = Utils.findRequiredView(source, R.id.view_date_line, "field 'viewDateLine'");
    target.rlUserName = Utils.findRequiredViewAsType(source, R.id.rl_user_name, "field 'rlUserName'", RelativeLayout.class);
    target.tvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'tvCarno'", TextView.class);
    target.tvCarnoSkip = Utils.findRequiredViewAsType(source, R.id.tv_carno_skip, "field 'tvCarnoSkip'", TextView.class);
    target.etInputCarno = Utils.findRequiredViewAsType(source, R.id.et_input_carno, "field 'etInputCarno'", ClearableEditText.class);
    target.et_input_customize_coun = Utils.findRequiredViewAsType(source, R.id.et_input_customize_coun, "field 'et_input_customize_coun'", ClearableEditText.class);
    target.view_center = Utils.findRequiredView(source, R.id.view_center, "field 'view_center'");
    // The last clickable view. Its listener and view field join the set unbind clears, so this
    // constructor and unbind must stay in step when listeners are added or removed.
    view = Utils.findRequiredView(source, R.id.iv_authorization_count_help, "field 'iv_authorization_count_help' and method 'onClick'");
    target.iv_authorization_count_help = Utils.castView(view, R.id.iv_authorization_count_help, "field 'iv_authorization_count_help'", ImageView.class);
    viewIvAuthorizationCountHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The final two lookups take no listener; any layout without these ids still fails here, after
    // every earlier field has been assigned.
    target.rl_phone_number = Utils.findRequiredViewAsType(source, R.id.rl_phone_number, "field 'rl_phone_number'", RelativeLayout.class);
    target.et_input_phone_number = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'et_input_phone_number'", ClearableEditText.class);
  }

  /**
   * Subclasses overriding unbind must call this one, as CallSuper signals, or fields and listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target is set
    // to null.
    RenterAndVisitorActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because the view fields below
    // would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other work, so even if a later step failed, a repeat call would still hit
    // the check above.
    this.target = null;

    // After this block, activity code that touches these fields gets null, so any use of them
    // after unbind fails with a NullPointerException.
    target.ibBack = null;
    target.tvTitleName = null;
    target.tvPhoneNumber = null;
    target.tvSelectRenterVistor = null;
    target.tvShowSelectBuilding = null;
    target.tvAuthorizationArea = null;
    target.tvSelectArea = null;
    target.rlAuthorizationArea = null;
    target.tvAuthorizationTime = null;
    target.tvSelectTime = null;
    target.rlAuthorizationTimeDate = null;
    target.tvSelectCalendar = null;
    target.tvCalendarLine = null;
    target.rlSelectDate = null;
    target.tvSelectDateTime = null;
    target.tvTimeLine = null;
    target.tvSelectEndTime = null;
    target.rlSelectDateTime = null;
    target.rlDateTime = null;
    target.rl_visit_carno = null;
    target.rlAuthorizationTime = null;
    target.rl_expiration_date_to = null;
    target.tvAuthorizationCount = null;
    target.tvSelectCount = null;
    target.rlAuthorizationCount = null;
    target.rl_customize_count = null;
    target.tvFamilyPhone = null;
    target.etInputPhone = null;
    target.rlIvlation = null;
    target.switchNotication = null;
    target.btnConfirmAuthorization = null;
    target.rlSelectCalendarTwo = null;
    target.rlSelectStartTimeInterval = null;
    target.rlSelectTimeTwo = null;
    target.rlSelectEndTimeInterval = null;
    target.rl_title = null;
    target.tv_select_end_calendar = null;
    target.iv_select_renter_vistor_type = null;
    target.rl_notication = null;
    target.tv_user_name = null;
    target.et_input_user_name = null;
    target.tvVisitorsType = null;
    target.tvVisitorsTypeValue = null;
    target.ivVisitorsType = null;
    target.rlVisitorsType = null;
    target.tvExpirationDateTo = null;
    target.tvExpirationDateToValue = null;
    target.ivNextSelectCount = null;
    target.ivNextSelectGray = null;
    target.ivNextSelectTime = null;
    target.viewLine = null;
    target.ivSelectCalendar = null;
    target.ivSelectEndCalendar = null;
    target.ivSelectTime = null;
    target.ivSelectEndTime = null;
    target.viewDateLine = null;
    target.rlUserName = null;
    target.tvCarno = null;
    target.tvCarnoSkip = null;
    target.etInputCarno = null;
    target.et_input_customize_coun = null;
    target.view_center = null;
    target.iv_authorization_count_help = null;
    target.rl_phone_number = null;
    target.et_input_phone_number = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above. Each anonymous listener captures the final target parameter, and removing it drops
    // that reference from the view.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvShowSelectBuilding.setOnClickListener(null);
    viewTvShowSelectBuilding = null;
    viewRlAuthorizationArea.setOnClickListener(null);
    viewRlAuthorizationArea = null;
    viewRlAuthorizationTimeDate.setOnClickListener(null);
    viewRlAuthorizationTimeDate = null;
    viewRlSelectDate.setOnClickListener(null);
    viewRlSelectDate = null;
    viewRlSelectDateTime.setOnClickListener(null);
    viewRlSelectDateTime = null;
    viewRlAuthorizationTime.setOnClickListener(null);
    viewRlAuthorizationTime = null;
    viewTvAuthorizationCount.setOnClickListener(null);
    viewTvAuthorizationCount = null;
    viewRlAuthorizationCount.setOnClickListener(null);
    viewRlAuthorizationCount = null;
    viewBtnConfirmAuthorization.setOnClickListener(null);
    viewBtnConfirmAuthorization = null;
    viewRlSelectCalendarTwo.setOnClickListener(null);
    viewRlSelectCalendarTwo = null;
    viewRlSelectStartTimeInterval.setOnClickListener(null);
    viewRlSelectStartTimeInterval = null;
    viewRlSelectTimeTwo.setOnClickListener(null);
    viewRlSelectTimeTwo = null;
    viewRlSelectEndTimeInterval.setOnClickListener(null);
    viewRlSelectEndTimeInterval = null;
    viewRlTitle.setOnClickListener(null);
    viewRlTitle = null;
    viewIvSelectRenterVistorType.setOnClickListener(null);
    viewIvSelectRenterVistorType = null;
    viewRlVisitorsType.setOnClickListener(null);
    viewRlVisitorsType = null;
    // Last listener cleared. Each view field is nulled right after its listener is removed,
    // leaving this binding with no references to views or the activity.
    viewIvAuthorizationCountHelp.setOnClickListener(null);
    viewIvAuthorizationCountHelp = null;
  }
}
