/*
 * Unchecked exception whose one constructor takes no arguments and always sets the message Url is
 * invalid.
 */
package com.zenverex.updater;

public class illegalUrlException extends RuntimeException {
    private static final String MESSAGE = "Url is invalid";

    public illegalUrlException() {
        super(MESSAGE);
    }
}
