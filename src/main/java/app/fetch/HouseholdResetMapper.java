package app.fetch;

import com.calmetra.vodafonetv.repository.HouseholdRepository;

import app.remote.response.kaltura.AddDeviceResponse;

// Marks a successful reply as failed when its enabled flag is not set.
public final class HouseholdResetMapper
    implements io.reactivex.functions.Function<AddDeviceResponse, AddDeviceResponse> {
  public final HouseholdRepository repository;

  public HouseholdResetMapper(final HouseholdRepository repository) {
    this.repository = repository;
  }

  @Override
  public final AddDeviceResponse apply(final AddDeviceResponse result) {
    // Changes the result in place. A reply that already failed stays failed whatever enabled
    // holds.
    if (result.success && !result.enabled) {
      result.success = false;
    }
    return result;
  }
}
