package com.calmetra.vodafonetv.lib.exception;

/**
 * An exception representing a resource which was not found
 */
public class NotFoundException extends Exception {
}
