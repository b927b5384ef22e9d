/*
 * Adapts a CompoundButton checked-change callback to a handler that also receives a position fixed
 * at construction, so one handler can serve many items and tell them apart.
 */
package app.listeners;

import android.widget.CompoundButton;

public final class IndexedCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public interface CheckedChangeHandler {
    void onItemChecked(
        int position,
        CompoundButton button,
        boolean isChecked);
  }

  final CheckedChangeHandler handler;
  final int position;

  public IndexedCheckedChangeListener(CheckedChangeHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
    handler.onItemChecked(position, button, isChecked);
  }
}
