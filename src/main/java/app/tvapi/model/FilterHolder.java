package app.tvapi.model;

/**
 * Holds one mutable ApiStatus, which starts as ApiStatus.UnKnown until code assigns the public
 * field.
 */
public class FilterHolder {

  public ApiStatus mode;

  public FilterHolder() {
    this.mode = ApiStatus.UnKnown;
  }
}
