package com.mivorio.dev477766.app466753;

public final class EmptyToken {

    private EmptyToken() {
    }

    /**
     * Package-level route to the private constructor; the byte argument is ignored.
     */
    EmptyToken(byte b) {
        this();
    }
}
