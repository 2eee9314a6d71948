/*
 * Once a session is ready, this listener loads the region list and picks the selected region on
 * TrackerFactory. It then releases the guard's region lock and resumes the holder's external
 * request. Error paths skip the selection but still release the lock and resume the request.
 */
package app.content.merge;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import region.Region;
import region.RegionListContainer;
import region.RegionListResponse;
import region.RegionListRequest;

import app.access.control.CacheValidity;
import app.access.control.TrackerFactory;
import app.zenvobex.ExternalRequest;
import app.zenvobex.RequestHolder;

import java.util.Iterator;
import java.util.List;

public class SessionRefreshListener implements BaseApiRequest.SessionListener {

    public final BaseApiRequest.SessionGuard guard;
    /**
     * Region ids requested; the first one, read as an Integer, chooses the selected region.
     */
    public final List tokenIds;
    public final TrackerFactory sessionHolder;

    public SessionRefreshListener(BaseApiRequest.SessionGuard guard, List tokenIds, TrackerFactory holder) {
        this.guard = guard;
        this.tokenIds = tokenIds;
        this.sessionHolder = holder;
    }

    @Override
    public void onError(Exception ex) {
        // A session failure still releases the region lock and resumes loading, so the external
        // request proceeds without a new selection.
        guard.release();
        ExternalRequest.initParamsAndLoad(((RequestHolder)guard.listener).request);
    }

    @Override
    public void onReady(BaseApiRequest.RetryingRequest sessionRequest) {
        // The region request takes its init config, including the access token, from the guard's
        // base request, and it also receives the RetryingRequest, which is itself a Volley error
        // listener.
        RegionListRequest regionRequest = RegionListRequest.create(guard.baseRequest.fetchConfig(),
                tokenIds, new ResponseCallback(RegionListContainer.class) {
                    @Override
                    public void onSuccess(Object object) {
                        RegionListContainer body = (RegionListContainer) object;
                        if (body != null && body.getResult() != null) {
                            List<Region> regions = body.getResult().getObjects();

                            // For example, ids [7] with regions 3 and 7 select region 7, and if no
                            // id matches, nothing is selected. With no ids the first region is
                            // taken, here region 3.
                            if(tokenIds != null && !tokenIds.isEmpty()) {
                                // select the region whose id is the first requested one
                                Integer idPeek = (Integer)tokenIds.get(0);
                                Iterator<Region> iterator = regions.iterator();

                                while(iterator.hasNext()) {
                                    Region region = iterator.next();
                                    if(region.getId() == idPeek.intValue()) {
                                        SessionRefreshListener.this.sessionHolder.setSelectedRegion(region);
                                        break;
                                    }
                                }
                            } else if (!regions.isEmpty() && regions.get(0) != null) {
                                SessionRefreshListener.this.sessionHolder.setSelectedRegion(regions.get(0));
                            }
                        }

                        // Reached whatever the body held, so the lock is freed and loading resumes
                        // even when nothing was selected.
                        guard.release();
                        ExternalRequest.initParamsAndLoad(((RequestHolder)guard.listener).request);
                    }
                    @Override
                    public void onError(PhoenixErrorResponse error) {
                        error.getCode();
                        // An API error leaves the selection as it was but still releases the lock
                        // and resumes loading.
                        guard.release();
                        RequestHolder holder = (RequestHolder)guard.listener;
                        String tag = holder.request.mTag;
                        ExternalRequest.initParamsAndLoad(holder.request);
                    }
                }, sessionRequest);
        regionRequest.setCacheTtl(CacheValidity.getPropertyInt(regionRequest.requestName));
        // The cache lifetime comes from CacheValidity by request name, and the base request
        // dispatches the region request with session refresh allowed.
        guard.baseRequest.deliverPaged(regionRequest, regionRequest.cacheTtl, true);
    }
}
