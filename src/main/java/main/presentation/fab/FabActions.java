package main.presentation.fab;

/**
 * Callback interface of the floating action button. Each method handles one {@link FabItem}.
 */
public interface FabActions {

	/**
	 *	Handles dictaphone usage events
	 */
	public void onDictaphone();

	/**
	 *	Handles camera usage events
	 */
	public void onCamera();

	/**
	 *	Handles text write usage events
	 */
	public void onTextWrite();
}
