/*
 * Binds groups of views from an invitation screen's layout into list fields on an InvitationPeople
 * instance, and clears them again in unbind. Each list is built from required lookups, so a
 * missing id or a view of the wrong type fails while binding rather than later. The
 * single-argument constructor searches the window's decor view; the two-argument one searches a
 * given root view. unbind is meant for one call per binding.
 */
package com.zalvizo.dianysmvoerf.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zalvizo.dianysmvoerf.R;

import butterknife.internal.Utils;

public class InvitationPeople_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private InvitationPeople target;

  @UiThread
  public InvitationPeople_ViewBinding(InvitationPeople target) {
    // Searching the decor view means the activity's content view must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationPeople_ViewBinding(InvitationPeople target, View source) {
    this.target = target;

    // Each list keeps the order of the ids passed here, so textViewList index 0 is invitation_text
    // and index 1 is check_url.
    target.relativeLayoutList = Utils.listOf(new RelativeLayout[] {
        Utils.findRequiredViewAsType(source, R.id.check_the_number_rel, "field 'relativeLayoutList'", RelativeLayout.class)});
    target.textViewList = Utils.listOf(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.invitation_text, "field 'textViewList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.check_url, "field 'textViewList'", TextView.class)});
    target.imageViewList = Utils.listOf(new ImageView[] {
        Utils.findRequiredViewAsType(source, R.id.check_the_number_img, "field 'imageViewList'", ImageView.class)});
    // The loading-state containers are grouped together so the target can show or hide them as one
    // list.
    target.relativeLayouts = Utils.listOf(new RelativeLayout[] {
        Utils.findRequiredViewAsType(source, R.id.common_loading_no_fly_rl, "field 'relativeLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.common_loading_no_fly_rl_content, "field 'relativeLayouts'", RelativeLayout.class),
        Utils.findRequiredViewAsType(source, R.id.loading_rl, "field 'relativeLayouts'", RelativeLayout.class)});
    target.invitationPeopleNum = Utils.listOf(new TextView[] {
        Utils.findRequiredViewAsType(source, R.id.invitation_people_num, "field 'invitationPeopleNum'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.invitation_return_up_jf, "field 'invitationPeopleNum'", TextView.class)});
    target.recyclerViews = Utils.listOf(new RecyclerView[] {
        Utils.findRequiredViewAsType(source, R.id.invitation_people_rv, "field 'recyclerViews'", RecyclerView.class),
        Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'recyclerViews'", RecyclerView.class)});
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationPeople target = this.target;
    // Clearing the field first makes any later unbind call throw here instead of nulling the
    // target's fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the lists drops the target's references to the views once they go away.
    target.relativeLayoutList = null;
    target.textViewList = null;
    target.imageViewList = null;
    target.relativeLayouts = null;
    target.invitationPeopleNum = null;
    target.recyclerViews = null;
  }
}
