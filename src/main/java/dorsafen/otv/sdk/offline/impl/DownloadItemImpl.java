package dorsafen.otv.sdk.offline.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;


import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.SegmentDownloader;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.RunnableFutureTask;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dorsafen.otv.sdk.OTVLog;
import dorsafen.otv.sdk.drm.OTVMediaDrmCallback;
import dorsafen.otv.sdk.offline.OTVDownloadItem;
import dorsafen.otv.sdk.offline.OTVDownloadListener;
import dorsafen.otv.sdk.offline.OTVDownloadMediaInfo;
import dorsafen.otv.sdk.offline.OTVDownloadState;
import dorsafen.otv.sdk.offline.database.DownloadRepository;
import dorsafen.otv.sdk.utility.ExceptionContent;
import dorsafen.otv.sdk.utility.Utils;

/**
 * Helper class of Downloader
 */
public abstract class DownloadItemImpl {
	
	public OTVDownloadListener mDlListener;
	public OTVDownloadItem mDlItem;
	public OTVMediaDrmCallback mMediaDrmCallback;
	public DownloadHelperCallback mDlHelpCallback;
	public Context mContext;
	public SimpleCache mCache;
	public int mSimpleCacheRefCount;
	public DownloadRepository mDBRepository;
	public DownloadThread mDownloadThread;
	public Downloader mDownloader;
	public long mTotalDownloaded;
	public long mCurrentSampleStart;
	public HashMap<Integer, StreamKey> mVideoBitrateStreamKeyMap = new HashMap<Integer, StreamKey>();
	public List<OTVDownloadMediaInfo> mVideoMediaInfos = new ArrayList<OTVDownloadMediaInfo>();
	public List<StreamKey> mAudioStreamKeys = new ArrayList<StreamKey>();
	public List<StreamKey> mSubtitleStreamKeys = new ArrayList<StreamKey>();
	public static final int PARALLEL_DOWNLOAD_THREAD_NUMBER = 6;
	public List<Long> mTimeRemainingCache = new ArrayList<>();

	private static final String TAG = "DownloadItemImpl";

	public DownloadItemImpl() {
	}
	
	/**
	 * Constructor
	 * @param xContext
	 * @param xDlItem
	 * @param xDLListener
	 * @param xDBRepository
	 * @param xDlHelpCallback
	 * @param xDLThread
	 * @param xDownloader
	 */
	public DownloadItemImpl (Context xContext, OTVDownloadItem xDlItem, OTVDownloadListener xDLListener,
			DownloadRepository xDBRepository, DownloadHelperCallback xDlHelpCallback, DownloadThread xDLThread, Downloader xDownloader){
		OTVLog.i(TAG, "Enter");
		mContext = xContext;
		mDlItem = xDlItem;
		mDlListener = xDLListener;
		mDBRepository = xDBRepository;
		mMediaDrmCallback = null;
		mDlHelpCallback = xDlHelpCallback;
		mDownloadThread = xDLThread;
		mDownloader = xDownloader;
		OTVLog.i(TAG, "Leave");
	}

	/*
	 * Start main
	 */
	/**
	 * Start the download with the selected bitrate.
	 * @param xBitrate
	 */
	public void startDownload(int xBitrate){
		OTVLog.i(TAG, "Enter with xBitrate = " + xBitrate);

		// An injected downloader is reused as is; only when none was given are stream keys built
		// and stored on the asset for later resume.
		if (mDownloader == null) {
			try {
				ArrayList<StreamKey> streamKeys = generateDownloadStreamKeys(xBitrate);
				// Keys are persisted only when non-empty, so an unknown bitrate with no audio or
				// subtitle keys leaves the stored keys unchanged.
				if (!streamKeys.isEmpty()) {
					mDlItem.mAsset.mStreamKeys = Utils.encodeStreamKeys(streamKeys);
				}

				mDownloader = createDownloader(Uri.parse(mDlItem.getURI()), streamKeys);
				mDBRepository.updateAsset(mDlItem);
			} catch (IllegalStateException exception) {
				// resumeDownload does not refuse -5000, so an item failed here can still be
				// resumed.
				mDlItem.mErrorWhat = -5000;
				mDlItem.mErrorExtra = -5001;
				updateState(OTVDownloadState.STATE_FAILED);
				OTVLog.e(TAG, "Start download failed with exception: " + exception.getMessage());
				OTVLog.i(TAG, "Leave with STATE_FAILED");
				return;
			}
		}

		if (mDownloadThread == null) {
			mDownloadThread = new DownloadThread(this, mDownloader);
		}
		mDownloadThread.start();
		mCurrentSampleStart = System.currentTimeMillis();//Milliseconds
		mTotalDownloaded = 0;

		if (mDlItem.getAsset() != null) {
			// Each matching media info triggers its own repository write.
			for (OTVDownloadMediaInfo mediaInfo : mDlItem.getAsset().getMediaInfo()) {
				if (mediaInfo.getBitrate() == xBitrate) {
					mediaInfo.mSelected = true;
					mDBRepository.updateMediaInfo(mDlItem);
				}
			}
		}

		// Start time is stored in seconds; setupExoObjects multiplies it back to milliseconds.
		mDlItem.mStartTime = mCurrentSampleStart/1000;
		updateState(OTVDownloadState.STATE_RUNNING);
		OTVLog.i(TAG, "Leave");
	}
	
	/**
	 * Resume the download, it can be called after the pauseDownload()
	 */
	public void resumeDownload(){
		OTVLog.i(TAG, "Enter");
		//If Download can't be supported, don't resume it 
		if(mDlItem.mErrorWhat == -4000){
			OTVLog.e(TAG, "Leave. The download stream can not be supported");
			return;
		}
		//If Download license is not storable, don't resume it 
		if(mDlItem.mErrorWhat == -3000 
				&& mDlItem.mErrorExtra == -3002){
			OTVLog.e(TAG, "Leave. The stream license is NOT storable ");
			return;
		}
		//If Download setup failed, don't resume it 
		if(mDlItem.mErrorWhat == -2000){
			OTVLog.e(TAG, "Leave. Setup Download failed.");
			return;
		}
		//If Download has been completed, we don't call resume it
		if(mDlItem.mState == OTVDownloadState.STATE_SUCCESSFUL){
			OTVLog.i(TAG, "Leave. The stream has been downloaded successfully.");
			return;
		}

		//If the downloader or its thread is missing, we need to create them again.
		if ((mDownloadThread == null) || (mDownloader == null)) {
			try {
				setupExoObjects();
			} catch (IllegalStateException exception) {
				mDlItem.mErrorWhat = -5000;
				mDlItem.mErrorExtra = -5001;
				updateState(OTVDownloadState.STATE_FAILED);
				OTVLog.e(TAG, "Leave. Can't resume download (probably because playback is using folder) with exception: " + exception.getMessage());
				return;
			}
		}

		if (mDownloadThread != null) {
			try {
				mDownloadThread.start();
			} catch (IllegalThreadStateException exception){
				OTVLog.w(TAG, "Leave with IllegalThreadStateException = " + exception.toString());
				return;
			}
		}

		mCurrentSampleStart = System.currentTimeMillis();
		mTotalDownloaded = mDlItem.mBitsDownloaded / 8;

		updateState(OTVDownloadState.STATE_RUNNING);
		OTVLog.i(TAG, "Leave");
	}

	public void pauseDownload(){
		OTVLog.i(TAG, "Enter");
		//If Download downloaded successfully, we don't cancel it
		if(mDlItem.mState == OTVDownloadState.STATE_SUCCESSFUL){
			OTVLog.i(TAG, "The stream has been downloaded successfully.");
			return;
		}

		//Request synchronous stop from the downloader first
		if (mDownloader != null) {
			if (mDownloadThread != null) {
				mDownloadThread.cancelDownload();
			}
			// Precondition: the downloader must be a SegmentDownloader, or this cast throws
			// ClassCastException.
			SegmentDownloader segmentDownloader = (SegmentDownloader) mDownloader;
			// The downloader marks itself cancelled and cancels each active runnable.
			segmentDownloader.cancel();
		}
		if (mDownloadThread != null) {
			try {
				// Waits for the thread to end before the cache is released below.
				mDownloadThread.join();
			} catch (InterruptedException exception) {
				OTVLog.w(TAG, exception.getMessage());
				// Restores the interrupt flag that the catch cleared.
				Thread.currentThread().interrupt();
			}
		}
	
		// Drops downloader and thread, so a later resume goes through setupExoObjects.
		releaseExoObj();

		updateState(OTVDownloadState.STATE_PAUSED);
		OTVLog.i(TAG, "Leave");
	}

	public boolean removeDownload(){
		//Perform pause in case it's not paused first
		if (mDlItem.mState == OTVDownloadState.STATE_RUNNING) {
			pauseDownload();
		}
		// Gives back the creator's cache reference so the cache folder is no longer held open.
		releaseSimpleCache();

		//Attempt to delete item of DB
		if (mDBRepository.deleteDownloadItem(mDlItem)) {
			File dir = new File(mDlItem.getLocalURI());
			com.google.android.exoplayer2.database.StandaloneDatabaseProvider mDatabaseProvider = new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(mContext);
			//Delete the cache folder together with its database entries
			// Without a cache uid there are no index rows to drop and only the folder is deleted.
			SimpleCache.delete(dir, mDatabaseProvider);
			mDatabaseProvider.close();
		}

		mDlListener.onDownloadRemoved(mDlItem.getUUID());

		return true;
	}

	/**
	 * This function is used to renew the license. Not supported here, always returns false.
	 */
	public boolean renewLicense(OTVMediaDrmCallback xLicDLCallback){
		return false;
	}
	/*
	 * End main
	 */
	
	/**
	 * Prepare the download helper to load the manifest
	 * and update the state to STATE_PREPARING.
	 */
	public void loadManifest(){
		OTVLog.i(TAG, "Enter");
			//Prepare the helper with mDlHelpCallback to load the manifest
			DownloadHelper myHelper = createDownloadHelper();
			DownloadHelperCallback callback = mDlHelpCallback;
			// Without a media source nothing needs preparing, so onPrepared is posted to the
			// helper's handler and still arrives after this method returns.
			myHelper.prepare(callback);
			updateState(OTVDownloadState.STATE_PREPARING);
		OTVLog.i(TAG, "Leave");
	}

	public void setupDownloadItemImp(){
		OTVLog.i(TAG, "Enter With state = " + mDlItem.getState());

		//Only the states with ordinal 1 and 3 need the exo objects
		int ordinal = mDlItem.getState().ordinal();
		if (ordinal == 1 || ordinal == 3) {
			setupExoObjects();
		}
		OTVLog.i(TAG, "Leave");
	}

	public OTVDownloadItem getDlItem(){
		return mDlItem;
	}

	/**
	 * convert exception to OTV Error code
	 * 
	 * @param xException
	 * @return
	 */
	public int getOTVErrorCodeFromException(IOException xException) {
		ExceptionContent ec = Utils.parseException(xException);

		if(ec.getType() == 1){

			switch(ec.getCode()){
			// HTTP 403 gives -1001, 404 gives -1002, any other HTTP code -1003.
			case 403:
				return -1001;
			case 404:
				return -1002;
			default:
				return -1003;
			}
		} else if(ec.getType() == 2){
			return -4001;
		} else if(ec.getType() == 3){
			return -1003;
		} else if(ec.getType() == 4){
			return -2001;
		} else if(ec.getType() == 5){
			return -4002;
		}

		//We should not get here
		return 0;
	}

	public void handleDownloadComplete() {
		releaseSimpleCache();
		updateDownloadProgress(-1, -1, 100.0f);
		updateState(OTVDownloadState.STATE_SUCCESSFUL);
	}

	@SuppressLint("DefaultLocale")
	public void handleDownloadException(IOException xException) {
		// Downloader and thread are dropped first, so a resume after failure rebuilds them.
		releaseExoObj();
		int errorCode = getOTVErrorCodeFromException(xException);
		OTVLog.e(TAG, String.format("Download Exception. Error: %d, message: %s", errorCode, xException.getMessage()));
		// -4000 and -2000 make resumeDownload refuse the item; -1000 does not.
		if (errorCode == -4002 || errorCode == -4001) {
			mDlItem.mErrorWhat = -4000;
		} else if (errorCode == -2001) {
			mDlItem.mErrorWhat = -2000;
		} else {
			mDlItem.mErrorWhat = -1000;
		}
		mDlItem.mErrorExtra = errorCode;
		updateState(OTVDownloadState.STATE_FAILED);
	}


	/**
	 * Each call adds a reference that must be matched by releaseSimpleCache.
	 */
	public synchronized SimpleCache getSimpleCache(){
		mSimpleCacheRefCount++;

		return mCache;
	}

	public synchronized void releaseSimpleCache(){
		// Never goes below zero; at zero the cache is released if one is still held.
		if(mSimpleCacheRefCount > 0) {
			mSimpleCacheRefCount--;
		}
		
		if (mSimpleCacheRefCount == 0) {
			if(mCache != null){
				mCache.release();
				mCache = null;
				OTVLog.i(TAG, "Release Simple Cache object");
			}
		}
	}
	
	public void releaseExoObj(){
		mDownloadThread = null;
		mDownloader = null;

		//Release SimpleCache object
		releaseSimpleCache();
	}

	/**
	 * Set up the download engine: create the downloader and the download thread.
	 */
	private void setupExoObjects(){
		if (mDownloader == null) {
			List<StreamKey> streamKeys = Utils.decodeStreamKeys(mDlItem.getAsset().getStreamKeys());
			mDownloader = createDownloader(Uri.parse(mDlItem.getURI()), streamKeys);
		}

		if (mDownloadThread == null) {
			mDownloadThread = new DownloadThread(this, mDownloader);
		}

		mTotalDownloaded = 0;//Since start is from the beginning the downloaded progress
		if (mDlItem.getState() == OTVDownloadState.STATE_PAUSED )
			mCurrentSampleStart = mDlItem.getStartTime()*1000;
		OTVLog.i(TAG, "Leave");
	}

	/**
	 * Generate Cache factory for download.
	 * 
	 * @return CacheDataSource.Factory
	 */
	public CacheDataSource.Factory generateCacheFactory(){
		// Replaces mCache and resets the count to 1 for the creator, so call it only when no cache
		// is open.
		mCache = new SimpleCache(new File(mDlItem.mLocalURI), new NoOpCacheEvictor(), new com.google.android.exoplayer2.database.StandaloneDatabaseProvider(mContext));
		mSimpleCacheRefCount = 1;

		//We only care about user agent, not http data source
		DefaultHttpDataSource.Factory mHttpDataSourceFactory = new DefaultHttpDataSource.Factory();
		mHttpDataSourceFactory.setUserAgent("opy-sdk-android-exo");

		CacheDataSource.Factory dataSourceFactory = new CacheDataSource.Factory();
		dataSourceFactory.setCache(mCache);
		dataSourceFactory.setUpstreamDataSourceFactory(mHttpDataSourceFactory);

		return dataSourceFactory;
	}


	/**
	 * Update Download State to <code>xNewState<code>
	 * 
	 * @param xNewState
	 */
	public void updateState(OTVDownloadState xNewState){
		// Listener and repository are told only on a real change; repeated calls with the same
		// state are silent.
		//If failed or completed, set timeRemaining to 0
		if(xNewState == OTVDownloadState.STATE_SUCCESSFUL || xNewState == OTVDownloadState.STATE_FAILED)
		{
			mDlItem.mTimeRemaining = 0;
		}
		if (mDlItem.mState != xNewState) {
			OTVLog.i(TAG, "Download State Change: " + mDlItem.mState.name() + " -> " + xNewState.name());
			mDlItem.mState = xNewState;
			mDlListener.onDownloadStateChange(mDlItem, xNewState);
			mDBRepository.updateDownloadItem(mDlItem);
		}
	}
	
	public void reportDownloadLicenseFailure(DrmSession.DrmSessionException xLicenseException) {
		int downloadErrCode = 0;
		Throwable cause = xLicenseException.getCause();
		if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
			HttpDataSource.InvalidResponseCodeException invalidCodeException = (HttpDataSource.InvalidResponseCodeException) cause;
			int code = invalidCodeException.responseCode;
			OTVLog.e(TAG, "License download failed - HTTP error code: " + code + ", error message: " + invalidCodeException.responseMessage);
			switch (code) {
			case 400:
				// -3002 marks the license as not storable, which resumeDownload refuses to resume.
				downloadErrCode = -3002;
				break;
			default:
				downloadErrCode = -3001;
				break;
			}
		}
		else {
			// A cause that is not an HTTP response error gets -10000.
			downloadErrCode = -10000;
		}

		mDlItem.mErrorWhat = -3000;
		mDlItem.mErrorExtra = downloadErrCode;
		updateState(OTVDownloadState.STATE_FAILED);
	}

	/*
	 * Start StreamKey
	 */
	/**
	 * This function is to generate Download StreamKeys of the selected Bitrate.
	 * @param xSelectedBitrate
	 */
	public ArrayList<StreamKey> generateDownloadStreamKeys(int xSelectedBitrate){
		ArrayList<StreamKey> allDownloadStreamKeys = new ArrayList<StreamKey>();
		StreamKey selectedVideoStreamKey = mVideoBitrateStreamKeyMap.get(xSelectedBitrate);

		// A missing video key is only logged; audio and subtitle keys are still returned, so the
		// list can be non-empty without video.
		if(selectedVideoStreamKey != null){
			allDownloadStreamKeys.add(selectedVideoStreamKey);
		}else{
			OTVLog.e(TAG, "The video stream does not exist with bitrate: "+xSelectedBitrate);
		}

		if(mAudioStreamKeys != null){
			allDownloadStreamKeys.addAll(mAudioStreamKeys);
		}

		if(mSubtitleStreamKeys != null){
			allDownloadStreamKeys.addAll(mSubtitleStreamKeys);
		}

		return allDownloadStreamKeys;
	}

	/**
	 * Update the progress, elapsed time, bitrate and time remaining estimates.
	 */
	public synchronized void updateDownloadProgress(long xFileSize, long xDownloaded, float xProgress) {

		// mProgress is a fraction 0..1; xProgress is a percentage.
		float prevProgress = mDlItem.mProgress * 100.0f;
		float progressDiff = xProgress - prevProgress;
		//Only update every 1% progress
		//We always update if progress is 100%
		if ((xProgress != 100.0) && (progressDiff <= 1.0)) {
			return;
		}

		OTVLog.i(TAG, "Total length : " + xFileSize + ", Download Progress: " + xProgress + "%");
		mDlItem.mProgress = xProgress / 100;

		long timeDiff = System.currentTimeMillis() - mCurrentSampleStart;	

		mCurrentSampleStart = System.currentTimeMillis();
		if (xDownloaded < 0) {
			// A negative count carries no byte total, so the running total is kept.
			xDownloaded = mTotalDownloaded;
		}
		long downloadDiffInBytes = xDownloaded - mTotalDownloaded;
		mTotalDownloaded = xDownloaded;

		final int INT_BITS_PER_BYTE = 8;
		mDlItem.mBitsDownloaded = xDownloaded * INT_BITS_PER_BYTE;


		// Example: 50,000,000 bytes at 25% gives 100*50,000,000/25 = 200,000,000 bytes total.
		long estimateTotalLength = (long) (100 * xDownloaded / xProgress);

		mDlItem.mTimeElapsed += timeDiff;

		// Bytes per millisecond. Example: 4,000,000 bytes in 2000 ms is 2000, giving an estimate
		// of 16000.
		long rate = timeDiff > 0 ? downloadDiffInBytes/timeDiff : 0;//kBps
		mDlItem.mBitrateEstimate = rate * INT_BITS_PER_BYTE * 1000 / 1000;//kbps

		// Example: (200,000,000 - 50,000,000) / 2000 = 75,000 ms left.
		long estimateTime = rate > 0 ? (estimateTotalLength - xDownloaded)/rate : 0;//ms

		//Keep the latest estimates
		mTimeRemainingCache.add(estimateTime);
		// Keeps only the last 6 estimates; the list is never empty when averaged, since one was
		// just added.
		if (mTimeRemainingCache.size() > PARALLEL_DOWNLOAD_THREAD_NUMBER) {
			//Discard oldest entry
			mTimeRemainingCache.remove(0);
		}
		//Average out the estimated time remaining to avoid Exo download speed fluctuation across threads
		long sumTime = 0;
		for (long time : mTimeRemainingCache) {
			sumTime += time;
		}
		long averageTime = sumTime / mTimeRemainingCache.size();

		mDlItem.mTimeRemaining = averageTime;//Milliseconds

		//Fire the event once
		mDlListener.onDownloadProgress(mDlItem, mDlItem.mProgress);
		mDBRepository.updateDownloadItem(mDlItem);
	}

	public abstract void handlePreparedEvent(DownloadHelper xDownloadHelper);
	public abstract DownloadHelper createDownloadHelper();
	public abstract Downloader createDownloader(Uri uri, List<StreamKey> streamKeys);
}
