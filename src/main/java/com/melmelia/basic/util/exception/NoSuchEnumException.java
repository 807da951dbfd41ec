package com.melmelia.basic.util.exception;

/**
 * Enum code not matched
 */
public class NoSuchEnumException extends RuntimeException {

    /**
     * Unchecked, so callers that resolve a code need not declare it.
     */
    public NoSuchEnumException(String msg) {
        super(msg);
    }

}
