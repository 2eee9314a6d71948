package app.tvapi.model;

/**
 * Sort orders for MediaSearchRequest. Gson writes each constant's name verbatim.
 */
public enum MediaSortOrder {
  a_to_z,
  z_to_a,
  views,
  ratings,
  votes,
  newest,
  relevancy
}
