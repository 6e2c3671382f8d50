package app.settings.listeners;

import f.k.n.a;

/**
 * Only stores the host and source id it is given. This class declares no behaviour of its own.
 */
public final class SpinnerSelectionListener implements a {
	
	@SuppressWarnings("unused")
	public final int sourceId;
	@SuppressWarnings("unused")
	public final SpinnerBindingHost host;
	
	public SpinnerSelectionListener(SpinnerBindingHost host, int sourceId) {
		this.host = host;
		this.sourceId = sourceId;
	}

	public interface SpinnerBindingHost { }

}
