/*
 * Checks which stream files of a list of content items, or otherwise of channels, are priced or
 * purchased, then delivers the enriched lists. execute collects the file ids and splits them into
 * batches, each sent through a RetryingRequest with an EntitlementsCallback. applyPurchaseInfo
 * attaches a batch's prices and ends by calling onAllRequestsFinished. After the last batch, a
 * purchase refresh runs if the local store disagrees, followed by the pay-per-view module lookup
 * inherited from PpvModuleRequest. deliverResult then writes module subscription types into asset
 * prices and logs success.
 */
package app.catalog.request;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.catalog.AssetFile;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.catalog.PriceType;
import app.catalog.Purchase;
import app.catalog.VideoQuality;
import app.content.merge.ApiRequest;
import app.migration.RealmDataStore;
import app.result.EmptyErrorResult;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseCheckRequest extends PpvModuleRequest {

  private List<ContentItem> assets;
  private List<Channel> channels;
  /**
   * Maps each file id to every channel whose checked streams contain it; filled only when checking
   * channels, and used to route prices back to those channels.
   */
  private Map<Integer, List<Channel>> mTempChannelsMap;
  private Set<Integer> fileIdsList;
  /**
   * File ids seen with a PURCHASED price, and below, with any other non-null price type; both sets
   * feed needsPurchaseRefresh.
   */
  private Set<Integer> purchasedFileIDs;
  private Set<Integer> notPurchasedFileIDs;
  /**
   * Batches still outstanding; set in execute and decremented in the synchronized
   * onAllRequestsFinished.
   */
  private int mRequestCounter;
  private int mMaxItemsPerRequest;
  /**
   * Tag of the pending purchase refresh, matched against incoming EmptyErrorResult messages; stays
   * empty until a refresh is sent.
   */
  private String refreshPurchasesOperation;
  private boolean requestPPVModuleData;

  public PurchaseCheckRequest(String streamTag, List<Channel> channels, int maxItemsPerRequest) {
    super(streamTag, "IsAssetPurchasedRequest");
    this.mTempChannelsMap = new HashMap<>();
    this.fileIdsList = new HashSet<>();
    this.purchasedFileIDs = new HashSet<>();
    this.notPurchasedFileIDs = new HashSet<>();
    this.mMaxItemsPerRequest = -1;
    this.refreshPurchasesOperation = "";
    this.requestPPVModuleData = true;

    this.channels = channels;
    // A value of 0 or less sends all file ids in a single batch.
    mMaxItemsPerRequest = maxItemsPerRequest;
  }

  public PurchaseCheckRequest(String streamTag, List<ContentItem> assets) {
    super(streamTag, "IsAssetPurchasedRequest");
    this.mTempChannelsMap = new HashMap<>();
    this.fileIdsList = new HashSet<>();
    this.purchasedFileIDs = new HashSet<>();
    this.notPurchasedFileIDs = new HashSet<>();
    // Item checks never split: -1 puts every file id into one request.
    this.mMaxItemsPerRequest = -1;
    this.refreshPurchasesOperation = "";
    this.requestPPVModuleData = true;

    this.assets = assets;
  }

  @Override
  public void execute() {
    super.execute();
    // Assets take precedence, so when they are present any channels are ignored here.
    if (assets != null) {
      for (ContentItem asset : assets) {
        if (asset.streams != null) {
          for (Map.Entry<VideoQuality, List<AssetFile>> entry : asset.streams.entrySet()) {
            // Trailer streams are left out of the check.
            if (entry != null && entry.getKey() != VideoQuality.TRAILER) {
              for (AssetFile assetFile : entry.getValue()) {
                fileIdsList.add(assetFile.id);
              }
            }
          }
        }
      }
    } else {
      if (channels != null) {
        for (Channel channel : channels) {
          if (channel.streams != null) {
            for (Map.Entry<VideoQuality, List<AssetFile>> entry : channel.streams.entrySet()) {
              // Channels skip NPVR streams as well as trailers.
              if (entry != null && entry.getKey() != VideoQuality.TRAILER && entry.getKey() != VideoQuality.NPVR) {
                for (AssetFile assetFile : entry.getValue()) {
                  // One file can be shared by several channels, so each id maps to a list of all
                  // of them.
                  if (!mTempChannelsMap.containsKey(assetFile.id)) {
                    mTempChannelsMap.put(assetFile.id, new ArrayList<>());
                  }

                  mTempChannelsMap.get(assetFile.id)
                          .add(channel);
                  fileIdsList.add(assetFile.id);
                }
              }
            }
          }
        }
      }
    }

    // With nothing to check, success is reported straight away with an empty item list and the
    // channels, or an empty list if there are none.
    if (fileIdsList == null || fileIdsList.isEmpty()) {
      logSuccess(new VodChannelsRequest(new ArrayList<>(), channels != null ? channels : new ArrayList<>()));
      return;
    }

    if (fileIdsList != null) {
      fileIdsList.size();
    }

    // Integer division happens before 0.5 is added: 25 ids with 10 per batch give 25/10 = 2, so
    // ceil(2.5) = 3 batches; 20 ids also give 3, the third being empty.
    if (mMaxItemsPerRequest > 0) {
      mRequestCounter = (int) Math.ceil(fileIdsList.size() / mMaxItemsPerRequest + 0.5);
    } else {
      mRequestCounter = 1;
    }

    int reqCounter = mRequestCounter;
    List<Integer> sub;
    // Copies the set into a list so it can be cut into index ranges; the set's iteration order
    // decides which ids share a batch.
    ArrayList<Integer> fileIds = new ArrayList<>(fileIdsList);
    int fromIndex = 0;
    for (int i = 0; i < reqCounter; i++) {
      if (reqCounter == 1) {
        sub = fileIds;
      } else {
        // In the 20-id example the batches cover indexes 0-9 and 10-19, and the third gets
        // subList(20, 20), which is empty.
        sub = fileIds.subList(fromIndex, Math.min(fileIds.size(), fromIndex + mMaxItemsPerRequest));
      }

      sub.size();

      if (!sub.isEmpty()) {
        ArrayList<Integer> fileIdsSub = new ArrayList<>(sub);
        // Each non-empty batch gets its own retrying request; fromIndex advances only here, so the
        // next batch starts where this one ended.
        new RetryingRequest(true, new EntitlementsCallback(this, fileIdsSub, sub)).run();
        fromIndex += mMaxItemsPerRequest;
      } else {
        // An empty batch still counts as a finished request
        onAllRequestsFinished();
      }
    }
  }

  /**
   * Runs once per batch. Only the call that brings the counter to 0 moves on, either to a purchase
   * refresh or straight to the module lookup or delivery.
   */
  public final synchronized void onAllRequestsFinished() {
    mRequestCounter--;

    if (mRequestCounter == 0) {
      if (needsPurchaseRefresh()) {
        // Registers for the refresh outcome and stores its tag before enqueueing, so the reply can
        // be recognised even if it arrives quickly.
        EventDispatcher.registerOnce(this);

        ApiRequest req = new PurchasesRequest(buildTag(mTag), ApiRequest.RequestMode.UPDATE);
        refreshPurchasesOperation = req.mTag;

        EventDispatcher.enqueueRequest(req);
      } else {
        if (requestPPVModuleData) {
          fetchPpvModules();
        } else {
          deliverResult();
        }
      }
    }
  }

  // True when the locally stored purchases disagree with the reported purchase state
  public final boolean needsPurchaseRefresh() {
    // With no classified files there is nothing to compare, so the store is not read.
    if (purchasedFileIDs.isEmpty() && notPurchasedFileIDs.isEmpty()) {
      return false;
    }

    boolean needsRefresh = false;

    RealmDataStore dataStore = ApiClient.getDataStore();

    List<Purchase> dbPurchases;

    // Example: with purchased {5, 7} and a stored purchase only for 5, the sizes are 2 and 1, so a
    // refresh is needed.
    if (!purchasedFileIDs.isEmpty()) {
      dbPurchases = dataStore.selectPurchasesByFileId(new ArrayList<>(purchasedFileIDs));
      needsRefresh = purchasedFileIDs.size() != dbPurchases.size();

      purchasedFileIDs.size();
      dbPurchases.size();
    }

    // Any stored purchase for a file reported as not purchased also forces a refresh.
    if (!notPurchasedFileIDs.isEmpty()) {
      dbPurchases = dataStore.selectPurchasesByFileId(new ArrayList<>(notPurchasedFileIDs));
      needsRefresh = needsRefresh || dbPurchases.size() != 0;

      dbPurchases.size();
    }

    return needsRefresh;
  }

  /**
   * Reports failure with an empty item list, the channels (or an empty list), and mThrowable.
   */
  @Override
  public void onFinish() {
    logError(new VodChannelsRequest(new ArrayList<>(), channels != null ? channels : new ArrayList<>()), mThrowable);
  }

  /**
   * Called on a background thread for each EmptyErrorResult while registered. Only the one whose
   * message equals the refresh tag unregisters and continues to the module lookup or delivery.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  public void onEventBackgroundThread(EmptyErrorResult result) {
    if (refreshPurchasesOperation.equals(result.message)) {
      EventDispatcher.unregister(this);
      if (requestPPVModuleData) {
        fetchPpvModules();
      } else {
        deliverResult();
      }
    }
  }

  @Override
  public void deliverResult() {
    // Only item checks carry module types. A price whose code has no resolved module gets a null
    // type from the map lookup.
    if (assets != null && !mPPVModulesResult.isEmpty()) {
      for (ContentItem asset : assets) {
        if (asset.streams == null) {
          continue;
        }
        for (Map.Entry<VideoQuality, List<AssetFile>> entry : asset.streams.entrySet()) {
          List<AssetFile> assetFiles = entry.getValue();
          if (assetFiles != null) {
            for (AssetFile assetFile : assetFiles) {
              if (assetFile != null && assetFile.getItemPrices() != null) {
                for (ItemPrice itemPrice : assetFile.getItemPrices()) {
                  if (!TextUtils.isEmpty(itemPrice.ppvModuleCode)) {
                    itemPrice.type = mPPVModulesResult.get(itemPrice.ppvModuleCode);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Success is reported with the original lists, which applyPurchaseInfo and the loop above have
    // enriched in place.
    logSuccess(new VodChannelsRequest(assets, channels));
  }

  /**
   * Merges one batch's price list into the checked items or channels, then counts the batch as
   * finished, so it has to run exactly once per batch.
   */
  public static void applyPurchaseInfo(PurchaseCheckRequest request, List purchaseInfo) {
    for (ItemPrice itemPrice : (List<ItemPrice>) purchaseInfo) {
      if (itemPrice != null) {
        int fileId = itemPrice.fileId;

        // Stays null in item mode, where the map is never filled.
        List<Channel> channelList = request.mTempChannelsMap.get(fileId);

        if (request.assets != null && !request.assets.isEmpty()) {
          // Only for-purchase and purchased prices contribute module ids; -1, the fallback passed
          // to parseInt, is skipped.
          if (itemPrice.purchaseType == PriceType.FOR_PURCHASE || itemPrice.purchaseType == PriceType.PURCHASED) {
            int moduleId = ContentUtils.parseInt(itemPrice.ppvModuleCode, -1);
            if (moduleId != -1) {
              request.mPPVModules.add(moduleId);
            }
          }

          // The price is attached to every matching file across all items and all stream
          // qualities, trailers included.
          for (ContentItem asset : request.assets) {
            if (asset.streams == null) {
              continue;
            }
            for (Map.Entry<VideoQuality, List<AssetFile>> entry : asset.streams.entrySet()) {
              List<AssetFile> assetFiles = entry.getValue();
              if (assetFiles != null) {
                for (AssetFile assetFile : assetFiles) {
                  if (assetFile != null && assetFile.id == fileId) {
                    assetFile.addItemPrice(itemPrice);

                    // A price with a null purchase type is still attached but counted in neither
                    // set.
                    if (itemPrice.purchaseType != null) {
                      switch (itemPrice.purchaseType) {
                        case PURCHASED:
                          request.purchasedFileIDs.add(assetFile.id);
                          break;

                        default:
                          request.notPurchasedFileIDs.add(assetFile.id);
                          break;
                      }
                    }
                  }
                }
              }
            }
          }
        } else {
          if (channelList != null) {
            for (Channel channel : channelList) {
              for (Map.Entry<VideoQuality, List<AssetFile>> entry : channel.streams.entrySet()) {
                List<AssetFile> assetFiles = entry.getValue();
                if (assetFiles != null) {
                  for (AssetFile assetFile : assetFiles) {
                    if (assetFile != null && assetFile.id == fileId) {
                      assetFile.addItemPrice(itemPrice);

                      // Once any price for a channel yields a subscription, the flag stays true
                      // for the prices that follow.
                      if (!channel.isSubscribed) {
                        channel.isSubscribed = ContentUtils.getSubscription(itemPrice) != null;
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Runs even for an empty list, so an empty reply still completes its batch.
    request.onAllRequestsFinished();
  }

  /**
   * Static accessor for the channels under check, which are null for item checks.
   */
  public static List<Channel> getChannels(PurchaseCheckRequest request) {
    return request.channels;
  }
}
