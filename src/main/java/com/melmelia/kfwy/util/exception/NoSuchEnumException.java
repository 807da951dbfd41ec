/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package com.melmelia.kfwy.util.exception;

public class NoSuchEnumException extends RuntimeException {
    public NoSuchEnumException(String e) {
        super(e);
    }
}
