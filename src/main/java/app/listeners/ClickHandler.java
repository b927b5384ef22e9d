package app.listeners;

import android.view.View;

/**
 * Click listener of the data binding layouts: forwards each click to the binding with the source
 * id it was created with, so one binding method can serve every clickable view.
 */
public final class ClickHandler implements View.OnClickListener {
  public interface Listener {
    void _internalCallbackOnItemClick(int sourceId, View callbackArg_0);
  }

  final Listener listener;
  final int sourceId;

  public ClickHandler(Listener listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    listener._internalCallbackOnItemClick(sourceId, callbackArg_0);
  }
}
