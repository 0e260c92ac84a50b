/*
 * Five constants naming when an action runs relative to showing, closing or failing, or that a
 * subclass handles it.
 */
package com.mivorio.dev477766.app466753;

public enum RunPolicy {
    RUN_BEFORE_SHOWING,
    RUN_AFTER_SHOWING,
    RUN_ON_CLOSED,
    RUN_ON_CLOSED_OR_FAILED,
    HANDLED_BY_SUBCLASS
    ;
}
