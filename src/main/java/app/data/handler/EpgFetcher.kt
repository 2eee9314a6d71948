/*
 * Declares a member-less interface, which NrtEpgFetcher implements.
 */
package app.data.handler

interface EpgFetcher
