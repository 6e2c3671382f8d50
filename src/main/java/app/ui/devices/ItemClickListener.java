/*
 * Click handler tied to one row position: it tells the adapter's listener first, then records that
 * position as the selection and has the adapter rebind its rows so the check marks follow.
 */
package app.ui.devices;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final DeviceAdapter adapter;
  public final int position;

  public ItemClickListener(DeviceAdapter deviceAdapter, int i) {
    this.adapter = deviceAdapter;
    this.position = i;
  }

  @Override
  public final void onClick(View view) {
    this.adapter.listener.onDeviceSelected(this.position);
    this.adapter.selectedPosition = this.position;
    this.adapter.notifyDataSetChanged();
    this.adapter.notifyDataSetChanged();
  }
}
