/*
 * Relays download events to registered listeners while keeping a shared item list in step. Added
 * items are appended before the event is forwarded, removed items are found by UUID and dropped,
 * and progress and state changes are forwarded unchanged. Each broadcast holds the lock of the
 * listener list while it iterates.
 */
package dorsafen.otv.sdk.offline.impl;

import java.util.Collections;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadState;

/**
 * Implementation of the download listener to communicate with the application
 */
public class DownloadListenerInnerImpl implements OTVDownloadListener {

	private List<OTVDownloadListener> mListeners;
	private List<OTVDownloadItem>	mDlItems;

	public static final String TAG = "DLInnerImpl";
	
	/**
	 * Constructor
	 * @param xListeners
	 * @param xDlItems
	 */
	public DownloadListenerInnerImpl(List<OTVDownloadListener> xListeners, List<OTVDownloadItem> xDlItems){
		// A read-only view, so this class cannot add or remove listeners, though changes the
		// caller makes to the underlying list still show through.
		mListeners = (xListeners == null) ? null:Collections.unmodifiableList(xListeners);
		// Kept by reference, so adds and removals here change the caller's own list.
		mDlItems = xDlItems;
	}

	@Override
	public void onDownloadAdded(OTVDownloadItem xDownloadItem) {
		OTVLog.i(TAG, "Enter");
		mDlItems.add(xDownloadItem);

		synchronized (mListeners) {
			for (OTVDownloadListener l : mListeners) {
				l.onDownloadAdded(xDownloadItem);
			}
		}
		OTVLog.i(TAG, "Leave");
	}

	@Override
	public void onDownloadProgress(OTVDownloadItem xDownloadItem, float xProgress) {
		OTVLog.i(TAG, "Enter with xDownloadItem.UUID = " + xDownloadItem.getUUID() + ",progress = " + xProgress);

		synchronized (mListeners) {
			for (OTVDownloadListener l : mListeners) {
				l.onDownloadProgress(xDownloadItem, xProgress);
			}
		}
		
		OTVLog.i(TAG, "Leave");
	}

	@Override
	public void onDownloadRemoved(String xId) {
		OTVLog.i(TAG, "Enter with xDownloadItem.UUID = " + xId);
		OTVDownloadItem dlItem = getDlItemByUUID(xId, mDlItems);
		// When no item matches the UUID, the list stays as it is but listeners are still told of
		// the removal.
		if (dlItem != null) {
			mDlItems.remove(dlItem);
		}
		
		synchronized (mListeners) {
			for (OTVDownloadListener l : mListeners) {
				l.onDownloadRemoved(xId);
			}
		}
		OTVLog.i(TAG, "Leave");
	}

	@Override
	public void onDownloadStateChange(OTVDownloadItem xDownloadItem, OTVDownloadState xState) {
		OTVLog.i(TAG, "Enter with DownloadItem.UUID = " + xDownloadItem.getUUID() + ",state = " + xState);

		synchronized (mListeners) {
			for (OTVDownloadListener l : mListeners) {
				l.onDownloadStateChange(xDownloadItem, xState);
			}
		}
		
		OTVLog.i(TAG, "Leave");
	}

	/**
	 * Linear scan that returns the first item whose UUID equals xUUID, or null if none does.
	 */
	private OTVDownloadItem getDlItemByUUID(String xUUID, List<OTVDownloadItem> xItems) {
		OTVDownloadItem result = null;
		for (OTVDownloadItem item : xItems) {
			if (item.getUUID().equals(xUUID)) {
				result = item;
				break;
			}
		}
		
		return result;
	}
}
