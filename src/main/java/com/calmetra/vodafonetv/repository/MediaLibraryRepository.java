/*
 * Declares a subtype of OnDemandRepository that adds no members of its own.
 */
package com.calmetra.vodafonetv.repository;

public class MediaLibraryRepository extends OnDemandRepository {}
