package app.tvapi.model;

/**
 * Sort direction, written by constant name.
 */
public enum SortDirection {
  DESC,
  ASC
}
