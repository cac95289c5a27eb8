/*
 * Fills the five view fields of a notification row's ViewHolder from that row's item view, and
 * sets them back to null on unbind. Every lookup is required: the constructor throws if an id is
 * missing or if a view has the wrong type, and the error message names the field.
 */
package com.valdavio.domain.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdavio.domain.R;

public class NotificationsFragment$NotificationAdapter$ViewHolder_ViewBinding<T extends NotificationsFragment.NotificationAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NotificationsFragment$NotificationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notification_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.notification_description, "field 'description'", TextView.class);
    // overflow is stored as a plain View, so no type check is made here, unlike the other four
    // fields.
    target.overflow = Utils.findRequiredView(source, R.id.notification_overflow, "field 'overflow'");
    target.notificationImage = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    target.timestampText = Utils.findRequiredViewAsType(source, R.id.notification_time, "field 'timestampText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind is allowed only once; because target is set to null at the end, a repeated call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.description = null;
    target.overflow = null;
    target.notificationImage = null;
    target.timestampText = null;

    // Dropping the reference lets the holder be released without this binding keeping it alive.
    this.target = null;
  }
}
