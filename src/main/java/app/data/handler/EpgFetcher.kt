package app.data.handler

/**
 * Has no members, and NrtEpgFetcher is its only implementer here.
 */
internal interface EpgFetcher
