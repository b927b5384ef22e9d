/*
 * Forwards each click to a handler together with the position given at construction, so one
 * handler can serve many items.
 */
package app.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
  public interface ClickHandler {
    void onItemClick(int position, View view);
  }

  final ClickHandler handler;
  final int position;

  public IndexedClickListener(ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    handler.onItemClick(position, view);
  }
}
