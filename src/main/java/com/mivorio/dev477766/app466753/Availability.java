/*
 * Single-method contract that reports whether something is currently available.
 */
package com.mivorio.dev477766.app466753;

public interface Availability {
    boolean isAvailable();
}
