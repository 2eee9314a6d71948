package com.calmetra.vodafonetv.lib.realm.model;

/**
 * Kind of item a user list entry refers to.
 */
public enum MediaType {
    Media
}
