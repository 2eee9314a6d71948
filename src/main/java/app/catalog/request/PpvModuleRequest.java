/*
 * Base for requests that turn a set of pay-per-view module ids into subscription types before
 * delivering a result. fetchPpvModules starts one lookup per id and sets a countdown to their
 * number. Each lookup reports back through onModuleFetched, and the last one triggers
 * deliverResult.
 */
package app.catalog.request;

import app.catalog.SubscriptionType;
import app.content.merge.BaseApiRequest;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class PpvModuleRequest extends BaseApiRequest {

  public Set<Integer> mPPVModules;
  public Map<String, SubscriptionType> mPPVModulesResult;
  private int mRequestSize;

  public PpvModuleRequest(String streamTag, String tag) {
    super(streamTag, tag);
    mPPVModules = new HashSet<>();
    mPPVModulesResult = new HashMap<>();
    mRequestSize = 0;
  }

  public abstract void deliverResult();

  /**
   * Locks the request itself, the same monitor its synchronized instance methods hold; with 3 ids,
   * the third call drops the count to 0 and delivers.
   */
  public static void onModuleFetched(PpvModuleRequest parent) {
    synchronized (parent) {
      parent.mRequestSize--;

      if (parent.mRequestSize == 0) {
        parent.deliverResult();
      }
    }
  }

  public void fetchPpvModules() {
    mRequestSize = mPPVModules.size();

    if (mRequestSize > 0) {
      for (Integer ppvModuleId : mPPVModules) {
        String moduleId = "" + ppvModuleId;

        new RetryingRequest(true, new PpvModuleInfoCallback(this, moduleId)).run();
      }
    } else {
      // With no module ids there is nothing to wait for, so the result is delivered at once.
      deliverResult();
    }
  }
}
