package app.ui.common.click;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Forwards a click to one shared handler together with the fixed position id given at
 * construction, so one handler can tell several views apart.
 */
public final class ClickForwarder implements View.OnClickListener {
  public final ClickHandler handler;
  public final int position;

  public ClickForwarder(@NonNull ClickHandler handler, int position) {
    this.handler = handler;
    this.position = position;
  }

  @Override
  public void onClick(@Nullable View rootView) {
    handler.onClick2(position, rootView);
  }

  public interface ClickHandler {

    /**
     * Called when a view is clicked.
     *
     * @param positionId The position-id passed to {@link ClickForwarder#ClickForwarder(ClickHandler,
     *                   int)} to register the listener.
     * @param rootView   The view that was clicked.
     */
    void onClick2(int positionId, @Nullable View rootView);
  }
}
