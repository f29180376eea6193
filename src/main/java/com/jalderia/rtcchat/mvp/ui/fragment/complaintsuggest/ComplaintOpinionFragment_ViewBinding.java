/*
 * Copies sixteen views from an inflated layout into ComplaintOpinionFragment's fields and wires
 * nine of them to the fragment's onClick through debounced listeners. The constructor looks up
 * every id in source and fails at once if one is missing or has the wrong type. It also keeps each
 * clickable view in this object's own fields. unbind reverses the work: it nulls the fragment's
 * fields, detaches each stored listener and drops the references. A second unbind call throws.
 */
package com.jalderia.rtcchat.mvp.ui.fragment.complaintsuggest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalderia.common.view.ClearableEditText;
import com.jalderia.rtcchat.R;

public class ComplaintOpinionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, so a null value here means the bindings are
   * already cleared and unbind must throw.
   */
  public ComplaintOpinionFragment fragment;

  /**
   * This and the View fields below keep each clickable view only so that unbind can later remove
   * its listener.
   */
  public View companyNameView;

  public View complaintView;

  public View opinionView;

  public View sendView;

  public View opinionSelView;

  public View complaintSelView;

  public View pulldownView;

  public View companyNameIconView;

  public View dropdownNameView;

  @UiThread
  public ComplaintOpinionFragment_ViewBinding(final ComplaintOpinionFragment fragment,
      View source) {
    this.fragment = fragment;

    // Reused holder for each clickable view, because those need both the cast field on the
    // fragment and the raw view for the listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source, and castView throws when the type differs, so a layout that drops or retypes
    // tv_company_name fails here rather than later with a null.
    view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName' and method 'onClick'");
    fragment.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    companyNameView = view;
    // Each listener captures the final fragment parameter and passes on the clicked view, so
    // fragment.onClick must tell the nine views apart by the view it receives; the debouncing base
    // ignores a click that arrives before the previous one's re-enable post has run, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type at view_company_name is
    // accepted.
    fragment.viewCompanyName = Utils.findRequiredView(source, R.id.view_company_name, "field 'viewCompanyName'");
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for the
    // views that get no click handler.
    fragment.tvSelType = Utils.findRequiredViewAsType(source, R.id.tv_sel_type, "field 'tvSelType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onClick'");
    fragment.tvComplaint = Utils.castView(view, R.id.tv_complaint, "field 'tvComplaint'", TextView.class);
    complaintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion, "field 'tvOpinion' and method 'onClick'");
    fragment.tvOpinion = Utils.castView(view, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    opinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    fragment.tvDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.tv_description_detail, "field 'tvDescriptionDetail'", TextView.class);
    fragment.etDescriptionDetail = Utils.findRequiredViewAsType(source, R.id.et_description_detail, "field 'etDescriptionDetail'", ClearableEditText.class);
    fragment.tvUploadImg = Utils.findRequiredViewAsType(source, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClick'");
    fragment.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_opinion_sel, "field 'iv_opinion_sel' and method 'onClick'");
    fragment.iv_opinion_sel = Utils.castView(view, R.id.iv_opinion_sel, "field 'iv_opinion_sel'", ImageView.class);
    opinionSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_sel, "field 'iv_complaint_sel' and method 'onClick'");
    fragment.iv_complaint_sel = Utils.castView(view, R.id.iv_complaint_sel, "field 'iv_complaint_sel'", ImageView.class);
    complaintSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pulldown, "field 'iv_pulldown' and method 'onClick'");
    fragment.iv_pulldown = Utils.castView(view, R.id.iv_pulldown, "field 'iv_pulldown'", ImageView.class);
    pulldownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_name, "field 'iv_company_name' and method 'onClick'");
    fragment.iv_company_name = Utils.castView(view, R.id.iv_company_name, "field 'iv_company_name'", ImageView.class);
    companyNameIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dropdown_name, "field 'tv_dropdown_name' and method 'onClick'");
    fragment.tv_dropdown_name = Utils.castView(view, R.id.tv_dropdown_name, "field 'tv_dropdown_name'", TextView.class);
    dropdownNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // The upload-image list is bound last and gets no listener, so unbind only nulls it.
    fragment.rl_upload_img_list = Utils.findRequiredViewAsType(source, R.id.rl_upload_img_list, "field 'rl_upload_img_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared so the fragment's fields can still be reached
    // below.
    ComplaintOpinionFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so a repeat call meets the null check above and throws.
    this.fragment = null;

    fragment.tvCompanyName = null;
    fragment.viewCompanyName = null;
    fragment.tvSelType = null;
    fragment.tvComplaint = null;
    fragment.tvOpinion = null;
    fragment.tvType = null;
    fragment.tvDescriptionDetail = null;
    fragment.etDescriptionDetail = null;
    fragment.tvUploadImg = null;
    fragment.tv_send = null;
    fragment.iv_opinion_sel = null;
    fragment.iv_complaint_sel = null;
    fragment.iv_pulldown = null;
    fragment.iv_company_name = null;
    fragment.tv_dropdown_name = null;
    fragment.rl_upload_img_list = null;

    // Removing each listener breaks the link from the view to the anonymous listener that holds
    // the fragment; the stored reference is then dropped.
    companyNameView.setOnClickListener(null);
    companyNameView = null;
    complaintView.setOnClickListener(null);
    complaintView = null;
    opinionView.setOnClickListener(null);
    opinionView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    opinionSelView.setOnClickListener(null);
    opinionSelView = null;
    complaintSelView.setOnClickListener(null);
    complaintSelView = null;
    pulldownView.setOnClickListener(null);
    pulldownView = null;
    companyNameIconView.setOnClickListener(null);
    companyNameIconView = null;
    dropdownNameView.setOnClickListener(null);
    dropdownNameView = null;
  }
}
