package app.catalog;

/**
 * Contains parameters that dictate how and when a feedback dialog
 * should be displayed.
 */
public class FeedbackDialogParams {
	/**
	 * If <code>true</code>, rating dialog is reset.
	 */
	public boolean reset;
	/**
	 * Step to be checked.
	 */
	public int step;
	/**
	 * Minimum session duration to be able to trigger the review popup.
	 */
	public long sessionLength;
	/**
	 * Url to the store review page.
	 */
	public String storeUrl;

	@Override
	public String toString() {
		// Lists every field. storeUrl is printed unquoted, and a null prints as null.
		return "FeedbackDialogParams{" +
			"reset=" + reset +
			", step=" + step +
			", sessionLength=" + sessionLength +
			", storeUrl=" + storeUrl +
			'}';
	}
}
